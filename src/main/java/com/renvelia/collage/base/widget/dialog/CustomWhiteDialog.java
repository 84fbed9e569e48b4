/*
 * Defines an AppCompatDialog for simple prompts with an optional title, body text and up to two
 * buttons, built through the nested Builder. Builder collects text and callbacks through chained
 * setters. create() inflates custom_white_dialog into a new instance with the Dialog style, sets
 * the card to the screen width minus 100dp and hides empty parts. The dialog hides the soft
 * keyboard when created, turns on immersive mode when started, ignores the back key, and prints
 * rather than throws exceptions from show and dismiss. Each button dismisses first and then runs
 * its callback if one was set.
 */
package com.renvelia.collage.base.widget.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.renvelia.collage.R;
import com.renvelia.collage.databinding.CustomWhiteDialogBinding;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

public class CustomWhiteDialog extends AppCompatDialog {
    /**
     * Private, so the constructor that takes a style is reached only through Builder.create.
     */
    private CustomWhiteDialog(Context context, int style) {
        super(context, style);
    }

    /**
     * Uses the default theme, and this class adds no content to it, so callers using it must
     * supply their own views.
     */
    public CustomWhiteDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any exception while setting the input mode is printed, and onCreate still finishes.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 沉浸式，隐藏导航栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back is reported as unhandled without reaching the superclass, where Dialog would begin
        // its cancel handling. Other keys pass through unchanged, so with touch-outside cancel
        // off, the buttons or code close the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void show() {
        // An exception from the framework show is printed instead of thrown, so callers get no
        // sign that the dialog failed to appear.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Same as show: a failing dismiss is printed and not passed on.
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //单击确定按钮事件
    public interface PositiveClick {
        void onPositive();
    }

    //单击取消按钮事件
    public interface OnNegativeClick {
        void onNegative();
    }

    //关闭
    public interface OnCloseClick {
        void closeClick();
    }

    /**
     * Holds settings until create(). Each text starts empty and each callback null, which create()
     * turns into hidden views and clicks that only dismiss.
     */
    public static class Builder {
        private final Context context;
        private String title = "";
        private CharSequence mainContent = "";
        private String positiveBtnText = "";
        private String negativeBtnText = "";
        private PositiveClick positiveClick;
        private OnNegativeClick onNegativeClick;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMainContent(CharSequence mainContent) {
            this.mainContent = mainContent;
            return this;
        }

        public Builder setPositiveClick(PositiveClick positiveClick) {
            this.positiveClick = positiveClick;
            return this;
        }

        public Builder setOnNegativeClick(OnNegativeClick onNegativeClick) {
            this.onNegativeClick = onNegativeClick;
            return this;
        }

        /**
         * Resolves a string resource through the builder's context, keeping it as a CharSequence
         * so any styling survives.
         */
        public Builder setMainContent(int mainContent) {
            this.mainContent = this.context.getText(mainContent);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) this.context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveBtnText(String positiveBtnText) {
            this.positiveBtnText = positiveBtnText;
            return this;
        }

        public Builder setNegativeBtnText(String negativeBtnText) {
            this.negativeBtnText = negativeBtnText;
            return this;
        }

        public CustomWhiteDialog create() {

            // A fresh dialog is made on each call, so one Builder can produce several separate
            // dialogs with the same settings.
            final CustomWhiteDialog dialog = new CustomWhiteDialog(context, R.style.Dialog);
            dialog.setCanceledOnTouchOutside(false);

            CustomWhiteDialogBinding customDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_white_dialog, null, false);
            dialog.addContentView(customDialogBinding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Example: if dp2px(100) gives 300px on a 1080px-wide screen, the card becomes 780px
            // wide. The params object is changed in place before the view is attached.
            customDialogBinding.reaMain.getLayoutParams().width = DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(100.0F);
            // An empty title uses GONE, so it takes no space rather than leaving a blank line.
            customDialogBinding.titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            customDialogBinding.titleText.setText(title);
            customDialogBinding.mainContent.setVisibility(TextUtils.isEmpty(mainContent) ? View.GONE : View.VISIBLE);
            customDialogBinding.mainContent.setText(mainContent);
            customDialogBinding.cancelButton.setText(negativeBtnText);
            // create() never changes the confirm button's visibility, so it keeps its layout
            // setting even when its text is empty.
            customDialogBinding.cofirmButton.setText(positiveBtnText);

            // Without cancel text, the cancel button is hidden and its listener below can never
            // fire.
            boolean b = TextUtils.isEmpty(negativeBtnText);
            customDialogBinding.cancelButton.setVisibility(b ? View.GONE : View.VISIBLE);// 没有取消按钮文字时隐藏取消按钮

            customDialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss runs before the callback, so the callback can open another dialog
                    // while this one is no longer showing.
                    dialog.dismiss();
                    if (onNegativeClick != null) {
                        onNegativeClick.onNegative();
                    }
                }
            });
            customDialogBinding.cofirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same order as cancel: close first, then the optional positive callback.
                    dialog.dismiss();
                    if (positiveClick != null) {
                        positiveClick.onPositive();
                    }
                }
            });
            return dialog;
        }
    }
}
