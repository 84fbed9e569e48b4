/*
 * Holds the discovery home screen's data and its activity timer. getDisIncome and getDisType fetch
 * the earnings record and the type list and post the results to LiveData. null is posted on
 * failure or when offline, so observers must handle null. A repeating Rx interval reports activity
 * once a minute. resetStatus stops or restarts it and sets isDestroy, which each tick checks
 * before reporting, and onDestroy shuts the timer down for good.
 */
package com.renvelia.collage.business.discovery;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.discovery.bean.DisIncomeBean;
import com.renvelia.collage.business.discovery.bean.DisTypeBean;
import com.renvelia.collage.util.event.ActiveBiz;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 发现主页面
 */
public class DiscoverViewModel extends BaseViewModelImpl {
    /**
     * 是否已销毁或停止上报
     */
    public boolean isDestroy = false;
    /**
     * Observed by the screen and posted from network callbacks, hence postValue, which may be
     * called from any thread.
     */
    private MutableLiveData<DisIncomeBean> disIncomeBeanMutableData = new MutableLiveData<>();
    private MutableLiveData<DisTypeBean.Data> disTypeBeanMutableLiveData = new MutableLiveData<>();

    public DiscoverViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<DisIncomeBean> getDisIncomeBeanMutableData() {
        return disIncomeBeanMutableData;
    }

    public MutableLiveData<DisTypeBean.Data> getDisTypeBeanMutableLiveData() {
        return disTypeBeanMutableLiveData;
    }
    //发现数据上报
    private CompositeDisposable reportDiscover = new CompositeDisposable();

    /**
     * 我的赚钱记录
     */
    public void getDisIncome() {
        Request request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat(
                "/goods/discover/income"), RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/discover/income",
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String result) {
                        DisIncomeBean disIncomeBean = MyGson.getInstance().getGson().fromJson(result, new TypeToken<DisIncomeBean>() {
                        }.getType());
                        getDisIncomeBeanMutableData().postValue(disIncomeBean);
                    }

                    @Override
                    public void onError(String what, String error) {
                        // onError and onFailed both post null, so a null value means the request
                        // did not succeed.
                        getDisIncomeBeanMutableData().postValue(null);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getDisIncomeBeanMutableData().postValue(null);
                    }
                }, false);
    }

    /**
     * 获取发现首页类型
     */
    public void getDisType() {
        // When offline, no request is made and null is posted at once, giving observers the same
        // signal as a failed fetch.
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            getDisTypeBeanMutableLiveData().postValue(null);
            return;
        }
        DiscoverBiz.getInstance().getDisType(getApplication(), new DiscoverBiz.OnDiscoverListaner() {
            @Override
            public void setTypeData(DisTypeBean.Data data) {
                getDisTypeBeanMutableLiveData().postValue(data);
            }
        });
    }

    /**
     * 发现页活跃度上报，1分钟上报一次
     */
    void discoverActiveReport() {
        // The first report comes 60 seconds after this call, then one every 60 seconds; the ticks
        // are delivered on the main thread.
        reportDiscover.add(Observable
                .interval(60L, 60L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Lets a tick that is already queued skip its report after a stop.
                        if (isDestroy) {
                            return;
                        }
                        ActiveBiz.INSTANCE.activeReport(BaseApplication.getInstance(), 3, "");
                    }
                }));
    }

    /**
     * 设置状态
     */
    void resetStatus(boolean needStop) {
        // true stops the timer: the flag is set, and every timer is disposed and removed. false
        // resumes it: the flag is cleared and, only when none is running, a new timer starts, so
        // the minute count restarts from zero.
        this.isDestroy = needStop;
        if (needStop) {
            reportDiscover.clear();
        } else if (reportDiscover.size() == 0) {
            discoverActiveReport();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear runs before dispose. After dispose, any later add from resetStatus is disposed at
        // once, so no timer outlives the view model.
        isDestroy = true;
        reportDiscover.clear();
        reportDiscover.dispose();
    }
}
