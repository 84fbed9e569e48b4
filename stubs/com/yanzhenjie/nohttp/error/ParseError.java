/* Stand-in for NoHttp (not served by Maven Central): error reported when the response body could not be turned into the result. */
package com.yanzhenjie.nohttp.error;

public class ParseError extends Exception {
    public ParseError(String message) {
        super(message);
    }

    public ParseError(String message, Throwable cause) {
        super(message, cause);
    }
}
