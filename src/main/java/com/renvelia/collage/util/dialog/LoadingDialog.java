/*
 * A wait dialog that shows a fixed layout set in onCreate, otherwise matching CustomDialog:
 * keyboard hidden with resize on create, the same system UI flags on start, the back key not
 * passed on, and show and dismiss failures printed instead of thrown. onCreate sets the content
 * view before adjusting the window and calls init() last.
 */
package com.renvelia.collage.util.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.app.AppCompatDialog;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.renvelia.collage.base.R;

public class LoadingDialog extends AppCompatDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    private LoadingDialog(Context context, @StyleRes int theme) {
        super(context, theme);
    }

    public LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set first, so the window exists with its layout before the soft
        // input mode is set.
        setContentView(R.layout.base_dialog_wait);

        Window window = getWindow();
        if (window != null) {
            try {
                window.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // Only KitKat or later gets the flag value; earlier versions get 0.
            int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? 2818 : 0;
            window.getDecorView().setSystemUiVisibility(flag);
        }
    }

    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // The back key returns false without going to super.onKeyDown; other keys use the default
        // handling.
        return keyCode != KeyEvent.KEYCODE_BACK && super.onKeyDown(keyCode, event);
    }

    /**
     * Exceptions from showing or dismissing are printed, never passed to the caller.
     */
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
    }
}
