/*
 * Fetches several separate resources from the server and posts each result to its own LiveData for
 * views to observe. Each public method builds one request, sends it through AppApi with an
 * HttpListener, and turns the three callbacks into a posted value. postValue is used so that
 * posting works from any thread. The methods share no state beyond these LiveData fields and can
 * be called in any order. Failures are reported differently: icons and income post a bean with a
 * status, banner and task state post null, and the active icon posts nothing.
 */
package com.renvelia.collage.business.mine

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.active.ActiveInfoBean
import com.renvelia.collage.base.bean.icon.IconBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.business.mine.bean.MineIconBean
import com.renvelia.collage.business.mine.bean.PersonBannerBean
import com.renvelia.collage.business.money.bean.IncomeBean
import com.renvelia.collage.business.user.bean.TaskStateBean
import com.renvelia.collage.util.event.ActiveBiz
import com.renvelia.collage.util.http.RequestPath
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

class MineViewModel(application: Application) : BaseViewModelImpl(application) {
    val iconBeanMutableLiveData: MutableLiveData<IconBean> = MutableLiveData()
    val personBannerBeanMutableLiveData: MutableLiveData<PersonBannerBean> = MutableLiveData()
    val activeInfo = MutableLiveData<ActiveInfoBean>()
    val incomeBeanMutableLiveData: MutableLiveData<IncomeBean> = MutableLiveData()
    val mineIconBeanMutableLiveData: MutableLiveData<MineIconBean> = MutableLiveData()
    val taskBeanMutableLiveData: MutableLiveData<TaskStateBean> = MutableLiveData()

    fun getIconList() {
        val request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/system/icon/info", RequestMethod.GET)
                .apply {
                    this.add("placeId", "1")
                }
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/system/icon/info", true, true, false, 24, object : HttpListener<String> {
            override fun onSucceed(message: String, data: String) {
                // Gson's fromJson can return null, for example on an empty body. The safe-call
                // apply then skips setting the status, and null is posted.
                val iconBean = MyGson.getInstance().gson.fromJson(data, IconBean::class.java)?.apply {
                    this.status = 0
                }
                iconBeanMutableLiveData.postValue(iconBean)
            }

            override fun onFailed(what: Int, response: Response<String>) {
                // A new bean is built so observers still get a non-null value. It carries status
                // -3 and the error text taken from the response, while success sets 0.
                val iconBean = IconBean()
                iconBean.status = -3
                iconBean.setErrorMsg(response)
                iconBeanMutableLiveData.postValue(iconBean)
            }

            override fun onError(resultCode: String, resultMsg: String) {
                // onError builds the same kind of bean with status -2 and the message string the
                // callback receives.
                val iconBean = IconBean()
                iconBean.status = -2
                iconBean.setErrorMsg(resultMsg)
                iconBeanMutableLiveData.postValue(iconBean)
            }

        })
    }

    fun getBannerPersonal() {
        val request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/system/banner/personal", RequestMethod.POST)

        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/system/banner/personal", false, true, false, object : HttpListener<String> {
            override fun onSucceed(message: String, data: String) {
                // Unlike icons and income, no status is set here. Both failure callbacks post
                // null, so null is the only failure signal for the banner.
                val personBannerBean = MyGson.getInstance().gson.fromJson(data, PersonBannerBean::class.java)
                personBannerBeanMutableLiveData.postValue(personBannerBean)
            }

            override fun onFailed(what: Int, response: Response<String>) {
                personBannerBeanMutableLiveData.postValue(null)
            }

            override fun onError(resultCode: String, resultMsg: String) {
                personBannerBeanMutableLiveData.postValue(null)
            }
        })

    }

    fun getActiveData() {
        // Delegates entirely to ActiveBiz, passing the activeInfo LiveData. Nothing else in this
        // class writes to activeInfo.
        ActiveBiz.getActiveData(getApplication(), activeInfo)
    }

    fun getIncome() {
        val request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/income/info/v2", RequestMethod.GET)

        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/income/info/v2", false, true, false, object : HttpListener<String> {
            override fun onSucceed(message: String, data: String) {
                // Same success handling as getIconList: a null parse posts null, and any other
                // result gets status 0.
                val userInfoBean = MyGson.getInstance().gson.fromJson(data, IncomeBean::class.java)?.apply {
                    this.status = 0
                }
                incomeBeanMutableLiveData.postValue(userInfoBean)
            }

            override fun onFailed(what: Int, response: Response<String>) {
                val incomeBean = IncomeBean()
                incomeBean.status = -3
                incomeBean.setErrorMsg(response)
                incomeBeanMutableLiveData.postValue(incomeBean)
            }

            override fun onError(resultCode: String, resultMsg: String) {
                val incomeBean = IncomeBean()
                incomeBean.status = -2
                incomeBean.setErrorMsg(resultMsg)
                incomeBeanMutableLiveData.postValue(incomeBean)
            }
        })
    }

    fun getUserTaskState(showLoading: Boolean) {
        val request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/dtask/state", RequestMethod.GET)

        // Forwards showLoading where the other cache-first calls pass a fixed boolean, so the
        // caller chooses this value on each call.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/dtask/state", showLoading, true, false, object : HttpListener<String> {
            override fun onSucceed(message: String, data: String) {
                // The parsed bean is posted unchanged, with no status field set. Both failure
                // callbacks post null instead.
                val taskStateBean = MyGson.getInstance().gson.fromJson(data, TaskStateBean::class.java)
                taskBeanMutableLiveData.postValue(taskStateBean)
            }

            override fun onFailed(what: Int, response: Response<String>) {
                taskBeanMutableLiveData.postValue(null)
            }

            override fun onError(resultCode: String, resultMsg: String) {
                taskBeanMutableLiveData.postValue(null)
            }
        })
    }

    fun getActiveIconState() {
        val url = ""
        AppApi.getInstance().getSimpleString(getApplication(), url, false, object : HttpListener<String> {
            override fun onSucceed(message: String, data: String) {
                // Posts only when NullUtil.isNull rejects the body and the parsed bean is
                // non-null. Otherwise, and on both failures, nothing is posted, so observers keep
                // the last value.
                if (!NullUtil.isNull(data)) {
                    val bean = MyGson.getInstance().gson.fromJson(data, MineIconBean::class.java)
                    if (bean != null) {
                        mineIconBeanMutableLiveData.postValue(bean)
                    }
                }
            }

            override fun onFailed(what: Int, response: Response<String>) {
            }

            override fun onError(resultCode: String, resultMsg: String) {
            }

        })
    }
}
