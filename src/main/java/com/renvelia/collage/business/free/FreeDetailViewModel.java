/*
 * A view model with no state or behaviour of its own; its constructor only hands the application
 * to BaseViewModelImpl.
 */
package com.renvelia.collage.business.free;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class FreeDetailViewModel extends BaseViewModelImpl {
    public FreeDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
