/*
 * Holds name, image and vid strings, all three non-null.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class Value(
    val image: String,
    val name: String,
    val vid: String
)
