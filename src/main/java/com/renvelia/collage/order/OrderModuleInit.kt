/*
 * Implements both IModuleInit hooks as no-ops that ignore the application and return false.
 */
package com.renvelia.collage.order

import android.app.Application

import com.renvelia.common.base.IModuleInit

class OrderModuleInit : IModuleInit {
    override fun onInitAhead(application: Application?): Boolean {
        return false
    }

    override fun onInitLow(application: Application?): Boolean {
        return false
    }
}
