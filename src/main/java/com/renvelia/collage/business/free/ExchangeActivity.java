package com.renvelia.collage.business.free;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.databinding.ActivityExchangeBinding;

/**
 * The screen that route /app/ExchangeActivity opens. Only its route is known, so it shows its plain layout.
 */
@Route(path = "/app/ExchangeActivity")
public class ExchangeActivity extends BaseActivityImpl<ActivityExchangeBinding, ExchangeViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exchange;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
