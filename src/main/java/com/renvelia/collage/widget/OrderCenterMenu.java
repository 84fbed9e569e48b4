package com.renvelia.collage.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.renvelia.collage.base.widget.MineCenterMenu;

/**
 * Title-and-value cell of an order card (e.g. "付款金额" / "我的收益"): the same view as
 * base.widget.MineCenterMenu (setValue, menu_title/menu_value attributes).
 */
public class OrderCenterMenu extends MineCenterMenu {

    public OrderCenterMenu(Context context) {
        super(context);
    }

    public OrderCenterMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderCenterMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
