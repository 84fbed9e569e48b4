/*
 * Fills a profile screen from values cached in UserInfoUtil: avatar, nickname with a gender icon,
 * a code line, mobile, and, for roles other than 2 and 3, identity and bank card sections whose
 * visibility and button labels follow the bind states. fitUserInfo does all of this; it runs once
 * in initView and again whenever UPDATE_USER_PROFILE is posted on LiveEventBus. An
 * IDENTIFY_BIND_SUCCESS post instead asks LoginBiz to refresh card and bank info. Clicks open
 * image previews, a WeChat login, the identity, bank card or phone binding screens, or a tip
 * dialog when the current state blocks the action.
 */
package com.renvelia.collage.business.user;

import android.arch.lifecycle.Observer;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.v3.CustomDialog;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.ActivityProfileBinding;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.user.LoginBiz;
import com.renvelia.collage.util.user.WxLogin;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;

import java.util.Arrays;

/**
 * @Describe 用户信息页
 */
@Route(path = "/app/ProfileActivity")
public class ProfileActivity extends BaseActivityImpl<ActivityProfileBinding, ProfileViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_profile;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // ImmersionBar sizes viewTop for the status bar height, which matters because
        // initImmersionBar makes that bar transparent.
        ImmersionBar.setTitleBar(this, getBinding().viewTop);
        // This activity is the header's click listener, so its back control reaches onClick as
        // left_layout; the title is recolored white.
        getBinding().header.setData(getString(R.string.profile_title), R.mipmap.arrow_back_white, "", 0, "", this).changeTitleColor(ContextCompat.getColor(context,
                R.color.white));
        // Sends the mine_profile_detail string to AnalysisUtil each time initView runs.
        AnalysisUtil.getInstance().send(getString(R.string.mine_profile_detail));
        // All six controls share this activity's onClick, which switches on the view id.
        getBinding().tvWxSynch.setOnClickListener(this);
        getBinding().tvPersonCardChange.setOnClickListener(this);
        getBinding().tvBankChange.setOnClickListener(this);
        getBinding().tvGoBindMobile.setOnClickListener(this);
        getBinding().ivCardPhoto1.setOnClickListener(this);
        getBinding().ivCardPhoto2.setOnClickListener(this);
        // First fill from cached values; later fills come from the UPDATE_USER_PROFILE observer.
        fitUserInfo();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().titleBar(getBinding().header).init();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveEventBus.get()
                .with(BaseEventBus.Tag.UPDATE_USER_PROFILE, String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String flag) {
                        // The event payload is ignored; any post on this tag re-reads everything
                        // from UserInfoUtil.
                        fitUserInfo();
                    }
                });

        // 实名认证绑定成功通知
        LiveEventBus.get()
                .with(BaseEventBus.Tag.IDENTIFY_BIND_SUCCESS, Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean bindSuccess) {
                        // bindSuccess is not checked, so any post on this tag, true, false or
                        // null, starts the LoginBiz refresh.
                        LoginBiz.getInstance().refreshCardBankInfo(ProfileActivity.this.context);
                    }
                });
    }

    /**
     * Reads every field fresh from UserInfoUtil on each call and mostly just sets views, so
     * repeated calls redraw the same state; the one extra effect is the failure dialog at the end.
     */
    public void fitUserInfo() {
        DLog.d("刷新个人资料信息");
        ImageUtil.loadCircleImage(UserInfoUtil.getUserParam("user_avatarUrl"), getBinding().imageAvatar);
        String userGender = UserInfoUtil.getUserParam("user_gender");
        Drawable drawable = null;
        // Gender "1" picks the boy icon and "2" the girl icon; any other value leaves drawable
        // null and the name's icon unchanged.
        if ("1".equals(userGender)) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.profile_boy);
        } else if ("2".equals(userGender)) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.profile_girl);
        }

        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set first
            // or the icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            getBinding().tvUserName.setCompoundDrawables(null, null, drawable, null);
        }
        getBinding().tvUserName.setText(UserInfoUtil.getUserParam("user_nickName"));
        getBinding().tvMcode.setText(getString(R.string.profile_mcode_title, UserInfoUtil.getUserParam("user_mcode")));
        String mobile = UserInfoUtil.getUserParam("user_mobile");
        // "0" is treated as no bound mobile here and in the bind-button label below; in that case
        // tvMobile keeps the text it already had.
        if (!mobile.equals("0")) {
            getBinding().tvMobile.setText(mobile);
        }

        // Both states are read once and reused; bindIdentify is checked again after the role
        // branch, so the failure dialog can appear for any role.
        int bindIdentify = UserInfoUtil.bindIdentifyState();
        int bindBank = UserInfoUtil.bindBankState();
        if ("2".equals(UserInfoUtil.getUserParam("user_role")) || "3".equals(UserInfoUtil.getUserParam("user_role"))) {
            // 角色为2或3时隐藏证件和银行卡信息
            getBinding().rlPersonInfoColumn.setVisibility(View.GONE);
            getBinding().clPersonCardInfo.setVisibility(View.GONE);
            getBinding().viewDivider1.setVisibility(View.GONE);
            getBinding().rlBankInfoColumn.setVisibility(View.GONE);
            getBinding().clBankInfo.setVisibility(View.GONE);
            getBinding().viewDivider.setVisibility(View.GONE);
        } else {
            // -1 hides the section and labels the button with profile_operate_bind; 0 labels it
            // id_card_check_err and any other value offers a change. Every state but -1 shows the
            // stored name, number and both card photos. Example: state 2 shows the section with
            // the change label, then triggers the dialog below.
            if (bindIdentify != -1) {
                if (bindIdentify == 0) {
                    getBinding().tvPersonCardChange.setText(R.string.id_card_check_err);
                } else {
                    getBinding().tvPersonCardChange.setText(R.string.profile_operate_change);
                }
                getBinding().clPersonCardInfo.setVisibility(View.VISIBLE);
                getBinding().driver1.setVisibility(View.VISIBLE);
                getBinding().iivPersonName.setValueText(UserInfoUtil.getIDCardParam("identify_name"));
                getBinding().iivPersonCard.setValueText(UserInfoUtil.getIDCardParam("identify_no"));
                ImageUtil.loadImage(UserInfoUtil.getIDCardParam("identify_front_pic"), getBinding().ivCardPhoto1);
                ImageUtil.loadImage(UserInfoUtil.getIDCardParam("identify_back_pic"), getBinding().ivCardPhoto2);
            } else {
                getBinding().tvPersonCardChange.setText(R.string.profile_operate_bind);
                getBinding().clPersonCardInfo.setVisibility(View.GONE);
                getBinding().driver1.setVisibility(View.GONE);
            }

            // Any positive bank state shows the four stored bank fields with a change label; 0 or
            // a negative value hides them and offers binding.
            if (bindBank > 0) {
                getBinding().tvBankChange.setText(R.string.profile_operate_change);
                getBinding().clBankInfo.setVisibility(View.VISIBLE);
                getBinding().driver2.setVisibility(View.VISIBLE);
                getBinding().iivBankNumber.setValueText(UserInfoUtil.getBankParam("bank_no"));
                getBinding().iivBankName.setValueText(UserInfoUtil.getBankParam("bank_name"));
                getBinding().iivBankBranchName.setValueText(UserInfoUtil.getBankParam("bank_branch"));
                getBinding().iivBankPersonName.setValueText(UserInfoUtil.getBankParam("bank_own"));
            } else {
                getBinding().tvBankChange.setText(R.string.profile_operate_bind);
                getBinding().clBankInfo.setVisibility(View.GONE);
                getBinding().driver2.setVisibility(View.GONE);
            }
        }

        // The same "0" rule decides between the bind and change labels for the phone button.
        if ("0".equals(UserInfoUtil.getUserParam("user_mobile"))) {
            getBinding().tvGoBindMobile.setText(R.string.profile_operate_bind);
        } else {
            getBinding().tvGoBindMobile.setText(R.string.profile_operate_change);
        }

        // State 2 opens the wd_identify_failure dialog on every fitUserInfo call, including each
        // UPDATE_USER_PROFILE refresh, for as long as the stored state stays 2; its button
        // dismisses it and calls changeCheckIdentifyFail on the view model.
        if (bindIdentify == 2) {
            CustomDialog customDialog = CustomDialog.build(ProfileActivity.this, R.layout.dialog_bind_card_tip, new CustomDialog.OnBindView() {
                @Override
                public void onBind(final CustomDialog dialog, View rootView) {
                    TextView tvContent = rootView.findViewById(R.id.tv_content);
                    TextView tvFirst = rootView.findViewById(R.id.tv_first);
                    TextView tvSecond = rootView.findViewById(R.id.tv_second);
                    // Only the first button is used in this single-action dialog.
                    tvSecond.setVisibility(View.GONE);
                    tvContent.setText(getString(R.string.wd_identify_failure));
                    tvFirst.setText(getString(R.string.wd_i_know));
                    tvFirst.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.doDismiss();
                            getViewModel().changeCheckIdentifyFail();
                        }
                    });
                }
            });
            customDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.iv_card_photo_1:
                // 身份证正面
                RouterUtil.getInstance().toImagePreview(context, Arrays.asList(UserInfoUtil.getIDCardParam("identify_front_pic")), 0);
                break;

            case R.id.iv_card_photo_2:
                // 身份证反面
                RouterUtil.getInstance().toImagePreview(context, Arrays.asList(UserInfoUtil.getIDCardParam("identify_back_pic")), 0);
                break;

            case R.id.tv_wx_synch:
                // Builds a new WxLogin on every tap with the tapped view's context and the fixed
                // 274, then starts wxLogin.
                WxLogin wxLogin = new WxLogin(v.getContext(), 274);
                wxLogin.wxLogin();
                break;
            case R.id.tv_person_card_change:
                // The state is re-read at tap time instead of reusing fitUserInfo's value. State 0
                // shows an id_card_check_err_tip dialog whose button only closes it; every other
                // state, -1 and 2 included, opens the id card screen.
                if (UserInfoUtil.bindIdentifyState() == 0) {
                    CustomDialog customDialog = CustomDialog.build(ProfileActivity.this, R.layout.dialog_bind_card_tip, new CustomDialog.OnBindView() {
                        @Override
                        public void onBind(final CustomDialog dialog, View rootView) {
                            TextView tvContent = rootView.findViewById(R.id.tv_content);
                            TextView tvFirst = rootView.findViewById(R.id.tv_first);
                            TextView tvSecond = rootView.findViewById(R.id.tv_second);
                            tvSecond.setVisibility(View.GONE);
                            tvContent.setText(getString(R.string.id_card_check_err_tip));
                            tvFirst.setText(getString(R.string.id_check_ing_ok));
                            tvFirst.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.doDismiss();
                                }
                            });
                        }
                    });
                    customDialog.show();
                } else {
                    RouterUtil.getInstance().toIdCardActivity();
                }
                break;

            case R.id.tv_bank_change:
                // 个人银行卡：
                if (UserInfoUtil.bindIdentifyState() == -1) {
                    CustomDialog customDialog = CustomDialog.build(ProfileActivity.this, R.layout.dialog_bind_card_tip, new CustomDialog.OnBindView() {
                        @Override
                        public void onBind(final CustomDialog dialog, View rootView) {
                            TextView tvContent = rootView.findViewById(R.id.tv_content);
                            TextView tvFirst = rootView.findViewById(R.id.tv_first);
                            TextView tvSecond = rootView.findViewById(R.id.tv_second);
                            tvSecond.setVisibility(View.GONE);
                            tvContent.setText(getString(R.string.id_first_bind_identify));
                            tvFirst.setText(getString(R.string.profile_operate_bind));
                            tvFirst.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.doDismiss();
                                    RouterUtil.getInstance().toIdCardActivity();
                                }
                            });
                        }
                    });
                    customDialog.show();
                } else {
                    RouterUtil.getInstance().toBindBankCardActivity();
                }
                break;

            case R.id.tv_go_bind_mobile:
                // bindItem is true when no mobile is bound, so the flag passed is its inverse.
                // Example: user_mobile "0" gives bindItem true and passes false; any other value
                // passes true. The first argument is this screen's own route path.
                String hasBindMobile = UserInfoUtil.getUserParam("user_mobile");
                boolean bindItem = "0".equals(hasBindMobile);
                RouterUtil.getInstance().toBindPhone("/app/ProfileActivity", !bindItem);
                break;
        }
    }

}
