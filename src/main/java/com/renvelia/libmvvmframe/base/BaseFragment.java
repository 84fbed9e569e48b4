/*
 * Base fragment that inflates a data-binding layout, gets a ViewModel for it and ties the
 * ViewModel to the fragment's lifecycle. onCreate stores the host activity as context and runs the
 * onCreate and initParam hooks. onCreateView inflates the layout whose id initContentView returns.
 * onViewCreated binds the ViewModel, runs the remaining hooks and registers its bus subscriptions,
 * which onDestroyView removes. Subclasses supply the layout id and the binding variable id, and
 * may build the ViewModel themselves.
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
 * Fragment 基类. Unlike BaseLazyFragment it loads its data as soon as the view is created.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {

    /**
     * Set to the host activity in onCreate and never reset by the code here.
     */
    protected Context context;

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
        // This runs before onCreateView, so context is already set when initParam and every later
        // hook run.
        context = getActivity();
        onCreate();
        initParam();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    /**
     * The ViewModel is bound here, then the hooks run in the order initView, initData,
     * initViewObservable, and the bus registration comes last.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewDataBinding();
        initView();
        initData();
        initViewObservable();
        // This pairs with removeRxBus in onDestroyView, so registration happens once for each view
        // created.
        viewModel.registerRxBus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ViewModel keeps living with the fragment; only its bus subscriptions and the views
        // are released with the view.
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * 初始化根布局和ViewModel的绑定
     */
    private void initViewDataBinding() {
        viewModelId = initVariableId();
        // A null result falls through to the provider lookup below, so subclasses only override
        // initViewModel to hand over their own instance.
        viewModel = initViewModel();
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class<VM> modelClass;
            if (type instanceof ParameterizedType) {
                // Index 1 is the VM argument of BaseFragment<V, VM>, read from the direct
                // superclass, e.g. FooViewModel for class Foo extends BaseFragment<FooBinding,
                // FooViewModel>.
                modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = (Class<VM>) BaseViewModel.class;
            }
            // The provider scopes the instance to this fragment, so a recreated view of the same
            // fragment gets the same ViewModel back.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        // viewModelId has to be the BR id of the ViewModel variable declared in the layout.
        binding.setVariable(viewModelId, viewModel);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //注入RxLifecycle生命周期
        viewModel.injectLifecycleProvider(this);
    }

    /**
     * 创建ViewModel
     */
    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        return ViewModelProviders.of(fragment).get(cls);
    }

    public V getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }
}
