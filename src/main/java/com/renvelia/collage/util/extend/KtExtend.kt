/*
 * Visibility shorthands for View; gone frees the layout space, while invisible keeps it.
 */
package com.renvelia.collage.util.extend

import android.view.View

/**
 * Title:KtExtend <br>
 * Description:Kotlin 扩展 <br/>
 *
 */
fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}
