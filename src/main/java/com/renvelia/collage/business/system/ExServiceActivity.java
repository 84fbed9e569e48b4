/*
 * Shows the customer-service screen: a background, a QR code and a WeChat id, all loaded from the
 * view model. initView sizes the QR image from the screen size and starts the request, and the
 * observer fills the shared data field that every click and back press depends on. Copy puts the
 * WeChat id on the clipboard and opens WeChat. Save renders the root layout to an image and scans
 * it. Back goes straight to the main page before data arrives, and afterwards shows a dialog whose
 * choice either goes to main or saves and then goes to main. clickTag records which path started a
 * save, so the save callback knows whether to leave the screen.
 */
package com.renvelia.collage.business.system;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.base.callback.ResultCallback;
import com.renvelia.collage.base.widget.dialog.EcServiceDialog;
import com.renvelia.collage.business.system.bean.ExServiceBean;
import com.renvelia.collage.databinding.ActivityExServiceBinding;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.goods.H5Util;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;

@Route(path = "/app/ExServiceActivity")
public class ExServiceActivity extends BaseActivityImpl<ActivityExServiceBinding, ExServiceViewModel> {
    /**
     * Stays null until a response with data arrives, and copy, save and the back dialog all test
     * it.
     */
    private ExServiceBean.Data data;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .titleBar(getBinding().header)  //解决状态栏和布局重叠问题
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        getViewModel().getExServiceBean().observe(this, new Observer<ExServiceBean>() {
            @Override
            public void onChanged(@Nullable ExServiceBean exServiceBean) {
                // A null bean from a failed request, or one with no data, leaves the screen as it
                // was, with the save button still hidden.
                if (null == exServiceBean) {
                    return;
                }

                data = exServiceBean.getData();
                if (null == data) {
                    return;
                }

                ImageUtil.loadImage(getActivity(), data.getBackground()
                        , getBinding().ivBg);


                ImageUtil.loadImage(getActivity(),data.getQrcode()
                        , getBinding().ivCode);

                getBinding().tvWxNumber.setText(data.getWeixin());
                // Save is shown only after data loads, so it cannot be tapped before a QR code is
                // on screen.
                getBinding().tvSave.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();


        getBinding().header.setData("", R.mipmap.arrow_back_white, "", 0, "", this);
        getBinding().tvCopy.setOnClickListener(this);
        getBinding().tvSave.setOnClickListener(this);

        int w = getResources().getDisplayMetrics().widthPixels;
        int h = getResources().getDisplayMetrics().heightPixels;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getBinding().ivCode.getLayoutParams();
        double widthPx = 0.44 * (double) w;
        double heightPx = 0.26 * (double) h;
        // The QR image is square, with a side equal to the smaller of 44% of the width and 26% of
        // the height; on a 1080x1920 screen that is min(475.2, 499.2), which gives 475 px.
        layoutParams.height = layoutParams.width = (int) (widthPx > heightPx ? heightPx : widthPx);
        // Worked example: with a width of 1080 the top margin is 1.77 * 1080 * 0.185 = 353.6,
        // which truncates to 353 px.
        layoutParams.topMargin = (int) (1.77 * (double) w * 0.185);

        getViewModel().getUserEsc();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.left_layout:
                onBackPressed();
                break;
            case R.id.tv_copy:
                if (data == null) {
                    break;
                }
                BaseUtil.getInstance().copyText(data.getWeixin(), "", false);
                DToast.toastCenter(this, getString(R.string.copy_success));
                BaseUtil.getInstance().getWechatApi(getActivity());
                break;
            case R.id.tv_save:
                if (data == null) {
                    break;
                }
                // Setting 1 before saving tells the save callback to stay on this screen.
                clickTag = 1;
                saveServiceCode();
                break;
            default:
                break;
        }
    }

    private void back2Main() {
        RouterUtil.getInstance().toMainPage();
        finish();
    }

    private void saveServiceCode() {

        // The callback waits 2 seconds and then goes to the main page only when clickTag is 0,
        // which is the save started from the back dialog.
        H5Util h5Util = new H5Util(this, new Bundle(), new CommenCallback() {
            @Override
            public void onCallBack() {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (clickTag == 0) {
                    back2Main();
                }
            }
        });

        // The whole root layout is rendered to an image first, then scanImage is called to
        // register it.
        h5Util.viewSaveToImage(getBinding().root, false);
        h5Util.scanImage(0);

    }

    /**
     * 0 means the save came from the back dialog and should then leave the screen; 1 means it came
     * from the save button.
     */
    private int clickTag = 0;

    @Override
    public void onBackPressed() {
        // Before data loads there is nothing to offer in the dialog, so back goes straight to the
        // main page.
        if (data == null) {
            back2Main();
            return;
        }
        new EcServiceDialog(this, data.getAlertBg(), new ResultCallback() {
            @Override
            public void onCallBack(String... values) {

                // Dialog choice "0" leaves at once; "1" saves the code first and leaves from the
                // save callback; any other value keeps the screen open.
                switch (values[0]) {
                    case "0":
                        back2Main();
                        break;
                    case "1":
                        // The tag must be reset before saving, because an earlier save button tap
                        // may have left it at 1.
                        clickTag = 0;
                        saveServiceCode();
                        break;
                    default:
                        break;
                }

            }
        }).showServiceDialog();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ex_service;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
