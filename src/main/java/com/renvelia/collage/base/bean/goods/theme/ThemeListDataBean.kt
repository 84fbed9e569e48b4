/*
 * Carries an Int code and a list of Data groups from this package.
 */
package com.renvelia.collage.base.bean.goods.theme

import com.renvelia.collage.base.bean.BaseBean

data class ThemeListDataBean(
    val data: List<Data>,
    val code: Int
): BaseBean()
