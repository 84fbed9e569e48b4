/*
 * Models a newer income response in which each income type carries its own statistic options,
 * months, rules, platforms and predictions instead of sharing top-level lists. Every nested class
 * extends BaseBean and is an inner class, so each instance is tied to an outer NewIncomeTotalBean.
 */
package com.renvelia.collage.income.bean

import com.renvelia.collage.base.bean.BaseBean

class NewIncomeTotalBean:BaseBean(){
    /**
     * Null until populated, so readers must null-check both data and data.incomeTypes.
     */
    var data:IncomeTypeList? =null
    var code: Int = 0
    var msg: String? = null


    inner class IncomeTypeList():BaseBean(){
        var incomeTypes:  MutableList<IncomeType>? =null
    }

    /**
     * Unlike IncomeTotalBean, typeId here is a non-null Int that defaults to 0.
     */
    inner class IncomeType() :BaseBean(){
        var typeId: Int = 0
        var typeName: String? = null
        var totalMoney: String? = null
        var desc: String? = null
        var predictName: String? = null
        var subsidyName: String? = null
        var subsidyMoney: String? = null
        var statisList:  MutableList<StatisListBean>? = null
        var monthList:  MutableList<MonthListBean>? = null
        var ruleList:  MutableList<RuleListBean>? = null
        var platformTypes:  MutableList<PlatformTypesBean>? = null
        /**
         * Each list defaults to null rather than empty, so an absent list must be handled
         * separately.
         */
        var predictList:  MutableList<PredictListBean>? = null
    }

    inner class PredictListBean :BaseBean(){
        var predictName: String? = null
        var predictMoney: String? = null
    }

    /**
     * Holds two icon URLs plus a checked flag, the same selection pattern used by MonthListBean.
     */
    inner class PlatformTypesBean :BaseBean(){
        var platformId: Int = 0
        var name: String? = null
        var showIconUrl: String? = null
        var ashShowIconUrl: String? = null
        var checked: Boolean = false
    }

    inner class RuleListBean:BaseBean() {
        var ruleTitle: String? = null
        var ruleTxt:  MutableList<String>? = null
    }

    inner class MonthListBean :BaseBean(){
        var monthId: Int = 0
        var month: String? = null
        var checked: Boolean = false
    }

    inner class StatisListBean :BaseBean(){
        var statisId: Int = 0
        var statisName: String? = null
    }



}
