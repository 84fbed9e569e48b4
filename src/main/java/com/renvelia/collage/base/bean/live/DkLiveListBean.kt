/*
 * Response with a code that defaults to -233 and a message, whose data holds a nullable list of
 * GoodsBean items and a rows value kept as a string.
 */
package com.renvelia.collage.base.bean.live

import com.renvelia.collage.base.bean.BaseBean
import com.renvelia.collage.base.bean.goods.GoodsBean

class DkLiveListBean : BaseBean() {
    var code = -233
    var msg: String? = null
    var data: DataBean? = null


    class DataBean {
        var list: List<GoodsBean>? = null
        var rows: String? = null

    }
}
