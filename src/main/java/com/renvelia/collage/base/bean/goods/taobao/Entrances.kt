/*
 * Wraps a single optional AskAll section, which is null when absent.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class Entrances(
    val askAll: AskAll?
)
