/* Stand-in for Umeng Push (push service, not served by Maven Central): a received push message. */
package com.umeng.message.entity;

public class UMessage {
    /** The custom payload text of the message. */
    public String custom;
}
