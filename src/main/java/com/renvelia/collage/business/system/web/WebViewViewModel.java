/*
 * Supplies the view model for the web page screen; it adds nothing to its base class and only
 * passes the application on.
 */
package com.renvelia.collage.business.system.web;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class WebViewViewModel extends BaseViewModelImpl {
    public WebViewViewModel(@NonNull Application application) {
        super(application);
    }

}
