/*
 * Holds a list of withdrawal records: data is an ArrayList of Detail, each a flat set of string
 * fields for amounts, status, account, channel, order numbers and identity picture references.
 */
package com.renvelia.collage.withdrawal.bean

import com.renvelia.collage.base.bean.BaseBean

import java.io.Serializable
import java.util.ArrayList

class WithDrawDetailBean : BaseBean() {

    /**
     * code : 0
     * msg :
     * data : [{"id":"123","create_time":"2短信","result_des":"","name":"","total_money":"12","user_money":"11","rate_money":"1","bank_name":"","account_no":"","status":"0","uid":"","account_type":"0","channel":"1","mobile":"","order_sn":"111","third_order_no":"wx111"}]
     */

    val code: Int = 0
    val msg: String? = ""
    /**
     * Null when not filled, so check before iterating.
     */
    val data: ArrayList<Detail>? = null

    inner class Detail : Serializable {

        /**
         * id : 123
         * create_time : 2短信
         * result_des :
         * name :
         * total_money : 12
         * user_money : 11
         * rate_money : 1
         * bank_name :
         * account_no :
         * status : 0
         * uid :
         * account_type : 0
         * channel : 1
         * mobile :
         * order_sn : 111
         * third_order_no : wx111
         */
        val id: String? = ""
        val create_time: String? = ""
        val result_des: String? = ""
        val name: String? = ""
        /**
         * Amounts are text; in the sample total_money 12 splits into user_money 11 and rate_money
         * 1. This field and user_money are var, so they can be reassigned after parsing.
         */
        var total_money: String? = ""
        var user_money: String? = ""
        val rate_money: String? = ""
        val bank_name: String? = ""
        /**
         * Declared non-null, unlike every other field in Detail.
         */
        val account_no: String = ""
        val status: String? = ""
        val uid: String? = ""
        /**
         * Starts as "0", matching the sample, while the other string fields start empty.
         */
        val account_type: String? = "0"
        val channel: String? = ""
        val mobile: String? = ""
        val order_sn: String? = ""
        val third_order_no: String? = ""
        val sub_bank_name: String? = ""
        val mcode: String? = ""
        val identity_pic_front: String? = ""
        val identity_pic_back: String? = ""
    }
}
