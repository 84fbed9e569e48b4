/* Stand-in for NoHttp (not served by Maven Central): error reported when a download got a non-2xx response. */
package com.yanzhenjie.nohttp.error;

public class ServerError extends Exception {
    public ServerError(String message) {
        super(message);
    }

    public ServerError(String message, Throwable cause) {
        super(message, cause);
    }
}
