package com.renvelia.collage.widget.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.renvelia.collage.base.callback.TabSelected;
import com.renvelia.collage.business.discovery.bean.DisTypeBean;
import com.renvelia.collage.databinding.ItemMsgTabBinding;
import com.renvelia.collage.util.db.DiscoverUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab strip of the Discover screens (my_tab in fragment_discover and pager_discover). Each tab is an
 * item_msg_tab view with a title and an unread dot. The dot shows while DiscoverUtil still holds the
 * tab's type id, i.e. while that type has posts newer than the last visit; readmsg hides it.
 */
public class MsgTabLayout extends XTabLayout {
    /**
     * Tab views in tab order, so a position reaches its dot directly.
     */
    private final List<ItemMsgTabBinding> tabViews = new ArrayList<>();

    public MsgTabLayout(Context context) {
        super(context);
    }

    public MsgTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Gives every tab its title and dot. type is "superior" for the top-level strip, whose tabs
     * setupWithViewPager has already made (they are reused when the counts match), or "child" for
     * a type's child strip, whose tabs are made here. typeIndex is the position of the owning type
     * (-1 for the top-level strip); it does not change how the tabs are built.
     */
    public void setNormalTabs(String type, int typeIndex, List<DisTypeBean.Children> tabs) {
        tabViews.clear();
        boolean reuse = "superior".equals(type) && getTabCount() == tabs.size();
        if (!reuse) {
            removeAllTabs();
        }
        for (int i = 0; i < tabs.size(); i++) {
            DisTypeBean.Children child = tabs.get(i);
            ItemMsgTabBinding tabView = ItemMsgTabBinding.inflate(LayoutInflater.from(getContext()));
            tabView.tvTabTitle.setText(child.getName());
            tabView.viewMsgPoint.setVisibility(DiscoverUtil.getInstance().isContainTypeId(child.getId()) ? View.VISIBLE : View.GONE);
            Tab tab = reuse ? getTabAt(i) : newTab();
            tab.setCustomView(tabView.getRoot());
            if (!reuse) {
                addTab(tab);
            }
            tabViews.add(tabView);
        }
        markSelected(getSelectedTabPosition());
    }

    /**
     * Shows or hides each dot again from DiscoverUtil. tabs is the same list, in the same order, as
     * the one the tabs were built from; tabs beyond either list are left as they are.
     */
    public void changeTabMsg(List<DisTypeBean.Children> tabs) {
        for (int i = 0; i < tabs.size() && i < tabViews.size(); i++) {
            boolean unread = DiscoverUtil.getInstance().isContainTypeId(tabs.get(i).getId());
            tabViews.get(i).viewMsgPoint.setVisibility(unread ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Hides the unread dot of the tab at position.
     */
    public void readmsg(int position) {
        if (position >= 0 && position < tabViews.size()) {
            tabViews.get(position).viewMsgPoint.setVisibility(View.GONE);
        }
    }

    public int getCheckPosition() {
        return getSelectedTabPosition();
    }

    /**
     * Reports each newly selected tab's position to tabListener and shows the selected title in
     * bold.
     */
    public void setTabSelected(final TabSelected tabListener) {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                markSelected(tab.getPosition());
                tabListener.onTabSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    private void markSelected(int position) {
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).tvTabTitle.setTypeface(Typeface.defaultFromStyle(i == position ? Typeface.BOLD : Typeface.NORMAL));
        }
    }
}
