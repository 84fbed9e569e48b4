/*
 * Wraps one nullable Entrances value, which alone decides equality between instances.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class Resource(
    val entrances: Entrances?
)
