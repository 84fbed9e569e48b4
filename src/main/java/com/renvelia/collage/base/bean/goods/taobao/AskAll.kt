package com.renvelia.collage.base.bean.goods.taobao

/**
 * The "ask everyone" entrance of the item page (entrances.askAll). All fields may be missing.
 */
data class AskAll(
    val icon: String?,
    val link: String?,
    val text: String?
)
