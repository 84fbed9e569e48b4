/*
 * Loads order data for one order page: a list query with a cache option, a search by order number,
 * and an income estimate for one order. Each method builds a NoHttp request, passes it to AppApi
 * with a listener and returns nothing. Results are posted to one of two LiveData fields. The list
 * and the search both post to orderBeanMutableLiveData, so an observer sees whichever finished
 * last. Outcomes are coded in the OrderBean status: 0 for success, -2 for a server error with its
 * message, -3 for a failed request.
 */
package com.renvelia.collage.order.ui

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.renvelia.collage.base.bean.OrderIncomeDetail
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.order.bean.OrderBean
import com.renvelia.collage.util.http.RequestPath
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.base.BaseViewModel
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

class OrderPagerViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Filled by both getOrderList and getSearchOrderList. Observers must read the status to tell
     * success from the two failure kinds.
     */
    val orderBeanMutableLiveData = MutableLiveData<OrderBean>()
    /**
     * Null means no detail is available. This covers an empty response, a server error and a
     * failed request alike.
     */
    val orderIncomeDetailMutableLiveData = MutableLiveData<OrderIncomeDetail.DataBean?>()

    /**
     * 获取订单列表
     * @param belongId 所属
     * @param platformId 平台
     * @param exceptId 为0时优先使用缓存
     * @param statusId 状态
     */
    fun getOrderList(belongId: String, platformId: String, statusId: String?, exceptId: Int, loading: Boolean, isOnlyNet: Boolean) {
        val mRequest = NoHttp.createStringRequest(RequestPath.BASE_URL + "/order/query1", RequestMethod.GET)
        mRequest.add("belongId", belongId)
        mRequest.add("platformId", platformId)
        mRequest.add("statusId", statusId)
        // exceptId is sent to the server as is, and also decides the cache flag passed below.
        mRequest.add("exceptId", exceptId)
        // 1000 * 40 gives 40 000 ms for both connecting and reading.
        mRequest.setConnectTimeout(1000 * 40 /*毫秒*/)
        mRequest.setReadTimeout(1000 * 40 /*毫秒*/)
        // The flag exceptId == 0 is true only for 0. For example, exceptId 0 passes true and
        // exceptId 20 passes false; loading and the trailing true are fixed per call.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication<Application>(), mRequest, "/order/query1", loading, exceptId == 0, true, object : HttpListener<String> {
            override fun onSucceed(message: String, data: String) {
                // If the parsed bean is null, the safe calls skip the status and the platform
                // stamp, and null itself is posted.
                val orderBean = MyGson.getInstance().gson.fromJson(data, OrderBean::class.java)
                orderBean?.setStatus(0)
                if (orderBean?.data?.list != null) {
                    // Every item gets the platformId this request was made with, overwriting any
                    // value parsed from the JSON.
                    orderBean.data?.list?.forEach { dataBean -> dataBean.platformId = platformId }
                }
                orderBeanMutableLiveData.postValue(orderBean)

            }

            // Status -2 carries the server's message text.
            override fun onError(resultCode: String, errMsg: String) {
                val orderBean = OrderBean()
                orderBean.setStatus(-2)
                orderBean.setErrorMsg(errMsg)
                orderBeanMutableLiveData.postValue(orderBean)
            }

            // Status -3 stores the whole response through setErrorMsg rather than a message
            // string.
            override fun onFailed(what: Int, response: Response<String>) {
                val orderBean = OrderBean()
                orderBean.setStatus(-3)
                orderBean.setErrorMsg(response)
                orderBeanMutableLiveData.postValue(orderBean)
            }
        })
    }

    /**
     * 搜索订单列表
     * @param belongId 所属
     * @param platformId 平台
     */
    fun getSearchOrderList(orderSn: String, belongId: String, platformId: String) {
        val mRequest = NoHttp.createStringRequest(RequestPath.BASE_URL + "/order/search", RequestMethod.POST)
        mRequest.add("orderSn", orderSn)
        mRequest.add("belongId", belongId)
        mRequest.add("platformId", platformId)
        mRequest.setConnectTimeout(1000 * 40 /*毫秒*/)
        mRequest.setReadTimeout(1000 * 40 /*毫秒*/)
        AppApi.getInstance().addRequest(getApplication<Application>(), mRequest, "/order/search", object : HttpListener<String> {
            override fun onSucceed(message: String, data: String) {
                // Unlike getOrderList, the items are posted as parsed, with no platformId written
                // onto them.
                val orderBean = MyGson.getInstance().gson.fromJson(data, OrderBean::class.java)
                orderBean?.setStatus(0)
                orderBeanMutableLiveData.postValue(orderBean)

            }

            override fun onError(resultCode: String, errMsg: String) {
                val orderBean = OrderBean()
                orderBean.setStatus(-2)
                orderBean.setErrorMsg(errMsg)
                orderBeanMutableLiveData.postValue(orderBean)
            }

            override fun onFailed(what: Int, response: Response<String>) {
                val orderBean = OrderBean()
                orderBean.setStatus(-3)
                orderBean.setErrorMsg(response)
                orderBeanMutableLiveData.postValue(orderBean)
            }
        }, true)
    }

    /**
     * 订单预估收益详情
     *
     * @param orderSnCopy
     * 订单sn
     */
    fun getOrderDetail(orderSnCopy: String?) {
        // No timeouts are set on this request, unlike the list and search requests.
        var mRPath = "/order/expect/detail";
        val mRequest = NoHttp.createStringRequest(RequestPath.BASE_URL + mRPath, RequestMethod.GET)
        mRequest.add("orderSn", orderSnCopy)
        AppApi.getInstance().addRequest(getApplication<Application>(), mRequest, mRPath, object : HttpListener<String> {
            override fun onSucceed(message: String, data: String) {
                val detailBean = MyGson.getInstance().gson.fromJson(data, OrderIncomeDetail::class.java)
                // A null bean and a bean with null data both end up as a posted null.
                if (detailBean == null || detailBean.data == null) {
                    orderIncomeDetailMutableLiveData.postValue(null)
                } else {
                    orderIncomeDetailMutableLiveData.postValue(detailBean.data)
                }
            }

            override fun onError(resultCode: String, errMsg: String) {
                // Only the error path shows a toast; onFailed posts null without one.
                DToast.toast(errMsg)
                orderIncomeDetailMutableLiveData.postValue(null)
            }

            override fun onFailed(what: Int, response: Response<String>) {
                orderIncomeDetailMutableLiveData.postValue(null)
            }
        }, true)
    }
}
