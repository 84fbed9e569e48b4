/*
 * Response for a publish search with a code that defaults to -233. Its data holds a goods item's
 * content, coupon, goodsId, goodsUrl, image URL list, makeMoney text and title, all nullable.
 */
package com.renvelia.collage.base.bean.live

import com.renvelia.collage.base.bean.BaseBean

class DkLivePublishSearchBean : BaseBean() {
    var code = -233
    var msg: String? = null
    var data: DataBean? = null

    class DataBean {
        var content: String? = null
        var coupon: String? = null
        var goodsId: String? = null
        var goodsUrl: String? = null
        var imgUrl: List<String>? = null
        var makeMoney: String? = null
        var title: String? = null
    }
}
