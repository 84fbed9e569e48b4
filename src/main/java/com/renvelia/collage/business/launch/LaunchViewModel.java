/*
 * View model for the launch screen that only passes the application to its base class.
 */
package com.renvelia.collage.business.launch;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class LaunchViewModel extends BaseViewModelImpl {


    public LaunchViewModel(@NonNull Application application) {
        super(application);
    }
}
