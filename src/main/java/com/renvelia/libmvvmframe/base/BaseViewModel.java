package com.renvelia.libmvvmframe.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.lang.ref.WeakReference;

/**
 * ViewModel 基类. The owning activity or fragment adds it as a lifecycle observer, injects itself
 * as the RxLifecycle provider and calls registerRxBus/removeRxBus around its life.
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleObserver {
    /**
     * Weak, so the ViewModel, which outlives configuration changes, never keeps a dead screen.
     */
    private WeakReference<LifecycleProvider> lifecycle;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 注入RxLifecycle生命周期
     */
    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    /**
     * The provider last injected, or null if none was injected or it has been collected.
     */
    public LifecycleProvider getLifecycleProvider() {
        return lifecycle == null ? null : lifecycle.get();
    }

    /**
     * Called by the owner after its views are set up. Subclasses subscribe to bus events here.
     */
    public void registerRxBus() {
    }

    /**
     * Called by the owner when it is destroyed. Subclasses drop their bus subscriptions here.
     */
    public void removeRxBus() {
    }

    /**
     * Runs when the observed owner is destroyed. Overrides need no annotation of their own.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }
}
