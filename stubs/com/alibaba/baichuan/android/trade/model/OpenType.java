/* Stand-in for Alibaba Baichuan (Taobao trade service, not served by Maven Central): how a page is opened. */
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Native
}
