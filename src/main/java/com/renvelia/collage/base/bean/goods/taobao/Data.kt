/*
 * Gathers the goods sections into one immutable record.
 */
package com.renvelia.collage.base.bean.goods.taobao

/**
 * Only apiStack, mockData and propsCut are non-null; every other section may be null.
 */
data class Data(
    val apiStack: List<ApiStack>,
    val feature: Feature?,
    val item: Item?,
    val mockData: String,
    val params: Params?,
    val props2: Props2?,
    val propsCut: String,
    val rate: Rate?,
    val resource: Resource?,
    val seller: Seller?,
    val skuBase: SkuBase?,
    val vertical: Vertical?
)
