/*
 * Pairs a product's properties with its SKUs; either list may be null.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class SkuBase(
	val props: List<Prop>?,
	val skus: List<Sku>?
)
