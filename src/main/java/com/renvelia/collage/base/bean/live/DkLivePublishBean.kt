package com.renvelia.collage.base.bean.live

import com.renvelia.collage.base.bean.BaseBean

/**
 * Response of /goods/live/publish. code 0 means published; msg is the server's message.
 */
class DkLivePublishBean : BaseBean() {
    var code = -233
    var msg: String? = null
}
