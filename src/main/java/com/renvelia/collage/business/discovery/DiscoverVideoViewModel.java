/*
 * Empty view model that fills DiscoverVideoActivity's typed base class; it only passes the
 * application on to the base.
 */
package com.renvelia.collage.business.discovery;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class DiscoverVideoViewModel extends BaseViewModelImpl {
    public DiscoverVideoViewModel(@NonNull Application application) {
        super(application);
    }
}
