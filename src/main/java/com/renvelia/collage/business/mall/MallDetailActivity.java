package com.renvelia.collage.business.mall;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.databinding.ActivityMallDetailBinding;

/**
 * The screen that route /app/MallDetailActivity opens. Only its route is known, so it shows its plain layout.
 */
@Route(path = "/app/MallDetailActivity")
public class MallDetailActivity extends BaseActivityImpl<ActivityMallDetailBinding, MallDetailViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mall_detail;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
