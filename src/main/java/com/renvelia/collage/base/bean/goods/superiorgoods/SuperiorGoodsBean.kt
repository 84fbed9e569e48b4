/*
 * Wraps a list of Data items and a code, defaulting to empty and zero.
 */
package com.renvelia.collage.base.bean.goods.superiorgoods

import com.renvelia.collage.base.bean.BaseBean

data class SuperiorGoodsBean(
    val data: List<Data> = listOf(),
    val code: Int = 0,
) : BaseBean()
