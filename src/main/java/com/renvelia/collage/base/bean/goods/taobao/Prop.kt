/*
 * Pairs a property name and pid with a Value list that may be null.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class Prop(
    val name: String,
    val pid: String,
    val values: List<Value>?
)
