/* Stand-in for NoHttp (not served by Maven Central): the HTTP methods the app uses. */
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    GET,
    POST
}
