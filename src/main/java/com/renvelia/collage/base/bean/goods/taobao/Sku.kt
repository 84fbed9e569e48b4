package com.renvelia.collage.base.bean.goods.taobao

/**
 * One SKU: propPath joins the chosen "pid:vid" pairs with ';' (see Prop and Value).
 */
data class Sku(
    val propPath: String?,
    val skuId: String?
)
