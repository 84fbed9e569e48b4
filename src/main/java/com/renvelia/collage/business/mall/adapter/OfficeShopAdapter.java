/*
 * Shows an office shop as a list with two kinds of rows, a shop header and goods items, using the
 * quick-adapter multi-type mechanism. Each entity reports its own item type, the delegate maps
 * type 17 to the header layout and 18 to the goods layout, and convert hands each bound row to a
 * new holder helper. The click listener given at construction is shared by both row kinds. The
 * shop bean stored by setShopBean reaches header rows only, so header rows bound before it is set
 * receive null.
 */
package com.renvelia.collage.business.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.entity.OfficeShopEntity;
import com.renvelia.collage.base.adapter.holder.HolderOfficeShopGoodsItem;
import com.renvelia.collage.base.adapter.holder.HolderOfficeShopHeader;
import com.renvelia.collage.base.bean.mall.OfficeShopBean;

import java.util.List;

public class OfficeShopAdapter extends BaseQuickAdapterImpl<OfficeShopEntity, BaseViewHolder> {

    private View.OnClickListener onClickListener;
    private OfficeShopBean.Shop shopBean;

    public OfficeShopAdapter(@Nullable List<OfficeShopEntity> data, Context mContext, View.OnClickListener onClickListener) {
        super(mContext, data);
        this.onClickListener = onClickListener;
        // The delegate is installed in the constructor so the layout mapping exists before any row
        // is bound.
        init();
    }

    public void setShopBean(OfficeShopBean.Shop shopBean) {
        this.shopBean = shopBean;
    }

    private void init() {
        // The row type comes from the entity itself, so which layout a row uses depends on the
        // data, not on its position.
        setMultiTypeDelegate(new MultiTypeDelegate<OfficeShopEntity>() {
            @Override
            protected int getItemType(OfficeShopEntity mTask) {
                return mTask.getItemType();
            }
        });
        // 17: shop header, 18: goods item
        getMultiTypeDelegate().
                registerItemType(17, R.layout.item_office_shop_top).
                registerItemType(18, R.layout.item_office_shop_goods);
    }


    @Override
    protected void convert(BaseViewHolder helper, OfficeShopEntity item) {
        super.convert(helper, item);
        // Row types other than 17 and 18 reach the default branch and get no holder, so nothing is
        // filled in for them.
        switch (helper.getItemViewType()) {
            case 17:
                // A new header holder is built on every bind and given the current shopBean, so a
                // changed shop appears only once the header row is bound again.
                new HolderOfficeShopHeader(mContext,this,helper,item)
                        .setOnClickListener(onClickListener)
                        .setData(shopBean);
                break;
            case 18:
                new HolderOfficeShopGoodsItem(mContext,this,helper,item)
                        .setOnClickListener(onClickListener)
                        .setData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
