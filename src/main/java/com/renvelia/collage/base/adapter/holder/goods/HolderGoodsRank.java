/*
 * Binds one ranking row from a GoodsBean into a BaseRecyclerHolder, and all the work happens in
 * the constructor, so a new instance is made on each bind. The tap handler captures goodsBean and
 * fromType for the detail route.
 */
package com.renvelia.collage.base.adapter.holder.goods;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.renvelia.collage.base.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.common.router.RouterUtil;

/**
 * 排行榜商品Item: image, title with platform icon, coupon, price, old price and sales; a tap opens
 * the goods detail with the list's fromType.
 */
public class HolderGoodsRank {

    public HolderGoodsRank(final Context context, BaseRecyclerHolder caseHolder, final GoodsBean goodsBean, final String fromType) {
        ImageView ivGoods = caseHolder.getView(R.id.iv_goods);
        // The picture URL gets the COVER_400 suffix appended before the rounded load.
        ImageUtil.loadRoundImage(context, goodsBean.getPic().concat(ImageSuffixUtil.COVER_400), ivGoods);

        IconTextView titleGoods = caseHolder.getView(R.id.title_goods);
        titleGoods.setTextAndIcon(goodsBean.getTitle(), goodsBean.getGoodsSource());

        String coupon = goodsBean.getCoupon();
        // Every "券" is removed, so "10元券" is shown as "10元". A null coupon shows an empty text.
        caseHolder.setText(R.id.tv_ticket_price, coupon == null ? "" : coupon.replace("券", ""));
        caseHolder.setText(R.id.tv_sold_num, goodsBean.getSubtitle());
        // The old price is prefixed with the old_price string and then struck through by
        // setTextWithFlag.
        caseHolder.setTextWithFlag(R.id.tv_old_price, context.getString(R.string.old_price) + goodsBean.getOldPrice());

        PriceTextView tvNewPrice = caseHolder.getView(R.id.tv_new_price);
        tvNewPrice.setValueText(goodsBean.getPrice());

        caseHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The router receives the bean, the caller's fromType and an empty third argument.
                RouterUtil.getInstance().toGoodsDetail(goodsBean, fromType, "");
            }
        });
    }
}
