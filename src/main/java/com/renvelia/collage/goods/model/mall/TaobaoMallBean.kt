/*
 * Pairs a numeric response code with one Data mall record.
 */
package com.renvelia.collage.goods.model.mall

data class TaobaoMallBean(
    val code: Int,
    val `data`: Data
)
