/*
 * Base for data-bound MVVM activities. onCreate runs a fixed sequence: the no-arg onCreate hook,
 * binding and ViewModel setup, initParam, initView, initData and initViewObservable, then
 * registers the ViewModel with the RxBus. onDestroy removes the lifecycle observer, the bus
 * registration and the binding. The ViewModel comes from initViewModel, or, when that returns
 * null, from the second type argument of the subclass's generic superclass via ViewModelProviders.
 * Helpers start activities directly, or start ContainerActivity with a fragment class name and an
 * optional bundle.
 */
package com.renvelia.libmvvmframe.base;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Activity 基类
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity
        implements IBaseActivity {
    /**
     * 本类所有子类的TAG
     */
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * 上下文环境
     */
    public AppCompatActivity context;
    /**
     * 当前Activity引用
     */
    protected AppCompatActivity activity;

    /**
     * 该类绑定的ViewDataBinding
     */
    protected V binding;
    /**
     * 该类绑定的ViewModel
     */
    private VM viewModel;
    /**
     * 该类绑定的ViewModel的id
     */
    private int viewModelId;

    /**
     * 初始化Activity的布局
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     */
    public VM initViewModel() {
        // Returning null makes initViewDataBinding create the ViewModel from the generic type
        // argument.
        return null;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void initParam() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        // Runs before initViewDataBinding, so binding and viewModel are still null inside this
        // hook.
        onCreate();
        initViewDataBinding(savedInstanceState);
        initParam();
        initView();
        initData();
        initViewObservable();
        // Bus registration comes last, after every init hook has run; onDestroy pairs it with
        // removeRxBus.
        if (viewModel != null) viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //与RxJava相关的事件需要在onDestroy中解绑
        if (viewModel != null) {
            // Undoes the addObserver and registerRxBus from onCreate; nulling the field makes
            // refreshLayout a no-op afterwards.
            getLifecycle().removeObserver(viewModel);
            viewModel.removeRxBus();
            viewModel = null;
        }
        if (binding != null) {
            binding.unbind();
        }
    }


    /**
     * 获取此类上下文
     */
    public AppCompatActivity getActivity() {
        return activity;
    }

    public V getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    /**
     * 初始化根布局和ViewModel的绑定
     */
    private void initViewDataBinding(Bundle savedInstanceState) {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            // Only the direct superclass is inspected: a subclass whose own superclass declares no
            // type arguments gets the non-parameterised branch and falls back to BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            Class<VM> modelClass;
            // Index 1 is VM because the parameters are declared <V, VM>; e.g. a class extending
            // BaseActivity<ActivityLoginBinding, LoginViewModel> yields LoginViewModel.class.
            if (type instanceof ParameterizedType) {
                //这里获取需要加载的要关联的ViewModel
                modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = (Class<VM>) BaseViewModel.class;
            }
            // ViewModelProviders scopes the instance to this activity, so the same ViewModel
            // survives a configuration change.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        // initContentView is called here and again on the next line, so it must return the same id
        // both times; 0 or less skips binding, ARouter injection and lifecycle wiring, leaving
        // binding null.
        if (initContentView(savedInstanceState) > 0) {
            //关联ViewModel
            binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
            //ARouter参数注入
            ARouter.getInstance().inject(this);
            // setVariable takes a data-binding variable id; if the layout declares no variable
            // with this id, the ViewModel is not bound to it.
            binding.setVariable(viewModelId, viewModel);
            //让ViewModel拥有View的生命周期感应
            getLifecycle().addObserver(viewModel);
            //注入RxLifecycle生命周期
            viewModel.injectLifecycleProvider(this);
        }
    }

    public void refreshLayout() {
        // Rebinds the same ViewModel so the layout's expressions are re-evaluated; does nothing
        // before binding exists or after onDestroy.
        if (viewModel != null && binding != null) {
            binding.setVariable(viewModelId, viewModel);
        }
    }


    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(this, ContainerActivity.class);
        // The extras keys fragment and bundle are how the class name and arguments travel to
        // ContainerActivity.
        intent.putExtra("fragment", canonicalName);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    /**
     * 创建ViewModel
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        // Scoped to the given activity; repeated calls with the same class return the same
        // instance.
        return ViewModelProviders.of(activity).get(cls);
    }
}
