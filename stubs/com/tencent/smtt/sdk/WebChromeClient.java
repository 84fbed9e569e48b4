/* Stand-in for the Tencent X5 SDK (not served by Maven Central): browser-chrome callbacks, forwarded from the framework WebChromeClient by WebView. */
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {

    /** Parameters of a file chooser request; the app reads none of them. */
    public static class FileChooserParams {
        FileChooserParams() {
        }
    }

    /** Returning false cancels the request. */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    /** The old single-file chooser; the framework WebView never asks for it, so it is never called. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
