/*
 * Reuses the Mine menu's cell rendering for the upgrade page's icon grid and adds its own tap
 * handling. getView lets the parent build or recycle the cell, then attaches a listener that
 * passes the icon's name, type, content, params and schemeUrl to the router with FromTypeV2's
 * get默认() value as the source.
 */
package com.renvelia.collage.business.user.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.business.mine.adapter.MineMenuAdapter;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.common.router.RouterUtil;

import java.util.List;

/**
 * Icon grid of the upgrade page's task menu: the same cells as the Mine menu (MineMenuAdapter),
 * and a tap opens the icon's target (RouterUtil.toEveryWhere).
 */
public class LeaguerMenuAdapter extends MineMenuAdapter {

    /**
     * Kept here for the click handler; the same list is handed to the parent, so positions in both
     * match.
     */
    private final Activity activity;
    private final List<IconBean.IconsBean> menus;

    public LeaguerMenuAdapter(Activity activity, List<IconBean.IconsBean> menus) {
        super(activity, menus);
        this.activity = activity;
        this.menus = menus;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View itemView = super.getView(i, view, viewGroup);
        final IconBean.IconsBean item = menus.get(i);
        // A null item gets a null listener, which also clears any listener left on a recycled
        // view.
        itemView.setOnClickListener(item == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The int type is turned into text with String.valueOf before routing.
                RouterUtil.getInstance().toEveryWhere(activity, item.getName(), String.valueOf(item.getType()),
                        item.getContent(), item.getParams(), item.getSchemeUrl(), FromTypeV2.INSTANCE.get默认());
            }
        });
        return itemView;
    }
}
