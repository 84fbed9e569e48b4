package com.renvelia.collage.login.ui;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

/**
 * ViewModel of the authorisation web pages (TaobaoAuthActivity, PinDuoDuoAuthActivity); the page
 * itself does the work, so it holds nothing.
 */
public class TaobaoAuthVM extends BaseViewModelImpl {
    public TaobaoAuthVM(@NonNull Application application) {
        super(application);
    }
}
