/*
 * Passes the application to the base view model and adds nothing, serving only as the login page's
 * view model type.
 */
package com.renvelia.collage.business.user.login;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

/**
 * description: 登陆页
 **/
public class LoginViewModel extends BaseViewModelImpl {

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

}
