/*
 * Response whose data holds a min value and a list of entries with exp, avatar, username and title
 * strings. DkLiveRocketBarrageData wraps one of these entries as a barrage item.
 */
package com.renvelia.collage.base.bean.live

import com.renvelia.collage.base.bean.BaseBean

class DkRocketBean : BaseBean(){

    var code: Int = 0
    var msg: String? = null
    var data: DataBean? = null

    class DataBean {
        var min: Long = 0
        var list: List<ListBean>? = null

        class ListBean {

            var exp: String? = null
            var avatar: String? = null
            var username:String? = null
            var title: String? = null

        }
    }

}
