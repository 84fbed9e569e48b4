/*
 * Holds a status response: code, message and a DataBean payload.
 */
package com.renvelia.collage.base.bean

data class StatusBean(
    val code: Int,
    val msg: String,
    val data: DataBean,
) : BaseBean()
