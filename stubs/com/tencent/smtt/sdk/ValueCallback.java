/* Stand-in for the Tencent X5 SDK (not served by Maven Central): receives a value from the web view, like android.webkit.ValueCallback. */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
