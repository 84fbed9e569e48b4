package com.renvelia.collage.base.bean.goods.taobao

/**
 * The "ask everyone" block shown on the item page (vertical.askAll). Counts stay strings; all
 * fields may be missing.
 */
data class AskAllX(
    val askIcon: String?,
    val askText: String?,
    val answerIcon: String?,
    val answerText: String?,
    val linkUrl: String?,
    val questNum: String?,
    val showNum: String?,
    val title: String?
)
