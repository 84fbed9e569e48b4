/*
 * Holds one keyword entry whose count is a String, not a number.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class Keyword(
    val attribute: String,
    val count: String,
    val type: String,
    val word: String
)
