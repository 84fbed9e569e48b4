/*
 * Item codes, one to five, passed as itemId to ActiveBiz.activeReport.
 */
package com.renvelia.collage.util.event

/**
 * 活动上报类型表
 */
object ActiveItemType {
    const val 用户邀请成功 = 1
    const val  聚多券保存 = 2
    const val  发现停留 = 3
    const val  热播停留 = 4
    const val  启动设备 = 5
}
