/*
 * View model for the feedback screen; it only passes the application to its base class.
 */
package com.renvelia.collage.business.system;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class FeedbackViewModel extends BaseViewModelImpl {
    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }
}
