/*
 * Loads the list of order types for a view model: getOrderType sends a GET to the type endpoint
 * through AppApi with a cache-first request, and publishes the outcome on
 * orderTypeMutableLiveData. A successful response body is parsed with Gson into OrderTypeBean. A
 * failure or error publishes null, so observers of getOrderTypeData must handle null.
 */
package com.renvelia.collage.order.ui

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.order.bean.OrderTypeBean
import com.renvelia.collage.util.http.RequestPath
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

class OrderViewModel(application: Application) : BaseViewModelImpl(application) {
    val orderTypeMutableLiveData: MutableLiveData<OrderTypeBean> = MutableLiveData<OrderTypeBean>()

    fun getOrderTypeData(): MutableLiveData<OrderTypeBean> {
        return orderTypeMutableLiveData
    }

    fun getOrderType() {
        val request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/order/query/type", RequestMethod.GET)
        // The string passed here is the same path as the URL suffix and acts as the key for the
        // cached copy.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication<Application>(), request, "/order/query/type", false, true, false, object : HttpListener<String> {
            override fun onSucceed(messge: String, data: String) {
                val type: OrderTypeBean = MyGson.getInstance().getGson().fromJson<OrderTypeBean>(data, OrderTypeBean::class.java)
                // postValue is used because the callback may not run on the main thread; observers
                // receive the value on the main thread.
                getOrderTypeData().postValue(type)
            }

            override fun onFailed(what: Int, response: Response<String>) {
                getOrderTypeData().postValue(null)
            }

            override fun onError(resultCode: String, messge: String) {
                getOrderTypeData().postValue(null)
            }
        })
    }
}
