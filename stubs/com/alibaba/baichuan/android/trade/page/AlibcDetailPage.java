/* Stand-in for Alibaba Baichuan (Taobao trade service, not served by Maven Central): a Taobao item detail page. */
package com.alibaba.baichuan.android.trade.page;

public class AlibcDetailPage extends AlibcBasePage {
    private final String itemId;

    public AlibcDetailPage(String itemId) {
        this.itemId = itemId;
    }
}
