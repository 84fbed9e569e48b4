/*
 * Holds no logic of its own; its constructor only passes the Application up to BaseViewModelImpl.
 */
package com.renvelia.collage.business.bank;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class MyBankCardViewModel extends BaseViewModelImpl {
    public MyBankCardViewModel(@NonNull Application application) {
        super(application);
    }
}
