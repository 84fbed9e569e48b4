/*
 * Passes the application to the base view model and keeps no state of its own, serving as the
 * register page's view model type.
 */
package com.renvelia.collage.business.user.login;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

/**
 * description: 注册页
 **/
public class RegisterViewModel extends BaseViewModelImpl {

    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }

    public void isEnable(){

    }
}
