/*
 * Holds the activity-detail result for the screen: getActiveData hands the application context and
 * the activeInfo LiveData to ActiveBiz.getActiveData, and the activity observes activeInfo for the
 * result.
 */
package com.renvelia.collage.business.active

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.active.ActiveInfoBean
import com.renvelia.collage.util.event.ActiveBiz

class ActiveInfoViewModel(application: Application) : BaseViewModelImpl(application) {
    val activeInfo = MutableLiveData<ActiveInfoBean>()

    fun getActiveData() {
        ActiveBiz.getActiveData(getApplication(), activeInfo)
    }
}
