/*
 * Describes a balance and its cash-out options: Data gives the money as text, a description, min
 * and max bounds as Double, and a list of CashoutType channels, each optionally with ChannelInfo
 * account details.
 */
package com.renvelia.collage.withdrawal.bean

import com.renvelia.collage.base.bean.BaseBean

import java.io.Serializable

class BalanceBean : BaseBean() {

    var code: Int = 0
    var msg: String? = ""
    var data: Data? = null

    inner class Data : Serializable {
        val money: String? = ""
        val descTxt: String? = ""
        val types: MutableList<CashoutType>? = null
        val min: Double = 0.toDouble()
        val max: Double = 0.toDouble()
    }

    inner class CashoutType : Serializable {
        var channelId: Int = 0
        val isBinded: Boolean = false // 是否已经绑定过
        val tips: String? = ""
        var channelInfo: ChannelInfo? = null
        var desc: List<String>? = null
        /**
         * Mutable, unlike isBinded, and false for every channel until set.
         */
        var checked: Boolean = false
    }

    inner class ChannelInfo : Serializable {
        var accountName: String? = ""
        var accountNum: String? = ""
    }
}
