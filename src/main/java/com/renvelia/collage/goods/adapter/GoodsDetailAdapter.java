/*
 * Feeds the goods detail list, where each GoodsDetailEntity picks its row layout through its own
 * item type and convert fills the row for that type. Header, shop, comment and related goods rows
 * hand binding to dedicated holder classes, passing along the click listener given to the
 * constructor, while title, description and picture rows are bound inline. Rows for types 17, 18
 * and 23 read the shared GoodsDetailBean, so setGoodsDetailBean has to run before those rows are
 * bound. Recycled rows drop their nine-grid and picture images so a reused view does not keep an
 * old load.
 */
package com.renvelia.collage.goods.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsDetailBean;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.adapter.holder.HolderGoodsDetailCommentItem;
import com.renvelia.collage.goods.adapter.holder.HolderGoodsDetailHeader;
import com.renvelia.collage.goods.adapter.holder.HolderGoodsDetailMallInfo;
import com.renvelia.collage.goods.adapter.holder.HolderGoodsDetailRelateGoodsItem;
import com.renvelia.collage.goods.model.GoodsDetailEntity;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.ninegrid.NineGridView;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.List;

/**
 * 商品详情适配器
 */

public class GoodsDetailAdapter extends BaseQuickAdapterImpl<GoodsDetailEntity, BaseViewHolder> {
    /**
     * Shared by every holder created in convert; it receives clicks from the header, shop, comment
     * and related goods rows.
     */
    private View.OnClickListener onClickListener;
    /**
     * Product data for the whole page; convert dereferences it without a null check for types 17,
     * 18 and 23.
     */
    private GoodsDetailBean goodsDetailBean;

    public GoodsDetailAdapter( @Nullable List<GoodsDetailEntity> data, Context context, View.OnClickListener onClickListener) {
        super(context, data);
        this.onClickListener = onClickListener;
        // init has to run here, before the list binds anything, because choosing a row type and
        // its layout depends on the delegate it installs.
        init();
    }

    public void setGoodsDetailBean(GoodsDetailBean goodsDetailBean) {
        this.goodsDetailBean = goodsDetailBean;
    }

    private void init() {
        // The delegate returns the entity's own type code, so the list data alone decides which
        // layout each row uses.
        setMultiTypeDelegate(new MultiTypeDelegate<GoodsDetailEntity>() {
            @Override
            protected int getItemType(GoodsDetailEntity item) {
                return item.getItemType();
            }
        });
        // Each type code maps to one layout; types 22 and 25 share goods_item_detail_title and
        // differ only in the text convert puts into tv_detail_title.
        getMultiTypeDelegate().registerItemType(17, R.layout.goods_item_detail_header)
                            .registerItemType(18, R.layout.goods_item_detail_mall_info)
                            .registerItemType(19, R.layout.goods_item_detail_comment_title)
                            .registerItemType(22, R.layout.goods_item_detail_title)
                            .registerItemType(23, R.layout.goods_item_detail_subject)
                            .registerItemType(24, R.layout.goods_item_detail_img_item)
                            .registerItemType(25, R.layout.goods_item_detail_title)
                            .registerItemType(32, R.layout.item_home_goods_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailEntity item) {
        super.convert(helper, item);
        switch (helper.getItemViewType()) {

            case 17:
                // A fresh holder wraps the same BaseViewHolder on each bind; if
                // goodsDetailBean.getData() is null the header holder returns without binding.
                new HolderGoodsDetailHeader(mContext, this, helper, item).setOnClickListener(onClickListener).setData(goodsDetailBean.getData());
                break;

            case 18:
                new HolderGoodsDetailMallInfo(mContext, this, helper, item).setOnClickListener(onClickListener).setData( goodsDetailBean.getData());
                break;

            case 19:

                new HolderGoodsDetailCommentItem(mContext, this, helper, item).setOnClickListener(onClickListener).setData();

                break;

            case 22:
                helper.setText(R.id.tv_detail_title, mContext.getString(R.string.goods_detail_title));
                break;
            case 23:
              // A null product skips the description row.
              GoodsBean goodsBean = goodsDetailBean.getData();
              if (goodsBean==null){
                  return;
              }
                helper.setText(R.id.tv_goods_detail, goodsBean.getDesc());
                break;

            case 24:

                // Picture rows carry the image URL as their data; a null URL skips binding.
                String url = (String) item.getData();
                if (url==null){
                    return;
                }
                ImageView imageView = helper.getView(R.id.iv_pager);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // Height is screen width minus 24dp, for example a width of 1080 with dp2px(24)
                // returning 72 gives 1008.
                layoutParams.height = DeviceUtil.getPhoneWid(mContext) - DeviceUtil.dp2px( 24);
                // The COVER_800 suffix is appended to the URL before loading.
                ImageUtil.loadImage(mContext, url.concat(ImageSuffixUtil.COVER_800), imageView);
                break;
            case 25:
                helper.setText(R.id.tv_detail_title, "推荐商品");
                break;
            case 32:
                new HolderGoodsDetailRelateGoodsItem(mContext, this, helper, item).setOnClickListener(onClickListener).setData();
                break;
        }
    }



    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        try {
            View view = holder.itemView;
            // Any row type can be recycled here, so either lookup returns null when that row's
            // layout lacks the view.
            NineGridView NineGridView = view.findViewById(R.id.nineGrid);
            ImageView imageView = view.findViewById(R.id.iv_pager);
            if (NineGridView != null) {
                NineGridView.releaseImage();
            }
            // Clearing the Glide request cancels a pending load and releases the image before the
            // view is bound to another row.
            if (imageView != null)
                Glide.with(imageView).clear(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
