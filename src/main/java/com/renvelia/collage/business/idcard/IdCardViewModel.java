/*
 * Wraps the four POST requests the identity screen uses, and each one reports success by posting a
 * LiveEventBus tag that IdCardActivity observes instead of returning a value. The first three show
 * the server's error message as a toast, and changeCheckIdentifyFail reports nothing on error.
 * None of the four does anything when onFailed is called. Each request goes through
 * AppApi.addRequest with its path reused as the request tag.
 */
package com.renvelia.collage.business.idcard;

import android.app.Application;
import android.support.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.identify.IDCard;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class IdCardViewModel extends BaseViewModelImpl {

    public IdCardViewModel(@NonNull Application application) {
        super(application);
    }

    //获取验证码
    public void getCode(String mobile){
        // On success, PHONE_CODE_SUCCESS starts the countdown and enables the code field in the
        // activity.
        Request request= NoHttp.createStringRequest(RequestPath.BASE_URL+"/user/member/yzm", RequestMethod.POST);
        request.add("mobile",mobile);
        AppApi.getInstance().addRequest(getApplication(), request,"/user/member/yzm",new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                DLog.d("data="+response);
                LiveEventBus.get().with(BaseEventBus.Tag.PHONE_CODE_SUCCESS, Boolean.class).post(true);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }

            @Override
            public void onError(String what, String msg) {
                DToast.toast(msg);
            }
        },true);
    }

    //检验验证码是否正确
    public void checkCode(String mobile,String code){
        // Sends the mobile and the typed code, and on success PHONE_CHECK_CODE_SUCCESS sets
        // codeChecked in the activity.
        Request request= NoHttp.createStringRequest(RequestPath.BASE_URL+"/user/member/yzm/check", RequestMethod.POST);
        request.add("mobile",mobile);
        request.add("yzm",code);
        AppApi.getInstance().addRequest(getApplication(), request,"/user/member/yzm/check",new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                DLog.d("data="+response);
                LiveEventBus.get().with(BaseEventBus.Tag.PHONE_CHECK_CODE_SUCCESS, Boolean.class).post(true);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }

            @Override
            public void onError(String what, String msg) {
                DToast.toast(msg);
            }
        },true);
    }

    //绑定身份认证
    public void addIdentify(String name,String number,String mobile,String code,String cardPicFront,String cardPicBack){
        // Sends both photo URLs, whether newly uploaded or stored, with the fields and code. On
        // success IDENTIFY_BIND_SUCCESS closes the activity.
        Request request= NoHttp.createStringRequest(RequestPath.BASE_URL+"/user/member/add/infoIdenfiy",RequestMethod.POST);
        request.add("name",name);
        request.add("idNo",number);
        request.add("mobile",mobile);
        request.add("yzm",code);
        request.add("cardPicFront",cardPicFront);
        request.add("cardPicBack",cardPicBack);
        AppApi.getInstance().addRequest(getApplication(), request,"/user/member/add/infoIdenfiy",new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                DLog.d("addIdentify="+response);
                LiveEventBus.get().with(BaseEventBus.Tag.IDENTIFY_BIND_SUCCESS, Boolean.class).post(true);
            }
            @Override
            public void onFailed(int what, Response<String> response) {
            }

            @Override
            public void onError(String what, String msg) {
                DToast.toast(msg);
            }
        },true);
    }

    //绑定身份认证 失败时操作
    public void changeCheckIdentifyFail(){
        // No parameters are sent; the call depends only on the current user session.
        Request request= NoHttp.createStringRequest(RequestPath.BASE_URL+"/user/member/delete/fail",RequestMethod.POST);
        AppApi.getInstance().addRequest(getApplication(), request,"/user/member/delete/fail",new HttpListener<Object>() {
            @Override
            public void onSucceed(String what, String response) {
                //本地数据修改 角色为用户
                IDCard idCard= SPUtil.beanFromJson("id_card_info", IDCard.class);
                idCard.setIdentity_state(1);
                SPUtil.beanToJsonWriteShare("id_card_info",idCard);
                LiveEventBus.get().with(BaseEventBus.Tag.UPDATE_USER_PROFILE).post("success");
            }
            @Override
            public void onFailed(int what, Response<Object> response) {
            }

            @Override
            public void onError(String what, String msg) {
            }
        },false);
    }
}
