/*
 * Stand-in for Kongzue DialogV3 (not served by Maven Central): a real android.app.Dialog showing a
 * custom layout (inflated and handed to OnBindView on first show) or a given view.
 */
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class CustomDialog {

    public boolean isShow;

    private final AppCompatActivity activity;
    private final int layoutResId;
    private final OnBindView onBindView;
    private View customView;
    private boolean cancelable = true;
    private Dialog dialog;

    private CustomDialog(AppCompatActivity activity, int layoutResId, View customView, OnBindView onBindView) {
        this.activity = activity;
        this.layoutResId = layoutResId;
        this.customView = customView;
        this.onBindView = onBindView;
    }

    public static CustomDialog build(AppCompatActivity context, int layoutResId, OnBindView onBindView) {
        return new CustomDialog(context, layoutResId, null, onBindView);
    }

    public static CustomDialog build(AppCompatActivity context, View customView) {
        return new CustomDialog(context, 0, customView, null);
    }

    public CustomDialog setCancelable(boolean enable) {
        cancelable = enable;
        if (dialog != null) {
            dialog.setCancelable(enable);
        }
        return this;
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (customView == null) {
                customView = LayoutInflater.from(activity).inflate(layoutResId, null, false);
                if (onBindView != null) {
                    onBindView.onBind(this, customView);
                }
            } else if (customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            dialog.setContentView(customView);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    isShow = false;
                }
            });
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        isShow = true;
    }

    public void doDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }
}
