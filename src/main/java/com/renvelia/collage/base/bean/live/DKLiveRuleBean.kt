/*
 * Holds a rule title and a list of rule strings, both empty by default.
 */
package com.renvelia.collage.base.bean.live

import com.renvelia.collage.base.bean.BaseBean

class DKLiveRuleBean : BaseBean() {
    var ruleTitle: String = ""
    var ruleList: List<String> = listOf()
}
