/*
 * Runs a once-per-second countdown and publishes each remaining count through a LiveData field.
 * countDown starts an RxJava timer, and cancel disposes it so that no further values are posted.
 */
package com.renvelia.collage.business.ad;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.libmvvmframe.utils.common.DLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AdvertViewModel extends BaseViewModelImpl {

    private Disposable subscribe;
    private MutableLiveData<Integer> timeCount = new MutableLiveData<>();

    public AdvertViewModel(@NonNull Application application) {
        super(application);
    }

    public void countDown(final int count){
        DLog.d("count = " + count);
        // The interval fires its first tick at once, then one per second, and take(count+1) keeps
        // ticks 0 through count. For example, count 3 posts 3, 2, 1, 0 over about three seconds.
        subscribe = Observable.interval(0,1, TimeUnit.SECONDS)
                .take(count+1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        int time = (count) - aLong.intValue();
                        DLog.d("time = " + time);
                        timeCount.postValue(time);
                    }
                });
    }

    public MutableLiveData<Integer> getTimeCount(){
        return timeCount;
    }

    public void cancel(){
        // Nulling the reference after dispose makes a second cancel call a no-op.
        if(subscribe != null){
            subscribe.dispose();
            subscribe = null;
        }
    }
}
