/* Stand-in for NoHttp (not served by Maven Central): response headers plus the response code. */
package com.yanzhenjie.nohttp;

import java.util.List;

public class Headers {
    private final okhttp3.Headers headers;
    private final int responseCode;

    public Headers(okhttp3.Headers headers, int responseCode) {
        this.headers = headers;
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public List<String> getValues(String key) {
        return headers.values(key);
    }

    public String getFirstValue(String key) {
        return headers.get(key);
    }

    public String getContentType() {
        return headers.get("Content-Type");
    }

    /** Content-Length, or 0 when the server did not send one. */
    public long getContentLength() {
        try {
            String v = headers.get("Content-Length");
            return v == null ? 0 : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public String toString() {
        return headers.toString();
    }
}
