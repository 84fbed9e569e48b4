/* Stand-in for Umeng Push (push service, not served by Maven Central): tags cannot be set without the push service, so every call reports failure. */
package com.umeng.message.tag;

import android.os.Handler;
import android.os.Looper;

import com.umeng.message.common.inter.ITagManager;

public class TagManager {

    public interface TCallBack {

        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void addTags(TCallBack callBack, String... tags) {
        fail(callBack);
    }

    public void deleteTags(TCallBack callBack, String... tags) {
        fail(callBack);
    }

    private void fail(final TCallBack callBack) {
        if (callBack == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onMessage(false, new ITagManager.Result());
            }
        });
    }
}
