/*
 * Holds a withdrawal account response: code and msg around AccountInfo, which carries a
 * description and a list of AccountItemBean rows, each with an id, a money amount kept as text, a
 * name, an enable flag and an icon. The nested classes are inner, so each instance is tied to an
 * outer AccountBean.
 */
package com.renvelia.collage.withdrawal.bean

import com.renvelia.collage.base.bean.BaseBean

import java.io.Serializable

class AccountBean : BaseBean() {

    /**
     * code : 0
     * data : {"desc":"您的金额=1+3+5+8 ，如果出现波折请负责省钱工作人员。","accountList":[{"money":"2.0","accountName":"钻石金额提现","enable":true},{"money":"2.0","accountName":"钻石金额提现","enable":false},{"money":"2.0","accountName":"钻石金额提现","enable":false},{"money":"2.0","accountName":"钻石金额提现","enable":false},{"money":"2.0","accountName":"钻石金额提现","enable":false},{"money":"2.0","accountName":"钻石金额提现","enable":false}]}
     * msg :
     */

    val code: Int = 0
    /**
     * Null until filled, so callers must null-check before reading desc or accountList.
     */
    val data: AccountInfo? = null
    val msg: String? = null


    inner class AccountInfo : Serializable {

        /**
         * desc : 您的金额=1+3+5+8 ，如果出现波折请负责省钱工作人员。
         * accountList : [{"money":"2.0","accountName":"钻石金额提现","enable":true},{"money":"2.0","accountName":"钻石金额提现","enable":false},{"money":"2.0","accountName":"钻石金额提现","enable":false},{"money":"2.0","accountName":"钻石金额提现","enable":false},{"money":"2.0","accountName":"钻石金额提现","enable":false},{"money":"2.0","accountName":"钻石金额提现","enable":false}]
         */

        val desc: String? = null
        var accountList: List<AccountItemBean>? = null


    }

    inner class AccountItemBean : Serializable {
        /**
         * Defaults to 0; the sample rows carry no accountId.
         */
        val accountId: Int = 0
        /**
         * money : 2.0
         * accountName : 钻石金额提现
         * enable : true
         */
        val money: String? = null
        // 账户名称
        val accountName: String? = null
        /**
         * In the sample only the first row is true; defaults to false.
         */
        val enable: Boolean = false
        val icon:String? = null


    }
}
