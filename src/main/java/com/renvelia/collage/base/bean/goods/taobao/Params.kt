/*
 * Wraps a single TrackParams that may be null.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class Params(
    val trackParams: TrackParams?
)
