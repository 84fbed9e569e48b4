/*
 * Holds one rating entry's level, score, title, type and colour values, all as non-null strings.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class Evaluate(
    val level: String,
    val levelBackgroundColor: String,
    val levelText: String,
    val levelTextColor: String,
    val score: String,
    val title: String,
    val tmallLevelBackgroundColor: String,
    val tmallLevelTextColor: String,
    val type: String
)
