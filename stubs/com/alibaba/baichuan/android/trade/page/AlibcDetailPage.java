/* Stand-in for Alibaba Baichuan (Taobao trade service, not served by Maven Central): a Taobao item detail page (never opened here). */
package com.alibaba.baichuan.android.trade.page;

public class AlibcDetailPage extends AlibcBasePage {

    public AlibcDetailPage(String itemId) {
    }
}
