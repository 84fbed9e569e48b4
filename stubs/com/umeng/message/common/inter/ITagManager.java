/* Stand-in for Umeng Push (push service, not served by Maven Central): holds the tag result type. */
package com.umeng.message.common.inter;

public interface ITagManager {

    class Result {
    }
}
