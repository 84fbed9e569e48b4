/*
 * Process-wide setup for the app. A static initialiser sets the pull-to-refresh header and footer
 * texts, and attachBaseContext stops the finalizer watchdog thread. onCreate stores the singleton;
 * then, only in the main process, it sets up logging, storage, the event bus, HTTP, the VM policy,
 * nine-grid image loading, swipe-back and foreground/background tracking. The Mob SDK and the X5
 * web core are set up in every process. The main process is recognised by comparing the running
 * process name with the package name, and getInstance throws until setApplication has run.
 */
package com.renvelia.libmvvmframe.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.NonNull;

import com.billy.android.swipe.SmartSwipeBack;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.util.DialogSettings;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.renvelia.collage.base.R;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.widget.ninegrid.NineGridView;
import com.renvelia.collage.widget.ninegrid.NineGridViewGlideLoader;
import com.renvelia.libmvvmframe.utils.Utils;
import com.renvelia.libmvvmframe.utils.common.AppUtils;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.yanzhenjie.nohttp.InitializationConfig;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.OkHttpNetworkExecutor;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * BaseApplication：初始化业务页面用到的对象，因为Application在主进程和其他进程中都会走生命周期方法，
 * 所以导致很多对象都在不该初始化的时候执行了多次初始化。因此框架中的大部分对象只在主进程中做初始化。
 */
public class BaseApplication extends Application {
    /**
     * Set when the class loads, so it marks roughly when the process started.
     */
    public static final long APP_INIT_TIME = System.currentTimeMillis();
    private static Application application;
    /**
     * Public, static and non-final, so other code can read or replace it.
     */
    public static String APP_AUTHORITY = "com.juduoyoupin.collage.fileprovider";

    /**
     * 设置为单例
     *
     * @param application 继承BaseApplication的子类
     */
    public synchronized static void setApplication(@NonNull Application application) {
        // Utils.init receives the same Application, so both hold one instance per process.
        BaseApplication.application = application;
        Utils.init(application);
    }

    /**
     * 获取唯一的Application
     */
    public static Application getInstance() {
        // Static fields are per process, so each process sets this from its own onCreate.
        if (application == null) {
            throw new NullPointerException("please inherit BaseApplication or call setApplication.");
        }
        return application;
    }

