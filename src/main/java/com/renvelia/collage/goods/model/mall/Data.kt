/*
 * Holds one mall's id, names, picture, type and URL as strings.
 */
package com.renvelia.collage.goods.model.mall

data class Data(
    val mallId: String,
    val name: String,
    val nick: String,
    val pic: String,
    val type: String,
    val url: String
)
