/*
 * Pairs an Int code with a non-null RecommendStarData payload, extending BaseBean.
 */
package com.renvelia.collage.base.bean.goods.theme

import com.renvelia.collage.base.bean.BaseBean

data class RecommendStarBean(
    val code: Int,
    val data: RecommendStarData
): BaseBean()
