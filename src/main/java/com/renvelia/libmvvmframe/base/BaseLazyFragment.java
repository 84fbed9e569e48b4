/*
 * Base for data-bound fragments that load lazily: initData runs only once the view exists and the
 * fragment is visible, on the first such occasion or again after setForceLoad(true). Visibility
 * comes from setUserVisibleHint for pager pages and onHiddenChanged for show and hide
 * transactions; both route through onVisible or onInvisible into lazyLoad. onCreateView inflates
 * the binding, obtains the ViewModel the same way BaseActivity does, attaches it to the lifecycle,
 * runs initView, marks the view prepared and tries a first load. onViewCreated then runs
 * initViewObservable and registers the RxBus.
 */
package com.renvelia.libmvvmframe.base;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 支持Fragment懒加载的基类
 */
public abstract class BaseLazyFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {

    /**
     * Host activity captured in onCreate.
     */
    protected Context context;

    /**
     * 当前Fragment是否首次加载
     */
    private boolean isFirstLoad = true;
    /**
     * 当前Fragment的View是否准备加载完成，setUserVisibleHint可能在View创建之前回调，
     * 所以需要此标志位参与是否加载的判断
     */
    private boolean isPrepared;

    /**
     * 是否强制加载
     */
    private boolean forceLoad = false;

    /**
     * 当前Fragment对用户是否可见，不可见时不做数据加载
     */
    private boolean isFragmentVisible;

    /**
     * 该类绑定的ViewDataBinding
     */
    protected V binding;
    /**
     * 该类绑定的ViewModel
     */
    protected VM viewModel;
    /**
     * 该类绑定的ViewModel的id
     */
    protected int viewModelId;


    public FragmentActivity getParentActivity() {
        return getActivity();
    }

    /**
     * 初始化Fragment的布局
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     */
    public VM initViewModel() {
        return null;
    }

    public void onCreate() {

    }

    public void initParam() {

    }

    public void initView() {

    }

    public void initData() {

    }

    public void initViewObservable() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // These hooks run before any view exists, so binding and viewModel are still null here.
        onCreate();
        initParam();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Here the binding is inflated before the ViewModel exists, and initContentView is called
        // only once.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class<VM> modelClass;
            if (type instanceof ParameterizedType) {
                // Type argument index 1 of the direct generic superclass is VM; without type
                // arguments the else branch uses BaseViewModel.
                modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = (Class<VM>) BaseViewModel.class;
            }
            // Scoped to this fragment, so each fragment instance gets its own ViewModel rather
            // than sharing the activity's.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //注入RxLifecycle生命周期
        viewModel.injectLifecycleProvider(this);
        // Reset on every view creation, so a view recreated after onDestroyView, e.g. a pager page
        // scrolled back into range, calls initData again.
        isFirstLoad = true;
        // A pager reports its pages' hints before their views exist, and a fragment added hidden
        // is already hidden here. One added plainly gets neither callback and counts as visible.
        isFragmentVisible = getUserVisibleHint() && !isHidden();
        // initView runs before isPrepared is set, so a visibility callback during it cannot start
        // a load.
        initView();
        isPrepared = true;
        /**
         * 初始化的时候去加载数据
         */
        lazyLoad();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewObservable();
        // Runs each time the view is created, after initViewObservable.
        viewModel.registerRxBus();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            // Before onCreateView, isPrepared is false, so this lazyLoad returns at once; e.g. a
            // pager page whose hint turns true early loads later, when onCreateView reads the
            // hint.
            onVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers fragments switched with show and hide transactions, where setUserVisibleHint is
        // not called.
        if (!hidden) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    protected void onVisible() {
        isFragmentVisible = true;
        lazyLoad();
    }

    protected void onInvisible() {
        isFragmentVisible = false;
    }

    /**
     * 延迟加载：View准备完成且可见时，首次加载或强制加载时调用initData
     */
    protected void lazyLoad() {
        //这里进行双重标记判断,是因为setUserVisibleHint会多次回调,并且可能在View创建之前,
        //为了确保View创建之后进行数据加载,所以需要这样进行判断
        if (isPrepared() && isFragmentVisible()) {
            // Both flags are cleared before initData, so a lazyLoad reached from inside initData
            // does not load again.
            if (forceLoad || isFirstLoad()) {
                forceLoad = false;
                isFirstLoad = false;
                initData();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Blocks loads until the next onCreateView; visibility callbacks in between only update
        // isFragmentVisible.
        isPrepared = false;
    }


    /**
     * View是否准备完成
     */
    public boolean isPrepared() {
        return isPrepared;
    }

    /**
     * 创建ViewModel
     */
    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        // Scoped to the given fragment; repeated calls with the same class return the same
        // instance.
        return ViewModelProviders.of(fragment).get(cls);
    }


    /**
     * 强制加载，使用此方法进行切换筛选条件等操作
     */
    public void setForceLoad(boolean forceLoad) {
        // Only sets the flag; the reload happens at the next lazyLoad, i.e. the next time the
        // fragment becomes visible with its view ready.
        this.forceLoad = forceLoad;
    }

    public boolean isFirstLoad() {
        return isFirstLoad;
    }

    public boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    public V getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }
}
