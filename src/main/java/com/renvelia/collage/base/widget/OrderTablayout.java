package com.renvelia.collage.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.renvelia.collage.base.callback.TabSelected;
import com.renvelia.collage.widget.tab.XTabLayout;

import java.util.List;

/**
 * Text tab strip with the API of MyTablayout (setNormalTabs / setTabSelected), built on XTabLayout
 * because its users handle its tabs as XTabLayout.Tab.
 */
public class OrderTablayout extends XTabLayout {

    public OrderTablayout(Context context) {
        super(context);
    }

    public OrderTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderTablayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the tabs with one text tab per title; the first one is selected.
     */
    public void setNormalTabs(List<String> titles) {
        removeAllTabs();
        for (String title : titles) {
            addTab(newTab().setText(title));
        }
    }

    /**
     * Each call adds another listener; it gets the position of each newly selected tab.
     */
    public void setTabSelected(final TabSelected tabSelected) {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (tabSelected != null) {
                    tabSelected.onTabSelected(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }
}
