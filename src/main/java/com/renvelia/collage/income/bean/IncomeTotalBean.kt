/*
 * Models an income summary response whose data groups income types, a month's gains, selectable
 * months, statistic options and platform types. Each group is a nested Serializable class.
 */
package com.renvelia.collage.income.bean

import com.renvelia.collage.base.bean.BaseBean
import com.renvelia.collage.base.bean.PlatFormBean

import java.io.Serializable

class IncomeTotalBean:BaseBean() {

    /**
     * Private with no accessor, so callers cannot read the code.
     */
    private var code = 0
    /**
     * The setter is private, so outside code can only read data.
     */
    var data: IncomeData? = null
        private set

    /**
     * As inner classes, these keep a reference to the enclosing IncomeTotalBean, so creating one
     * needs an outer instance.
     */
    inner class IncomeData : Serializable {
        var incomeTypes: MutableList<IncomeType>? = null
        var monthGains: MonthGain? = null
        var monthList: MutableList<MonthList>? = null
        var statisList:MutableList<StatisList>? = null
        var platformTypes:MutableList<PlatFormBean>?=null
    }

    inner class MonthList: Serializable {
        var checked = false
        var monthId = 0
        var month: String? = null
    }
    inner class StatisList:Serializable{
        var statisId=0
        var statisName:String?=null
    }
    inner class MonthGain: Serializable {
        var desc: String?=null

        var money: String?=null
    }

    inner class IncomeType: Serializable {
        /**
         * Nullable, yet defaults to 0 rather than null.
         */
        var typeId: Int? = 0
        var typeName: String=""
        var totalMoney: String?=""
        var desc: String?=null
        var ruleTxt:MutableList<String>?=null
    }

}
