/*
 * Models a response carrying a code, a message, a done counter and a list of Rate entries, each
 * holding two texts and a percentage stored as a Double; the getters return the fields as they
 * are.
 */
package com.renvelia.collage.business.upgrade.bean

import com.renvelia.collage.base.bean.BaseBean
import java.io.Serializable

class UserRateBean : BaseBean() {
    private val msg: String? = null
    private val code = 0
    @JvmField val done = 0
    @JvmField val data: List<Rate>? = null

    fun getCode(): Int {
        return code
    }

    fun getMsg(): String? {
        return msg
    }

    fun getData(): List<Rate>? {
        return data
    }

    fun getDone(): Int {
        return done
    }

    /**
     * Being inner, each Rate holds a reference to its enclosing UserRateBean and can only be
     * created through one.
     */
    inner class Rate : Serializable {
        @JvmField val explanTex: String? = null
        @JvmField val explanPercent = 0.0
        @JvmField val targetTex: String? = null

        fun getTargetTex(): String? {
            return targetTex
        }

        fun getExplanTex(): String? {
            return explanTex
        }

        fun getExplanPercent(): Double {
            return explanPercent
        }
    }
}
