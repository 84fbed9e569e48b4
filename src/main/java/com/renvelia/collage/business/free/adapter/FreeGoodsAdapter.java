/*
 * Renders the free-order goods list as a multi-type list made of a header, goods rows and a
 * load-error retry row, selected by each FreeGoodsEntity's item type. setInitData supplies the
 * info data, mode, status and a map of countdown timers, which the header and goods holders read
 * when they bind. That call should therefore come before rows bind, or the holders receive null
 * and zero. The click listener from the constructor is handed only to the header holder, and item
 * ids are simply adapter positions.
 */
package com.renvelia.collage.business.free.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.entity.FreeGoodsEntity;
import com.renvelia.collage.base.adapter.holder.HolderFreeGoodsItem;
import com.renvelia.collage.base.adapter.holder.HolderFreeHeader;
import com.renvelia.collage.base.bean.goods.free.FreeInfoBean;

import java.util.List;

//====================================================================================================
// 抢免单商品列表适配器
//----------------------------------------------------------------------------------------------------
public class FreeGoodsAdapter extends BaseQuickAdapterImpl<FreeGoodsEntity, BaseViewHolder> {
    private View.OnClickListener onClickListener;
    private FreeInfoBean.InfoData infoData;
    private int type;
    private int status;
    /**
     * Stores the caller's map object itself, and the same object is handed to every goods-row
     * holder.
     */
    private SparseArray<CountDownTimer> countDownMap;

    public FreeGoodsAdapter(@Nullable List<FreeGoodsEntity> data, Context context, View.OnClickListener onClickListener) {
        super(context, data);
        this.onClickListener = onClickListener;
        init();
    }

    /**
     * Only assigns fields. Rows that have already been bound pick up the new values only when they
     * are bound again.
     */
    public void setInitData(FreeInfoBean.InfoData infoData, int type, int status, SparseArray<CountDownTimer> countDownMap) {
        this.infoData = infoData;
        this.type = type;
        this.status = status;
        this.countDownMap = countDownMap;
    }


    private void init() {
        setMultiTypeDelegate(new MultiTypeDelegate<FreeGoodsEntity>() {
            @Override
            protected int getItemType(FreeGoodsEntity integralGoodsEntity) {
                return integralGoodsEntity.getItemType();
            }
        });

        // 17: 头部, 18: 免单商品, 19: 加载失败重试
        getMultiTypeDelegate()
                .registerItemType(17, R.layout.header_free_goods)
                .registerItemType(18, R.layout.item_free_sub_goods_temp)
                .registerItemType(19, R.layout.layout_load_error_click_reload)
        ;
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, FreeGoodsEntity entity) {
        super.convert(viewHolder, entity);
        switch (viewHolder.getItemViewType()) {
            case 17:
                // Only the header receives the click listener. Goods rows get the mode, status and
                // timer map instead.
                new HolderFreeHeader(mContext, this, viewHolder, entity).setOnClickListener(onClickListener).setData(infoData, type);
                break;
            case 18:
                new HolderFreeGoodsItem(mContext, this, viewHolder, entity).setData(type, status, countDownMap);
                break;
            // The retry row is shown from its layout alone, with no binding done here.
            case 19:
                break;
            default:
                break;
        }

    }

    @Override
    public long getItemId(int position) {
        // Because the id equals the position, a row's id changes whenever rows are inserted or
        // removed above it.
        return position;
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
