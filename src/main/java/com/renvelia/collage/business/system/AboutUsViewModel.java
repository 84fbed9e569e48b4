/*
 * ViewModel for the about screen; it adds nothing to the base view model.
 */
package com.renvelia.collage.business.system;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class AboutUsViewModel extends BaseViewModelImpl {
    public AboutUsViewModel(@NonNull Application application) {
        super(application);
    }
}
