/*
 * Empty view model for UpgradeServiceActivity, adding nothing to its base class.
 */
package com.renvelia.collage.dktask.ui

import android.app.Application
import com.renvelia.collage.base.base.BaseViewModelImpl

class UpgradeServiceVM(application: Application) : BaseViewModelImpl(application) {

}
