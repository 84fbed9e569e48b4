/*
 * Binds the shop block of the goods detail page: shop logo, name, goods count, sales note, three
 * score lines and a link to the shop. Shop data comes from the row's own entity, cast to MallBean,
 * while the GoodsBean argument only decides whether the shop link shows. setOnClickListener must
 * be called before setData, which attaches the stored listener to the link.
 */
package com.renvelia.collage.goods.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.mall.MallBean;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.model.GoodsDetailEntity;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.view.MallAvgType;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

/**
 * 商品详情 商铺信息体
 *
 */

public class HolderGoodsDetailMallInfo extends BaseViewHolderImpl<BaseViewHolder, GoodsDetailEntity> {
   private RelativeLayout reaShop;
    private ImageView ivShop;
    private TextView tvShopName;
    private TextView tvShopGoodsNum;
    private TextView tvShopSales;
    private TextView tvGoShop;
    private LinearLayout reaEvalute;
    private TextView tvServiceScore;
    private TextView tvDesScore;
    private TextView tvLogisticsScore;
    private View dividerShop;
    public HolderGoodsDetailMallInfo(Context context, BaseQuickAdapterImpl mAdapter, BaseViewHolder helper, GoodsDetailEntity item) {
        super(context, mAdapter, helper, item);
    }
    public HolderGoodsDetailMallInfo setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
    private View.OnClickListener onClickListener;
    /**
     * goodsBean must be non-null whenever the shop entity is present, because getPlatformId is
     * read without a check.
     */
    public void setData(GoodsBean goodsBean) {
      // Entity data is cast directly, so a shop row must carry a MallBean or null; null leaves the
      // row unbound.
      MallBean mallBean = (MallBean) item.getData();
      if (mallBean==null){
          return;
      }
        reaShop = holder.itemView.findViewById(R.id.rea_shop);
        ivShop =  holder.itemView.findViewById(R.id.iv_shop);
        tvShopName =  holder.itemView.findViewById(R.id.tv_shop_name);
        tvShopGoodsNum =  holder.itemView.findViewById(R.id.tv_shop_goods_num);
        tvShopSales =  holder.itemView.findViewById(R.id.tv_shop_sales);
        tvGoShop =  holder.itemView.findViewById(R.id.tv_go_shop);
        reaEvalute =  holder.itemView.findViewById(R.id.rea_evalute);
        tvServiceScore =  holder.itemView.findViewById(R.id.tv_service_score);
        tvDesScore =  holder.itemView.findViewById(R.id.tv_des_score);
        tvLogisticsScore =  holder.itemView.findViewById(R.id.tv_logistics_score);
        dividerShop = holder.itemView.findViewById(R.id.divider_shop);

       String logo = mallBean.getLogo();

        // The logo loads as a round image through ImageUtil.
        ImageUtil.loadRoundImage(context,logo,ivShop);
        tvShopName.setText(mallBean.getMall_name());
        int goodsNumbmer = mallBean.getGoods_num();
        // A count of zero or less hides the line, for example 0 hides it while 12 is shown through
        // goods_shop_num_title.
        if (goodsNumbmer<=0){
            tvShopGoodsNum.setVisibility(View.GONE);
        }else {
            tvShopGoodsNum.setVisibility(View.VISIBLE);
            tvShopGoodsNum.setText(context.getString(R.string.goods_shop_num_title, (goodsNumbmer)));
        }

        tvShopSales.setText(mallBean.getSales_tip());
        // Each score falls back to "高" when NullUtil.isNull reports the value missing, before
        // MallAvgType styles the TextView.
        MallAvgType.INSTANCE.setAvg(tvServiceScore,(NullUtil.isNull(mallBean.getAvgServ())?"高":mallBean.getAvgServ()));
        MallAvgType.INSTANCE.setAvg(tvDesScore,(NullUtil.isNull(mallBean.getAvgDesc())?"高":mallBean.getAvgDesc()));
        MallAvgType.INSTANCE.setAvg(tvLogisticsScore,(NullUtil.isNull(mallBean.getAvgLgst())?"高":mallBean.getAvgLgst()));

        // Platform 3 hides the shop link; any other platform shows it and routes its clicks to the
        // shared listener.
        if (goodsBean.getPlatformId()==3){
            tvGoShop.setVisibility(View.GONE);
        }else {
            tvGoShop.setVisibility(View.VISIBLE);
            tvGoShop.setOnClickListener(onClickListener);
        }

    }





}
