/*
 * Loads everything a product detail screen shows and publishes each result through its own
 * LiveData field. Each public method builds one NoHttp GET request, hands it to AppApi with an
 * HttpListener, and posts either a Gson-parsed bean or null from the callbacks. Observers must
 * watch these fields, because no method returns its result. Some results need more than one
 * request: a successful detail load triggers the income-share request. On platform 3, a failed or
 * seller-less mall lookup falls back to a by-name lookup that posts to the same mall field.
 */
package com.renvelia.collage.goods.ui.detail

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.goods.CommentBean
import com.renvelia.collage.base.bean.goods.GoodsDetailBean
import com.renvelia.collage.base.bean.goods.GoodsListBean
import com.renvelia.collage.base.bean.goods.PriceCompare
import com.renvelia.collage.base.bean.goods.pinduoduo.auth.CheckRecord
import com.renvelia.collage.base.bean.goods.taobao.RateX
import com.renvelia.collage.base.bean.goods.taobao.TaobaoGoodsBean
import com.renvelia.collage.base.bean.mall.MallBean
import com.renvelia.collage.base.bean.user.ReginInfoBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.goods.model.mall.TaobaoMallBean
import com.renvelia.collage.util.http.ErrorCode
import com.renvelia.collage.util.http.RequestPath
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NetUtil
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.renvelia.libmvvmframe.utils.gson.StringUtils
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

/**
 * Holds no state besides the LiveData fields below. Because postValue is used, a value posted from
 * a callback thread reaches observers later on the main thread, and two quick posts to the same
 * field may reach them only as the later one.
 */
class GoodsDetailViewModel(application: Application) : BaseViewModelImpl(application) {
    /**
     * Receives the income-share result. It stays unset until getGoodsDetail succeeds, since only
     * that success path calls getIncomeShare.
     */
    val inComeShareData: MutableLiveData<ReginInfoBean> = MutableLiveData()
    val goodsDetailBeanMutableLiveData: MutableLiveData<GoodsDetailBean> = MutableLiveData()
    /**
     * Is set only when the detail request fails with the sold-out error code. In that case
     * goodsDetailBeanMutableLiveData is not posted, so screens must observe both fields to leave a
     * loading state.
     */
    val goodsSoldOutMsg: MutableLiveData<String> = MutableLiveData()
    val mallBeanMutableLiveData: MutableLiveData<MallBean> = MutableLiveData()
    val commentBeanMutableLiveData: MutableLiveData<CommentBean> = MutableLiveData()
    val relateGoodsListLiveData: MutableLiveData<GoodsListBean> = MutableLiveData()
    val checkRecordLiveData: MutableLiveData<CheckRecord> = MutableLiveData()
    val priceCompareLiveData: MutableLiveData<PriceCompare> = MutableLiveData()


    /**
     * Posts null on empty data, on an error result and on a transport failure, so an observer sees
     * null for "nothing to show" whatever the cause.
     */
    fun getIncomeShare(goodsId: String) {
        val request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/money/income/goods/share", RequestMethod.GET)
        request.add("id", goodsId)
        AppApi.getInstance().addRequest(getApplication(), request, "/money/income/goods/share", object : HttpListener<String> {

            override fun onSucceed(messge: String, data: String) {
                // Skips Gson when NullUtil reports the body as null, and posts null instead.
                if (NullUtil.isNull(data)) {
                    inComeShareData.postValue(null)
                    return
                }
                val goodsIncomeShare = MyGson.getInstance().gson.fromJson(data, ReginInfoBean::class.java)
                inComeShareData.postValue(goodsIncomeShare)
            }


            override fun onFailed(what: Int, response: Response<String>) {
                inComeShareData.postValue(null)
            }

            override fun onError(resultCode: String, messge: String) {
                inComeShareData.postValue(null)
            }
        }, false)


    }

    /**
     * Checks connectivity first, so offline calls show the no-network toast and post null without
     * queuing a request.
     */
    fun getGoodsDetail(goodsId: String) {          // 商品详情接口
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            DToast.noNet()
            goodsDetailBeanMutableLiveData.postValue(null)
            return
        }
        val request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/goods/goods/detail", RequestMethod.GET)
        request.add("id", goodsId)
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/goods/detail", object : HttpListener<String> {

