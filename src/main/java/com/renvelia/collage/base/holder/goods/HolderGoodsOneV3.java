/*
 * Binds a compact goods row with three parts: a cover whose left corners are rounded with radius
 * 5, the title with its source icon, and the current price. It sets no coupon, tags, buy button or
 * favourite icon.
 */
package com.renvelia.collage.base.holder.goods;

import android.content.Context;
import android.widget.ImageView;

import com.renvelia.collage.base.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;

public class HolderGoodsOneV3 {

    public HolderGoodsOneV3(Context context, BaseRecyclerHolder caseHolder, final GoodsBean goodsBean) {
        // The cover URL gets the same COVER_400 suffix as the other goods rows. Only the left
        // corners are rounded.
        ImageUtil.loadRoundedCornersImage((ImageView) caseHolder.getView(R.id.iv_goods), goodsBean.getPic().concat(ImageSuffixUtil.COVER_400), 5, RoundedCornersTransformation.CornerType.LEFT);

        IconTextView title_goods = (IconTextView) caseHolder.getView(R.id.title_goods);
        String goodsTitle = goodsBean.getTitle();
        int goodsSource = goodsBean.getGoodsSource();
        title_goods.setTextAndIcon(goodsTitle, goodsSource);
        PriceTextView tv_new_price = (PriceTextView) caseHolder.getView(R.id.tv_new_price);
        tv_new_price.setValueText(goodsBean.getPrice());
    }

}
