/*
 * Holds api and v strings, a ret string list and a nullable Data payload.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class TaobaoGoodsBean(
    val api: String,
    val data: Data?,
    val ret: List<String>,
    val v: String
)
