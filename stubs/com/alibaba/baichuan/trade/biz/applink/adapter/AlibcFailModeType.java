/* Stand-in for Alibaba Baichuan (Taobao trade service, not served by Maven Central): what to do when the Taobao app cannot be opened. */
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpDOWNLOAD
}
