/*
 * Shows one label and value row with an optional bottom divider, styled from XML attributes. The
 * three-argument constructor reads text, colour, size and the divider flag into fields. initView
 * then inflates the row layout into this RelativeLayout and applies those fields. The two setters
 * later change only the displayed text.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.R;

/**
 * 商品详情信息信息
 */

public class InfoItemView extends RelativeLayout {
    private TextView tvColumn;
    private TextView tvValue;
    private View driver_1;

    private int columnSize;
    private int columnColor;
    private String columnText;

    private int valueSize;
    private int valueColor;
    private String valueText;

    private boolean showBottomLine;

    private Context mContext;

    public InfoItemView(Context context) {
        this(context, null);
    }

    public InfoItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * 读取自定义属性后初始化布局
     */
    public InfoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InfoItemView, defStyleAttr, 0);
        // Text sizes are plain integers that initView treats as sp, defaulting to 14; both colours
        // default to the black80 resource.
        columnSize = ta.getInt(1, 14);
        columnColor = ta.getInt(0, ContextCompat.getColor(context, com.renvelia.collage.base.R.color.black80));
        columnText = ta.getString(2);

        valueSize = ta.getInt(5, 14);
        valueColor = ta.getInt(4, ContextCompat.getColor(context, com.renvelia.collage.base.R.color.black80));
        valueText = ta.getString(6);

        // The divider is shown unless the attribute turns it off.
        showBottomLine = ta.getBoolean(3, true);
        // Recycled before initView, since every value needed later has already been copied into
        // fields.
        ta.recycle();

        this.mContext = context;
        initView();
    }

    /**
     * Must run after the attributes are read, because it applies the stored fields to the inflated
     * views.
     */
    private void initView() {
        //将布局文件和当前的类进行关联
        View.inflate(mContext, R.layout.view_info_item, this);
        tvColumn = findViewById(R.id.tv_column);
        tvValue = findViewById(com.renvelia.collage.base.R.id.tv_value);
        driver_1 = findViewById(R.id.driver_1);

        tvColumn.setText(columnText);
        tvColumn.setTextColor(columnColor);
        tvColumn.setTextSize(TypedValue.COMPLEX_UNIT_SP, columnSize);

        tvValue.setText(valueText);
        tvValue.setTextColor(valueColor);
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, valueSize);

        driver_1.setVisibility(showBottomLine ? VISIBLE : GONE);
    }

    /**
     * Changes only the TextView; the columnText field keeps the value read from XML, as valueText
     * does for setValueText.
     */
    public void setColumnText(String columnText) {
        tvColumn.setText(columnText);
    }

    public void setValueText(String valueText) {
        tvValue.setText(valueText);
    }


}
