/*
 * Wraps a single nullable AskAllX, so readers must handle its absence.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class Vertical(
    val askAll: AskAllX?
)
