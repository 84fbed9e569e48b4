/*
 * Runs a chain of home-page popups from one HomePopBean: an official notice, then a fans-upgrade
 * dialog, then a goods recommendation, and finally clipboard listener registration. The notice and
 * the goods popup each appear once per id, because the last shown id is stored under its own
 * SPUtil key. Either is skipped when its id matches the stored one. show() displays nothing unless
 * GlobalConstant.currentFragmentIndex is 0; otherwise it sets needReShow so a caller can check
 * isNeedReShow and try again. The two popup utils receive this instance.
 */
package com.renvelia.collage.business.system;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.dialog.PopGoodsRecommendUtil;
import com.renvelia.collage.base.widget.dialog.PopOfficialNoticeUtil;
import com.renvelia.collage.business.system.bean.HomePopBean;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.ext.CustomDialogExt;
import com.renvelia.collage.util.helper.ClipboardUtil;
import com.renvelia.collage.util.order.OrderBiz;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.base.AppManager;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

public class SystemPopBiz {
    /**
     * Set when show() runs while another fragment index is current, and cleared once show()
     * proceeds.
     */
    private boolean needReShow = false;
    private HomePopBean homePopBean;
    private HomePopBean.DataBean.GoodsBean goods;
    private HomePopBean.DataBean.GuanfangBean guanfang;
    private PopOfficialNoticeUtil popOfficialNoticeUtil;
    private PopGoodsRecommendUtil popGoodsRecommendUtil;
    private AppCompatActivity appCompatActivity;

    public SystemPopBiz(HomePopBean homePopBean, AppCompatActivity appCompatActivity) {
        this.homePopBean = homePopBean;
        this.appCompatActivity = appCompatActivity;
    }

    public boolean isNeedReShow() {
        return needReShow;
    }

    public void show() {

        // A null bean ends the call without touching needReShow.
        if (homePopBean == null) {
            return;
        }

        if (GlobalConstant.currentFragmentIndex != 0) {
            needReShow = true;
            return;
        }
        needReShow = false;
        HomePopBean.DataBean data1 = homePopBean.getData();
        guanfang = data1.getGuanfang();
        goods = data1.getGoods();
        // A stored id equal to the current notice's id means it was already shown; e.g. stored
        // "12" and notice id "12" skips straight to the fans-upgrade step.
        String guanFang_looked = SPUtil.getString("sp_user_last_looked_guanfang_pop_id");
        if (guanfang == null || guanFang_looked.equals(guanfang.getId())) {

            showFanUpgradePop(appCompatActivity);
            return;
        }

        popOfficialNoticeUtil = new PopOfficialNoticeUtil(this, appCompatActivity, guanfang);
        popOfficialNoticeUtil.showHomeDialog();
        // The id is stored as soon as the notice is shown, so later calls skip this notice.
        SPUtil.putString("sp_user_last_looked_guanfang_pop_id", guanfang.getId());

    }


    /**
     * Last popup step: with no goods entry, or one already seen, the clipboard listener is
     * registered immediately; otherwise it is registered when the goods dialog is dismissed.
     */
    public void showNext() {
        String goods_looked = SPUtil.getString("sp_user_last_looked_good_pop_id");
        if (goods == null || goods_looked.equals(goods.getId())) {
            ClipboardUtil.getInstance().registerClipChangedListener(appCompatActivity);
            return;
        }
        popGoodsRecommendUtil = new PopGoodsRecommendUtil(this, appCompatActivity, goods);
        popGoodsRecommendUtil.showGoodsDialog();
        SPUtil.putString("sp_user_last_looked_good_pop_id", goods.getId());
        if (popGoodsRecommendUtil.getDialog() != null) {
            popGoodsRecommendUtil.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ClipboardUtil.getInstance().registerClipChangedListener(appCompatActivity);
                }
            });
        }
    }


    /**
     * The dialog appears only when the fans-pop status is "1" and user_role is "3"; e.g. status
     * "1" with role "2" goes straight to showNext.
     */
    public void showFanUpgradePop(Context context) {
        String status = OrderBiz.getInstance().getFansPopStatus();
        if (!"1".equals(status) || !"3".equals(UserInfoUtil.getUserParam("user_role"))) {
            showNext();
            return;
        }
        CustomDialogExt dialog = CustomDialogExt.build(AppManager.getInstance().wrap(context), "", R.layout.base_dialog_fans_upgrade,
                new CustomDialogExt.OnBindView() {
                    @Override
                    public void onBind(CustomDialogExt dialog, View v) {
                        ImageView close = v.findViewById(R.id.iv_close);
                        TextView upgrade = v.findViewById(R.id.tv_upgrade);
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();
                            }
                        });
                        // Closing the dialog continues the chain with showNext, while the upgrade
                        // button only navigates and leaves the dialog open.
                        dialog.setOnDismissListener(new OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                showNext();
                            }
                        });
                        upgrade.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RouterUtil.getInstance().toFansUpgrade(context);
                            }
                        });
                    }
                });
        // Made non-cancelable, which leaves the close button as the way to dismiss it and continue
        // to showNext.
        dialog.setCancelable(false);
        dialog.show();
    }
}
