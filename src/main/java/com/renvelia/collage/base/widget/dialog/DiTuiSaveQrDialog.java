/*
 * Builds its whole layout in code. setView stacks the given QR bitmap at 180dp square above a save
 * button and a close button on a white panel, and makes the window background transparent. The
 * dialog is the click listener for both buttons, but onClick acts only on save, and close gets its
 * own dismissing listener. Saving names the file by the current time in milliseconds and hands the
 * bitmap to ImageUtil.saveBitmapFile. On success it toasts and dismisses; on failure it toasts the
 * error message and stays open.
 */
package com.renvelia.collage.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.file.FileUtil;

import java.io.File;

/**
 * Dialog showing the ground-promotion (地推) QR code of the user, with a button that saves it to
 * the gallery and one that closes the dialog. Call setView() after show().
 */
public class DiTuiSaveQrDialog extends Dialog implements View.OnClickListener {

    private final Bitmap qrBitmap;
    private TextView tvSave;

    public DiTuiSaveQrDialog(Context context, Bitmap qrBitmap) {
        super(context);
        this.qrBitmap = qrBitmap;
    }

    /**
     * Converts dp to pixels by screen density and truncates: 20dp at density 3.0 is 60px, while
     * 0.5dp at density 1.5 (0.75px) becomes 0.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    public void setView() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(dp(20), dp(20), dp(20), dp(10));

        ImageView ivCode = new ImageView(context);
        ivCode.setImageBitmap(qrBitmap);
        root.addView(ivCode, new LinearLayout.LayoutParams(dp(180), dp(180)));

        tvSave = newButton(context, "保存到相册", Color.parseColor("#F6366D"));
        root.addView(tvSave, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        TextView tvClose = newButton(context, "关闭", Color.parseColor("#999999"));
        root.addView(tvClose, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
        // This replaces the listener newButton set, so tapping close dismisses without reaching
        // onClick.
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(root);
        // getWindow() may return null, hence the check; the transparent background leaves only the
        // white panel visible.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private TextView newButton(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setOnClickListener(this);
        return tv;
    }

    /**
     * Save: writes the code as a JPEG into the app's picture folder and tells the user.
     */
    @Override
    public void onClick(View v) {
        // Only the save button gets past here; any other view sharing this listener is ignored.
        if (v != tvSave) {
            return;
        }
        // The millisecond prefix gives each save its own file name, so repeated saves overwrite
        // nothing unless they fall in the same millisecond.
        File file = new File(FileUtil.getAppImageSaveCommonPath(), System.currentTimeMillis() + "_ditui_qr_code.jpeg");
        ImageUtil.saveBitmapFile(qrBitmap, file.getAbsolutePath(), new ResultListener() {
            @Override
            public void onSuccess(String result) {
                DToast.toast(R.string.toast_save_to_camera_success);
                // Dismissing only on success keeps the dialog open for another try after a
                // failure.
                dismiss();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                DToast.toast(errorMsg);
            }
        });
    }
}
