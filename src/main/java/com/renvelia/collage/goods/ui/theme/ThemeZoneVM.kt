/*
 * Loads one page of theme zone data over HTTP and publishes it through themeDataList, which
 * ThemeZoneActivity observes. Success posts the parsed bean and both failure callbacks post null,
 * so the observer takes null to mean a failed request.
 */
package com.renvelia.collage.goods.ui.theme

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.goods.theme.ThemeListDataBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.RequestPath
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Request
import com.yanzhenjie.nohttp.rest.Response

class ThemeZoneVM(application: Application) : BaseViewModelImpl(application) {

    val themeDataList = MutableLiveData<ThemeListDataBean>()

    /**
     * 获取专区列表
     */
    fun getThemeListData(loading: Boolean = false, count: Int) {
        val url = RequestPath.BASE_URL + "/goods/theme/zhuanqu"
        val request: Request<String> =
            NoHttp.createStringRequest(url, RequestMethod.GET)
        // count carries the page number, not a size: the screen passes its currentPage, and the
        // same value sets the two flags count == 1 and count > 1 given to addRequestUseCacheFirst.
        request.add("count", count)
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/theme/zhuanqu", loading, count
            == 1, count > 1, object :
            HttpListener<String> {
            override fun onSucceed(message: String?, data: String?) {
                // postValue lets this callback run off the main thread; if several results are
                // posted before the main thread runs, observers see only the last one.
                themeDataList.postValue(
                    MyGson.getInstance().gson.fromJson(data, ThemeListDataBean::class.java)
                )
            }

            override fun onError(resultCode: String?, resultMsg: String?) {
                DToast.toast(resultMsg)
                // Both failure paths post null. A failed load-more then rolls the page back and
                // leaves load-more enabled.
                themeDataList.postValue(null)

            }

            override fun onFailed(what: Int, response: Response<String>?) {
                // Unlike onError, no toast is shown here; the observer still receives null.
                themeDataList.postValue(null)
            }
        })
    }


}
