/*
 * Holds three LiveData streams the activity observes: activity info, goods lists and a share QR
 * code. It fills them from HTTP GET requests. Each successful response is parsed with Gson and
 * posted, and most failures post null so the observer still runs. The valid and invalid lists
 * share one LiveData, so the activity tells their results apart by its own status, not by the
 * value.
 */
package com.renvelia.collage.business.free;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.goods.free.FreeGoodsBean;
import com.renvelia.collage.base.bean.goods.free.FreeInfoBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.share.bean.QrCodeBean;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class FreeGoodsViewModel extends BaseViewModelImpl {
    /**
     * postValue can be called from any thread; if several values are posted before the main thread
     * runs, observers see only the last.
     */
    private MutableLiveData<FreeInfoBean> infoBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Fed by both getFreeValidList and getFreeInValidList.
     */
    private MutableLiveData<FreeGoodsBean> freeGoodsBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<QrCodeBean> shareUserQrBeanLiveData = new MutableLiveData<>();

    public FreeGoodsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<FreeInfoBean> getInfoBeanMutableLiveData() {
        return infoBeanMutableLiveData;
    }

    public MutableLiveData<FreeGoodsBean> getFreeGoodsBeanMutableLiveData() {
        return freeGoodsBeanMutableLiveData;
    }

    public MutableLiveData<QrCodeBean> getShareUserQrBeanLiveData() {
        return shareUserQrBeanLiveData;
    }

    public void getFreeSubInfo() {
        String uri = "/goods/act/freeSub/info";
        Request<String> req = NoHttp.createStringRequest(RequestPath.BASE_URL.concat(uri), RequestMethod.GET);
        // Uses AppApi's cache-first call; both failure paths post null, which the activity's info
        // observer ignores.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), req, uri, false, true, false, new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                FreeInfoBean infoBean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<FreeInfoBean>() {
                }.getType());
                getInfoBeanMutableLiveData().postValue(infoBean);
            }

            @Override
            public void onError(String url, String message) {
                getInfoBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getInfoBeanMutableLiveData().postValue(null);
            }
        });
    }

    /**
     * @Title 请求可用的免费参補数据
     * @Params type=1 免费;type=2 补贴
     */
    public void getFreeValidList(int type) {
        // Offline, null is posted without a request so the activity's observer still runs and
        // resets its state.
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            getFreeGoodsBeanMutableLiveData().postValue(null);
            return;
        }
        String uri = "/goods/act/freeSub/validList";
        Request<String> req = NoHttp.createStringRequest(RequestPath.BASE_URL.concat(uri), RequestMethod.GET);
        req.add("type", type);
        AppApi.getInstance().addRequest(getApplication(), req, uri, new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                FreeGoodsBean dataBean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<FreeGoodsBean>() {
                }.getType());
                // Posts into the same LiveData as the invalid list.
                getFreeGoodsBeanMutableLiveData().postValue(dataBean);
            }

            @Override
            public void onError(String url, String message) {
                getFreeGoodsBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getFreeGoodsBeanMutableLiveData().postValue(null);
            }
        }, true);
    }

    /**
     * No network check here, because the activity's getGoods checks before calling; count carries
     * the page number.
     */
    public void getFreeInValidList(int type, int count) {
        String uri = "/goods/act/freeSub/invalidList";
        Request<String> req = NoHttp.createStringRequest(RequestPath.BASE_URL.concat(uri), RequestMethod.GET);
        req.add("type", type);
        req.add("count", count);
        AppApi.getInstance().addRequest(getApplication(), req, uri, new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                FreeGoodsBean dataBean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<FreeGoodsBean>() {
                }.getType());
                getFreeGoodsBeanMutableLiveData().postValue(dataBean);
            }

            @Override
            public void onError(String url, String message) {
                getFreeGoodsBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getFreeGoodsBeanMutableLiveData().postValue(null);
            }
        }, false);
    }

    /**
     * @Title: 请求分享链接二维码
     */
    public void getQrCode(int type, String mcode) {
        String uri = "/system/share/qrcode";
        Request<String> req = NoHttp.createStringRequest(RequestPath.BASE_URL.concat(uri), RequestMethod.GET);
        req.add("type", type);
        req.add("mcode", mcode);
        AppApi.getInstance().addRequest(getApplication(), req, uri, new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                // Status 0 on success and -3 on HTTP failure let the two outcomes be told apart,
                // though the activity itself only looks for a URL.
                QrCodeBean shareBean = MyGson.getInstance().getGson().fromJson(response, QrCodeBean.class);
                if (shareBean != null)
                    shareBean.setStatus(0);
                getShareUserQrBeanLiveData().postValue(shareBean);
            }

            @Override
            public void onError(String url, String message) {
                // onError only shows the message and posts nothing, so the activity's observer
                // does not fire and no failure toast follows.
                DToast.toast(message);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // HTTP failure posts a bean with status -3 and the failed response attached,
                // rather than null.
                QrCodeBean bean = new QrCodeBean();
                bean.setStatus(-3);
                bean.setErrorMsg(response);
                getShareUserQrBeanLiveData().postValue(bean);
            }
        },true);
    }

}
