/*
 * Shows a value text and a title text inside a LinearLayout, each styled from attributes read in
 * the constructor. Colors, texts, sizes, bold flags and a title top padding are read by index from
 * the MineCenterMenu styleable into fields, and init then builds both TextViews from those fields.
 * setValue and setTitleText update both the stored field and the live view, and the two getters
 * expose the views so callers can style them further.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.R;

public class ShareMoneyPosterTextView  extends LinearLayout {

    private int valueColor;

    private String value;

    private int valueSize;

    private TextView tvValue;

    private String titleText;

    private int titleColor;

    private int titleSize;

    private TextView title;

    private int titleValuePadding;

    private boolean titleUseBold = false;

    private boolean valueUseBold = false;

    public ShareMoneyPosterTextView(Context context) {
        this(context,null);
    }

    public ShareMoneyPosterTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ShareMoneyPosterTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With no attribute set the constructor returns before init, so no children are added and
        // tvValue and title stay null; the setters and getters only work on instances built with
        // attributes, as when inflated from XML.
        if (attrs==null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineCenterMenu);
        valueColor = typedArray.getColor(6, getResources().getColor(R.color.white));
        value = typedArray.getString(1);
        // Sizes are read as plain integers and applied in sp, so the default 14 gives 14sp text;
        // the title padding is also a plain integer but is applied in pixels.
        valueSize = typedArray.getInt(7, 14);
        titleColor = typedArray.getColor(2, getResources().getColor(R.color.white));
        titleText = typedArray.getString(0);
        titleSize = typedArray.getInt(3, 12);
        titleUseBold = typedArray.getBoolean(4, false);
        valueUseBold = typedArray.getBoolean(8, false);
        titleValuePadding = typedArray.getInt(5, 1);
        typedArray.recycle();
        init(context);
    }

    private void init(Context context) {
        // The same LayoutParams instance is used for both children; orientation is not set here,
        // so it comes from XML or the LinearLayout default.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        tvValue = new TextView(context);
        tvValue.setSingleLine(true);
        tvValue.setTextColor(valueColor);
        tvValue.setText(value);
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP,valueSize);
        // Fake bold thickens the paint stroke instead of switching to a bold typeface.
        if (valueUseBold){
            tvValue.getPaint().setFakeBoldText(true);
        }else {
            tvValue.getPaint().setFakeBoldText(false);
        }
        title = new TextView(context);
        title.setSingleLine(true);
        title.setTextColor(titleColor);
        title.setText(titleText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP,titleSize);
        if (titleUseBold){
            title.getPaint().setFakeBoldText(true);
        }else {
            title.getPaint().setFakeBoldText(false);
        }

        // Top padding on the title alone sets the gap between value and title.
        title.setPadding(0,titleValuePadding,0,0);
        addView(tvValue,layoutParams);
        addView(title,layoutParams);
    }


    public void setValue(String value){
        this.value = value;
        tvValue.setText(value);
    }

    public void setTitleText(String title) {
        this.titleText = title;
        this.title.setText(title);
    }

    public TextView getTitleView(){
        return  title;
    }

    public TextView getTvValueView(){
        return  tvValue;
    }

}
