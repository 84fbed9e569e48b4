/*
 * Shared base for the app's activities, built on the framework's BaseActivity. In onCreate it adds
 * the activity to the AppManager stack unless isAppManagerBlack opts out, reports the start to the
 * push agent and applies a white immersive status bar; onDestroy undoes these in the same order
 * and then calls release. Network requests go through addRequest, which sends AppApi's success,
 * failure and error callbacks to the overridable processData, failed and error hooks, each tagged
 * with the caller's what string. The isRefrshing and isLoading flags record which
 * SmartRefreshLayout animation is running, and resetLayoutState or finishRefreshLoadMore clear
 * them. A USER_ROLE_CHANGED event on LiveEventBus calls changeRoleToReFreshData, and getResources
 * pins the font scale to 1.
 */
package com.renvelia.collage.base.base;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.renvelia.collage.base.R;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.collage.util.view.ButtonUtils;
import com.renvelia.libmvvmframe.base.AppManager;
import com.renvelia.libmvvmframe.base.BaseActivity;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.SDKVersionUtil;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public abstract class BaseActivityImpl<V extends ViewDataBinding, VM extends BaseViewModelImpl> extends BaseActivity<V, VM> implements View.OnClickListener {
    /**
     * True while a load-more is running; resetLayoutState calls finishLoadMore only when this is
     * set, then clears it.
     */
    protected boolean isLoading;
    /**
     * True while a pull-to-refresh is running; it is public, so code outside the class can also
     * set it before calling resetLayoutState.
     */
    public boolean isRefrshing;
    protected boolean canAutoLoadMore = true;//是否允许加载更多

    public int viewCurrentPage = 0;
    public int currentPage = 1;
    protected boolean needAnim = true;//容器内是否需要动画

    //是否启用沉浸式状态栏
    protected boolean isImmersionBarEnabled() {
        // Defaults to true. Both initImmersionBar in onCreate and the ImmersionBar destroy in
        // onDestroy check this, so an override should return the same value every time.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //不在黑名单中时加入activity栈管理
        if (!isAppManagerBlack()) {
            // This runs before super.onCreate, so the activity is already on the stack while the
            // parent sets up. onDestroy removes it only under the same check.
            AppManager.getInstance().addActivity(this);
        }
        super.onCreate(savedInstanceState);
        DLog.d("onCreate：" + getClass().getName());
        // Uses the context field inherited from the framework base, and reads it after
        // super.onCreate has run.
        PushAgent.getInstance(context).onAppStart();

        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
    }

    /**
     * 初始化沉浸式
     * 在BaseActivity里初始化
     */
    protected void initImmersionBar() {
        //在BaseActivity里初始化
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                //使用该属性,必须指定状态栏颜色
                //不使用该属性,titlebar会失效
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is bound to this activity as its lifecycle owner, so role-change events
        // reach it only while the lifecycle allows.
        LiveEventBus
                .get()
                .with(BaseEventBus.Tag.USER_ROLE_CHANGED, String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String role) {
                        DLog.d("用户角色状态变更：" + role);
                        // An exception thrown by a subclass's refresh is printed and swallowed, so
                        // a failed reload does not crash event delivery.
                        try {
                            changeRoleToReFreshData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Return true to keep this activity off the AppManager stack. The value is read in both
     * onCreate and onDestroy, so it must not change between them.
     */
    protected boolean isAppManagerBlack() {
        return false;
    }

    /**
     * Empty hook run on each USER_ROLE_CHANGED event; subclasses override it to reload data for
     * the new role.
     */
    public void changeRoleToReFreshData() {

    }

    /**
     * 提示信息并关闭传入的Activity
     *
     * @param activity 要关闭的Activity，可为null
     * @param msg      提示信息
     */
    protected void finishAndRetry(Activity activity, String msg) {
        // The toast is shown even when activity is null; only the finish is skipped.
        DToast.toast(msg);
        if (activity != null) activity.finish();
    }

    //禁止字体随系统设置变换大小 start
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Only a scale other than the default is reworked. For example, a system fontScale of 1.3
        // is forced back to 1, so sp-sized text ignores the user's setting.
        if (configuration.fontScale != 1) {//非默认值
            configuration.fontScale = 1;
            // Newer SDKs get fresh resources from a configuration context. Older ones update the
            // existing resources in place instead.
            if (SDKVersionUtil.haveJellyBeanMr117()) {
                Context configurationContext = createConfigurationContext(configuration);
                resources = configurationContext.getResources();
                // With fontScale now 1, scaledDensity becomes density × 1. For example, density
                // 3.0 gives scaledDensity 3.0, so 1sp equals 1dp.
                displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
            } else {
                resources.updateConfiguration(configuration, displayMetrics);
            }
        }
        return resources;
    }
    //禁止字体随系统设置变换大小 end

    @Override
    public void onClick(View v) {
        // Every click first hides the soft keyboard, then asks ButtonUtils whether this is a fast
        // repeat, passing needAnim along.
        hideKeyboard();
        if (ButtonUtils.getInstance().isFastDoubleClick(v, needAnim)) return;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * 隐藏软键盘
     */
    protected void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // isActive can be true with no focused view, so both the focus and its window token are
        // checked before hiding.
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Finishes only the animations the flags mark as running, and clears each flag. When neither
     * flag is set it does nothing; when one is set the layout must be non-null.
     */
    protected void resetLayoutState(SmartRefreshLayout smartRefreshLayout, boolean success) {
        if (isRefrshing) {
            isRefrshing = false;
            smartRefreshLayout.finishRefresh(success);
        }
        if (isLoading) {
            isLoading = false;
            smartRefreshLayout.finishLoadMore(success);
        }
    }

    /**
     * Unlike resetLayoutState, this finishes both refresh and load-more whichever was running, and
     * it skips the layout calls when the layout is null.
     */
    protected void finishRefreshLoadMore(SmartRefreshLayout smartRefreshLayout, boolean success) {
        if (isRefrshing) {
            isRefrshing = false;
        }
        if (isLoading) {
            isLoading = false;
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh(success);
            smartRefreshLayout.finishLoadMore(success);
        }
    }

    /**
     * 获取返回的数据成功
     */
    public void processData(final String what, final String data) {
    }

    /**
     * Failure hook. The int is the value AppApi's listener reports, and what2 is the tag the
     * caller gave addRequest.
     */
    public <T> void failed(int what, String what2, Response<T> response) {
    }

    /**
     * Error hook. The first and last strings come from the listener, and the middle one is the
     * caller's request tag.
     */
    public void error(String s, String s1, String s2) {
    }

    protected <T> void addRequest(Request<T> request, final String what, boolean isShowLoading) {
        // Defaults the retry count to 12.
        addRequest(request, what, isShowLoading, 12);
    }

    protected <T> void addRequest(Request<T> request, final String what, boolean isShowLoading, int retryCount) {
        // The caller's what is captured and handed to every hook in place of the listener's own
        // tag, so a subclass can tell its requests apart by that string.
        AppApi.getInstance().addRequest(getActivity(), request, what, new HttpListener<T>() {
            @Override
            public void onSucceed(String what2, String result) {
                processData(what, result);
            }

            @Override
            public void onFailed(int what2, Response<T> response) {
                failed(what2, what, response);
            }

            @Override
            public void onError(String s, String s1) {
                error(s, what, s1);
            }
        }, isShowLoading, retryCount);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //Umeng页面停留统计
        //页面开始
        MobclickAgent.onResume(this.context);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //Umeng页面停留统计
        //页面结束
        MobclickAgent.onPause(this.context);
    }

    @Override
    protected void onDestroy() {
        // Uses the same isAppManagerBlack check as onCreate, so the AppManager add and remove stay
        // paired.
        if (!isAppManagerBlack()) {
            AppManager.getInstance().removeActivity(this);
        }
        super.onDestroy();
        //沉浸式状态栏释放
        if (isImmersionBarEnabled()) {
            // ImmersionBar teardown and release run after super.onDestroy, each inside its own
            // try, so a failure in one does not skip the other.
            try {
                ImmersionBar.with(this).destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            release();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public abstract int initContentView(Bundle savedInstanceState);

    @Override
    public abstract int initVariableId();

    /**
     * Empty hook called last in onDestroy. Any exception it throws is printed and not rethrown.
     */
    protected void release() {

    }
}
