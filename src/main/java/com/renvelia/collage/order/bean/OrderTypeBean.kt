/*
 * Models an order-filter response: code and message plus a Data holding lists of order statuses,
 * belong types and platform types.
 */
package com.renvelia.collage.order.bean

import com.renvelia.collage.base.bean.BaseBean
import com.renvelia.collage.base.bean.PlatFormBean

import java.io.Serializable

class OrderTypeBean : BaseBean() {
    var code = 0
    var msg: String? = null
    var data: Data? = null

    inner class Data : Serializable {
        var orderStatus: List<OrderStatus>? = null
        var belongTypes: List<BelongTypes>? = null
        /**
         * Only platformTypes starts as an empty list; the other two start as null.
         */
        var platformTypes: List<PlatFormBean>? = ArrayList<PlatFormBean>()

    }

    inner class BelongTypes : Serializable {
        var name: String? = null
        var belongId: String? = null
    }

    inner class OrderStatus : Serializable {
        var statusId: String? = null
        var name: String? = null
    }
}
