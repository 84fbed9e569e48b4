/*
 * Feeds headline items into an XMarqueeView. onCreateView inflates one row layout, and onBindView
 * fills its TextView with the item's title and attaches a click handler. A click first marks the
 * headline as read through HeadLineBiz, then records an analytics event, then navigates through
 * RouterUtil using the item's type, content, params, scheme URL and title.
 */
package com.renvelia.collage.business.headline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;
import com.renvelia.collage.R;
import com.renvelia.collage.business.headline.HeadLineBiz;
import com.renvelia.collage.business.home.bean.HeadLineBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.common.router.RouterUtil;

import java.util.List;

public class MarqueeViewAdapter extends XMarqueeViewAdapter<HeadLineBean.HeadLineItemBean> {

    /**
     * Used for marking reads, resolving the analytics string and routing; rows are inflated with
     * the marquee's own context instead.
     */
    private Context mContext;

    public MarqueeViewAdapter(List<HeadLineBean.HeadLineItemBean> headLineItemBeans, Context mContext) {
        super(headLineItemBeans);
        this.mContext = mContext;
    }

    public View onCreateView(XMarqueeView marqueeView) {
        // Inflating with a null root means the layout_* attributes on the row's root element are
        // not applied.
        View view= LayoutInflater.from(marqueeView.getContext()).inflate(R.layout.home_headline_marqueeview_item, null);
        return view;
    }

    public void onBindView(View marqueeView, View itemView, final int position) {
        // The item is captured as final, so the listener acts on the item bound at this position.
        // Rebinding the same view replaces the listener.
        final HeadLineBean.HeadLineItemBean headLineItemBean = mDatas.get(position);
        TextView textView = itemView.findViewById(R.id.textView);
        textView.setText(headLineItemBean.getTitle());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                HeadLineBiz.getInstance().readHeadLine(mContext, headLineItemBean.getId());
                String type = headLineItemBean.getType();
                String typeV2 = headLineItemBean.getContent();
                String params = headLineItemBean.getParams();
                String schemeUrl = headLineItemBean.getSchemeUrl();
                String title = headLineItemBean.getTitle();

                AnalysisUtil.getInstance().send(mContext.getString(R.string.headline_home_click));
                // The item's content field is passed in the typeV2 slot, and the last argument
                // tags the source of the navigation.
                RouterUtil.getInstance().toEveryWhere(mContext, title, type, typeV2, params, schemeUrl, FromTypeV2.INSTANCE.get聚多头条());
            }
        });
    }
}
