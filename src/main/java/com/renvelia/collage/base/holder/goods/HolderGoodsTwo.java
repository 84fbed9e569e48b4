/*
 * Binds a two-column goods card. The cover is sized to a square half the usable screen width and
 * rounded on top. Title, coupon amount, subtitle, price, buy-button label and favourite icon are
 * then filled from a GoodsBean. The label arrives through a GoodsBiz callback. The favourite icon
 * is read from CollectionBiz when the card is bound and read again after each toggle.
 */
package com.renvelia.collage.base.holder.goods;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvelia.collage.base.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.util.goods.CollectionBiz;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.collage.widget.PriceTextView2;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

/**
 * 商品Item 类型二
 */

public class HolderGoodsTwo {

    public HolderGoodsTwo(final Context context, BaseRecyclerHolder caseHolder, final GoodsBean goodsBean){
        ImageView iv_goods = (ImageView)caseHolder.getView(R.id.iv_goods);
        //根据屏幕宽度 调整iv_goods大小
        int wid = DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(30f);
        // Worked example: with a 1080 screen width and dp2px(30f) returning 90, wid is 990 and
        // each cover is 495 by 495.
        int imgWidth = wid / 2;
        ViewGroup.LayoutParams layoutParams = iv_goods.getLayoutParams();
        layoutParams.width = imgWidth;
        // Width and height are set to the same value, so the cover is always square.
        layoutParams.height = imgWidth;
        ImageUtil.loadRoundedCornersImage(iv_goods, goodsBean.getPic().concat(ImageSuffixUtil.COVER_400), 5, RoundedCornersTransformation.CornerType.TOP);
        IconTextView title_goods = (IconTextView)caseHolder.getView(R.id.title_goods);
        String goodsTitle = goodsBean.getTitle();
        int goodsSource = goodsBean.getGoodsSource();
        title_goods.setTextAndIcon(goodsTitle,goodsSource);

        String coupon = goodsBean.getCoupon();
        // The 券 character is stripped, leaving only the coupon amount in the label.
        caseHolder.setText(R.id.tv_ticket_price,coupon.replace("券",""));

        caseHolder.setText(R.id.tv_number,goodsBean.getSubtitle());
        PriceTextView tv_new_price = (PriceTextView)caseHolder.getView(R.id.tv_new_price);
        // The currency sign is set before the value on every bind.
        tv_new_price.setSignText("¥");
        tv_new_price.setValueText(goodsBean.getPrice());


        final PriceTextView2 tv_option_title = (PriceTextView2)caseHolder.getView(R.id.tv_option_title);
        // onName clears the right and center slots so no money text from a previous item stays on
        // a recycled card. onNameMoney sets only the left and right slots.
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

        final ImageView imageCollect = (ImageView) caseHolder.getView(R.id.imageCollect);
        boolean isCollected = CollectionBiz.getInstance().isCollectedByGoodsId(goodsBean.getGoodsId());
        imageCollect.setImageResource(isCollected ? R.mipmap.small_collected : R.mipmap.small_uncollected);
        imageCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsBiz.getInstance().doCollection(context, goodsBean.getGoodsId(), new CommenCallback() {
                    @Override
                    public void onCallBack() {
                        // The icon follows the collection state read from CollectionBiz after the
                        // toggle finishes, not a locally inverted flag.
                        boolean isCollected = CollectionBiz.getInstance().isCollectedByGoodsId(goodsBean.getGoodsId());
                        imageCollect.setImageResource(isCollected ? R.mipmap.small_collected : R.mipmap.small_uncollected);
                    }
                });
            }
        });

    }

}
