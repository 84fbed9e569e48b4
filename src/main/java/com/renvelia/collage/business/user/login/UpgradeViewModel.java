/*
 * Plain ViewModel for UpgradeActivity; it only hands the Application to BaseViewModelImpl.
 */
package com.renvelia.collage.business.user.login;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class UpgradeViewModel extends BaseViewModelImpl {

    public UpgradeViewModel(@NonNull Application application) {
        super(application);
    }
}
