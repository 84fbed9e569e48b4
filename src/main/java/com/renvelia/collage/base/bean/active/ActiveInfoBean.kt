/*
 * Models an activity response: a code, a message and a Data block holding level, rank, rules,
 * situation entries and a seven-day trend.
 */
package com.renvelia.collage.base.bean.active

import com.renvelia.collage.base.bean.BaseBean

import java.io.Serializable

class ActiveInfoBean : BaseBean() {
    val code : Int = 0
    val msg : String? = null
    val data : Data? = null

    /**
     * As an inner class, each Data instance keeps a reference to its enclosing ActiveInfoBean.
     */
    inner class Data : Serializable{
        val img : String? = null //img
        val level : String? = null //当前等级
        val levelMax : Long = 0 //发展力下一等级需要值
        val levelNum : Int = 0 //经验加成
        val rank : String? = null //排名
        val rule : List<String>? = null //规则
        val situation : List<ActiveSituation>? = null //发展力情况
        val total : String? = null //发展力
        val trend : List<ActiveTrend>? = null //最近7日发展力趋势
    }

    inner class ActiveSituation : Serializable{
        val title : String? = null //title
        val value : String? = null //value
    }

    /**
     * One trend point per day, where value is an Int score.
     */
    inner class ActiveTrend : Serializable{
        val day : String? = null //日期
        val value : Int = 0 //分数
    }
}
