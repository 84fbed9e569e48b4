/*
 * Binds a list of menu icon beans to rows by inflating the row layout only when no recycled view
 * is given and caching its image and title views in a holder stored in the view's tag. For each
 * position the bean's url goes to the image loader and its name to the title.
 */
package com.renvelia.collage.business.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.util.image.ImageUtil;

import java.util.List;

public class MineMenuAdapter extends BaseAdapter {
    /**
     * The caller's list is kept by reference, so the count and rows follow changes to it once the
     * adapter is notified.
     */
    private final List<IconBean.IconsBean> menus;
    private final LayoutInflater inflater;


    public MineMenuAdapter(Context context, List<IconBean.IconsBean> menus) {
        this.menus = menus;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so an id only matches the same bean while the list order
        // stays fixed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_mine_menu, viewGroup, false);

            holder.iv = view.findViewById(R.id.iv_menu);
            holder.tvTitle = view.findViewById(R.id.tv_menu);

            view.setTag(holder);
        } else {
            // A recycled row already has its holder in the tag, so no findViewById lookups are
            // repeated.
            holder = (ViewHolder) view.getTag();
        }


        IconBean.IconsBean bean = menus.get(i);
        // A null bean returns the row untouched, so a recycled view keeps the image and title it
        // showed before.
        if (bean == null) {
            return view;
        }

        ImageUtil.loadImage(bean.getUrl(), holder.iv);
        holder.tvTitle.setText(bean.getName());

        return view;
    }

    class ViewHolder {
        ImageView iv;
        TextView tvTitle;
    }
}
