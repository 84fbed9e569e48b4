/* Stand-in for NoHttp (not served by Maven Central): response headers. */
package com.yanzhenjie.nohttp;

public class Headers {
    private final okhttp3.Headers headers;

    public Headers(okhttp3.Headers headers) {
        this.headers = headers;
    }

    public String getContentType() {
        return headers.get("Content-Type");
    }
}
