/*
 * Fills one recycled goods row from a GoodsBean. Each call rebinds the row from scratch. The
 * constructor fetches views from the recycler holder and sets the cover, the title with its source
 * icon, the coupon amount, tag chips, a struck-through old price, the subtitle and the price. The
 * buy-button label arrives through a GoodsBiz callback. The favourite icon is read from
 * CollectionBiz when the row is bound and read again after each toggle. showLables rebuilds the
 * row of tag chips inside a FlexboxLayout.
 */
package com.renvelia.collage.base.holder.goods;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.renvelia.collage.base.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.goods.CollectionBiz;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.collage.widget.PriceTextView2;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.List;

/**
 * 商品Item 类型一
 */

public class HolderGoodsOne {

    public HolderGoodsOne(final Context context, BaseRecyclerHolder caseHolder, final GoodsBean goodsBean) {
        ImageView iv_goods = (ImageView) caseHolder.getView(R.id.iv_goods);
        // The COVER_400 suffix is appended straight onto the picture URL, so getPic must return a
        // URL that the suffix can be added to.
        ImageUtil.loadRoundImage(context, goodsBean.getPic().concat(ImageSuffixUtil.COVER_400), iv_goods);
        IconTextView title_goods = (IconTextView) caseHolder.getView(R.id.title_goods);
        String goodsTitle = goodsBean.getTitle();
        int goodsSource = goodsBean.getGoodsSource();
        title_goods.setTextAndIcon(goodsTitle, goodsSource);

        String coupon = goodsBean.getCoupon();
        // Removes the 券 character so only the amount is shown. For example, "10元券" becomes "10元".
        caseHolder.setText(R.id.tv_ticket_price, coupon.replace("券", ""));

        FlexboxLayout lableContainer = (FlexboxLayout) caseHolder.getView(R.id.lable_container);
        List<GoodsBean.Tag> goodsBeanTags = goodsBean.getTags();
        showLables(context, goodsBeanTags, lableContainer);

        caseHolder.setText(R.id.tv_old_price, context.getString(R.string.old_price) + goodsBean.getOldPrice());
        TextView text_old_price = (TextView) caseHolder.getView(R.id.tv_old_price);
        TextPaint paint = text_old_price.getPaint();
        // setFlags replaces every existing paint flag with the strike-through flag alone, which is
        // why anti-aliasing is turned back on right after.
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        paint.setAntiAlias(true);

        caseHolder.setText(R.id.tv_sold_num, goodsBean.getSubtitle());
        PriceTextView tv_new_price = (PriceTextView) caseHolder.getView(R.id.tv_new_price);
        tv_new_price.setValueText(goodsBean.getPrice());

        final PriceTextView2 tv_option_title = (PriceTextView2) caseHolder.getView(R.id.tv_option_title);
        // Only one of the two callbacks sets the label. onName also clears the right and center
        // slots, so a recycled row does not keep money text from an earlier item. onNameMoney sets
        // only the left and right slots.
        GoodsBiz.getInstance().getGoodsListBuyBtnName(context, goodsBean, new GoodsBiz.BuyBtnNameCallBack() {
            @Override
            public void onName(String centerName) {
                tv_option_title.setLeftText(centerName);
                tv_option_title.setRightText("");
                tv_option_title.setCenterText("");
            }

            @Override
            public void onNameMoney(String leftName, String moneyTxt) {
                tv_option_title.setRightText(moneyTxt);
                tv_option_title.setLeftText(leftName);
            }
        });

        ImageView ivGoodsHot = (ImageView) caseHolder.getView(R.id.ivGoodsHot);
        // Both branches set visibility explicitly, because a recycled row would otherwise keep the
        // previous item's hot badge.
        if (goodsBean.isHotSearch()) {
            ivGoodsHot.setVisibility(View.VISIBLE);
        } else {
            ivGoodsHot.setVisibility(View.GONE);
        }

        final ImageView imageCollect = (ImageView) caseHolder.getView(R.id.imageCollect);
        boolean isCollected = CollectionBiz.getInstance().isCollectedByGoodsId(goodsBean.getGoodsId());
        // Shows the collection state as it is when the row is bound.
        imageCollect.setImageResource(isCollected ? R.mipmap.small_collected : R.mipmap.small_uncollected);
        imageCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsBiz.getInstance().doCollection(context, goodsBean.getGoodsId(), new CommenCallback() {
                    @Override
                    public void onCallBack() {
                        // After doCollection reports back, the state is read again from
                        // CollectionBiz instead of being flipped locally, so the icon matches
                        // whatever the collection store now holds.
                        boolean isCollected = CollectionBiz.getInstance().isCollectedByGoodsId(goodsBean.getGoodsId());
                        imageCollect.setImageResource(isCollected ? R.mipmap.small_collected : R.mipmap.small_uncollected);
                    }
                });
            }
        });

    }

    /**
     * Builds one TextView chip per tag. The container is made visible before the null check, so a
     * null tag list leaves it visible but empty.
     */
    private void showLables(Context context, List<GoodsBean.Tag> tags, FlexboxLayout layout) {
        layout.setVisibility(View.VISIBLE);
        // Old chips are removed first so a recycled row does not pile up chips from several items.
        layout.removeAllViews();
        if (tags == null) {
            return;
        }
        int mCornerRadius = DeviceUtil.dp2px(2f);
        for (int i = 0; i < tags.size(); i++) {
            TextView tag = new TextView(context);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
            GradientDrawable shape = new GradientDrawable();
            // Each tag uses its own background and text colour strings unless NullUtil reports
            // them null, in which case these fallback values are parsed instead.
            String bgColor = "#CAAE7E";
            if (!NullUtil.isNull(tags.get(i).getBgColor())) {
                bgColor = tags.get(i).getBgColor();
            }
            shape.setColor(BaseUtil.getInstance().parseColor(bgColor));
            shape.setCornerRadius(mCornerRadius);
            tag.setBackground(shape);
            // The margins and padding here are raw pixel values. Only the 2dp corner radius is
            // converted through dp2px.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 10;
            layoutParams.topMargin = 6;
            tag.setPadding(5, 0, 5, 0);
            tag.setText(tags.get(i).getName());
            String tagColor = "#FFFFFF";
            if (!NullUtil.isNull(tags.get(i).getColor())) {
                tagColor = tags.get(i).getColor();
            }
            tag.setTextColor(BaseUtil.getInstance().parseColor(tagColor));
            layout.addView(tag, layoutParams);
        }

    }

}
