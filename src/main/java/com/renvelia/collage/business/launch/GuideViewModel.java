/*
 * View model for the guide screen that only passes the application to its base class.
 */
package com.renvelia.collage.business.launch;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class GuideViewModel extends BaseViewModelImpl {

    public GuideViewModel(@NonNull Application application) {
        super(application);
    }


}
