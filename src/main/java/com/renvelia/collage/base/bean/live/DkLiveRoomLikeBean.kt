/*
 * Response with a code that defaults to 0, carrying a single like value as a nullable string.
 */
package com.renvelia.collage.base.bean.live

import com.renvelia.collage.base.bean.BaseBean

class DkLiveRoomLikeBean:BaseBean() {
    var code = 0
    var msg: String? = null
    var data: DataBean? = null


    class DataBean {
        var like: String? = null

    }
}
