/*
 * Posts the account number and name to the alipay check endpoint and exposes the parsed reply as
 * LiveData for AliPayVerifyActivity to observe. A successful reply is parsed with the shared Gson
 * instance and posted; an error only shows a toast and emits nothing.
 */
package com.renvelia.collage.withdrawal.ui

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.RequestPath
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.collage.withdrawal.bean.AliPayVerifyBean
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

/**
 * 验证支付宝
 */
class AliPayVerifyViewModel(application: Application) :BaseViewModelImpl(application) {

    private val aliPayBeanMutableLiveData = MutableLiveData<AliPayVerifyBean>()
    /**
     * Returns the mutable instance itself, so an observer holding it could also set values.
     */
    fun getAliPayBeanMutableLiveData(): MutableLiveData<AliPayVerifyBean> = aliPayBeanMutableLiveData

    fun aliPayCheck(accountNum:String, accountName:String){
        val request = NoHttp.createStringRequest(
                RequestPath.BASE_URL + "/income/account/alipay/check",
                RequestMethod.POST
        )
        request.add("accountNum",accountNum)
        request.add("accountName",accountName)
        // AppApi queues the request with the application context, and success, error and failure
        // are reported back through this HttpListener.
        AppApi.getInstance().addRequest(getApplication(),request,"/income/account/alipay/check",object : HttpListener<String>{
            override fun onSucceed(messge: String, data: String) {
                val aliPayVerifyBean = MyGson.getInstance().gson.fromJson(data,AliPayVerifyBean::class.java)
                // postValue works from any thread and hands the value to the main thread; if
                // several posts arrive before it runs, observers see only the last one.
                aliPayBeanMutableLiveData.postValue(aliPayVerifyBean)
            }

            override fun onError(resultCode: String, messge: String) {
                // The server message is shown as it is and the LiveData stays unchanged, so the
                // activity does not navigate.
                DToast.toast(messge)
            }

            override fun onFailed(what: Int, response: Response<String>) {

            }

        },true)
    }
}
