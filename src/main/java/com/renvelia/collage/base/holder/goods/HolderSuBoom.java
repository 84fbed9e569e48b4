/*
 * Binds a promotion item with three parts: the original price struck through and prefixed with 原价,
 * a cover with all four corners rounded by 7, and the current price with a ¥ sign. The position
 * and isHasChooseList arguments are not read.
 */
package com.renvelia.collage.base.holder.goods;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvelia.collage.base.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.collage.widget.PriceTextView;

public class HolderSuBoom {

    public HolderSuBoom(Context context, BaseRecyclerHolder caseHolder, GoodsBean goodsBean, int position, boolean isHasChooseList) {
        TextView tvOldPrice = (TextView)caseHolder.getView(R.id.tvOldPrice);
        TextPaint paint = tvOldPrice.getPaint();
        // Strike-through is added to the existing paint flags, so anti-aliasing stays.
        paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The old price is shown as-is after the 原价 label, with no currency sign.
        tvOldPrice.setText("原价" + goodsBean.getOldPrice());
        ImageView imageDkBoom = (ImageView)caseHolder.getView(R.id.imageDkBoomCover);
        Glide.with(context).load(goodsBean.getPic()).into(imageDkBoom);

        // The same picture URL is used without the COVER_400 suffix that other goods rows append.
        ImageUtil.loadRoundedCornersImage(imageDkBoom, goodsBean.getPic(), 7, RoundedCornersTransformation.CornerType.ALL);
        PriceTextView tvItemPrice = (PriceTextView)caseHolder.getView(R.id.tvItemPrice);
        tvItemPrice.setSignText("¥");
        tvItemPrice.setValueText(goodsBean.getPrice());
    }

}
