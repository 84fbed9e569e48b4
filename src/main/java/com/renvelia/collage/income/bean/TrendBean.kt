/*
 * Models a trend response: a titled amount plus a list of points, each with an x label, an x value
 * and a y value.
 */
package com.renvelia.collage.income.bean

import com.renvelia.collage.base.bean.BaseBean

import java.io.Serializable
import java.util.ArrayList

class TrendBean:BaseBean() {
    val code: Int? = 0
    @JvmField var data: TrendData? = null

    fun getData(): TrendData? {
        return data
    }

    inner class TrendData : Serializable {
        val amountTitle: String? = ""
        val amount: String? = ""
        /**
         * Defaults to an empty list, so it is never null.
         */
        val monthList: ArrayList<TrendItem> = ArrayList()
    }

    inner class TrendItem : Serializable {
        val xTxt: String? = ""
        val xValue: String? = ""
        val yValue: String? = ""
    }
}
