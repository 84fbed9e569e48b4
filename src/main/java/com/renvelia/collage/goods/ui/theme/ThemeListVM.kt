/*
 * Requests one page of theme entries for ThemeListActivity. It posts the Gson-parsed
 * SuperiorGoodsBean to hotActivityData, or null on any failure, and that activity observes the
 * LiveData. The page number goes out as the count query parameter. The same number also selects
 * the two flags passed to AppApi's cache-first request.
 */
package com.renvelia.collage.goods.ui.theme

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.goods.superiorgoods.SuperiorGoodsBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.RequestPath
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

class ThemeListVM(application: Application) : BaseViewModelImpl(application) {

    /**
     * Only getThemeListData writes this value.
     */
    val hotActivityData = MutableLiveData<SuperiorGoodsBean?>()

    /**
     * 获取主题列表
     */
    fun getThemeListData(loading: Boolean = false, count: Int) {

        val url = RequestPath.BASE_URL + "/goods/theme/youpin"
        val request = NoHttp.createStringRequest(url, RequestMethod.GET)
        // Count 1, a refresh, passes true, false below; any later page passes false, true.
        request.add("count", count)

        AppApi.getInstance()
                .addRequestUseCacheFirst(getApplication(), request,
                        "/goods/theme/youpin", loading, count == 1, count > 1,
                        object : HttpListener<String?> {

                            // Success posts whatever Gson produced. ThemeListActivity treats an
                            // empty data list here as the end of paging.
                            override fun onSucceed(message: String?, data: String?) {
                                val bean: SuperiorGoodsBean = MyGson.getInstance().gson.fromJson(data, SuperiorGoodsBean::class.java)
                                hotActivityData.postValue(bean)
                            }

                            // Failure and server error both post null. ThemeListActivity rolls
                            // back its page number and keeps load-more on. Only onError toasts the
                            // message.
                            override fun onFailed(what: Int, response: Response<String?>?) {
                                hotActivityData.postValue(null)
                            }

                            override fun onError(resultCode: String?, resultMsg: String?) {
                                DToast.toast(resultMsg)
                                hotActivityData.postValue(null)
                            }

                        })

    }

}
