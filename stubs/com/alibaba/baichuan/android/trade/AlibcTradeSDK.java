/* Stand-in for Alibaba Baichuan (Taobao trade service, not served by Maven Central): nothing is set up, so there is nothing to tear down. */
package com.alibaba.baichuan.android.trade;

public class AlibcTradeSDK {

    public static void destory() {
    }
}
