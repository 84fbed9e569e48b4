/* Stand-in for Umeng Push (push service, not served by Maven Central): result of PushAgent.enable/disable. */
package com.umeng.message;

public interface IUmengCallback {

    void onSuccess();

    void onFailure(String message, String code);
}
