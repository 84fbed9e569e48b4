/*
 * Binds the header of the free or subsidy list page and moves the highlight between its two tabs.
 * setData fills the banner image, rule text and invite label according to type, and attaches the
 * listener stored earlier to the invite button and both tab titles. setTabSelect then recolours
 * the tab titles and toggles their dividers using views cached by setData. The most recently
 * constructed header is published through a static field.
 */
package com.renvelia.collage.base.adapter.holder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.adapter.entity.FreeGoodsEntity;
import com.renvelia.collage.base.bean.goods.free.FreeInfoBean;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

public class HolderFreeHeader extends BaseViewHolderImpl<BaseViewHolder, FreeGoodsEntity> {
    private ImageView ivTop;
    private TextView tvRule;
    private TextView tvInvite;
    private TextView tvToday;
    private TextView tvOver;
    private View viderToday;
    private View viderOver;
    /**
     * One listener serves the invite button and both tab titles; onClick receives the clicked
     * view, which lets it tell them apart.
     */
    private View.OnClickListener onClickListener;
    private Context context;

    public HolderFreeHeader(Context context, BaseQuickAdapterImpl adapterImpl, BaseViewHolder holder, FreeGoodsEntity item) {
        super(context, adapterImpl, holder, item);
        instance = this;
        this.context = context;
    }

    /**
     * Must be called before setData, which attaches the stored listener; returns this so it can be
     * chained.
     */
    public HolderFreeHeader setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * Refers to the latest header built; each constructor call replaces it.
     */
    public static HolderFreeHeader instance;

    /**
     * Type 1 uses the free banner and rule; any other value uses the subsidy ones. A null infoData
     * returns before any view is looked up, leaving the view fields null.
     */
    public void setData(FreeInfoBean.InfoData infoData, int type) {
        if (infoData == null) {
            return;
        }
        ivTop = holder.itemView.findViewById(R.id.iv_top);
        tvRule = holder.itemView.findViewById(com.juduoyoupin.collage.R.id.tv_rule);
        tvInvite = holder.itemView.findViewById(R.id.tv_invite);
        tvToday = holder.itemView.findViewById(R.id.title_today);
        tvOver = holder.itemView.findViewById(R.id.title_over);
        viderToday = holder.itemView.findViewById(R.id.divider_today);
        viderOver = holder.itemView.findViewById(R.id.divider_over);

        String rule;
        if (type == 1) {
            ImageUtil.loadImage(infoData.getBgFree(), ivTop);
            rule = infoData.getRuleFree();
        } else {
            ImageUtil.loadImage(infoData.getBgSubsidies(), ivTop);
            rule = infoData.getRuleSubsidies();
        }
        // When NullUtil.isNull holds for the rule, the view keeps its current text.
        if (!NullUtil.isNull(rule)) {
            tvRule.setText(rule);
        }
        tvInvite.setText(type == 1 ? R.string.free_invite_friends : R.string.subsidy_invite_friends);
        tvInvite.setOnClickListener(onClickListener);
        tvToday.setOnClickListener(onClickListener);
        tvOver.setOnClickListener(onClickListener);
    }

    /**
     * Uses views cached by setData, so setData must first have run with non-null data. Position 0
     * highlights the today tab and 1 the other; any other position changes nothing.
     */
    public void setTabSelect(int position) {
        switch (position) {
            case 0:
                tvToday.setTextColor(ContextCompat.getColor(context, R.color.sortTab_color));
                tvOver.setTextColor(ContextCompat.getColor(context, com.renvelia.collage.base.R.color.gray_8));
                viderToday.setVisibility(View.VISIBLE);
                viderOver.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tvOver.setTextColor(ContextCompat.getColor(context, R.color.sortTab_color));
                tvToday.setTextColor(ContextCompat.getColor(context, com.renvelia.collage.base.R.color.gray_8));
                viderToday.setVisibility(View.INVISIBLE);
                viderOver.setVisibility(View.VISIBLE);

                break;
        }
    }

}
