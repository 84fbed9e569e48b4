package com.renvelia.collage.base.bean

import java.io.Serializable

/**
 * 平台列表
 */

class PlatFormBean(var platformId: Int ///平台渠道ID
                    , val name: String ///平台渠道名字
                   , var showIconUrl: String ///平台渠道图标ICON链接
                   , var checked: Boolean) : Serializable { ///是否选中当前渠道
}
