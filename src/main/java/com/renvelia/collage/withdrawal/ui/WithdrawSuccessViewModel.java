/*
 * Adds nothing to the base view model; it only gives the success screen a view model type to
 * declare.
 */
package com.renvelia.collage.withdrawal.ui;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class WithdrawSuccessViewModel extends BaseViewModelImpl {
    public WithdrawSuccessViewModel(@NonNull Application application) {
        super(application);
    }
}
