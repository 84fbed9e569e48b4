/*
 * Renders the free-order detail screen as a multi-type list made of a header, image rows and a
 * bottom bar. Each FreeDetailEntity's item type selects both the layout registered in init and the
 * branch taken in convert. The header and image rows are filled by holder classes using the goods
 * item, timer and mode stored by setShopBean. Until setShopBean is called, those holders receive
 * null and zero. The bottom bar's label depends on the mode, and its click goes to the listener
 * given to the constructor.
 */
package com.renvelia.collage.business.free.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.entity.FreeDetailEntity;
import com.renvelia.collage.base.adapter.holder.HolderFreeDetailHeader;
import com.renvelia.collage.base.adapter.holder.HolderFreeDetailImage;
import com.renvelia.collage.base.bean.goods.free.FreeGoodsBean;

import java.util.List;

//====================================================================================================
// 抢免单详情适配器
//----------------------------------------------------------------------------------------------------
public class FreeDetailAdapter extends BaseQuickAdapterImpl<FreeDetailEntity, BaseViewHolder> {

    private View.OnClickListener onClickListener;
    private FreeGoodsBean.FreeGoodsItem freeGoods;
    private CountDownTimer countDownTimer;
    private int type;

    public FreeDetailAdapter(@Nullable List<FreeDetailEntity> data, Context context, View.OnClickListener onClickListener) {
        super(context, data);
        this.onClickListener = onClickListener;
        // Registers the item types once, right after the base adapter is constructed and before
        // any row can bind.
        init();
    }

    /**
     * Only stores the values. Rows already on screen keep their old data until they are rebound,
     * for example after notifyDataSetChanged.
     */
    public void setShopBean(FreeGoodsBean.FreeGoodsItem freeGoods, CountDownTimer countDownTimer, int type) {
        this.freeGoods = freeGoods;
        this.countDownTimer = countDownTimer;
        this.type = type;
    }

    private void init() {
        setMultiTypeDelegate(new MultiTypeDelegate<FreeDetailEntity>() {
            @Override
            protected int getItemType(FreeDetailEntity goodsDetailEntity) {
                // The entity decides its own view type, so the list data must use only 17, 18 or
                // 19 to get a registered layout.
                return goodsDetailEntity.getItemType();
            }
        });

        // 17: 头部, 18: 图片, 19: 底部栏
        getMultiTypeDelegate()
                .registerItemType(17, R.layout.item_free_detail_header)
                .registerItemType(18, R.layout.goods_item_detail_img_item)
                .registerItemType(19, R.layout.item_free_detail_bottom)
        ;
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, FreeDetailEntity entity) {
        super.convert(viewHolder, entity);
        switch (viewHolder.getItemViewType()) {
            case 17:
                // A new holder object is created on every bind. All of them receive the same
                // CountDownTimer instance that was stored by setShopBean.
                new HolderFreeDetailHeader(mContext, this, viewHolder, entity).setData(freeGoods, countDownTimer, type);
                break;
            case 18:
                new HolderFreeDetailImage(mContext, this, viewHolder, entity).setData(freeGoods);
                break;
            case 19:
                TextView textView = viewHolder.getView(R.id.tv_free);
                // Mode 1 shows the free-buy label; any other value shows the subsidy-buy label.
                textView.setText(mContext.getString(type == 1 ? R.string.free_buy : R.string.subsidy_buy));
                textView.setOnClickListener(onClickListener);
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
