/*
 * Fetches the income totals with a parameterless GET to /income/total/v2 through AppApi's
 * cache-first request. It publishes the parsed NewIncomeTotalBean, or null, through
 * newIncomeTotalBeanMutableLiveData, which IncomeActivity observes to build its tabs.
 */
package com.renvelia.collage.income.ui

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.income.bean.NewIncomeTotalBean
import com.renvelia.collage.util.http.RequestPath
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

class IncomeViewModel(application: Application) : BaseViewModelImpl(application) {

    /**
     * Null stands for a failed request; after success it holds the whole parsed reply.
     */
    val newIncomeTotalBeanMutableLiveData = MutableLiveData<NewIncomeTotalBean?>()

    fun getIncomeTotalV2(){
        val request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/income/total/v2",RequestMethod.GET)
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(),request,"/income/total/v2",
            false,true,false,object : HttpListener<String> {
                override fun onSucceed(messge: String, data: String) {
                    val gson = MyGson.getInstance().getGson()
                    val newIncomeTotalBean =
                        gson.fromJson<NewIncomeTotalBean>(data, NewIncomeTotalBean::class.java)
                    // postValue lets the network callback publish from any thread.
                    newIncomeTotalBeanMutableLiveData.postValue(newIncomeTotalBean)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    // A null bean reaches the activity's observer as data with no income types, so
                    // no tabs are rebuilt.
                    newIncomeTotalBeanMutableLiveData.postValue(null)
                }

                override fun onError(resultCode: String, messge: String) {
                    newIncomeTotalBeanMutableLiveData.postValue(null)
                }

            })
    }

}
