/*
 * Type bound for the VM parameter of BaseActivityImpl and BaseFragmentImpl; it only passes the
 * Application to the framework BaseViewModel.
 */
package com.renvelia.collage.base.base;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renvelia.libmvvmframe.base.BaseViewModel;

public abstract class BaseViewModelImpl extends BaseViewModel {

    public BaseViewModelImpl(@NonNull Application application) {
        super(application);
    }
}
