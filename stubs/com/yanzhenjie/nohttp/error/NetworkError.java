/* Stand-in for NoHttp (not served by Maven Central): error reported for any other IO failure of a request or download (no connection, a broken one, an unusable url or answer, a file that could not be written). */
package com.yanzhenjie.nohttp.error;

public class NetworkError extends Exception {
    public NetworkError(String message, Throwable cause) {
        super(message, cause);
    }
}
