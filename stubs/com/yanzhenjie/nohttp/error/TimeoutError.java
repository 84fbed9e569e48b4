/* Stand-in for NoHttp (not served by Maven Central): error reported when the connect or read timeout ran out. */
package com.yanzhenjie.nohttp.error;

public class TimeoutError extends Exception {
    public TimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}
