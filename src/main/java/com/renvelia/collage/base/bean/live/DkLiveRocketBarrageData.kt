/*
 * Wraps one DkRocketBean list entry as a barrage DataSource whose type is always 0.
 */
package com.renvelia.collage.base.bean.live

import com.orient.tea.barragephoto.model.DataSource

class DkLiveRocketBarrageData(val itemBean:DkRocketBean.DataBean.ListBean): DataSource {
    override fun getType(): Int {
        return 0
    }

}
