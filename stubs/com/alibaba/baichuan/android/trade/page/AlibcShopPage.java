/* Stand-in for Alibaba Baichuan (Taobao trade service, not served by Maven Central): a Taobao shop page. */
package com.alibaba.baichuan.android.trade.page;

public class AlibcShopPage extends AlibcBasePage {
    private final String shopId;

    public AlibcShopPage(String shopId) {
        this.shopId = shopId;
    }
}
