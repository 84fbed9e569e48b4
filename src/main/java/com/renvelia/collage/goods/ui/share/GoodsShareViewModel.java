/*
 * An empty view model for the share screen that only passes the Application to BaseViewModelImpl.
 */
package com.renvelia.collage.goods.ui.share;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class GoodsShareViewModel extends BaseViewModelImpl {

    public GoodsShareViewModel(@NonNull Application application) {
        super(application);
    }

}
