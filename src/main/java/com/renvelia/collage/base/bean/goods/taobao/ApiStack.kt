/*
 * Holds one name and value pair of strings as an immutable record.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class ApiStack(
    val name: String,
    val value: String
)
