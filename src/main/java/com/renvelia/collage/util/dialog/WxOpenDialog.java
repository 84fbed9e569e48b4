/*
 * Shows a non-cancelable prompt offering to open WeChat after an image or video has been saved,
 * and logs which button was pressed. The layout binding is inflated once in the constructor and
 * reused by every later dialog. showWxDialog closes any visible dialog, builds a new one around
 * that binding, sets the saved-media text and shows it. onClick closes the dialog, sends an
 * analytics event tagged with the name mapped from fromType, and for the open button calls
 * getWechatApi.
 */
package com.renvelia.collage.util.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.renvelia.collage.base.R;
import com.renvelia.collage.base.databinding.BaseDialogWxOpenBinding;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.libmvvmframe.base.AppManager;

/**
 * 下载提示框
 */
public class WxOpenDialog implements View.OnClickListener {

    private final Context context;
    /**
     * Inflated once with no parent; each call to showWxDialog wraps this same root view.
     */
    private final BaseDialogWxOpenBinding binding;
    private com.kongzue.dialog.v3.CustomDialog dialog;
    /**
     * Stored as given and converted through FromTypeV2 only when a button is clicked.
     */
    private String fromType = "";

    public WxOpenDialog(Context context, String fromType) {
        this.context = context;
        this.fromType = fromType;
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.base_dialog_wx_open,
                null,
                false
        );
    }

    public void showWxDialog(String type) {
        // Only a dialog that is still showing is dismissed before being replaced.
        if (null != dialog && dialog.isShow) {
            dialog.doDismiss();
        }
        dialog = com.kongzue.dialog.v3.CustomDialog
                .build(AppManager.getInstance().wrap(context), binding.getRoot())
                .setCancelable(false);
        binding.tvOpen.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        // "img" and "video" set the saved text; any other type leaves the text unchanged, and a
        // null type throws NullPointerException from the string switch.
        switch (type) {
            case "img":
                binding.tvDownloadType.setText(context.getString(R.string.open_wx_img_saved));
                break;
            case "video":
                binding.tvDownloadType.setText(context.getString(R.string.open_wx_video_saved));
                break;
            default:
                break;
        }
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Any click closes the dialog before the button is identified.
        if (null != dialog && dialog.isShow) {
            dialog.doDismiss();
        }
        // Only tv_open and tv_cancel have this listener, so the two branches cover every click it
        // receives.
        int i = view.getId();
        if (i == R.id.tv_open) {
            AnalysisUtil.getInstance().send(
                    context.getString(R.string.dialog_goods_share_wx_open),
                    FromTypeV2.INSTANCE.getTypeName(fromType)
            );
            // The analytics event is sent before this call, so it is recorded even if opening
            // WeChat then fails.
            BaseUtil.getInstance().getWechatApi(context);
        } else if (i == R.id.tv_cancel) {
            AnalysisUtil.getInstance().send(
                    context.getString(R.string.dialog_goods_share_cancel),
                    FromTypeV2.INSTANCE.getTypeName(fromType)
            );
        }
    }
}
