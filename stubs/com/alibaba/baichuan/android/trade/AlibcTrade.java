/* Stand-in for Alibaba Baichuan (Taobao trade service, not served by Maven Central): Taobao cannot be opened
   here, so every open call reports failure to its callback and returns the failure status. */
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    private static final int FAILURE = -1;
    private static final String NOT_AVAILABLE = "Taobao is not available here";

    /**
     * The WebView and its clients are never used, whereas the real SDK can load the page into a
     * WebView that is passed in.
     */
    public static int openByUrl(Activity activity, String identity, String url, WebView webView,
                                WebViewClient webViewClient, WebChromeClient webChromeClient,
                                AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                Map<String, String> trackParams, AlibcTradeCallback callback) {
        return fail(callback);
    }

    public static int openByBizCode(Activity activity, AlibcBasePage page, WebView webView,
                                    WebViewClient webViewClient, WebChromeClient webChromeClient, String bizCode,
                                    AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                    Map<String, String> trackParams, AlibcTradeCallback callback) {
        return fail(callback);
    }

    private static int fail(AlibcTradeCallback callback) {
        if (callback != null) {
            callback.onFailure(FAILURE, NOT_AVAILABLE);
        }
        return FAILURE;
    }
}