    /**
     * 通过反射停止FinalizerWatchdogDaemon
     */
    private static void fix() {
        try {
            // The watchdog raises a TimeoutException when a finalize call runs too long; stopping
            // the thread switches that timeout off.
            Class clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            // stop is declared on the superclass, hence getSuperclass; INSTANCE is the running
            // watchdog object it is invoked on.
            Method method = clazz.getSuperclass().getDeclaredMethod("stop");
            method.setAccessible(true);
            Field field = clazz.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            method.invoke(field.get(null));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first, since getInstance throws until the field is set.
        setApplication(this);
        // A secondary process such as one named with a colon suffix fails the name check and skips
        // this whole block.
        if (isMainProcess(application)) {
            initCommonUtil();
            initHttp();
            initNPersmission();
            initNineGridLoader();
            initSwipeBack();
            initBackFront();
        }
        // initMob and the X5 setup are outside the main-process check, so they run in every
        // process.
        initMob();
        //获取Tbs内核状态的回调
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                // Both X5 callbacks only log; nothing here waits for X5 to be ready.
                DLog.d("X5 View初始化完成");
            }

            @Override
            public void onCoreInitFinished() {
                DLog.d("X5 Core初始化完成");
            }
        });

    }

    private void initMob() {
        MobSDK.init(application);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, earlier than any other setup in this class.
        fix();
    }

    /**
     * 获取当前进程名
     */
    protected String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager != null) {
            // Linear search for the entry whose pid is this process; if none matches, the empty
            // result makes isMainProcess return false.
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        }
        return "";
    }

    /**
     * 判断主进程，防止初始化重复调用
     */
    protected boolean isMainProcess(Context context) {
        String packageName = context.getPackageName();
        // E.g. package com.example.app matches a process named com.example.app but not
        // com.example.app:push.
        return packageName.equals(getCurrentProcessName());
    }

    /**
     * 初始化常用工具类库
     */
    private void initCommonUtil() {
        // Debug detection runs first because DLog here, Logger in initHttp and DialogSettings
        // below all read AppUtils.isDebug.
        AppUtils.syncIsDebug(application);
        DLog.init(AppUtils.isDebug());
        //初始化MMKV存储框架
        MMKV.initialize(application);
        //全局事件框架初始化
        LiveEventBus
                .get()
                .config()
                .supportBroadcast(application)
                .lifecycleObserverAlwaysActive(true);
        //IjkPlayer播放器框架日志级别
        IjkPlayerManager.setLogLevel(8);
        //网络状态监听
        NetUtil.networkChangedListener(application);
        //RxJava异常管理
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Logging instead of rethrowing stops undeliverable RxJava errors from crashing
                // the process; without a handler RxJava passes them to the thread's
                // uncaught-exception handler.
                if (throwable != null)
                    DLog.e("RxJava异常：" + throwable.toString());
            }
        });
        // Dialog library globals: debug output follows the build type, and system dialogs use the
        // app's Dialog style.
        DialogSettings.DEBUGMODE = AppUtils.isDebug();
        DialogSettings.isUseBlur = false;
        DialogSettings.style = DialogSettings.STYLE.STYLE_MATERIAL;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        DialogSettings.systemDialogStyle = R.style.Dialog;
    }

    /**
     * 初始化Http框架
     */
    private void initHttp() {
        //NoHttp框架初始化
        NoHttp.initialize(InitializationConfig.newBuilder(application)
                .networkExecutor(new OkHttpNetworkExecutor())
                .connectionTimeout(10 * 1000)
                .readTimeout(10 * 1000)
                .retry(2)
                .build());
        //Debug情况下，打开NoHttp调试模式
        Logger.setDebug(AppUtils.isDebug());
        //全局设置Log的tag
        Logger.setTag("app_http");
    }

    /**
     * 初始化九宫格框架
     */
    private void initNineGridLoader() {
        /**
         * 九宫格控件图片加载器设置
         */
        NineGridView.setImageLoader(new NineGridViewGlideLoader());
    }

    /**
     * 启动SwipeBack框架
     */
    private void initSwipeBack() {
        // Matched against the simple class name only, so an activity with one of these names in
        // any package is excluded.
        final List<String> blackList = new ArrayList<>();
        blackList.add("LaunchActivity");
        blackList.add("GuideActivity");
        blackList.add("AdvertActivity");
        blackList.add("MainActivity");
        SmartSwipeBack.activitySlidingBack(application, new SmartSwipeBack.ActivitySwipeBackFilter() {
            @Override
            public boolean onFilter(Activity activity) {
                String name = activity.getClass().getSimpleName();
                // Returning false keeps swipe-back off for that activity; true enables it.
                if (blackList.contains(name)) {
                    return false;
                } else {
                    return true;
                }
            }
        });
    }

    /**
     * Foreground and background tracking: counts the started activities. The first start brings
     * the app to the front and the last stop sends it to the back; each sets GlobalConstant.isFront
     * and posts APP_BACK_FRONT_EVENT (1 front, 0 back).
     */
    private void initBackFront() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // One counter per process; moving between activities keeps it above zero because the
            // next onActivityStarted comes before the previous onActivityStopped, e.g. A to B
            // counts 1, 2, 1 with no event.
            private int startedCount;

            @Override
            public void onActivityStarted(Activity activity) {
                // Post-increment compares the old value, so only the step from 0 to 1 reports
                // front.
                if (startedCount++ == 0) {
                    backFront(true);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Pre-decrement compares the new value, so only the step from 1 to 0 reports back.
                if (--startedCount == 0) {
                    backFront(false);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void backFront(boolean front) {
        GlobalConstant.isFront = front;
        // isFront is set before posting, so observers reading GlobalConstant see the new state.
        LiveEventBus.get().with(BaseEventBus.Tag.APP_BACK_FRONT_EVENT, Integer.class).post(front ? 1 : 0);
    }

    private void initNPersmission() {
        try {
            // android 7.0及以上重新设置VmPolicy，应对FileUriExposedException
            if (Build.VERSION.SDK_INT >= 24) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                // The builder has no detections configured when it is applied, so VM policy
                // checks, including the file URI check, are switched off.
                StrictMode.setVmPolicy(builder.build());
                builder.detectFileUriExposure();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static {
        //设置全局的Header文案
        ClassicsHeader.REFRESH_HEADER_PULLING = "下拉可以刷新";
        // The static block runs once when the class loads, before onCreate and in every process;
        // these are global fields, so every ClassicsHeader and ClassicsFooter shows these texts.
        ClassicsHeader.REFRESH_HEADER_RELEASE = "松开立即刷新";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在刷新...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "正在加载...";
        ClassicsHeader.REFRESH_HEADER_FINISH = "刷新完成";
        ClassicsHeader.REFRESH_HEADER_FAILED = "刷新失败";
        // The part after the colon is a time pattern of hours, minutes and seconds for the
        // last-update label.
        ClassicsHeader.REFRESH_HEADER_UPDATE = "最后更新:HH:mm:ss";
        //设置全局的Footer文案
        ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加载更多";
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "松开立即加载更多数据";
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "正在加载数据";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "正在加载数据";
        ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成";
        ClassicsFooter.REFRESH_FOOTER_FAILED = "加载失败";
        // Shown when the footer reports that no more data remains.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多数据了";
    }
}
