package com.renvelia.collage.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.widget.FrameLayout;

import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

import wendu.dsbridge.DWebView;

/**
 * The app's web page view: holds a DSBridge DWebView (getWebView(), for calls into the page) with
 * JavaScript and DOM storage on. Cookies of a page's host are kept across runs: saveCookie stores
 * them, setCookie puts them back before the page loads.
 */
public class CustomWebView extends FrameLayout {

    private static final String COOKIE_KEY_PREFIX = "web_cookie_";

    private final DWebView webView;

    public CustomWebView(Context context) {
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        webView = new DWebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public DWebView getWebView() {
        return webView;
    }

    public void setWebViewClient(WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        webView.loadUrl(url, additionalHttpHeaders);
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    /**
     * Puts the cookies saved for url's host back into the web view's cookie store.
     */
    public void setCookie(String url) {
        String host = hostOf(url);
        if (host == null) {
            return;
        }
        String saved = SPUtil.getString(COOKIE_KEY_PREFIX + host);
        if (TextUtils.isEmpty(saved)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (String cookie : saved.split(";")) {
            if (!TextUtils.isEmpty(cookie.trim())) {
                cookieManager.setCookie(url, cookie.trim());
            }
        }
        cookieManager.flush();
    }

    /**
     * Stores the web view's current cookies of url's host.
     */
    public void saveCookie(String url) {
        String host = hostOf(url);
        if (host == null) {
            return;
        }
        String cookie = CookieManager.getInstance().getCookie(url);
        if (!TextUtils.isEmpty(cookie)) {
            SPUtil.putString(COOKIE_KEY_PREFIX + host, cookie);
        }
    }

    /**
     * Stops and releases the page; the view is not usable afterwards.
     */
    public void clearWebViewResource() {
        webView.loadUrl("about:blank");
        webView.clearHistory();
        removeView(webView);
        webView.destroy();
    }

    private static String hostOf(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return Uri.parse(url).getHost();
    }
}
