/* Stand-in for Alibaba Baichuan (Taobao trade service, not served by Maven Central): a Taobao shop page (never opened here). */
package com.alibaba.baichuan.android.trade.page;

public class AlibcShopPage extends AlibcBasePage {

    public AlibcShopPage(String shopId) {
    }
}
