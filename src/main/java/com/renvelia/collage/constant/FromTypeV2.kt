/*
 * Defines string codes grouped by a letter prefix and maps a code back to its display name. Each
 * constant is named after the display text it stands for. getTypeName upper-cases its input,
 * compares it against the constants one branch at a time and returns the matching constant's name.
 * The codes are distinct, so at most one branch can match, and anything unmatched comes back
 * exactly as it was passed in.
 */
package com.renvelia.collage.constant

object FromTypeV2 {


    val `默认` = ""

    //站内(A)
    //广告
    val `通知栏推送` = "A1"
    val `启动广告` = "A2"
    val `消息弹窗` = "A4"
    val `商品弹窗` = "A5"
    val `搜索` = "A7"
    val `消息` = "A8"

    //聚多券(A)
    val `banner` = "A10"
    val `优选店铺` = "A11"
    val `免单补贴` = "A12"
    val `地推物料` = "A13"
    val `高佣商品` = "A14"
    val `爆款专区` = "A15"
    val `主题专区` = "A18"
    val `聚多神券` = "A19"
    val `聚多头条` = "A20"
    val `优品推荐` = "A21"
    /**
     * The display name returned for this code drops the leading underscore, giving "9块9".
     */
    val `_9块9` = "A24"
    val `聚多券` = "A28"
    val `速爆专区` = "A29"
    val `首页推荐商品` = "A31"
    val `百亿补贴` = "A32"

    //商品(B)
    val `精选商品` = "B1"
    val `官方验货区` = "B2"
    val `热度爆款` = "B3"
    //营销素材
    val `营销素材` = "15"
    //热播(D)
    val `热播` = "D1"
    //单品榜(E)
    val `半小时热销` = "E1"
    val `四小时热销` = "E2"
    val `实时收益榜` = "E3"
    val `全网热销榜` = "E4"
    val `低价榜` = "E5"
    val `折扣榜` = "E6"
    val `高佣榜` = "E7"
    val `品牌榜` = "E8"
    //个人中心(F)
    val `我的收藏` = "F1"
    val `订单明细` = "F2"
    val `我的地推物料` = "F3"


    /**
     * Returns the display name for a code, or the input itself when no branch matches: null yields
     * null, and "A1" comes back as "A1" because the chain has no branch for `通知栏推送`.
     */
    fun getTypeName(type: String?): String? {
        var typeName: String? = type
        // Comparing in upper case lets "a5" match `商品弹窗` ("A5"), while an unmatched input is still
        // returned in its original case.
        val upperType = typeName?.toUpperCase()
        if (upperType == `启动广告`) {
            typeName = "启动广告"
        } else if (upperType == `消息弹窗`) {
            typeName = "消息弹窗"
        } else if (upperType == `商品弹窗`) {
            typeName = "商品弹窗"
        } else if (upperType == `搜索`) {
            typeName = "搜索"
        } else if (upperType == `消息`) {
            typeName = "消息"
        } else if (upperType == `banner`) {
            typeName = "banner"
        } else if (upperType ==`优选店铺`) {
            typeName = "优选店铺"
        } else if (upperType ==`免单补贴`) {
            typeName = "免单补贴"
        } else if (upperType ==`地推物料`) {
            typeName = "地推物料"
        } else if (upperType ==`高佣商品`) {
            typeName = "高佣商品"
        } else if (upperType ==`百亿补贴`) {
            typeName = "百亿补贴"
        } else if (upperType ==`爆款专区`) {
            typeName = "爆款专区"
        }  else if (upperType ==`主题专区`) {
            typeName = "主题专区"
        }  else if (upperType ==`聚多神券`) {
            typeName = "聚多神券"
        }  else if (upperType ==`聚多头条`) {
            typeName = "聚多头条"
        }  else if (upperType ==`优品推荐`) {
            typeName = "优品推荐"
        }  else if (upperType ==`_9块9`) {
            typeName = "9块9"
        }  else if (upperType ==`聚多券`) {
            typeName = "聚多券"
        }  else if (upperType ==`速爆专区`) {
            typeName = "速爆专区"
        }  else if (upperType ==`首页推荐商品`) {
            typeName = "首页推荐商品"
        }  else if (upperType ==`精选商品`) {
            typeName = "精选商品"
        } else if (upperType ==`官方验货区`) {
            typeName = "官方验货区"
        } else if (upperType ==`热度爆款`) {
            typeName = "热度爆款"
        } else if (upperType ==`营销素材`) {
            typeName = "营销素材"
        } else if (upperType ==`热播`) {
            typeName = "热播"
        } else if (upperType ==`半小时热销`) {
            typeName = "半小时热销"
        } else if (upperType ==`四小时热销`) {
            typeName = "四小时热销"
        } else if (upperType ==`实时收益榜`) {
            typeName = "实时收益榜"
        } else if (upperType == `全网热销榜`) {
            typeName = "全网热销榜"
        } else if (upperType == `低价榜`) {
            typeName = "低价榜"
        } else if (upperType ==`折扣榜`) {
            typeName = "折扣榜"
        } else if (upperType ==`高佣榜`) {
            typeName = "高佣榜"
        } else if (upperType ==`品牌榜`) {
            typeName = "品牌榜"
        } else if (upperType == `我的收藏`) {
            typeName = "我的收藏"
        } else if (upperType ==`订单明细`) {
            typeName = "订单明细"
        } else if (upperType ==`我的地推物料`) {
            typeName = "我的地推物料"
        }
        return typeName
    }
}
