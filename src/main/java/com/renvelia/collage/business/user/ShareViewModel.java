/*
 * Fetches sharing data from the server (the poster list, a short link, QR code images and
 * earnings) and publishes each parsed result through its own LiveData for screens to observe. Each
 * request goes through AppApi with its path as the tag. On success the JSON string is parsed with
 * Gson and stamped with status 0. A failed HTTP response becomes an empty bean with status -3 that
 * carries the response. Error callbacks only toast, except for earnings. Observers must read the
 * status field to tell real data from a failure bean.
 */
package com.renvelia.collage.business.user;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.share.bean.PosterListBean;
import com.renvelia.collage.business.share.bean.QrCodeBean;
import com.renvelia.collage.business.share.bean.ShareShortUrlBean;
import com.renvelia.collage.business.share.bean.UserProfitBean;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class ShareViewModel extends BaseViewModelImpl {

    /**
     * There is one LiveData per request kind. The QR code has two, one for type 1 and one for type
     * 2, so one type's result never overwrites the other's.
     */
    private MutableLiveData<PosterListBean> posterListBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<ShareShortUrlBean> shortUrlBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<QrCodeBean> shareDiTuiQrBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<QrCodeBean> shareUserQrBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<UserProfitBean> userProfitBeanLiveData = new MutableLiveData<>();


    public ShareViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<PosterListBean> getPosterListBeanMutableLiveData() {
        return posterListBeanMutableLiveData;
    }

    public MutableLiveData<ShareShortUrlBean> getShortUrlBeanLiveData() {
        return shortUrlBeanLiveData;
    }

    public MutableLiveData<QrCodeBean> getShareDiTuiQrBeanLiveData() {
        return shareDiTuiQrBeanLiveData;
    }

    public MutableLiveData<QrCodeBean> getShareUserQrBeanLiveData() {
        return shareUserQrBeanLiveData;
    }

    public MutableLiveData<UserProfitBean> getUserProfitBeanLiveData() {
        return userProfitBeanLiveData;
    }

    /**
     * description: 获取海报列表
     **/
    public void getPosterList() {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/system/share/list"), RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/system/share/list", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String result) {
                PosterListBean posterListBean = MyGson.getInstance().getGson().fromJson(result, PosterListBean.class);
                if (posterListBean != null) {
                    posterListBean.setStatus(0);
                }
                // Gson returns null for an empty body, and in that case null is posted with no
                // status, so observers must handle null as well as the status-coded beans.
                getPosterListBeanMutableLiveData().postValue(posterListBean);
            }

            @Override
            public void onError(String tag, String msg) {
                // Only a toast is shown here, so observers receive no value at all for this
                // outcome.
                DToast.toast(msg);
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {
                // A new bean with status -3 and the raw response takes the place of data, letting
                // observers tell an HTTP failure apart from a success with status 0.
                PosterListBean posterListBean = new PosterListBean();
                posterListBean.setStatus(-3);
                posterListBean.setErrorMsg(response);
                getPosterListBeanMutableLiveData().postValue(posterListBean);
            }
        }, true);
    }

    /**
     * description: 获取短链接
     * mcode
     **/
    public void getShortUrl(String mcode) {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/system/share/url"), RequestMethod.GET);
        // mcode is sent as a query parameter of the GET request.
        request.add("mcode", mcode);
        AppApi.getInstance().addRequest(getApplication(), request, "/system/share/url", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String result) {
                ShareShortUrlBean shareShortUrlBean = MyGson.getInstance().getGson().fromJson(result, ShareShortUrlBean.class);
                if (shareShortUrlBean != null) {
                    shareShortUrlBean.setStatus(0);
                }
                getShortUrlBeanLiveData().postValue(shareShortUrlBean);
            }

            @Override
            public void onError(String tag, String msg) {
                DToast.toast(msg);
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {
                ShareShortUrlBean shareShortUrlBean = new ShareShortUrlBean();
                shareShortUrlBean.setStatus(-3);
                shareShortUrlBean.setErrorMsg(response);
                getShortUrlBeanLiveData().postValue(shareShortUrlBean);
            }
        }, true);
    }

    /**
     * description: 获取二维码图片地址
     * type 1 地推二维码，2 用户二维码
     * mcode
     **/
    public void getQrCode(int type, String mcode) {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/system/share/qrcode"), RequestMethod.GET);
        request.add("type", type);
        request.add("mcode", mcode);
        AppApi.getInstance().addRequest(getApplication(), request, "/system/share/qrcode", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String result) {
                QrCodeBean qrCodeBean = MyGson.getInstance().getGson().fromJson(result, QrCodeBean.class);
                if (qrCodeBean != null) {
                    qrCodeBean.setStatus(0);
                }
                // Routing uses the type captured from the enclosing call. Type 1 posts to the
                // first QR LiveData and type 2 to the second. Any other value parses the response
                // but posts nothing.
                if (type == 1) {
                    getShareDiTuiQrBeanLiveData().postValue(qrCodeBean);
                } else if (type == 2) {
                    getShareUserQrBeanLiveData().postValue(qrCodeBean);
                }
            }

            @Override
            public void onError(String tag, String msg) {
                DToast.toast(msg);
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {
                QrCodeBean qrCodeBean = new QrCodeBean();
                qrCodeBean.setStatus(-3);
                qrCodeBean.setErrorMsg(response);
                // The failure bean is routed by the same type check, so a type other than 1 or 2
                // also leaves both QR LiveData untouched on failure.
                if (type == 1) {
                    getShareDiTuiQrBeanLiveData().postValue(qrCodeBean);
                } else if (type == 2) {
                    getShareUserQrBeanLiveData().postValue(qrCodeBean);
                }
            }
        }, true);
    }

    /**
     * description: 我的收益
     **/
    public void getMyEarning(String mcode){
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/system/share/money"), RequestMethod.GET);
        request.add("mcode", mcode);
        AppApi.getInstance().addRequest(getApplication(), request, "/system/share/money", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String result) {
                UserProfitBean orderListBean = MyGson.getInstance().getGson().fromJson(result, UserProfitBean.class);
                if (orderListBean != null) {
                    orderListBean.setStatus(0);
                }
                getUserProfitBeanLiveData().postValue(orderListBean);
            }

            @Override
            public void onError(String tag, String msg) {
                // Unlike the other requests, an earnings error is posted as a bean with status -2
                // and the message. Observers can therefore tell three outcomes apart: 0, -2 and
                // -3.
                UserProfitBean orderListBean = new UserProfitBean();
                orderListBean.setStatus(-2);
                orderListBean.setErrorMsg(msg);
                getUserProfitBeanLiveData().postValue(orderListBean);
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {
                UserProfitBean orderListBean = new UserProfitBean();
                orderListBean.setStatus(-3);
                orderListBean.setErrorMsg(response);
                getUserProfitBeanLiveData().postValue(orderListBean);
            }
        }, true);
    }

}
