/*
 * Describes one promoted item; each field defaults to an empty string when the constructor omits
 * it.
 */
package com.renvelia.collage.base.bean.goods.superiorgoods

import com.renvelia.collage.base.bean.BaseBean

data class Data(
    val advertiseUrl: String = "",
    val id: String = "",
    val subtitle: String = "",
    val title: String = "",
) : BaseBean()
