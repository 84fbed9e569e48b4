/*
 * Tracks live activities in two static collections: a stack in push order, and a map from activity
 * class to the most recently added instance of that class. The singleton only wraps this static
 * state. addActivity feeds both collections; removeActivity and currentActivity prune them, and
 * currentActivity discards finishing or destroyed entries at the top. ExitApp tears down the
 * analytics and trade SDKs, finishes every tracked activity through killAllActivity, then requests
 * garbage collection. restartApplication runs that exit and then starts the package's launch
 * intent as a new task.
 */
package com.renvelia.libmvvmframe.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.umeng.analytics.MobclickAgent;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.libmvvmframe.utils.common.DLog;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Stack;

/**
 * Activity堆栈式管理
 */
public class AppManager {
    /**
     * Created lazily on the first addActivity and null until then, which getSize reports as 0.
     */
    private static Stack<AppCompatActivity> activityStack;
    /**
     * Keyed by class, so a second instance of the same class overwrites the first entry while both
     * stay on the stack; getActivity therefore returns the latest instance.
     */
    private static HashMap<Class<?>, AppCompatActivity> activities = new LinkedHashMap<Class<?>, AppCompatActivity>();

    /**
     * Holder idiom: the JVM initialises InnerClass once, on the first getInstance call.
     */
    private static class InnerClass {
        @SuppressLint("StaticFieldLeak")
        private static AppManager instance = new AppManager();
    }

    /**
     * 单例
     */
    public static AppManager getInstance() {
        return InnerClass.instance;
    }

    /**
     * 根据指定类获取已存在的Activity
     */
    @SuppressWarnings("unchecked")
    public static <T extends AppCompatActivity> T getActivity(Class<T> cls) {
        return (T) activities.get(cls);
    }

    /**
     * 判断一个Activity 是否存在
     */
    public static <T extends AppCompatActivity> boolean isActivityExist(Class<T> cls) {
        AppCompatActivity activity = getActivity(cls);
        if (activity == null) return false;
        // isDestroyed exists only from API 17, so older versions can check only isFinishing.
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            return !(activity.isDestroyed() || activity.isFinishing());
        }
        return !activity.isFinishing();
    }


    /**
     * 添加Activity到堆栈
     */
    public void addActivity(AppCompatActivity activity) {
        if (activity != null) {
            DLog.d("add " + activity.getClass().getSimpleName());
            if (activityStack == null) activityStack = new Stack<AppCompatActivity>();
            activityStack.add(activity);
            // Runs after the stack push; for an instance of an already tracked class this replaces
            // the map entry.
            activities.put(activity.getClass(), activity);
        }
    }

    /**
     * 移除指定的Activity
     */
    public void removeActivity(AppCompatActivity activity) {
        if (activity != null) {
            DLog.d("remove " + activity.getClass().getSimpleName());
            // Only an activity that is still alive is finished; in both branches it is dropped
            // from the stack, and from the map only if the map still points to this instance.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
                activityStack.remove(activity);
                if (activities.get(activity.getClass()) == activity) activities.remove(activity.getClass());
            } else {
                activityStack.remove(activity);
                if (activities.get(activity.getClass()) == activity) activities.remove(activity.getClass());
            }
        }
    }

    /**
     * Context为Activity时直接返回，否则返回当前Activity
     */
    public AppCompatActivity wrap(Context context) {
        // A Context that is not an AppCompatActivity, such as the Application or a plain Activity,
        // falls back to the top live activity, which is null when the stack is empty.
        return (AppCompatActivity) (context instanceof AppCompatActivity ? context : getInstance().currentActivity());
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入且未销毁的）
     */
    public AppCompatActivity currentActivity() {
        AppCompatActivity activity = null;
        if (activityStack != null && !activityStack.empty()) {
            // Peeks without popping, so the entry stays on the stack.
            activity = activityStack.lastElement();
        }
        // A dead top entry is removed and the method recurses, walking down until a live activity
        // is found or the stack is empty; e.g. stack [A, B finishing] drops B and returns A.
        if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
            removeActivity(activity);
            activity = currentActivity();
        }
        if (activity != null) {
            DLog.d("currentActivity = " + activity.getClass().getSimpleName());
        }
        return activity;
    }


    /**
     * 结束所有Activity（最后Remove Activity）
     */
    public void killAllActivity() {
        // Each pass takes the top live activity and removes it, which also finishes it; dead
        // entries are discarded inside currentActivity.
        while (!activityStack.empty()) {
            AppCompatActivity activity = currentActivity();
            removeActivity(activity);
        }
        // Both collections are emptied here even if entries for replaced instances remain in the
        // map.
        activityStack.clear();
        activities.clear();
    }

    /**
     * 当前堆栈大小
     *
     * @return 堆栈
     */
    public int getSize() {
        if (activityStack != null) return activityStack.size();
        return 0;
    }

    /**
     * 判断APP是否在运行中
     *
     * @return App是否在运行中
     */
    public boolean isAppRunning() {
        // True only with at least one tracked activity and the GlobalConstant.isStandardLaunch
        // flag set.
        boolean isAppRunning = getSize() > 0 && GlobalConstant.isStandardLaunch;
        DLog.i("App是否在运行中：isAppRunning = " + isAppRunning);
        return isAppRunning;
    }

    /**
     * 应用重启
     */
    public void restartApplication() {
        // Runs first, so the old activities are finished before the launch intent starts.
        ExitApp();
        Intent intent = BaseApplication.getInstance().getPackageManager().
                getLaunchIntentForPackage(BaseApplication.getInstance().getPackageName());
        if (intent != null)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getInstance().startActivity(intent);
    }

    /**
     * 安全的退出Application
     */
    public void ExitApp() {
        // SDK teardown runs outside the try, so an exception here does not reach the System.exit
        // fallback.
        doSomeThing(BaseApplication.getInstance());
        try {
            killAllActivity();
            gcAndFinalize();
        } catch (Exception e) {
            // An exception while finishing activities or collecting garbage ends the process with
            // status 1.
            System.exit(1);
        }
    }


    /**
     * 处理一些事情
     */
    private void doSomeThing(Context mContext) {
        //友盟反注册
        MobclickAgent.onKillProcess(mContext);
        AlibcTradeSDK.destory();
    }

    /**
     * 对象建议回收、对象销毁回调
     */
    public void gcAndFinalize() {
        // These calls only request collection and run pending finalizers; the runtime decides when
        // memory is actually reclaimed.
        Runtime.getRuntime().gc();
        Runtime.getRuntime().runFinalization();
        System.gc();
    }
}
