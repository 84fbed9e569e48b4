package com.renvelia.collage.business.mall;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class MallDetailViewModel extends BaseViewModelImpl {
    public MallDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
