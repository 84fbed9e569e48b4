/*
 * Wraps one nullable Boolean, so a missing value stays distinct from false.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class Feature(
    val showSkuProRate: Boolean?
)
