/* Stand-in for Alibaba Baichuan (Taobao trade service, not served by Maven Central): affiliate (taoke) parameters; no trade is made here, so they are not kept. */
package com.alibaba.baichuan.trade.biz.core.taoke;

import java.util.Map;

public class AlibcTaokeParams {

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
    }

    public void setPid(String pid) {
    }

    public void setExtraParams(Map<String, String> extraParams) {
    }
}
