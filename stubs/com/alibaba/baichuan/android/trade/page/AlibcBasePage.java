/* Stand-in for Alibaba Baichuan (Taobao trade service, not served by Maven Central): a Taobao page to open. */
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {
}
