/*
 * Shows the result of a submitted withdrawal. initView fills the header and three text views from
 * the "data" bundle in the launching intent. onClick handles the header's left area and the
 * acknowledge button. The acknowledge path, also taken on back press, sets
 * GlobalConstant.keepLastMainPage, opens the main page and closes this screen.
 */
package com.renvelia.collage.withdrawal.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.withdrawal.R;
import com.renvelia.collage.withdrawal.databinding.WdActivitySuccessBinding;
import com.renvelia.common.router.RouterActivityPath;
import com.renvelia.common.router.RouterUtil;

@Route(path = RouterActivityPath.Dkwithdraw.WITHDRAW_SUCCESS)
public class WithdrawSuccessActivity extends BaseActivityImpl<WdActivitySuccessBinding, WithdrawSuccessViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.wd_activity_success;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().header.setData("提现申请", 0, "", 0, "", WithdrawSuccessActivity.this);
        getBinding().tvIKnow.setOnClickListener(this);
        // The intent must carry a bundle under "data"; otherwise getBundleExtra returns null and
        // the next line throws.
        Bundle bundle = getIntent().getBundleExtra("data");
        String name = bundle.getString("name");
        String account = bundle.getString("account");
        String money = bundle.getString("money");
        getBinding().tvAccountColumn.setText(name);
        getBinding().tvAccountValue.setText(account);
        getBinding().tvMoneyValue.setText(money);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // library module ids are not constants, so no switch here
        if (id == R.id.left_layout) {
            finish();
        } else if (id == R.id.tv_i_know) {
            GlobalConstant.keepLastMainPage = true;
            RouterUtil.getInstance().toMainPage();
            finish();
        }
    }

    /**
     * Saves nothing, not even the default view state, and the annotation keeps lint from flagging
     * the skipped super call.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onBackPressed() {
        // Back goes through the button's handler, so the flag is set and the main page opened
        // instead of only popping this screen.
        getBinding().tvIKnow.performClick();
    }
}
