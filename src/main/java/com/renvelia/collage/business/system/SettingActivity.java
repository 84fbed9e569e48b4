/*
 * Settings screen with a preview switch, a cache-size display and cache clearing, the app
 * permission settings page, a feedback entry and logout. Slow work such as sizing or clearing the
 * cache runs on ThreadManager pools. Results are posted back through a Handler on the main looper,
 * because views may only be touched on the UI thread. Logout goes through a confirmation dialog,
 * whose positive button resets the stored login state, broadcasts events and routes to the main
 * and login pages.
 */
package com.renvelia.collage.business.system;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.app.DKApplication;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.ActivitySettingBinding;
import com.renvelia.collage.util.cache.CacheManager;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.helper.CommonUtil;
import com.renvelia.collage.util.push.UPush;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.common.ThreadManager;
import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.yanzhenjie.permission.AndPermission;

@Route(path = "/app/SettingActivity")
public class SettingActivity extends BaseActivityImpl<ActivitySettingBinding, SettingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return 0;
    }


    public void initView() {
        super.initView();
        needAnim =false;
        AnalysisUtil.getInstance().send(getString(R.string.mine_setting));
        getBinding().header.setData(getString(R.string.setting_title), R.mipmap.arrow_back, "", 0, "", this);
        getBinding().rlCacheContainer.setOnClickListener(this);
        getBinding().llSettingPermission.setOnClickListener(this);
        getBinding().llSettingFeedback.setOnClickListener(this);
        getBinding().llSettingFeedback.setOnClickListener(this);
        getBinding().tvLoginOut.setOnClickListener(this);
        // The switch starts from the stored preference, and each toggle writes it back at once
        // before a toast names the new state.
        boolean isEnablePreview = CommonUtil.getInstance().isEnablePreview();
        getBinding().previewSwitch.setChecked(isEnablePreview);
        getBinding().previewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CommonUtil.getInstance().setEnablePreview(isChecked);
                if (isChecked) {
                    DToast.toast(getString(R.string.toast_enable_preview));
                } else {
                    DToast.toast(getString(R.string.toast_disable_preview));
                }
            }
        });
        // The cache size is computed on the calculator pool, so opening the screen does not wait
        // on it; the label fills in when the posted runnable runs.
        ThreadManager.getCalculator().execute(new Runnable() {
            @Override
            public void run() {
                final String size = CacheManager.getTotalCacheSize(DKApplication.getInstance());
                // A Handler on the main looper moves the setText call back to the UI thread.
                Handler handler = new Handler(getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().tvCacheSize.setText(size);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.ll_setting_permission:
                // Opens the app's runtime permission settings page through AndPermission.
                AndPermission.with(context).runtime().setting().start();
                break;
            case R.id.rl_cache_container:
                // Clearing runs on the file pool, and the size label is blanked only once it
                // finishes; the toast below is shown right away without waiting.
                ThreadManager.getFile().execute(new Runnable() {
                    @Override
                    public void run() {
                        CacheManager.clearAllCache(DKApplication.getInstance());
                        Handler handler = new Handler(getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                getBinding().tvCacheSize.setText("");
                            }
                        });
                    }
                });
                DToast.toastCenter(this, getString(R.string.cache_clear_done));
                break;
            case R.id.ll_setting_feedback:
                RouterUtil.getInstance().toFeedbackActivity();
                break;
            case R.id.tv_login_out:
                showLoginOut();
                break;
        }
    }

    /**
     * None of the logout steps run unless the dialog's positive button is pressed.
     */
    private void showLoginOut() {
        new CustomDialog.Builder(this)
                .setTitle(getString(R.string.alert_title))
                .setMainContent(getString(R.string.login_out_alert))
                .setPositiveBtnText(getString(R.string.sure))
                .setPositiveClick(new CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {
                        // The HTTP cache deletion starts in the background, and the steps below do
                        // not wait for it.
                        deleteCache();
                        UPush.INSTANCE.aliasOperator(2);
                        // Resets the stored login flag, login info and active time, so later reads
                        // see a logged-out user.
                        SPUtil.putBoolean("isLogin", false);
                        SPUtil.putString("login_info", "");
                        SPUtil.putString("sp_user_active_time", "");
                        // Posts the log-out and role-changed events so subscribers can reset,
                        // before the app navigates to the main page and the login page.
                        LiveEventBus.get().with(BaseEventBus.Tag.USER_LOG_OUT, String.class).post("log_out");
                        LiveEventBus.get().with(BaseEventBus.Tag.USER_ROLE_CHANGED, String.class).post("refresh");
                        RouterUtil.getInstance().toMainPage();
                        RouterUtil.getInstance().toLogin();
                        finish();
                    }
                }).create().show();
    }


    /**
     * 清除缓存
     */
    private void deleteCache() {
        // Runs on the file pool, so this method returns before the deletion finishes.
        ThreadManager.getFile().execute(new Runnable() {
            @Override
            public void run() {
                FileUtil.deleteHttpCache();
            }
        });
    }


}
