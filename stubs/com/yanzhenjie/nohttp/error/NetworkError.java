/* Stand-in for NoHttp (not served by Maven Central): error reported when the connection could not be made or broke. */
package com.yanzhenjie.nohttp.error;

public class NetworkError extends Exception {
    public NetworkError(String message) {
        super(message);
    }

    public NetworkError(String message, Throwable cause) {
        super(message, cause);
    }
}
