/*
 * Groups keywords, rates and a String totalCount, and every list may be null.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class Rate(
    val keywords: List<Keyword>?,
    val propRate: List<Any>?,
    val rateList: List<RateX>?,
    val totalCount: String
)
