/*
 * Response whose data holds a nullable list of room messages, each with a title, a username and an
 * integer type that defaults to 0.
 */
package com.renvelia.collage.base.bean.live

import com.renvelia.collage.base.bean.BaseBean

class DkLiveRoomMsgBean : BaseBean() {
    var code = 0
    var msg: String? = null
    var data: DataBean? = null


    class DataBean {
        var list: List<ListBean>? = null


        class ListBean {
            var title: String? = null
            var type: Int = 0
            var username: String? = null
        }
    }
}
