/* Stand-in for Alibaba Baichuan (Taobao trade service, not served by Maven Central): result of a finished trade. */
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
