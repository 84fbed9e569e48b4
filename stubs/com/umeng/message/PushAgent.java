/* Stand-in for Umeng Push 6.0.1 (push service, not served by Maven Central): keeps the app's settings and handlers,
   but no push service is reached, so register, enable/disable and alias calls report failure on the main thread. */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.tag.TagManager;

public class PushAgent {
    private static final String NOT_AVAILABLE = "push service not available here";
    private static final String ERROR_CODE = "-1";

    public static boolean DEBUG = false;

    private static PushAgent instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TagManager tagManager = new TagManager();
    private int displayNotificationNumber;
    private boolean pushCheck;
    private UmengNotificationClickHandler notificationClickHandler;
    private UmengMessageHandler messageHandler;

    private PushAgent() {
    }

    /**
     * The context is ignored here; Umeng's PushAgent keeps it to reach its push service.
     */
    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public boolean isPushCheck() {
        return pushCheck;
    }

    public void setPushCheck(boolean pushCheck) {
        this.pushCheck = pushCheck;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void register(final IUmengRegisterCallback callback) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(NOT_AVAILABLE, ERROR_CODE);
            }
        });
    }

    public void enable(IUmengCallback callback) {
        fail(callback);
    }

    public void disable(IUmengCallback callback) {
        fail(callback);
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        fail(callBack);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        fail(callBack);
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    /** No device token is ever issued here. */
    public String getRegistrationId() {
        return "";
    }

    public void onAppStart() {
    }

    private void fail(final IUmengCallback callback) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(NOT_AVAILABLE, ERROR_CODE);
            }
        });
    }

    private void fail(final UTrack.ICallBack callBack) {
        if (callBack == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onMessage(false, NOT_AVAILABLE);
            }
        });
    }
}
