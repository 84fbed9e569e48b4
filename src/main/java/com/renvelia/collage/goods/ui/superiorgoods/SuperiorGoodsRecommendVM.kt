/*
 * Loads three independent sections of a recommendation screen, each into its own LiveData: hot
 * activities, recommended stars and a paged goods list. Each method builds a GET request, sends it
 * through AppApi's cache-first call and posts the Gson-parsed bean on success. Network failures
 * and server errors both post null, so observers see null for either. Only server errors also
 * toast the message. The three methods share no state, so they can be called in any order.
 */
package com.renvelia.collage.goods.ui.superiorgoods

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.goods.GoodsListBean
import com.renvelia.collage.base.bean.goods.superiorgoods.SuperiorGoodsBean
import com.renvelia.collage.base.bean.goods.theme.RecommendStarBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.RequestPath
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

class SuperiorGoodsRecommendVM(application: Application) : BaseViewModelImpl(application) {
    /**
     * Null here means the last request failed or returned an error; the callbacks below post it.
     */
    val hotActivityData = MutableLiveData<SuperiorGoodsBean?>()
    val starData = MutableLiveData<RecommendStarBean?>()
    val goodsData = MutableLiveData<GoodsListBean?>()

    /**
     * 热门活动
     */
    fun getHotActivityData_2() {

        val url = RequestPath.BASE_URL + "/goods/theme/youpin"
        val request = NoHttp.createStringRequest(url, RequestMethod.GET)
        // This sends count 0 to the same path that ThemeListVM pages through. The cache flags
        // below stay fixed at true, false whatever this count is.
        request.add("count",0)

        AppApi.getInstance()
                .addRequestUseCacheFirst(getApplication(), request,
                        "/goods/theme/youpin", false, true,
                        false, object : HttpListener<String?> {

                    override fun onSucceed(message: String?, data: String?) {
                        val bean: SuperiorGoodsBean = MyGson.getInstance().gson.fromJson(data, SuperiorGoodsBean::class.java)
                        hotActivityData.postValue(bean)
                    }

                    override fun onFailed(what: Int, response: Response<String?>?) {
                        hotActivityData.postValue(null)
                    }

                    override fun onError(resultCode: String?, resultMsg: String?) {
                        DToast.toast(resultMsg)
                        hotActivityData.postValue(null)
                    }

                })

    }


    /**
     * 主播推荐
     */
    fun getStarData_2() {

        val url = RequestPath.BASE_URL + "/goods/recommend/star"
        // No query parameters are added, so this request is the bare path.
        val request = NoHttp.createStringRequest(url, RequestMethod.GET)

        AppApi.getInstance()
                .addRequestUseCacheFirst(getApplication(), request,
                        "/goods/recommend/star", false, true,
                        false, object : HttpListener<String?> {

                    override fun onSucceed(message: String?, data: String?) {
                        val bean: RecommendStarBean = MyGson.getInstance().gson.fromJson(data, RecommendStarBean::class.java)
                        starData.postValue(bean)
                    }

                    override fun onFailed(what: Int, response: Response<String?>?) {
                        starData.postValue(null)
                    }

                    override fun onError(resultCode: String?, resultMsg: String?) {
                        DToast.toast(resultMsg)
                        starData.postValue(null)
                    }

                })

    }

    /**
     * 获取推荐列表
     */
    fun getGoodsData(loading: Boolean, count: Int) {

        val url = RequestPath.BASE_URL + "/goods/recommend/info"
        val request = NoHttp.createStringRequest(url, RequestMethod.GET)
        // placeId stays 6 for every page; only count changes between calls.
        request.add("placeId", 6)
        request.add("count", count)

        // count drives both flags. Count 1 passes true, false. Count 2 or more passes false, true.
        // A count of 0 or less passes false, false.
        AppApi.getInstance()
                .addRequestUseCacheFirst(getApplication(), request,
                        "/goods/recommend/info", loading, count == 1,
                        count > 1, object : HttpListener<String?> {

                    override fun onSucceed(message: String?, data: String?) {
                        val bean: GoodsListBean = MyGson.getInstance().gson.fromJson(data, GoodsListBean::class.java)
                        goodsData.postValue(bean)
                    }

                    override fun onFailed(what: Int, response: Response<String?>?) {
                        goodsData.postValue(null)
                    }

                    override fun onError(resultCode: String?, resultMsg: String?) {
                        // The toast comes first, then null is posted, so the observer gets the
                        // same value as it does from onFailed.
                        DToast.toast(resultMsg)
                        goodsData.postValue(null)
                    }

                })

    }
}
