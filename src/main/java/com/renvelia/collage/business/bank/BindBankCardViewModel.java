/*
 * Sends a bank-card binding to the server and, on success, broadcasts IDENTIFY_BIND_SUCCESS on the
 * event bus, which closes BindBankCardActivity.
 */
package com.renvelia.collage.business.bank;

import android.app.Application;
import android.support.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class BindBankCardViewModel extends BaseViewModelImpl {
    public BindBankCardViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds a POST to BASE_URL plus /user/card/save carrying the four values as form fields:
     * name, bank_no, bank_name and sub_bank_name. The same path string is passed to AppApi and
     * comes back as the "what" argument in the callbacks.
     */
    public void saveBankCard(String ownName,String bankNo,String bankName,String subBankName){
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL+"/user/card/save", RequestMethod.POST);
        request.add("name",ownName);
        request.add("bank_no",bankNo);
        request.add("bank_name",bankName);
        request.add("sub_bank_name",subBankName);
        AppApi.getInstance().addRequest(getApplication(), request,"/user/card/save",new HttpListener<String>(){

            @Override
            public void onSucceed(String what, String response) {
                DLog.d("data=" + response);
                // The response body is only logged. Any reply that reaches onSucceed is treated as
                // success.
                LiveEventBus.get().with(BaseEventBus.Tag.IDENTIFY_BIND_SUCCESS, Boolean.class).post(true);
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onError(String what, String message) {
                // Error messages are shown to the user as a toast, and the binding screen stays
                // open.
                DToast.toast(message);
            }
        },true);
    }
}
