/*
 * Lays out a horizontal pair of single-line labels: a left caption with an optional icon and a
 * right value. Both are built in code from custom XML attributes. The two-argument constructor
 * reads the attributes, creates both TextViews and adds them. Later setters change text, colour,
 * size or the right label's left margin, and getValue reads back the trimmed right text.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.R;

public class CustomTextView extends LinearLayout {
    private TextView leftTv;
    private TextView rigthTv;
    private LayoutParams rightBtnLayoutParams;

    /**
     * This constructor creates no child labels. The labels exist only when the view is built
     * through the attribute constructor.
     */
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initializing the view
        setOrientation(LinearLayout.HORIZONTAL);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        final String leftText = typedArray.getString(R.styleable.CustomTextView_wj_left_text);
        // Colours are read with getInt, so they must be given as integer colour values. The
        // default is opaque black.
        int wj_left_text_color = typedArray.getInt(R.styleable.CustomTextView_wj_left_text_color, (int) 0xff000000);
        final Drawable iconDrawable = typedArray.getDrawable(R.styleable.CustomTextView_wj_left_icon);
        // Margins are read with getInt and used as raw pixels, not converted from dp.
        final int wj_right_text_margin_left = typedArray.getInt(R.styleable.CustomTextView_wj_right_text_margin_left, 0);
        final int iconRightMargin = typedArray.getInt(R.styleable.CustomTextView_wj_left_icon_right_margin, 0);
        final String rightText = typedArray.getString(R.styleable.CustomTextView_wj_right_text);
        int wj_right_text_color = typedArray.getInt(R.styleable.CustomTextView_wj_right_text_color, (int) 0xff000000);
        final int wj_right_text_max_ems = typedArray.getInt(R.styleable.CustomTextView_wj_right_text_max_ems, 0);
        typedArray.getBoolean(R.styleable.CustomTextView_wj_right_text_is_need_autoScroll, true);
        // Sizes are read as plain integers, default 13, and applied in sp.
        int wj_left_text_size = typedArray.getInt(R.styleable.CustomTextView_wj_left_text_size, 13);
        int wj_right_text_size = typedArray.getInt(R.styleable.CustomTextView_wj_right_text_size, 13);

        // All values are read before recycle(), because the TypedArray must not be used
        // afterwards.
        typedArray.recycle();

        leftTv = new TextView(context);
        rigthTv = new TextView(context);
        leftTv.setSingleLine();
        rigthTv.setSingleLine();

        leftTv.setText(leftText);
        leftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, wj_left_text_size);
        leftTv.setTextColor(wj_left_text_color);
        if (iconDrawable != null) { // 如果设置了icon
            final int minW = iconDrawable.getMinimumWidth();
            final int minH = iconDrawable.getMinimumHeight();
            // setCompoundDrawables draws nothing without bounds, so the icon is bounded to its
            // minimum size.
            iconDrawable.setBounds(0, 0, minW, minH); // setCompoundDrawables()set的是相对于textView的位置
            leftTv.setCompoundDrawables(iconDrawable, null, null, null);
            leftTv.setCompoundDrawablePadding(iconRightMargin); // 文本与icon的间距
        }

        rigthTv.setText(rightText);
        rigthTv.setTextColor(wj_right_text_color);
        rigthTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, wj_right_text_size);
        // Zero means no width limit. Any other value caps the width in ems and ends overflow with
        // an ellipsis.
        if (wj_right_text_max_ems != 0) {
            rigthTv.setMaxEms(wj_right_text_max_ems);//限制最大宽度  后面显示不下了就省略显示
            rigthTv.setEllipsize(TextUtils.TruncateAt.END);
        }

        // The right label is pushed away from the left label by the configured margin.
        rightBtnLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightBtnLayoutParams.setMargins(wj_right_text_margin_left, 0, 0, 0);

        addView(leftTv);
        addView(rigthTv, rightBtnLayoutParams);
    }

    public void setTextSize(int textSize) {
        // The single-argument setTextSize uses sp, the same unit the constructor uses.
        leftTv.setTextSize(textSize);
        rigthTv.setTextSize(textSize);
    }

    /**
     * Colours only the characters from startIndex up to endIndex of the right label. The indices
     * must satisfy 0 ≤ start ≤ end ≤ length. Example: "共3件" with 1 and 2 colours just "3".
     */
    public void setDifTextColor(String str, int startIndex, int endIndex, int color) {
        SpannableStringBuilder sb = new SpannableStringBuilder(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        sb.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rigthTv.setText(sb);
    }

    public void setLeftString(String v) {
        leftTv.setText(v);
    }

    public void setLeftColor(int color) {
        leftTv.setTextColor(color);
    }

    public void setRightString(String v) {
        rigthTv.setText(v);
    }

    public String getValue() {
        // Leading and trailing whitespace is removed from the returned value.
        return rigthTv.getText().toString().trim();
    }

    public void setRightColor(int color) {
        rigthTv.setTextColor(color);
    }

    public void setLeftMargin(int leftMargin) {
        // Each call replaces the right label's layout params. The margin is in pixels.
        rightBtnLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightBtnLayoutParams.setMargins(leftMargin, 0, 0, 0);
        rigthTv.setLayoutParams(rightBtnLayoutParams);
    }
}
