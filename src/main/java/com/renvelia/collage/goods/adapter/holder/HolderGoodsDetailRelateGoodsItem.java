/*
 * Binds one related-goods card in a goods detail list from a GoodsBean pulled out of the row's
 * GoodsDetailEntity. setData looks up the row's views, sizes and loads the cover image, and fills
 * the title, subtitle, price and coupon text. It then asks GoodsBiz for the buy-button label
 * through a callback and sets the collect icon from CollectionBiz. Tapping the collect icon goes
 * through GoodsBiz.doCollection, and the icon is then redrawn from CollectionBiz again. View
 * references are held in fields, so the click callback can reach imageCollect after setData
 * returns.
 */
package com.renvelia.collage.goods.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.model.GoodsDetailEntity;
import com.renvelia.collage.util.goods.CollectionBiz;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.collage.widget.PriceTextView2;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

public class HolderGoodsDetailRelateGoodsItem extends BaseViewHolderImpl<BaseViewHolder, GoodsDetailEntity> {
    private View.OnClickListener onClickListener;
    private ImageView ivGoods;
    private IconTextView titleGoods;
    private TextView tvNumber;
    private PriceTextView tvNewPrice;
    private TextView tvTicketPrice;
    private ImageView imageCollect;
    private PriceTextView2 tvShare;

    public HolderGoodsDetailRelateGoodsItem(Context context, BaseQuickAdapterImpl baseQuickAdapterImpl, BaseViewHolder baseViewHolder, GoodsDetailEntity dataBean) {
        super(context, baseQuickAdapterImpl, baseViewHolder, dataBean);
    }


    /**
     * Returns this so the call can be chained straight after the constructor.
     */
    public HolderGoodsDetailRelateGoodsItem setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * Expects item to carry a GoodsBean; any other data type makes the cast throw. If the bean is
     * null, the method returns before any view is looked up or changed, so the row keeps whatever
     * it showed before.
     */
    public void setData() {
        final GoodsBean bean = (GoodsBean) item.getData();
        if (bean == null) return;
        // Views are looked up again on every call, so the fields always point at the current row's
        // views.
        ivGoods = holder.itemView.findViewById(R.id.iv_goods);
        titleGoods = holder.itemView.findViewById(R.id.title_goods);
        tvNumber = holder.itemView.findViewById(R.id.tv_number);
        tvNewPrice = holder.itemView.findViewById(R.id.tv_new_price);
        tvTicketPrice = holder.itemView.findViewById(R.id.tv_ticket_price);
        tvShare = holder.itemView.findViewById(R.id.tv_option_title);
        imageCollect = holder.itemView.findViewById(R.id.imageCollect);

        // The gray background shows under the image until a picture has loaded.
        ivGoods.setBackgroundResource(R.drawable.gray_d7_bg);

        ImageUtil.loadRoundImage(context, bean.getPic().concat(ImageSuffixUtil.COVER_400), ivGoods);
        // The image is made square at half of the screen width less 24dp. For example, with a
        // 1080px screen where dp2px(24) gives 72, the size is (1080 - 72) / 2 = 504px.
        int mWidth = (DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(24)) / 2;
        ViewGroup.LayoutParams layoutParams = ivGoods.getLayoutParams();
        layoutParams.width = mWidth;
        layoutParams.height = mWidth;
        // Rounds only the top corners, with radius 5, so the card's lower edge stays square.
        ImageUtil.loadRoundedCornersImage(ivGoods, bean.getPic(), 5, RoundedCornersTransformation.CornerType.TOP);
        titleGoods.setTextAndIcon(bean.getTitle(), bean.getGoodsSource());
        tvNumber.setText(bean.getSubtitle());
        tvNewPrice.setSignText("¥");
        tvNewPrice.setValueText(bean.getPrice());

        tvTicketPrice.setText(bean.getCoupon());
        // Only onName clears the right and center text. onNameMoney sets the left and right text
        // and leaves the center text as it was.
        GoodsBiz.getInstance().getGoodsListBuyBtnName(context, bean, new GoodsBiz.BuyBtnNameCallBack() {
            @Override
            public void onName(String buyBtnName) {
                tvShare.setLeftText(buyBtnName);
                tvShare.setRightText("");
                tvShare.setCenterText("");
            }

            @Override
            public void onNameMoney(String buyBtnNmae, String money) {
                tvShare.setRightText(money);
                tvShare.setLeftText(buyBtnNmae);
            }
        });

        // The icon is taken from CollectionBiz's stored state, not from a field on the bean.
        boolean isCollected = CollectionBiz.getInstance().isCollectedByGoodsId(bean.getGoodsId());
        imageCollect.setImageResource(isCollected ? R.mipmap.small_collected : R.mipmap.small_uncollected);
        imageCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsBiz.getInstance().doCollection(context, bean.getGoodsId(), new CommenCallback() {
                    @Override
                    public void onCallBack() {
                        // After a collect tap, the state is read again from CollectionBiz rather
                        // than flipped locally, so the icon matches whatever doCollection left
                        // there.
                        boolean isCollected = CollectionBiz.getInstance().isCollectedByGoodsId(bean.getGoodsId());
                        imageCollect.setImageResource(isCollected ? R.mipmap.small_collected : R.mipmap.small_uncollected);
                    }
                });
            }
        });

    }
}
