/*
 * Sends the phone-flow POST requests as NoHttp string requests through AppApi, against
 * RequestPath.BASE_URL plus a path that is also passed as the addRequest key. Each request carries
 * "mobile", and all but the code request add "yzm". Bind and change report through LiveData: a
 * parsed UpgradeBean or the submitted mobile on success, null on failure or error. The code
 * request and the code check post true on LiveEventBus tags and emit nothing when they fail.
 * onError shows the server message with DToast.
 */
package com.renvelia.collage.withdrawal.ui

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.jeremyliao.liveeventbus.LiveEventBus
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.user.UpgradeBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.constant.BaseEventBus
import com.renvelia.collage.util.http.RequestPath
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.DLog
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

class BindPhoneViewModel(application: Application) : BaseViewModelImpl(application) {
    /**
     * Receives null on failure or error, so observers must treat null as "no update".
     */
    private val upgradeBeanMutableLiveData = MutableLiveData<UpgradeBean>()
    /**
     * Carries the number that was submitted, or null when the change fails.
     */
    private  val upgradeMobileMutableLiveData= MutableLiveData<String>()

    fun getUpgradeBeanMutableLiveData(): MutableLiveData<UpgradeBean> {
        return upgradeBeanMutableLiveData
    }

    fun getUpgradeMobileMutableLiveData(): MutableLiveData<String>{
        return upgradeMobileMutableLiveData
    }

    /**
     * 获取短信验证码
     */
    fun getCode(mobile: String?, isBind: Boolean) {
        // Bind uses the login path; change and verify both pass false and use the member path.
        val path = if (isBind) "/user/login/myzm" else "/user/member/yzm"
        val request = NoHttp.createStringRequest(RequestPath.BASE_URL + path, RequestMethod.POST)
        request.add("mobile", mobile)
        val baseHttpManager = AppApi.getInstance()
        baseHttpManager.addRequest(getApplication(), request, path, object : HttpListener<String> {

            override fun onSucceed(messge: String, data: String) {
                // The activity observes this tag to start the countdown and enable code entry.
                LiveEventBus.get().with(BaseEventBus.Tag.PHONE_CODE_SUCCESS, Boolean::class.java).post(true)
            }

            // Nothing is posted here, so the countdown never starts and code entry stays disabled.
            override fun onFailed(what: Int, response: Response<String>) {

            }

            override fun onError(resultCode: String, messge: String) {
                DToast.toast(messge)
            }
        }, true)
    }

    /**
     * 绑定手机号码
     */
    fun bindPhone(mobile: String?, msgCode: String?) {
        val request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/user/login/mbind", RequestMethod.POST)
        request.add("mobile", mobile)
        request.add("yzm", msgCode)
        val baseHttpManager = AppApi.getInstance()
        baseHttpManager.addRequest(getApplication(), request, "/user/login/mbind", object : HttpListener<String> {
            override fun onSucceed(messge: String, data: String) {
                // The raw data string is parsed into UpgradeBean; the activity reads its user from
                // getData().
                val bean = MyGson.getInstance()!!.gson.fromJson<UpgradeBean>(data, UpgradeBean::class.java)
                upgradeBeanMutableLiveData.postValue(bean)
            }

            override fun onFailed(what: Int, response: Response<String>) {
                // Null tells the activity to skip the local profile update.
                upgradeBeanMutableLiveData.postValue(null)
            }

            override fun onError(resultCode: String, messge: String) {
                DToast.toast(messge)
                upgradeBeanMutableLiveData.postValue(null)
            }
        }, true)
    }

    /**
     * 修改手机号码
     */
    fun changePhone(mobile: String?, msgCode: String?) {
        val request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/user/member/mobile/save", RequestMethod.POST)
        request.add("mobile", mobile)
        request.add("yzm", msgCode)
        val baseHttpManager = AppApi.getInstance()
        baseHttpManager.addRequest(getApplication(), request, "/user/member/mobile/save", object : HttpListener<String> {
            override fun onSucceed(messge: String, data: String) {
              // Posts the submitted number rather than anything parsed from data; the activity
              // writes it into the stored user.
              upgradeMobileMutableLiveData.postValue(mobile)
            }

            override fun onFailed(what: Int, response: Response<String>) {
                upgradeMobileMutableLiveData.postValue(null)
            }

            override fun onError(resultCode: String, messge: String) {
                DToast.toast(messge)
                upgradeMobileMutableLiveData.postValue(null)
            }
        }, true)
    }

    /**
     * 验证手机号码
     */
    fun checkCode(mobile: String?, yzm: String?) {
        // The same string serves as the URL suffix and the addRequest key.
        var success = "/user/member/yzm/check"
        val request = NoHttp.createStringRequest(RequestPath.BASE_URL +success, RequestMethod.POST)
        request.add("mobile", mobile)
        request.add("yzm", yzm)
        val baseHttpManager = AppApi.getInstance()
        baseHttpManager.addRequest(getApplication(), request, success, object : HttpListener<String> {
            override fun onSucceed(messge: String, data: String) {
                DLog.d("data=" + data)
                // The activity reacts by reopening the bind-phone route. The failure callbacks
                // post nothing, so the screen stays open.
                LiveEventBus.get().with(BaseEventBus.Tag.CHANGE_PHONE_CHECK_CODE_SUCCESS, Boolean::class.java).post(true)
            }

            override fun onFailed(what: Int, response: Response<String>) {
            }

            override fun onError(resultCode: String, messge: String) {
                DToast.toast(messge)
            }
        }, true)
    }
}
