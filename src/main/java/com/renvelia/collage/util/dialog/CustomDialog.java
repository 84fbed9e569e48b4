/*
 * A dialog that keeps the keyboard hidden, applies fixed system UI flags when started, does not
 * pass the back key on, and prints rather than throws failures from show and dismiss. The nested
 * Builder collects texts and callbacks, and create() turns them into a fresh data-bound layout.
 * Values are copied into the views only inside create(), so every setter must run before it. Each
 * of the three buttons dismisses the dialog first and then calls its optional callback.
 */
package com.renvelia.collage.util.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.renvelia.collage.base.R;
import com.renvelia.collage.base.databinding.BaseLayoutCustomDialogBinding;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * 全局弹窗
 * 内容：base_layout_custom_dialog
 * +标题
 * +描述
 * +按钮1
 * +按钮2
 * +关闭按钮
 */
public class CustomDialog extends AppCompatDialog {
    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * Private, so the themed dialog can only be built through Builder.create(), which passes
     * R.style.Dialog.
     */
    private CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public CustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window may be null, so it is checked first; any failure while setting the soft input
        // mode is printed and creation goes on.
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
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // The flag value is applied only on KitKat or later; older versions get 0, which sets
            // no system UI flags on the decor view.
            int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? 2818 : 0;
            window.getDecorView().setSystemUiVisibility(flag);
        }
    }

    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // For the back key this returns false without reaching super.onKeyDown, so the default
        // back handling there is skipped; every other key goes to the superclass.
        return keyCode != KeyEvent.KEYCODE_BACK && super.onKeyDown(keyCode, event);
    }

    /**
     * Any exception from the framework show call is printed and dropped, so callers never see it.
     */
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * As with show(), a failing dismiss is printed instead of thrown, so the button listeners can
     * always call it.
     */
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class Builder {
        private final Context context;

        /**
         * Texts default to empty, and create() hides any view whose text is still null or empty.
         */
        private String title = "";
        private String subTitle = "";
        private CharSequence mainContent = "";
        private CharSequence childContent = "";
        private OnCloseClick closeClick;
        private PositiveClick positiveClick;
        private OnNegativeClick onNegativeClick;
        private String positiveBtnText = "";
        private String negativeBtnText = "";
        /**
         * Passed straight to setVisibility, so it should be one of View.VISIBLE, INVISIBLE or
         * GONE; by default the close icon shows.
         */
        private int closeVisible = VISIBLE;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMainContent(CharSequence mainContent) {
            this.mainContent = mainContent;
            return this;
        }

        public Builder setChildContent(CharSequence childContent) {
            this.childContent = childContent;
            return this;
        }

        public Builder setCloseClick(OnCloseClick closeClick) {
            this.closeClick = closeClick;
            return this;
        }

        public Builder setPositiveClick(PositiveClick clickLisener) {
            this.positiveClick = clickLisener;
            return this;
        }

        public Builder setOnNegativeClick(OnNegativeClick onNegativeClick) {
            this.onNegativeClick = onNegativeClick;
            return this;
        }

        public Builder setCloseVisible(int closeVisible) {
            this.closeVisible = closeVisible;
            return this;
        }

        /**
         * The resource is resolved at once through the builder's context, keeping any styling the
         * text resource carries.
         */
        public Builder setMainContent(int mainTextId) {
            this.mainContent = context.getText(mainTextId);
            return this;
        }

        public Builder setTitle(int titleId) {
            this.title = (String) context.getText(titleId);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The only getter, returning the subtitle as last set or the empty default.
         */
        public String getSubTitle() {
            return subTitle;
        }

        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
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

        public CustomDialog create() {
            // Every call builds a new dialog and inflates a new layout, so one Builder can yield
            // several independent dialogs with the same settings.
            CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
            // Taps outside the panel do not close it; only the buttons and close icon do.
            dialog.setCanceledOnTouchOutside(false);
            BaseLayoutCustomDialogBinding customDialogBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.base_layout_custom_dialog,
                    null,
                    false
            );
            dialog.addContentView(customDialogBinding.getRoot(),
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
            );
            // The panel width is the screen width less 100dp; for example a 1080px screen where
            // 100dp converts to 300px gives a 780px panel.
            customDialogBinding.reaMain.getLayoutParams().width =
                    DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(100f);
            // TextUtils.isEmpty treats null and "" alike, so a null title or empty string both
            // hide the title view.
            customDialogBinding.titleText.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
            customDialogBinding.titleText.setText(title);
            customDialogBinding.titleSubText.setVisibility(TextUtils.isEmpty(subTitle) ?
                                                                   GONE : VISIBLE);
            customDialogBinding.titleSubText.setText(subTitle);
            customDialogBinding.mainContent.setVisibility(TextUtils.isEmpty(mainContent) ?
                                                                  GONE : VISIBLE);
            customDialogBinding.mainContent.setText(mainContent);
            customDialogBinding.childContent.setVisibility(TextUtils.isEmpty(childContent) ?
                                                                   GONE : VISIBLE);
            customDialogBinding.childContent.setText(childContent);
            customDialogBinding.cancelButton.setText(negativeBtnText);
            // A missing negative text hides the cancel button, and the confirm button's left
            // margin then drops to 0 so it does not keep a gap meant to separate the two buttons.
            boolean isEmpty = TextUtils.isEmpty(negativeBtnText);
            customDialogBinding.cancelButton.setVisibility(isEmpty ? GONE : VISIBLE);
            LinearLayout.LayoutParams confirmParams =
                    (LinearLayout.LayoutParams) customDialogBinding.confirmButton.getLayoutParams();
            if (isEmpty) {
                confirmParams.leftMargin = 0;
            } else {
                confirmParams.leftMargin = DeviceUtil.dp2px(5f);
            }
            // The confirm button is never hidden, even when its text is empty.
            customDialogBinding.confirmButton.setText(positiveBtnText);
            customDialogBinding.ivClose.setVisibility(closeVisible);
            // Each listener dismisses before its callback, so a callback that opens another dialog
            // does so after this one has closed; an unset callback is skipped.
            customDialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (null != closeClick) closeClick.closeClick();
                }
            });
            customDialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (null != onNegativeClick) onNegativeClick.onNegative();
                }
            });
            customDialogBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (null != positiveClick) positiveClick.onPositive();
                }
            });
            return dialog;
        }
    }

    public interface OnCloseClick {
        void closeClick();
    }

    public interface PositiveClick {
        void onPositive();
    }

    public interface OnNegativeClick {
        void onNegative();
    }
}
