/* Stand-in for Umeng Push (push service, not served by Maven Central): hook for custom (silent) push messages; the base does nothing. */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }
}
