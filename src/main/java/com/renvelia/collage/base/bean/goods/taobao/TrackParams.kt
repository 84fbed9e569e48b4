/*
 * Groups three non-null strings: BC_type, brandId and categoryId.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class TrackParams(
    val BC_type: String,
    val brandId: String,
    val categoryId: String
)
