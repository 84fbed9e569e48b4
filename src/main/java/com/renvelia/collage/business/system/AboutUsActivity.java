/*
 * Shows the about screen: the version name, rows that open the agreement, privacy and disclaimer
 * pages in a web view, and an update row driven by a version-check response cached in shared
 * preferences. initView reads that cache once and sets haveNewVersion, upType and downType.
 * onClick later reads them to report the app as current, run the in-app version check or open the
 * app market. Repeated taps on the logo count up to a crash-log screen, a long press opens the
 * debug screen in debug builds, and onResume resets the tap count.
 */
package com.renvelia.collage.business.system;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.business.crash.CrashLogActivity;
import com.renvelia.collage.business.system.bean.VersionBean;
import com.renvelia.collage.databinding.ActivityAboutUsBinding;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.common.VersionUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.helper.VersionCheckUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.AppUtils;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

@Route(path = "/app/AboutUsActivity")
public class AboutUsActivity extends BaseActivityImpl<ActivityAboutUsBinding, AboutUsViewModel> {
    private boolean haveNewVersion;
    private int upType;
    private int downType;
    /**
     * The number of logo taps that opens the crash log; the countdown toast starts at the fourth
     * tap.
     */
    private final int MIN_CLICK_TIMES = 7;
    /**
     * Counts logo taps since the last onResume, and is capped at MIN_CLICK_TIMES.
     */
    private int currentClickTimes = 0;

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.mine_about_us));
        needAnim = false;
        getBinding().header.setData(
                getString(R.string.about_us_title),
                R.mipmap.arrow_back,
                "", 0, "", this);

        getBinding().tvAppVersion.setText(getString(R.string.app_version_title,
                VersionUtil.getInstance().getVersionName()));
        getBinding().tvVersion.setText(getString(R.string.version_name_title,
                VersionUtil.getInstance().getVersionName()));

        getBinding().llTreaty.setOnClickListener(this);
        getBinding().llPrivacy.setOnClickListener(this);
        getBinding().llDeclare.setOnClickListener(this);
        getBinding().rlVersion.setOnClickListener(this);

        // 获取本地版本信息
        String versionJson = SPUtil.getString("sp_version_update_json");
        haveNewVersion = false;

        // If the cache parses to a null bean, or the bean has no data, the else branch leaves the
        // update marker hidden.
        VersionBean versionBean = MyGson.getInstance().getGson().fromJson(versionJson, VersionBean.class);
        if (versionBean != null && versionBean.getData() != null) {
            VersionBean.DataBean data = versionBean.getData();
            upType = data.getUpType();
            downType = data.getDownType();//1动下载 0应用市场下载

            // Any nonzero upType counts as an update being available; only 0 means none.
            haveNewVersion = upType != 0;
        } else {
            haveNewVersion = false;
        }
        getBinding().tvHaveNewVersion.setVisibility(haveNewVersion ? View.VISIBLE : View.GONE);
        getBinding().ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentClickTimes++;
                // Taps one to three are silent, so an occasional tap shows nothing.
                if(currentClickTimes < 4 ){
                    return;
                }
                if(currentClickTimes < MIN_CLICK_TIMES) {
                    // Worked example: the fourth tap shows 7 - 4 = 3 more taps, the fifth 2 and
                    // the sixth 1.
                    DToast.toast("再点击 " + (MIN_CLICK_TIMES - currentClickTimes) + " 次可查看日志");
                } else {
                    // Holding the count at 7 means every later tap opens the log screen again, and
                    // the counter cannot keep growing.
                    currentClickTimes = MIN_CLICK_TIMES ;
                    Intent intent = new Intent();
                    intent.setClass(context, CrashLogActivity.class);
                    startActivity(intent);
                }
            }
        });
        getBinding().ivLogo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed, so outside debug builds it can
                // still finish as an ordinary tap and add to the count.
                if(AppUtils.isDebug()) {
                    RouterUtil.getInstance().toDebugActivity();
                    return true;
                } else {
                    return false;
                }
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
            case R.id.ll_treaty:
                RouterUtil.getInstance().toWebView(
                        getString(R.string.about_us_treaty),
                        "https://h5.example/html/jdsh_xieyi/xieyi/reg2.html");
                break;
            case R.id.ll_privacy:
                RouterUtil.getInstance().toWebView(
                        getString(R.string.about_us_privacy),
                        "https://h5.example/html/jdsh_xieyi/xieyi/yinshi2.html");

                break;
            case R.id.ll_declare:
                RouterUtil.getInstance().toWebView(
                        getString(R.string.about_us_declare),
                        "https://h5.example/html/jdsh_xieyi/xieyi/mianze2.html ");
                break;

            case R.id.rl_version:
                // haveNewVersion comes only from the cache read in initView, so this row does not
                // recheck the server when it reports the app as current.
                if (!haveNewVersion) {
                    DToast.toast("已是最新版");
                } else {
                    // A downType of 1 runs the in-app check with empty callbacks and leaves all
                    // feedback to the checker; any other value sends the user to the app market.
                    if (downType == 1) {
                        VersionCheckUtil.getInstance().checkVersion(context, new ResultListener() {
                            @Override
                            public void onSuccess(String data) {

                            }

                            @Override
                            public void onFailed(String code, String message) {

                            }
                        }, true, false);
                    } else {
                        VersionCheckUtil.getInstance().goToAppMarket(context);
                    }

                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count resets every time the screen resumes, including on return from the crash log,
        // so the seven taps must be repeated.
        currentClickTimes = 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public int initVariableId() {
        return 0;
    }


}
