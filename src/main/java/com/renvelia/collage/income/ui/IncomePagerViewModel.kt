/*
 * Loads the trend series for one income tab and publishes it through trendBeanMutableLiveData.
 * getIncomeTrend sends a GET to /income/trend/v2 with the income, platform, month and statistic
 * ids through AppApi's cache-first request. The listener parses the reply into a TrendBean with
 * the shared Gson instance.
 */
package com.renvelia.collage.income.ui

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.income.bean.TrendBean
import com.renvelia.collage.util.http.RequestPath
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

class IncomePagerViewModel(application: Application) : BaseViewModelImpl(application) {

    /**
     * Holds the latest trend, or null after a failed or errored request, so observers must accept
     * null.
     */
    val trendBeanMutableLiveData = MutableLiveData<TrendBean?>()

    fun getIncomeTrend(onlyNet:Boolean,incomeId:Int,platformId:Int,monthId:Int,statisId:Int){
        val request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/income/trend/v2",RequestMethod.GET)
        // Each id is added as a request parameter.
        request.add("incomeId",incomeId)
        request.add("platformId",platformId)
        request.add("monthId",monthId)
        request.add("statisId",statisId)
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(),request,"/income/trend/v2",
            false,true,true,object : HttpListener<String> {
                override fun onSucceed(messge: String, data: String) {
                    val gson = MyGson.getInstance().getGson()
                    val trendBean = gson.fromJson<TrendBean>(data, TrendBean::class.java)
                    // postValue is used because the callback may run off the main thread; LiveData
                    // delivers the value to observers on the main thread.
                    trendBeanMutableLiveData.postValue(trendBean)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    // Both failure paths post null, so observers are still notified rather than
                    // left waiting.
                    trendBeanMutableLiveData.postValue(null)
                }

                override fun onError(resultCode: String, messge: String) {
                    trendBeanMutableLiveData.postValue(null)
                }

            })
    }
}
