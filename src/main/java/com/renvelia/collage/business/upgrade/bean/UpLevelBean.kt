/*
 * Models a response made of an integer code, a message and an optional Data payload that pairs a
 * user with a JumpBean; each getter returns its field unchanged, and every field starts as null or
 * zero and is never reassigned here.
 */
package com.renvelia.collage.business.upgrade.bean

import com.renvelia.collage.base.bean.BaseBean
import com.renvelia.collage.base.bean.intent.JumpBean
import com.renvelia.collage.base.bean.user.UserBean
import java.io.Serializable

class UpLevelBean : BaseBean() {
    @JvmField val data: Data? = null
    private val code = 0
    @JvmField val msg: String? = null


    fun getData(): UpLevelBean.Data? {
        return data
    }

    fun getCode(): Int {
        return code
    }

    fun getMsg(): String? {
        return msg
    }

    inner class Data : Serializable {
        @JvmField val user: UserBean.User? = null
        @JvmField val jump: JumpBean? = null

        fun getUser(): UserBean.User? {
            return user
        }

        fun getJump(): JumpBean? {
            return jump
        }
    }
}
