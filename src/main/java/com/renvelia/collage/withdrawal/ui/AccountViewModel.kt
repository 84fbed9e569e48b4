/*
 * Fetches the account list from "/income/account/info" and publishes it through the accountBean
 * LiveData that AccountActivity observes. On success the response data is parsed into an
 * AccountBean; on failure or error, null is posted, which the activity shows as the "no data"
 * view. postValue is used, so the callbacks may run off the main thread.
 */
package com.renvelia.collage.withdrawal.ui

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.RequestPath
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.collage.withdrawal.bean.AccountBean
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

class AccountViewModel(application: Application) : BaseViewModelImpl(application) {

    /**
     * accountData() returns this same instance, so observing either one works the same way.
     */
    val accountBean: MutableLiveData<AccountBean> = MutableLiveData()
    fun accountData(): MutableLiveData<AccountBean> {
        return accountBean
    }

    fun getAccountData(loading: Boolean, onlyNet: Boolean) {
        val baseurl = RequestPath.BASE_URL + "/income/account/info"
        val request = NoHttp.createStringRequest(baseurl,
                RequestMethod.GET)
        // The relative path is passed along with the full request URL; loading and the two true
        // flags are forwarded unchanged.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication<Application>(), request,
                "/income/account/info", loading, true, true,
                object :HttpListener<String> {
                    override fun onSucceed(messge: String, data: String) {
                        // Only the data string is parsed; the message is not used.
                        val bean: AccountBean = MyGson.getInstance().getGson().fromJson(data, AccountBean::class.java)
                        accountData().postValue(bean)
                    }

                    override fun onFailed(what: Int, response: Response<String>) {
                        accountData().postValue(null)
                    }

                    override fun onError(resultCode: String, messge: String) {
                        accountData().postValue(null)
                    }
                })
    }
}
