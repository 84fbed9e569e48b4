/*
 * Fetches one page of goods for a theme and posts every outcome on recommendGoodsList as a
 * GoodsListBean, using status to tell the outcomes apart. A parsed success has status 0. A server
 * error has status -2 and carries resultMsg. A network failure has status -3, and its message
 * comes from the response.
 */
package com.renvelia.collage.goods.ui.common

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.goods.GoodsListBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.RequestPath
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

class CommonGoodsListViewModel(application: Application) : BaseViewModelImpl(application) {

    val recommendGoodsList: MutableLiveData<GoodsListBean> = MutableLiveData()

    /**
     * 获取主题分组下的商品列表
     */
    fun getRecommendGoodsList(count: Int, themeId: String?, showLoading: Boolean) {

        val url = RequestPath.BASE_URL + "/goods/theme/goods/list"
        val request = NoHttp.createStringRequest(url, RequestMethod.GET)
        // count is the page number. It also sets the two flags passed below: page 1 passes true,
        // false, and page 3 passes false, true.
        request.add("count", count)
        request.add("themeId", themeId)

        AppApi.getInstance()
                .addRequestUseCacheFirst(getApplication(), request,
                        "/goods/theme/goods/list", showLoading, count == 1,
                        count > 1, 24, object : HttpListener<String> {

                    override fun onSucceed(message: String, data: String) {
                        var bean: GoodsListBean? = MyGson.getInstance().gson.fromJson(data, GoodsListBean::class.java)
                        // If parsing yields null, the ?. skips setting the status and null itself
                        // is posted, so observers must handle a null bean too.
                        bean?.status = 0
                        recommendGoodsList.postValue(bean)
                    }

                    override fun onError(resultCode: String, resultMsg: String) {
                        val bean = GoodsListBean()
                        bean.status = -2
                        bean.errorMsg = resultMsg
                        recommendGoodsList.postValue(bean)
                    }

                    override fun onFailed(what: Int, response: Response<String>) {
                        val bean = GoodsListBean()
                        bean.status = -3
                        // Unlike onError, the message is taken from the failed response rather
                        // than from a server-sent string.
                        bean.setErrorMsg(response)
                        recommendGoodsList.postValue(bean)
                    }
                })

    }

}
