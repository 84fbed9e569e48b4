/* Stand-in for Umeng Push (push service, not served by Maven Central): holds the alias callback type. */
package com.umeng.message;

public class UTrack {

    public interface ICallBack {

        void onMessage(boolean isSuccess, String message);
    }
}
