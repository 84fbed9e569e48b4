/*
 * Response with a code that defaults to 0, whose data carries a count, maxId, startTime, time and
 * url, each zero or null by default.
 */
package com.renvelia.collage.base.bean.live

import com.renvelia.collage.base.bean.BaseBean

class DkLiveMaxIdBean : BaseBean(){
    var code = 0
    var msg: String? = null
    var data: DataBean? = null


    class DataBean {
        var count: Int = 0
        var maxId: Int = 0
        /**
         * A Long, while time below is an Int.
         */
        var startTime: Long = 0
        var time: Int = 0
        var url: String? = null
    }
}
