/*
 * Binds one shop product cell: a square top-rounded image, a title and a price. The image is sized
 * once from the screen-based width, and the padding alternates by adapter position parity.
 */
package com.renvelia.collage.base.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.adapter.entity.OfficeShopEntity;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.util.helper.CommonUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

public class HolderOfficeShopGoodsItem extends BaseViewHolderImpl<BaseViewHolder, OfficeShopEntity> {
    private ImageView ivGoods;
    private TextView tvTitle;
    private PriceTextView linerPrice;
    private TextView tvDetail;
    private View.OnClickListener onClickListener;
    private Context context;
    private RelativeLayout rlItemRoot;

    public HolderOfficeShopGoodsItem(Context context, BaseQuickAdapterImpl adapterImpl, BaseViewHolder holder, OfficeShopEntity item) {
        super(context, adapterImpl, holder, item);
        this.context = context;
        // Computed once per holder as half of what getWidthPxWithOffset(60) returns; it is used as
        // both the width and the height of the image.
        imageSize = (int) (CommonUtil.getWidthPxWithOffset(60) / 2f);
        dp5 = DeviceUtil.dp2px(5);
        dp10 = DeviceUtil.dp2px(10);

    }


    public HolderOfficeShopGoodsItem setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * Field initializers run right after super() and before the constructor body, so this 0 is
     * replaced by the computed size and does not overwrite it.
     */
    int imageSize = 0;
    int dp5;
    int dp10;

    public void setData() {
        GoodsBean bean = (GoodsBean) item.getData();
        rlItemRoot = holder.getView(R.id.rlItemRoot);
        // Odd positions get 10dp on the left and 5dp on the right; even positions get the reverse.
        // For example, position 3 gives padding (10, 5, 5, 5).
        if (holder.getAdapterPosition() % 2 == 1) {

            rlItemRoot.setPadding(dp10, dp5, dp5, dp5);
        } else {

            rlItemRoot.setPadding(dp5, dp5, dp10, dp5);
        }
        ivGoods = holder.itemView.findViewById(R.id.iv_goods);
        tvTitle = holder.itemView.findViewById(R.id.tv_title);
        linerPrice = holder.itemView.findViewById(R.id.liner_price);
        tvDetail = holder.itemView.findViewById(R.id.tv_detail);
        ivGoods.getLayoutParams().width = imageSize;
        ivGoods.getLayoutParams().height = imageSize;
        final int type = bean.getStatus();
        // A status of -1 skips the image, title and price, so those views keep whatever they
        // showed before.
        if (type != -1) {
            ImageUtil.loadRoundedCornersImage(ivGoods, bean.getPic(), 2, RoundedCornersTransformation.CornerType.TOP);
            tvTitle.setText(bean.getTitle());
            linerPrice.setValueText(bean.getPrice());
        }
    }
}
