/*
 * Response with a code that defaults to 0, whose data carries like and look values as nullable
 * strings.
 */
package com.renvelia.collage.base.bean.live

import com.renvelia.collage.base.bean.BaseBean

class DkLiveRoomInfoBean : BaseBean() {

    var code = 0
    var msg: String? = null
    var data: DataBean? = null


    class DataBean {
        var like: String? = null
        var look: String? = null
    }
}
