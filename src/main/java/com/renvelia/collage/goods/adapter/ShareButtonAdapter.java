/*
 * Feeds a list of HomeMenu entries to a grid, one icon-and-title cell per entry.
 */
package com.renvelia.collage.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.icon.HomeMenu;

import java.util.List;

/**
 * Grid of the share page's buttons (save, copy, WeChat, ...): icon above title, in the Mine menu's
 * cell layout. The page handles the taps.
 */
public class ShareButtonAdapter extends BaseAdapter {
    /**
     * The caller's list itself is held, so getCount and getView read its current size and order.
     */
    private final List<HomeMenu> menus;
    private final LayoutInflater inflater;

    public ShareButtonAdapter(Context context, List<HomeMenu> menus) {
        this.menus = menus;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public Object getItem(int i) {
        return menus.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not follow an entry if the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled cell is reused as it is; the icon and text below are always reset, so no
        // stale values remain.
        if (view == null) {
            view = inflater.inflate(R.layout.item_mine_menu, viewGroup, false);
        }
        HomeMenu menu = menus.get(i);
        ImageView iv = view.findViewById(R.id.iv_menu);
        TextView tv = view.findViewById(R.id.tv_menu);
        iv.setImageResource(menu.getIcon());
        tv.setText(menu.getTitle());
        return view;
    }
}
