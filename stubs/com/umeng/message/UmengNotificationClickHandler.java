/* Stand-in for Umeng Push (push service, not served by Maven Central): hook for taps on push notifications; the base does nothing. */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
