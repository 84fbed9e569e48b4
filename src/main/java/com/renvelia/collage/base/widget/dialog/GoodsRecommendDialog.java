/*
 * Defines an AppCompatDialog showing a title, a subtitle, two text blocks, a close icon and up to
 * two buttons, set up through the nested Builder. create() inflates base_layout_custom_dialog into
 * a dialog with the DialogPushTop2Bottom style. It hides each text view whose value is empty and
 * narrows the card to the screen width minus 100dp. The dialog hides the soft keyboard when
 * created, enters immersive mode when started, ignores back, and prints rather than throws
 * exceptions from show and dismiss. Close, cancel and confirm each dismiss the dialog before
 * running their optional callback.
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
import android.widget.LinearLayout;

import com.renvelia.collage.base.R;
import com.renvelia.collage.base.databinding.BaseLayoutCustomDialogBinding;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

/**
 * 商品推荐Dialog
 */
public class GoodsRecommendDialog extends AppCompatDialog {
    /**
     * Private, so the styled constructor is reached only from Builder.create.
     */
    private GoodsRecommendDialog(Context context, int style) {
        super(context, style);
    }

    /**
     * Default theme, and this class adds no content, so callers using it directly must set their
     * own views.
     */
    public GoodsRecommendDialog(Context context) {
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
        // Back returns unhandled without calling the superclass, so the Dialog cancel path never
        // starts. With touch-outside cancel also off, the close icon and buttons are the ways to
        // leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void show() {
        // A failing show is printed and swallowed, so the caller is not told the dialog did not
        // appear.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // A failing dismiss is printed and swallowed, as with show.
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
     * Collects settings for create(). Texts default to empty and so start hidden, callbacks
     * default to null so clicks only dismiss, and the close icon starts visible.
     */
    public static class Builder {
        private final Context context;
        private String title = "";
        private String subTitle = "";
        private CharSequence mainContent = "";
        private CharSequence childContent = "";
        private String positiveBtnText = "";
        private String negativeBtnText = "";
        private PositiveClick positiveClick;
        private OnCloseClick closeClick;
        private OnNegativeClick onNegativeClick;
        /**
         * Passed straight to the close icon's setVisibility, so it should hold View.VISIBLE,
         * INVISIBLE or GONE.
         */
        private int closeVisible = View.VISIBLE;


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

        public Builder setPositiveClick(PositiveClick positiveClick) {
            this.positiveClick = positiveClick;
            return this;
        }

        public Builder setOnNegativeClick(OnNegativeClick onNegativeClick) {
            this.onNegativeClick = onNegativeClick;
            return this;
        }

        /**
         * Affects only the close icon, not the buttons or texts.
         */
        public Builder setVisiable(int visiable) {
            this.closeVisible = visiable;
            return this;
        }

        /**
         * Resolves a string resource through the builder's context, keeping any styled text.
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

        /**
         * The builder's only getter, returning the subtitle as set so far, which is empty by
         * default.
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

        public GoodsRecommendDialog create() {

            // Each call builds a new dialog, so one Builder can be reused for several.
            final GoodsRecommendDialog dialog = new GoodsRecommendDialog(context, R.style.DialogPushTop2Bottom);
            dialog.setCanceledOnTouchOutside(false);

            // The binding class comes from the base module, but the layout id comes from
            // com.renvelia.collage.R, so both must name the same layout.
            BaseLayoutCustomDialogBinding baseLayoutCustomDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), com.renvelia.collage.R.layout.base_layout_custom_dialog, null, false);
            dialog.addContentView(baseLayoutCustomDialogBinding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Example: if dp2px(100) gives 300px on a 1080px-wide screen, the card is 780px wide.
            // The params are edited in place before the view is attached.
            baseLayoutCustomDialogBinding.reaMain.getLayoutParams().width = DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(100.0F);
            baseLayoutCustomDialogBinding.titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            baseLayoutCustomDialogBinding.titleText.setText(title);
            // Title, subtitle, main and child text each become GONE when empty, so a builder given
            // only main content shows just that text and the buttons.
            baseLayoutCustomDialogBinding.titleSubText.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
            baseLayoutCustomDialogBinding.titleSubText.setText(subTitle);
            baseLayoutCustomDialogBinding.mainContent.setVisibility(TextUtils.isEmpty(mainContent) ? View.GONE : View.VISIBLE);
            baseLayoutCustomDialogBinding.mainContent.setText(mainContent);
            baseLayoutCustomDialogBinding.childContent.setVisibility(TextUtils.isEmpty(childContent) ? View.GONE : View.VISIBLE);
            baseLayoutCustomDialogBinding.childContent.setText(childContent);
            baseLayoutCustomDialogBinding.cancelButton.setText(negativeBtnText);

            boolean b = TextUtils.isEmpty(negativeBtnText);
            baseLayoutCustomDialogBinding.cancelButton.setVisibility(b ? View.GONE : View.VISIBLE);// 没有取消按钮时确认按钮不留左边距
            // The cast requires the confirm button's parent to be a LinearLayout. With cancel text
            // present, the gap is dp2px(5), for example 15px at three times density.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) baseLayoutCustomDialogBinding.confirmButton.getLayoutParams();
            if (b) {
                lp.leftMargin = 0;
            } else {
                lp.leftMargin = DeviceUtil.dp2px(5.0F);
            }
            // create() never changes the confirm button's visibility, so it keeps its layout
            // setting even with empty text.
            baseLayoutCustomDialogBinding.confirmButton.setText(positiveBtnText);

            // Visibility comes from the builder, while the listener is attached regardless, so an
            // INVISIBLE or GONE icon simply cannot be tapped.
            baseLayoutCustomDialogBinding.ivClose.setVisibility(closeVisible);
            baseLayoutCustomDialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before the callback, so the callback runs with this dialog already
                    // closing.
                    dialog.dismiss();
                    if (closeClick != null) {
                        closeClick.closeClick();
                    }
                }
            });

            baseLayoutCustomDialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without cancel text this button is GONE, so the negative callback cannot
                    // fire.
                    dialog.dismiss();
                    if (onNegativeClick != null) {
                        onNegativeClick.onNegative();
                    }
                }
            });
            baseLayoutCustomDialogBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same order as the other buttons: dismiss, then the positive callback if one
                    // was set.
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
