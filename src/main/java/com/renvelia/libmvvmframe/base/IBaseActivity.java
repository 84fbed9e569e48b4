package com.renvelia.libmvvmframe.base;

/**
 * Template hooks of BaseActivity, called from onCreate in this order.
 */
public interface IBaseActivity {
    /**
     * Runs before the binding and the ViewModel exist.
     */
    void onCreate();

    /**
     * 初始化界面传递参数
     */
    void initParam();

    /**
     * 初始化界面
     */
    void initView();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 初始化界面观察者的监听
     */
    void initViewObservable();
}
