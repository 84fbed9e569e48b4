/*
 * Implements both module-init hooks as no-ops that ignore the application and return false.
 */
package com.renvelia.collage.income

import android.app.Application

import com.renvelia.common.base.IModuleInit

class IncomeModuleInit:IModuleInit {
    override fun onInitAhead(application: Application?): Boolean {
        return false
    }

    override fun onInitLow(application: Application?): Boolean {
        return false
    }
}
