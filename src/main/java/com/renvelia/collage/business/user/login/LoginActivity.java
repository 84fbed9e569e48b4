/*
 * Shows the login page, which starts a WeChat login only after the user ticks the protocol
 * checkbox. initView routes the header and the login row to onClick, attaches the privacy links to
 * the agreement text and makes the checkbox visible. The status bar is made transparent, with the
 * header acting as the title bar. Back navigation may also open the main page, depending on how
 * the app was launched.
 */
package com.renvelia.collage.business.user.login;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.business.launch.PrivacySpanBiz;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.databinding.ActivityLoginBinding;
import com.renvelia.collage.util.user.WxLogin;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;

/**
 * description: 登录页
 **/
@Route(path = "/app/LoginPage")
public class LoginActivity extends BaseActivityImpl<ActivityLoginBinding,LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        // Returned to the base activity as the data-binding variable id.
        return 3;
    }

    @Override
    public LoginViewModel initViewModel() {
        return super.initViewModel();
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().tvHeader.setOnClickListener(this);
        PrivacySpanBiz.getInstance().setClickSpan(context, getBinding().tvUserAgreement);
        getBinding().linerLogin.setOnClickListener(this);
        // 动态赋值处理
        getBinding().cbProtocol.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(getBinding().tvHeader)
                .init();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_header:
                onBackPressed();
                break;
            case R.id.liner_login:
                // If the protocol box is unticked, the login is blocked: a centred privacy toast
                // is shown and the method returns before WxLogin is created.
                if (!getBinding().cbProtocol.isChecked()) {
                    DToast.toastCenter(getActivity(), getString(R.string.dk_privacy_alert));
                    return;
                }
                new WxLogin(v.getContext(), 273).wxLogin();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // If the app was not started through the standard launch path, back also opens the main
        // page. finish then closes this page in either case.
        if (!GlobalConstant.isStandardLaunch) {
            RouterUtil.getInstance().toMainPage();
        }
        finish();
    }


}
