/*
 * Holds a response whose data part carries one verifySign string beside code and msg, with both
 * strings starting empty rather than null.
 */
package com.renvelia.collage.withdrawal.bean

import com.renvelia.collage.base.bean.BaseBean

import java.io.Serializable

class AliPayVerifyBean : BaseBean() {

    /**
     * code : 0
     * data : {"verifySign":""}
     * msg :
     */

    val code: Int = 0
    val data: VersifyBean? = null
    val msg: String? = ""

    inner class VersifyBean : Serializable {
        val verifySign: String? = ""


    }
}
