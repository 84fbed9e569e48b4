package com.renvelia.collage.base.adapter.holder;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.adapter.entity.OfficeShopEntity;
import com.renvelia.collage.base.bean.mall.OfficeShopBean;

/**
 * Binds the header row of the official shop: the copy-link and save-materials buttons, whose
 * clicks go to the page's listener (the page acts on the shop it holds).
 */
public class HolderOfficeShopHeader extends BaseViewHolderImpl<BaseViewHolder, OfficeShopEntity> {
    private View.OnClickListener onClickListener;

    public HolderOfficeShopHeader(Context context, BaseQuickAdapterImpl adapterImpl, BaseViewHolder holder, OfficeShopEntity item) {
        super(context, adapterImpl, holder, item);
    }

    public HolderOfficeShopHeader setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * The shop may still be null (not loaded yet); the page checks it when a button is tapped.
     */
    public void setData(OfficeShopBean.Shop shop) {
        holder.getView(R.id.tv_link_copy).setOnClickListener(onClickListener);
        holder.getView(R.id.tv_down_load).setOnClickListener(onClickListener);
    }
}