            // Posts the detail before starting the income-share request, so the screen can render
            // the product while the share figure is still loading.
            override fun onSucceed(message: String, data: String) {
                var goodsDetailBean: GoodsDetailBean? = null
                goodsDetailBean = MyGson.getInstance().gson.fromJson(data, GoodsDetailBean::class.java)
                goodsDetailBeanMutableLiveData.postValue(goodsDetailBean)
                getIncomeShare(goodsId)
            }

            // Sold-out results go to goodsSoldOutMsg with the server text. Every other error code
            // shows that text as a toast and posts a null detail.
            override fun onError(resultCode: String, resultMsg: String) {
                if (resultCode == ErrorCode.GOODS_SOLD_OUT.toString())
                    goodsSoldOutMsg.postValue(resultMsg)
                else {
                    DToast.toast(resultMsg)
                    goodsDetailBeanMutableLiveData.postValue(null)
                }
            }

            override fun onFailed(what: Int, response: Response<String>) {
                goodsDetailBeanMutableLiveData.postValue(null)
            }
        },
                true)


    }

    /**
     * Chooses the source by platformId. Platform 3 reads the seller block from the same
     * product-page URL that getGoodsComment uses and falls back to getDkTaobaoMallInfo. Every
     * other platform asks the mall endpoint by mallId and posts the parsed MallBean, or null on
     * error or failure.
     */
    fun getGoodsMallInfo(platformId: Int, mallName: String, mallId: String, goodsId: String) {               // 获取店铺信息
        if (platformId == 3) {
            val mallRequest = NoHttp.createStringRequest(RequestPath.getTaobaoMallCommentUrl(goodsId), RequestMethod.GET)
            AppApi.getInstance().addRequestUseCacheFirst(getApplication(), mallRequest, "", false, false, false, object : HttpListener<String> {

                override fun onSucceed(message: String, data: String) {
                    val mallTaobaoInfo = MyGson.getInstance().gson.fromJson(data, TaobaoGoodsBean::class.java)
                    // Needs a parsed body, a data block and a seller. If any of them is missing,
                    // the request is treated like a failure and falls back to the lookup by mall
                    // name.
                    if (mallTaobaoInfo != null && mallTaobaoInfo.data != null && mallTaobaoInfo.data?.seller != null) {
                        val mallInfo = MallBean()
                        mallInfo.logo = mallTaobaoInfo.data?.seller?.shopIcon
                        mallInfo.mall_name = mallTaobaoInfo.data?.seller?.shopName
                        // Parses allItemCount with StringUtils.toInt and narrows the result to Int
                        // for goods_num.
                        val allCount = StringUtils.toInt(mallTaobaoInfo.data?.seller?.allItemCount).toInt()
                        mallInfo.goods_num = allCount//商品总数
                        mallInfo.sales_tip = mallTaobaoInfo.data?.seller?.shopCard
                        mallInfo.shopUrl = mallTaobaoInfo.data?.seller?.taoShopUrl
                        val evaluates = mallTaobaoInfo.data?.seller?.evaluates
                        evaluates?.let {
                            for (evaluate in it) {
                                // Maps the rating level by sign to one of three labels. For
                                // example, "-1" gives the first label, "0" the middle one and "2"
                                // the last one. The trailing else keeps the when exhaustive.
                                val level = StringUtils.toInt(evaluate.level)
                                val l = when {
                                    level < 0 -> "低"
                                    level == 0 -> "中"
                                    level > 0 -> "高"
                                    else -> "中"
                                }
                                when {
                                    evaluate.title.contains("宝贝") -> mallInfo.avgDesc = l
                                    evaluate.title.contains("卖家") -> mallInfo.avgServ = l

                                    evaluate.title.contains("物流") -> mallInfo.avgLgst = l
                                }
                            }
                        }
                        mallBeanMutableLiveData.postValue(mallInfo)
                    } else {
                        // Any of the three paths that cannot build a MallBean here routes to the
                        // name-based lookup. That lookup posts to mallBeanMutableLiveData, so
                        // observers always get exactly one mall result per call.
                        getDkTaobaoMallInfo(mallName)
                    }
                }


                override fun onError(resultCode: String, resultMsg: String) {
                    getDkTaobaoMallInfo(mallName)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    getDkTaobaoMallInfo(mallName)
                }
            })
        } else {
            val mallRequest = NoHttp.createStringRequest(RequestPath.getMallUrl(mallId), RequestMethod.GET)
            // Adds check_merchant_score as a query parameter on the mall request.
            mallRequest.add("check_merchant_score", true)
            AppApi.getInstance().addRequestUseCacheFirst(getApplication(), mallRequest, "https://api.pinduoduo.com/mall/", false, false, false, object : HttpListener<String> {

                override fun onSucceed(message: String, data: String) {
                    val mallInfo: MallBean? = MyGson.getInstance().gson.fromJson(data, MallBean::class.java)
                    mallBeanMutableLiveData.postValue(mallInfo)
                }

                override fun onError(resultCode: String, resultMsg: String) {
                    mallBeanMutableLiveData.postValue(null)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    mallBeanMutableLiveData.postValue(null)
                }
            })
        }
    }

    /**
     * Posts a MallBean built from the parsed body even when the body or its data block is null.
     * The bean then has null logo, name, URL and mall_id instead of being null itself. Error and
     * failure post null.
     */
    fun getDkTaobaoMallInfo(mallName: String) {
        val request = NoHttp.createStringRequest(RequestPath.BASE_URL + RequestPath.MALL_TAOBAO_INFO, RequestMethod.GET)
        request.add("name", mallName)
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, RequestPath.MALL_TAOBAO_INFO, false, false, false, object : HttpListener<String> {
            override fun onError(resultCode: String, resultMsg: String) {
                mallBeanMutableLiveData.postValue(null)
            }

            override fun onFailed(what: Int, response: Response<String>) {
                mallBeanMutableLiveData.postValue(null)
            }

            override fun onSucceed(message: String, data: String) {
                val mallTaobaoInfo = MyGson.getInstance().gson.fromJson(data, TaobaoMallBean::class.java)
                val mallInfo = MallBean()
                mallInfo.logo = mallTaobaoInfo?.data?.pic
                mallInfo.mall_name = mallTaobaoInfo?.data?.name
                mallInfo.shopUrl = mallTaobaoInfo?.data?.url
                mallInfo.mall_id = mallTaobaoInfo?.data?.mallId
                mallBeanMutableLiveData.postValue(mallInfo)
            }
        })
    }

    /**
     * Platform 3 converts the product-page rate list into the shared CommentBean shape. Other
     * platforms fetch a reviews page, patch its JSON and parse it straight into CommentBean.
     */
    fun getGoodsComment(platformId: Int, goodsId: String) {            // 商品评论列表
        if (platformId == 3) {
            val request = NoHttp.createStringRequest(RequestPath.getTaobaoMallCommentUrl(goodsId), RequestMethod.GET)
            AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "", false, false, false, object : HttpListener<String> {
                override fun onError(resultCode: String, resultMsg: String) {
                    commentBeanMutableLiveData.postValue(null)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    commentBeanMutableLiveData.postValue(null)
                }

                override fun onSucceed(message: String, data: String) {
                    val comment = MyGson.getInstance().gson.fromJson(data, TaobaoGoodsBean::class.java)
                    // A parsed body without a rate list still yields a CommentBean with an empty
                    // data list and a null count, not null. Only an unparsed body posts null.
                    if (comment != null) {
                        val list: MutableList<CommentBean.CommentInfo> = mutableListOf()
                        val commentBean = CommentBean()
                        val commentList: List<RateX>? = comment.data?.rate?.rateList
                        commentList?.let {
                            for (evaluate in it) {
                                val commentInfo = CommentBean.CommentInfo()
                                commentInfo.comment = evaluate.content
                                commentInfo.avatar = evaluate.headPic
                                commentInfo.comment = evaluate.content
                                commentInfo.name = evaluate.userName
                                // Wraps each image string in its own Pictures entry. A review with
                                // no images gets an empty list rather than null, so the adapter
                                // can iterate without a check.
                                val pictureList = mutableListOf<CommentBean.Pictures>()
                                evaluate.images?.let {
                                    for (image in it) {
                                        val pictures = CommentBean.Pictures()
                                        pictures.url = image
                                        pictureList.add(pictures)
                                    }
                                }
                                commentInfo.pictures = pictureList
                                list.add(commentInfo)
                            }
                        }
                        // Takes the count from the total the platform reports, not from the size
                        // of the list built above. The count can therefore be larger than the
                        // number of comments shown.
                        commentBean.commentCount = comment?.data?.rate?.totalCount
                        commentBean.data = list
                        commentBeanMutableLiveData.postValue(commentBean)
                    } else {
                        commentBeanMutableLiveData.postValue(null)
                    }
                }
            })
        } else {
            val request = NoHttp.createStringRequest("http://apiv4.yangkeduo.com/reviews/" + goodsId, RequestMethod.GET)
            AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "http://apiv4.yangkeduo.com/reviews/", false, false, false, object : HttpListener<String> {

                override fun onSucceed(message: String, data: String) {
                    // Starts from the raw body, so if the regex step throws, Gson still receives
                    // the text as it stood at that point.
                    var commentStr = data
                    try {
                        // "specs" holds a JSON array wrapped in a string. Only the quotes inside
                        // that value are unescaped, then its wrapping quotes are dropped. Example:
                        // "specs":"[{\"k\":\"v\"}]","time" becomes "specs":"[{"k":"v"}]","time"
                        // and then "specs":[{"k":"v"}],"time", which Gson can read as a list.
                        commentStr = Regex("\"specs\":\"\\[.*?\\]\",\"time\"").replace(commentStr) { it.value.replace("\\\"", "\"") }
                        commentStr = commentStr.replace("\"specs\":\"[", "\"specs\":[")
                        commentStr = commentStr.replace("]\",\"time\"", "],\"time\"")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Gson reads specs as a list only if both replacements above ran. A reviews
                    // body without a specs value followed by time passes through unchanged.
                    val commentBean: CommentBean? = MyGson.getInstance().gson.fromJson(commentStr, CommentBean::class.java)

                    commentBeanMutableLiveData.postValue(commentBean)
                }

                override fun onError(resultCode: String, resultMsg: String) {
                    commentBeanMutableLiveData.postValue(null)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    commentBeanMutableLiveData.postValue(null)
                }
            })
        }

    }

    /**
     * Fetches goods from the same category for the related list. currentPage is sent as the count
     * parameter. fromType, shortName and shortType are fixed, so every call asks for the same list
     * type and order and changes only the category, page and platform.
     */
    fun getGoodsRelateList(platformId: Int, currentPage: Int, categoryId: String?) {
        val request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/goods/type/goods", RequestMethod.GET)
        request.add("id", categoryId)
        request.add("fromType", "1")

        request.add("shortName", 0)
        request.add("shortType", 0)
        request.add("count", currentPage)
        request.add("platformId", platformId)
        // Uses the cache-first variant like the mall and comment requests, while the detail,
        // share, price and check-record requests use addRequest.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/type/goods", false, false, false, object : HttpListener<String> {
            override fun onError(resultCode: String, resultMsg: String) {
                relateGoodsListLiveData.postValue(null)
            }

            override fun onFailed(what: Int, response: Response<String>) {
                relateGoodsListLiveData.postValue(null)
            }

            override fun onSucceed(message: String, data: String) {
                val goodsList = MyGson.getInstance().gson.fromJson(data, GoodsListBean::class.java)
                relateGoodsListLiveData.postValue(goodsList)
            }
        })

    }


    /*
   获取价格对比
    */
    fun getPriceCompare(goodsId: String) {

        // Sends searchId as an empty string alongside the goods id.
        val request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/goods/price/compare", RequestMethod.GET)
        request.add("id", goodsId)
        request.add("searchId", "")
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/price/compare", object : HttpListener<String> {

            // Posts only on success. Error and failure post nothing, so observers keep whatever
            // value was there before and get no signal for a failed compare.
            override fun onSucceed(message: String, data: String) {
                val priceCompare: PriceCompare? = MyGson.getInstance().gson.fromJson(data, PriceCompare::class.java)
                priceCompareLiveData.postValue(priceCompare)

            }

            override fun onError(resultCode: String, resultMsg: String) {
            }

            override fun onFailed(what: Int, response: Response<String>) {
            }
        }, false)
    }

    /**
     * Takes no arguments and sends no parameters. It posts the parsed CheckRecord on success and
     * null on error or failure, like the other null-posting methods.
     */
    fun checkRecord() {
        val request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/goods/check/records", RequestMethod.GET)
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/check/records", object : HttpListener<String> {

            override fun onSucceed(message: String, data: String) {

                val pDDCheckRecord: CheckRecord? = MyGson.getInstance().gson.fromJson(data, CheckRecord::class.java)
                checkRecordLiveData.postValue(pDDCheckRecord)
            }

            override fun onError(resultCode: String, resultMsg: String) {
                checkRecordLiveData.postValue(null)
            }

            override fun onFailed(what: Int, response: Response<String>) {
                checkRecordLiveData.postValue(null)
            }
        }, false)
    }


}
