package com.renvelia.collage.business.free;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class ExchangeViewModel extends BaseViewModelImpl {
    public ExchangeViewModel(@NonNull Application application) {
        super(application);
    }
}
