/*
 * Lazy-loading base for ViewPager pages, built on the framework's BaseLazyFragment. It combines
 * the fragment base's role-change listener, click filter and keyboard hiding with the activity
 * base's request helpers. onCreate stores the parent activity in both context and
 * fragmentActivity. addRequest routes AppApi callbacks to the processData, failed and error hooks,
 * tagged with the caller's what string. showPage applies one page of results to a list and its
 * adapter: currentPage decides whether the page replaces the rows or is appended, and it finishes
 * the refresh or load-more animation.
 */
package com.renvelia.collage.base.base;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.collage.util.view.ButtonUtils;
import com.renvelia.libmvvmframe.base.BaseLazyFragment;
import com.renvelia.libmvvmframe.base.BaseViewModel;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

/**
 * ViewPager 的item控制器，一般也需要对应的负责处理布局，必须继承BasePager
 */
public abstract class BasePager<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseLazyFragment<V, VM> implements View.OnClickListener {

    /**
     * Set in onCreate to the same parent activity as fragmentActivity, so both fields refer to one
     * object.
     */
    public FragmentActivity context;
    protected FragmentActivity fragmentActivity;
    /**
     * Refresh and load-more flags. resetLayoutState finishes only what they mark, while
     * finishRefreshLoadMore finishes both.
     */
    protected boolean isRefrshing;
    protected boolean isLoading;
    /**
     * Page counter starting at 1. showPage treats 1 as a replace and any higher value as an
     * append, and it steps the counter back by one after an empty later page.
     */
    protected int currentPage = 1;

    protected boolean needAnim = true;//容器内是否需要动画
    protected boolean canAutoLoadMore = true;//是否允许加载更多

    @Override
    public void onCreate() {
        super.onCreate();
        context = getParentActivity();
        this.fragmentActivity = getParentActivity();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveEventBus
                .get()
                .with(BaseEventBus.Tag.USER_ROLE_CHANGED, String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String s) {
                        // Exceptions from a subclass's refresh are printed and swallowed inside
                        // the observer.
                        DLog.d("用户角色状态变更："+s);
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
        if (ButtonUtils.getInstance().isFastDoubleClick(v, needAnim)) return;
    }

    /**
     * 获取返回的数据成功
     */
    public void processData(final String what, final String data) {
    }

    /**
     * The int comes from AppApi's listener, and what2 is the tag the caller gave addRequest.
     */
    public <T> void failed(int what, String what2, Response<T> response) {
    }

    public void error(String s, String s1, String s2) {
    }

    protected <T> void addRequest(Request<T> request, final String what, boolean isShowLoading) {
        // Defaults the retry count to 12.
        addRequest(request, what, isShowLoading, 12);
    }

    protected <T> void addRequest(Request<T> request, final String what, boolean isShowLoading, int retryCount) {
        // Every hook receives the caller's captured what instead of the listener's tag, so a
        // subclass can match a response to its request.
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

    /**
     * 隐藏软键盘
     */
    protected void hideKeyboard() {
        // The activity is read through getActivity on each call, not from the cached field, so the
        // fragment must be attached when this runs.
        InputMethodManager inputMethodManager = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            if (this.getActivity().getCurrentFocus() != null && this.getActivity().getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(this.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Finishes only the animations the flags mark as running, then clears them. When a flag is
     * set, the layout must be non-null.
     */
    protected void resetLayoutState(SmartRefreshLayout smartRefreshLayout, boolean success) {
        if (isRefrshing) {
            smartRefreshLayout.finishRefresh(success);
            isRefrshing = false;
        }
        if (isLoading) {
            smartRefreshLayout.finishLoadMore(success);
            isLoading = false;
        }
    }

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
     * Shows one page of a paged list: the first page replaces the rows, a later one adds to them;
     * an empty first page clears the rows, an empty later page ends load-more and steps the page
     * back. A null page (a failed request) leaves the rows as they are.
     */
    protected <T> void showPage(SmartRefreshLayout smartRefreshLayout, List<T> page, List<T> rows, RecyclerView.Adapter<?> adapter) {
        boolean empty = NullUtil.isEmpty(page);
        // The success flag is true for a non-empty page, or for an empty but non-null first page.
        // For example, an empty list at currentPage 1 finishes as a success, but an empty list at
        // currentPage 3 finishes as a failure.
        finishRefreshLoadMore(smartRefreshLayout, !empty || (currentPage == 1 && page != null));
        if (empty) {
            // An empty later page marks no more data, shows a toast and steps the counter back.
            // For example, an empty page 3 leaves currentPage at 2, the last page that had rows.
            // This branch needs a non-null layout.
            if (currentPage > 1) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                DToast.noMoreData();
                currentPage--;
            } else if (page != null) {
                // An empty first page clears the list, so a refresh that returns nothing leaves no
                // stale rows.
                rows.clear();
                adapter.notifyDataSetChanged();
            }
            return;
        }
        // The first page replaces the rows and later pages append to them. For example, 10 rows
        // plus a 10-row page 2 gives 20 rows.
        if (currentPage == 1) {
            rows.clear();
        }
        rows.addAll(page);
        adapter.notifyDataSetChanged();
    }

    /**
     * 用户角色变更时调这个方法
     */
    public void changeRoleToReFreshData() {

    }
}
