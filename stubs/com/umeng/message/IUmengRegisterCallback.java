/* Stand-in for Umeng Push (push service, not served by Maven Central): result of PushAgent.register. */
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String message, String code);
}
