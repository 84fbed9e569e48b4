/*
 * Shared base for fragments, built on the framework's BaseFragment. onCreate stores the parent
 * activity in fragmentActivity, and hideKeyboard then depends on that field. Like the activity
 * base, it runs changeRoleToReFreshData on each USER_ROLE_CHANGED event, hides the keyboard and
 * filters fast repeat clicks in onClick, and clears the refresh and load-more flags through
 * finishRefreshLoadMore.
 */
package com.renvelia.collage.base.base;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.util.view.ButtonUtils;
import com.renvelia.libmvvmframe.base.BaseFragment;
import com.renvelia.libmvvmframe.utils.common.DLog;

public abstract class BaseFragmentImpl<V extends ViewDataBinding, VM extends BaseViewModelImpl> extends BaseFragment<V, VM> implements View.OnClickListener {

    /**
     * Set in onCreate from getParentActivity. hideKeyboard dereferences it without a null check,
     * so it must not run before onCreate.
     */
    protected FragmentActivity fragmentActivity;
    /**
     * Refresh and load-more flags. finishRefreshLoadMore clears both of them.
     */
    protected boolean isRefrshing;
    protected boolean isLoading;

    protected int currentPage = 1;

    protected boolean needAnim = true;//容器内是否需要动画

    @Override
    public void onCreate() {
        super.onCreate();
        this.fragmentActivity = getParentActivity();
    }

    /**
     * 隐藏软键盘
     */
    protected void hideKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null manager or an inactive input method means there is nothing to hide. A missing
        // focus or window token is also skipped.
        if (null != inputMethodManager && inputMethodManager.isActive()) {
            if (fragmentActivity.getCurrentFocus() != null && fragmentActivity.getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(fragmentActivity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Registered with this fragment as the lifecycle owner, so the observer follows the
        // fragment's lifecycle.
        LiveEventBus
                .get()
                .with(BaseEventBus.Tag.USER_ROLE_CHANGED, String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String s) {
                        DLog.d("用户角色状态变更："+s);
                        // Exceptions from a subclass's refresh are printed and swallowed, so the
                        // event does not crash the fragment.
                        try {
                            changeRoleToReFreshData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        hideKeyboard();
        // The fast repeat check gets needAnim, so a subclass can turn off the container animation
        // by clearing that field.
        if (ButtonUtils.getInstance().isFastDoubleClick(v, needAnim)) return;
    }

    /**
     * Clears both flags and finishes both refresh and load-more, whichever was running. A null
     * layout skips only the layout calls.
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
     * Empty hook run on each role-change event; subclasses override it to reload data.
     */
    public void changeRoleToReFreshData() {

    }

    @Override
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public abstract int initVariableId();
}
