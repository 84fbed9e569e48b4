/*
 * Models an order-list response: a status code and message, plus a Data page whose list holds
 * order items, each with an optional list of title/value money rows. All three nested classes are
 * inner, so each instance holds a reference to an enclosing OrderBean.
 */
package com.renvelia.collage.order.bean

import com.renvelia.collage.base.bean.BaseBean

import java.io.Serializable

class OrderBean : BaseBean() {
    var code = 0
    var msg: String? = null
    var data: Data? = null

    inner class Data : Serializable {
        @JvmField var list: List<OrderItemBean>? = null
        var rows = 0
        fun getList(): List<OrderItemBean>? {
            return list
        }

    }

    inner class OrderItemBean : Serializable {
        var orderSn: String? = null
        var orderSnCopy: String? = null
        var orderStatus = 0
        var orderStatusName: String? = null
        var color: String? = null
        var orderDate: String? = null
            /**
             * Readable from outside but settable only within OrderItemBean.
             */
            private set
        var nickName: String? = null
        var mcode: String? = null
        var avatarUrl: String? = null
        var goodsName: String? = null
        var goodsSource = 0
        var goodsThumbnailUrl: String? = null
        var goodsId: String? = null
        var exceptId = 0
        var type = 0
        var orderMoneyTip: String? = null
        var orderShowTime: String? = null
            private set
        var commission: String? = null
        var commissionRate: String? = null
        var promotionAmount: String? = null
        /**
         * A Double shown by both holders through toString, so 12.5 renders as "12.5", not "12.50".
         */
        var orderAmount = 0.00
        var platformId: String? = null
        /**
         * OrderHolder matches these titles against two fixed labels to fill its paid and earnings
         * views.
         */
        var moneyShowList: List<MoneyShowList>? = null


    }

    inner class MoneyShowList : Serializable {
        var title: String? = null
        var value: String? = null
    }
}
