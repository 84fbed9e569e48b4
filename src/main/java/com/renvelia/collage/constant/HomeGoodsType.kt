/*
 * Holds four fixed integer type codes, numbered 1 through 4.
 */
package com.renvelia.collage.constant

object HomeGoodsType {
    //首页推荐商品
    val recommendType = 1
    val iconType = 2
    //爆款商品
    val baokuan = 3

    val tweets = 4
}
