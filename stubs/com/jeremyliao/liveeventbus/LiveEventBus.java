/*
 * Stand-in for LiveEventBus 1.4 (not served by Maven Central): a bus of keyed MutableLiveData.
 * observe() only delivers values posted after it subscribed; observeSticky() also gets the last one.
 * With lifecycleObserverAlwaysActive(true) lifecycle observers keep receiving until their owner is
 * destroyed (not only while started).
 */
package com.jeremyliao.liveeventbus;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class LiveEventBus {

    private static final LiveEventBus INSTANCE = new LiveEventBus();

    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();
    private final Config config = new Config();
    private boolean alwaysActive = true;

    private LiveEventBus() {
    }

    public static LiveEventBus get() {
        return INSTANCE;
    }

    public Config config() {
        return config;
    }

    public synchronized <T> Observable<T> with(String key, Class<T> type) {
        BusLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusLiveData<>();
            bus.put(key, liveData);
        }
        return new Observable<>(liveData);
    }

    public Observable<Object> with(String key) {
        return with(key, Object.class);
    }

    public class Config {

        /**
         * The context is ignored and nothing is registered, so events stay inside this process,
         * while the library's supportBroadcast sets up broadcasts that carry events across
         * processes and apps.
         */
        public Config supportBroadcast(Context context) {
            return this;
        }

        public Config lifecycleObserverAlwaysActive(boolean active) {
            alwaysActive = active;
            return this;
        }
    }

    /** Counts every value set, so an observer can tell values posted before it subscribed. */
    private static class BusLiveData<T> extends MutableLiveData<T> {
        int version;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }
    }

    public class Observable<T> {
        private final BusLiveData<Object> liveData;

        Observable(BusLiveData<Object> liveData) {
            this.liveData = liveData;
        }

        public void post(T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveData.setValue(value);
            } else {
                // Off the main thread this uses LiveData.postValue, so several values posted
                // before the main thread runs collapse into the last one, while the library hands
                // each value to a main-thread Handler so none is dropped.
                liveData.postValue(value);
            }
        }

        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
            attach(owner, new SkipStaleObserver<>(liveData, observer));
        }

        public void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
            attach(owner, new SkipStaleObserver<>(liveData, observer, 0));
        }

        @SuppressWarnings("unchecked")
        private void attach(LifecycleOwner owner, final Observer<T> wrapper) {
            final Observer<Object> raw = (Observer<Object>) wrapper;
            if (!alwaysActive) {
                liveData.observe(owner, raw);
                return;
            }
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            liveData.observeForever(raw);
            owner.getLifecycle().addObserver(new GenericLifecycleObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        liveData.removeObserver(raw);
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
    }

    private static class SkipStaleObserver<T> implements Observer<T> {
        private final BusLiveData<Object> liveData;
        private final Observer<T> observer;
        private final int startVersion;

        SkipStaleObserver(BusLiveData<Object> liveData, Observer<T> observer) {
            this(liveData, observer, liveData.version);
        }

        SkipStaleObserver(BusLiveData<Object> liveData, Observer<T> observer, int startVersion) {
            this.liveData = liveData;
            this.observer = observer;
            this.startVersion = startVersion;
        }

        @Override
        public void onChanged(@Nullable T value) {
            if (liveData.version > startVersion) {
                observer.onChanged(value);
            }
        }
    }
}
