/*
 * Response holder whose code defaults to -233, with a nullable message and a DataBean that has no
 * fields.
 */
package com.renvelia.collage.base.bean.live

import com.renvelia.collage.base.bean.BaseBean

class DkCheckPublishBean : BaseBean() {
    var code = -233
    var msg: String? = null
    var data: DataBean? = null

    class DataBean
}
