/*
 * Wraps a plain Dialog with a custom layout and adds it to the group tracking of BaseDialogExt.
 * build only stores the layout and binder. The first show creates the dialog, inflates the layout
 * and passes it to OnBindView, and later shows reuse the same dialog. show registers it through
 * onShown. The dismiss listener deregisters it through onDismissed before calling the caller's
 * listener, so a dismissal by any route (doDismiss, back key or outside touch) updates the shared
 * list.
 */
package com.renvelia.collage.util.dialog.ext;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.kongzue.dialog.interfaces.OnDismissListener;

/**
 * Custom-layout dialog in the manner of Kongzue's CustomDialog, tagged with a group name so that
 * {@link BaseDialogExt#unload(String)} can close all dialogs of one kind.
 * The layout is inflated and handed to {@link OnBindView} when the dialog is first shown.
 */
public class CustomDialogExt extends BaseDialogExt {

    private final int layoutResId;
    private final OnBindView onBindView;
    private boolean cancelable = true;
    private OnDismissListener onDismissListener;
    private Dialog dialog;

    private CustomDialogExt(AppCompatActivity context, String group, int layoutResId, OnBindView onBindView) {
        this.context = context;
        this.group = group;
        this.layoutResId = layoutResId;
        this.onBindView = onBindView;
    }

    public static CustomDialogExt build(AppCompatActivity context, String group, @LayoutRes int layoutResId, OnBindView onBindView) {
        return new CustomDialogExt(context, group, layoutResId, onBindView);
    }

    /**
     * The flag is stored for a dialog not yet created and applied at once to an existing one; the
     * back key and outside touches follow the same flag.
     */
    public CustomDialogExt setCancelable(boolean enable) {
        cancelable = enable;
        if (dialog != null) {
            dialog.setCancelable(enable);
            dialog.setCanceledOnTouchOutside(enable);
        }
        return this;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public CustomDialogExt setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    @Override
    public void show() {
        // No activity to show in (e.g. an application context with no activity in front).
        if (context == null || context.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Inflating with no parent means the layout-params attributes on the layout's root are
            // not applied; the dialog window sizes the view.
            View customView = LayoutInflater.from(context).inflate(layoutResId, null, false);
            if (onBindView != null) {
                // Binding happens once, before setContentView, so the caller wires views before
                // the dialog first appears and not again on later shows.
                onBindView.onBind(this, customView);
            }
            dialog.setContentView(customView);
            if (dialog.getWindow() != null) {
                // A transparent window background lets the layout's own background show without
                // the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    onDismissed();
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss();
                    }
                }
            });
        }
        // Applied again on every show, so a setCancelable call made before the first show takes
        // effect.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        onShown();
    }

    @Override
    public void doDismiss() {
        // Dismisses only a dialog that is showing; the listener set in show then removes it from
        // the shared list.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnBindView {
        void onBind(CustomDialogExt dialog, View v);
    }
}
