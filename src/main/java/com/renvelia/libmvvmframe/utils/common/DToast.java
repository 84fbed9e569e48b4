package com.renvelia.libmvvmframe.utils.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.widget.Toast;

import com.renvelia.libmvvmframe.utils.Utils;

/**
 * Short toasts. They may be requested from any thread; off the main thread they are posted to it.
 */
public final class DToast {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private DToast() {
    }

    public static void toast(String msg) {
        show(Utils.getContext(), msg, false);
    }

    public static void toast(@StringRes int resId) {
        show(Utils.getContext(), Utils.getContext().getString(resId), false);
    }

    /**
     * Shown in the middle of the screen instead of the bottom.
     */
    public static void toastCenter(Context context, String msg) {
        show(context, msg, true);
    }

    public static void noNet() {
        toast("网络连接不可用，请检查网络设置");
    }

    /**
     * Shows the no-network toast when offline.
     *
     * @return true when there is no network, so the caller can stop
     */
    public static boolean checkNoNet() {
        if (!NetUtil.isNetWorkConnected(Utils.getContext())) {
            noNet();
            return true;
        }
        return false;
    }

    public static void noMoreData() {
        toast("没有更多数据了");
    }

    public static void dataError() {
        toast("数据异常，请稍后重试");
    }

    private static void show(Context context, final String msg, final boolean center) {
        final Context appContext = context.getApplicationContext();
        Runnable showToast = new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(appContext, msg, Toast.LENGTH_SHORT);
                if (center) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast.run();
        } else {
            HANDLER.post(showToast);
        }
    }
}
