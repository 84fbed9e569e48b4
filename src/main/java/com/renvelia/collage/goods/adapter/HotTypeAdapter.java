/*
 * Shows a list of search words in a ListView-style adapter, taking either HotTypeBean.KeyWord
 * items or any other objects, which are shown through their string form. getView inflates or
 * reuses a row, keeps its TextView in a ViewHolder stored as the row's tag, then sets text color,
 * text and a leading fire icon. setBound works on the holder field that getView assigned last, so
 * it is only called from inside getView after that assignment.
 */
package com.renvelia.collage.goods.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renvelia.collage.base.bean.goods.HotTypeBean;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.util.common.CommonUtil;

import java.util.List;

/**
 * 热词类型适配器
 */
public class HotTypeAdapter<T> extends BaseAdapter {

    private Context context;
    private List<T> types;
    private final LayoutInflater inflater;

    public HotTypeAdapter(Context context, List<T> data) {
        this.context = context;
        types = data;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference and redraws; the list must not be null because getCount calls
     * size on it.
     */
    public void setGoods(List<T> types) {
        this.types = types;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids shift whenever setGoods swaps the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the root layout parameters in the XML are not applied.
            convertView = inflater.inflate(R.layout.goods_item_search_rb, null, false);
            holder.tvType = convertView.findViewById(R.id.tv_type);
            convertView.setTag(holder);
        }
        // Read back from the tag on every call, so a reused row binds through its own holder.
        holder = (ViewHolder) convertView.getTag();
        if (types.get(position) instanceof HotTypeBean.KeyWord) {
            HotTypeBean.KeyWord keyword = (HotTypeBean.KeyWord) types.get(position);
            // Only "0" gives gray text, yet only "1" adds the icon: an isHot value of "2" gets red
            // text with no icon.
            if ("0".equals(keyword.getIsHot())) {
                holder.tvType.setTextColor(ContextCompat.getColor(context, R.color.gray_6));
            } else {
                holder.tvType.setTextColor(ContextCompat.getColor(context, R.color.red_d73532));
            }
            holder.tvType.setText(CommonUtil.getInstance().nameEncrypt(keyword.getName() , 3));
            setBound("1".equals(keyword.getIsHot()));
        } else {
            holder.tvType.setTextColor(ContextCompat.getColor(context, R.color.gray_6));
            // Non-keyword items become text by string concatenation, so a null item shows as
            // "null".
            holder.tvType.setText(CommonUtil.getInstance().nameEncrypt(types.get(position) + "" , 3));
            setBound(false);
        }
        return convertView;
    }

    private ViewHolder holder;

    class ViewHolder {
        TextView tvType;
    }

    private void setBound(boolean isRed) {
        if (isRed) {
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.red_fire);
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum width and height first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvType.setCompoundDrawables(drawable, null, null, null);
            }
        } else {
            // Clearing the icon stops a reused row from keeping the icon of a hot word it showed
            // before.
            holder.tvType.setCompoundDrawables(null, null, null, null);
        }
    }

}
