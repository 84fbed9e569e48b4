/*
 * Shows an official notice dialog and hands control back to the popup sequence when it closes. The
 * constructor inflates the layout, wires both buttons, sets the title and summary, and starts two
 * asynchronous Glide loads. These put background images on the main container and on the detail
 * button whenever they arrive, which may be before or after the dialog is shown. showHomeDialog
 * makes a new dialog on each call, attaches the reused root and logs a show event. It then
 * registers a dismiss listener that calls systemPopBiz.showNext, so every way of closing the
 * dialog, including the buttons, moves on to the next popup.
 */
package com.renvelia.collage.base.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvelia.collage.business.system.SystemPopBiz;
import com.renvelia.collage.business.system.bean.HomePopBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.DialogHomeNoticeBinding;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;

public class PopOfficialNoticeUtil implements View.OnClickListener {
    private final Context context;
    private SystemPopBiz systemPopBiz;
    private HomePopBean.DataBean.GuanfangBean guanfangBean;
    private CustomDialog dialog;
    private final DialogHomeNoticeBinding binding;

    public PopOfficialNoticeUtil(SystemPopBiz systemPopBiz, Context context, HomePopBean.DataBean.GuanfangBean guanfangBean) {
        this.systemPopBiz = systemPopBiz;
        this.context = context;
        this.guanfangBean = guanfangBean;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), com.renvelia.collage.R.layout.dialog_home_notice, null, false);
        binding.ivClose.setOnClickListener(this);
        binding.tvDetail.setOnClickListener(this);
        binding.tvGuanFangTitle.setText(guanfangBean.getTitle());
        binding.tvContent.setText(guanfangBean.getSummary());
        // A failed load leaves the layout's own background in place, because only onResourceReady
        // is overridden.
        Glide.with(context).load(guanfangBean.getBackgroundUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                binding.reaMain.setBackground(resource);
            }
        });
        Glide.with(context).load(guanfangBean.getButtonUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                binding.tvDetail.setBackground(resource);
            }
        });
    }

    public void showHomeDialog() {
        DLog.d("展示官方弹窗");
        dialog = new CustomDialog.Builder(context).create();
        // The root may still be attached to a dialog from an earlier call, and a view can have
        // only one parent, so it is detached first.
        if (binding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        dialog.setContentView(binding.getRoot());
        dialog.show();
        AnalysisUtil.getInstance().send(context.getString(com.renvelia.collage.base.R.string.dialog_notice));
        // The listener is set after show but before any dismissal can happen, so closing by back
        // press, outside touch or the buttons all reach showNext.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                systemPopBiz.showNext();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // This dismissal fires the listener registered in showHomeDialog, so tapping the detail
        // button both asks for the next popup and routes below.
        dialog.dismiss();
        int id = v.getId();
        if (id == com.renvelia.collage.R.id.iv_close) {
            AnalysisUtil.getInstance().send(context.getString(com.renvelia.collage.base.R.string.dialog_notice), "关闭");
        } else if (id == com.renvelia.collage.R.id.tv_detail) {
            AnalysisUtil.getInstance().send(context.getString(com.renvelia.collage.base.R.string.dialog_notice), "详情");
            // Here the type is an int and is turned into a string for the router; for example, 3
            // becomes "3".
            int type = guanfangBean.getType();
            String content = guanfangBean.getContent();
            String params = guanfangBean.getParams();
            String schemeUrl = guanfangBean.getSchemeUrl();
            String title = guanfangBean.getTitle();
            RouterUtil.getInstance().toEveryWhere(context, title, type + "", content, params, schemeUrl, FromTypeV2.INSTANCE.get消息弹窗());
        }
    }

}
