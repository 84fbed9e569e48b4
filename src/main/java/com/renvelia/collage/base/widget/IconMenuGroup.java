package com.renvelia.collage.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.business.home.adapter.HomeMenuAdapter;

import java.util.List;

/**
 * Group of server-configured menu icons, laid out in rows of five. Each item is made by
 * HomeMenuAdapter, so it looks and routes like the home icon menu.
 */
public class IconMenuGroup extends LinearLayout {

    private static final int COLUMNS = 5;

    public IconMenuGroup(Context context) {
        this(context, null);
    }

    public IconMenuGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconMenuGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces the shown items with icons; a null list clears the group.
     */
    public void setMenuItems(List<IconBean.IconsBean> icons) {
        removeAllViews();
        if (icons == null) {
            return;
        }
        HomeMenuAdapter adapter = new HomeMenuAdapter(getContext(), icons);
        LinearLayout row = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                row.setGravity(Gravity.CENTER_HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            row.addView(adapter.getView(i, null, row));
        }
    }
}
