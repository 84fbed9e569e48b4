/*
 * Adapts a list of goods categories for an AdapterView, showing each category's image and name.
 * getView recycles rows through a Holder stored as the view tag. It colours the name red when the
 * item is selected and dark grey otherwise. When NullUtil.isEmpty reports the list, getCount
 * returns 0 and getItem returns null.
 */
package com.renvelia.collage.business.home;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.goods.GoodsTypeBean;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.List;

public class AllTypePopAdapter extends BaseAdapter
{

	/**
	 * Caches a row's child views, so findViewById runs only when a row is first inflated.
	 */
	class Holder
	{
		TextView textView;
		ImageView imageView;

	}

	private Context context;
	private LayoutInflater inflater = null;
	private List<GoodsTypeBean.TypeItemBean> list = null;
	/**
	 * Reassigned on every getView call before use, so it carries nothing between rows.
	 */
	private Holder holder = null;

	public AllTypePopAdapter(Context context,
			List<GoodsTypeBean.TypeItemBean> list)
	{
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.list = list;
	}

	@Override
	public int getCount()
	{
		if (NullUtil.isEmpty(this.list))
		{
			return 0;
		}
		return this.list.size();
	}

	@Override
	public Object getItem(int position)
	{
		if (NullUtil.isEmpty(this.list))
		{
			return null;
		}
		return this.list.get(position);
	}

	@Override
	public long getItemId(int position)
	{

		// Ids are plain positions, so they change whenever the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A recycled view is reused only if it carries a Holder tag. Otherwise a new row is
		// inflated against the parent for layout params, but not attached to it, because the
		// AdapterView attaches it itself.
		if (convertView != null && convertView.getTag() != null)
		{
			holder = (Holder) convertView.getTag();
		} else
		{
			holder = new Holder();
			convertView = inflater.inflate(R.layout.item_home_type_pop_typeitem,
					parent, false);
			holder.imageView = convertView.findViewById(R.id.image);
			holder.textView = convertView.findViewById(R.id.title);
			convertView.setTag(holder);
		}
		if (NullUtil.isEmpty(this.list))
		{
			return convertView;
		}
		GoodsTypeBean.TypeItemBean itemBean = this.list.get(position);
		if (itemBean == null)
		{
			return convertView;
		}
		ImageUtil.loadImage(context, itemBean.getPic(), holder.imageView);
		holder.textView.setText(itemBean.getName());
		// Both branches set the colour because a recycled row keeps the colour of the item it
		// showed before.
		if (itemBean.isSelected())
		{
			holder.textView.setTextColor(ContextCompat.getColor(context, R.color.red_e1523e));
		} else
		{
			holder.textView.setTextColor(ContextCompat.getColor(context, R.color.black_5d5d5d));
		}

		return convertView;
	}

}
