/*
 * Binds the top block of the goods detail page from a GoodsBean: an image banner, title, current
 * and old price, commission and coupon lines, an upgrade entry and colored tag labels. setData
 * looks up every view on the row each time it runs, then fills them and wires clicks; most clicks
 * go to the listener passed through setOnClickListener, which must be set before setData because
 * setData reads it. A long press on the title copies it and offers a search dialog. The diamond
 * icon shakes in an endless loop through an animation listener that restarts it each time it ends.
 */
package com.renvelia.collage.goods.adapter.holder;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ms.banner.BannerNew;
import com.ms.banner.listener.OnBannerClickListener;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.adapter.GoodsBannerHolder;
import com.renvelia.collage.goods.model.GoodsDetailEntity;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.List;

/**
 * 商品详情 绑定数据
 *
 */

public class HolderGoodsDetailHeader extends BaseViewHolderImpl<BaseViewHolder, GoodsDetailEntity> {
    private LinearLayout optionUpgrade;
    private LinearLayout labelContainer;
    private View dividerDash;
    private LinearLayout linerUpgrade;
    private LinearLayout linerTicket;
    private RelativeLayout llFanUpgrade;
    private BannerNew goodsDiv;
    private IconTextView titleGoods;
    private TextView tvPrice, tvValue;
    private TextView tvOldPrice;
    private TextView tvNumber;
    private TextView tvYonjin;
    private TextView tvYonjinMore;
    private TextView tvCouponInfo;
    private TextView tv1;
    private TextView tv2;
    private ImageView ivDiamonds;
    private TextView tv3;
    private TextView ticketOp;

    public HolderGoodsDetailHeader(Context context, BaseQuickAdapterImpl mAdapter, BaseViewHolder helper, GoodsDetailEntity item) {
        super(context, mAdapter, helper, item);
    }

    /**
     * Returns this so the adapter can chain setData.
     */
    public HolderGoodsDetailHeader setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    private View.OnClickListener onClickListener;

    public void setData(GoodsBean goodsBean) {
        // A null product leaves the row unbound.
        if (goodsBean==null){
            return;
        }
        goodsDiv = holder.itemView.findViewById(R.id.goods_div);
        titleGoods = holder.itemView.findViewById(R.id.title_goods);
        tvPrice = holder.itemView.findViewById(R.id.tv_price);
        tvOldPrice = holder.itemView.findViewById(R.id.tv_old_price);
        tvNumber = holder.itemView.findViewById(R.id.tv_number);
        tvYonjin = holder.itemView.findViewById(R.id.tv_yonjin);
        tvYonjinMore = holder.itemView.findViewById(R.id.tv_yonjiin_more);
        ivDiamonds = holder.itemView.findViewById(R.id.iv_diamonds);
        optionUpgrade = holder.itemView.findViewById(R.id.option_upgrade);
        dividerDash = holder.itemView.findViewById(R.id.divider_dash);
        linerUpgrade = holder.itemView.findViewById(R.id.liner_upgrade);
        linerTicket = holder.itemView.findViewById(R.id.liner_ticket);
        ticketOp = holder.itemView.findViewById(R.id.tv_get_coupon);
        tvValue = holder.itemView.findViewById(R.id.tv_value);
        tvCouponInfo = holder.itemView.findViewById(R.id.tv_coupon_info);
        llFanUpgrade = holder.itemView.findViewById(R.id.ll_fan_upgrade);
        labelContainer = holder.itemView.findViewById(R.id.lable_container);
        tv1 = holder.itemView.findViewById(R.id.tv1);
        tv2 = holder.itemView.findViewById(R.id.tv2);
        tv3 = holder.itemView.findViewById(R.id.tv3);
        int phoneWid = DeviceUtil.getPhoneWid(context);
        // Banner height is set to the screen width, so the banner is square when it spans the full
        // width.
        goodsDiv.getLayoutParams().height = phoneWid;
        final List<String> galleryUrlList = goodsBean.getGalleryUrls();
      // For platform 3 the main picture goes to the front of the gallery unless the list already
      // holds it; this changes the list getGalleryUrls returned, and the click handler below
      // previews that same list.
      if (goodsBean.getPlatformId()==3&&galleryUrlList!=null&&!galleryUrlList.contains(   goodsBean.getPic())){
          galleryUrlList.add(0,goodsBean.getPic());// 平台3时把主图加入轮播
      }
        // The banner is configured and started only when there is at least one picture.
        if (!NullUtil.isEmpty(galleryUrlList)) {
            goodsDiv.setAutoPlay(true)
                    .setIndicatorRes(R.drawable.checked_indicator,R.drawable.unchecked_indicator)
                    .setBannerStyle(6)
                    .setPages(galleryUrlList, new GoodsBannerHolder())
                    .setDelayTime(4000)
                    .setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void onBannerClick(int i) {
                            // A pause event goes out on the bus before the preview opens at the
                            // clicked index i.
                            LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
                            RouterUtil.getInstance().toImagePreview(context, galleryUrlList, i);
                        }
                    }).start();
        }
        tvPrice.setText((goodsBean.getPrice()));
        tvOldPrice.setText((context.getString(R.string.old_price_sign, goodsBean.getOldPrice())));
        // OR keeps the existing paint flags while adding the strike-through.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);// 设置中划线
        tvNumber.setText((goodsBean.getSubtitle()));
        titleGoods.setTextAndIcon(goodsBean.getTitle(), goodsBean.getGoodsSource());
        String myLevel = UserInfoUtil.getUserParam("user_role");
        // Commission is hidden for role "3", "0", an empty string or no stored role; every other
        // role sees it. A null role fails the three equals tests and is caught by the last one.
        if ("3".equals(myLevel)||"0".equals(myLevel)||"".equals(myLevel)||myLevel==null){
            tvYonjin.setVisibility(View.GONE);
            tvYonjin.setText("");
        }else {
            tvYonjin.setVisibility(View.VISIBLE);
            tvYonjin.setText(context.getString(R.string.goods_detail_yj_title, (goodsBean.getMoney())));
        }
      tvYonjinMore.setText(context.getString(R.string.goods_yongjin_more_title, (goodsBean.getDkBossMoney())));
      boolean couponState = goodsBean.isCouponState();
      tvValue.setText(goodsBean.getCouponPrice());
      tvCouponInfo.setText(context.getString(R.string.goods_coupon_info_title,  goodsBean.getCouponStart(), goodsBean.getCouponEnd(), goodsBean.getCouponRemain(), goodsBean.getCouponTotal()));
      // When couponState is true the button shows the invalid text and both the coupon strip and
      // button are disabled; when false both stay enabled and show the goods_coupon_op text.
      ticketOp.setText(context.getString(couponState?R.string.goods_coupon_invalid:R.string.goods_coupon_op));
      linerTicket.setEnabled(!couponState);
      ticketOp.setEnabled(!couponState);


        // linerUpgrade is hidden on every bind, while the fan upgrade entry shows only for role
        // "3".
        linerUpgrade.setVisibility(View.GONE);
        llFanUpgrade.setVisibility("3".equals(myLevel) ? View.VISIBLE : View.GONE);
        optionUpgrade.setOnClickListener(onClickListener);
      tvYonjin.setOnClickListener(onClickListener);
      linerTicket.setOnClickListener(onClickListener);
      titleGoods.setOnLongClickListener(new View.OnLongClickListener() {
          @Override
          public boolean onLongClick(View v) {
              copyName(goodsBean);
              // Returning false leaves the long press unconsumed.
              return false;
          }
      });
        llFanUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtil.getInstance().toFansUpgrade(context);
            }
        });


      // The animation is loaded anew on each bind; ReStartAnimationListener keeps it looping.
      Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.goods_icon_shake);
        loadAnimation.setAnimationListener(new ReStartAnimationListener());
        ivDiamonds.startAnimation(loadAnimation);

        // Labels are rebuilt from scratch on each bind.
        showLabels(context, goodsBean.getTags(), labelContainer);
    }

    /**
     * Copies the title through BaseUtil, logs the long press, and shows a dialog whose positive
     * button logs a search event and opens goods search with the title and the value 2. The event
     * at the end is sent right after show, whether or not a button is tapped.
     */
    private void copyName(GoodsBean goodsBean) {
        BaseUtil.getInstance().copyText(goodsBean.getTitle(),"",false);
        AnalysisUtil.getInstance().send(context.getString(R.string.goods_detail_long_click));
        new CustomDialog.Builder(context)


                                .setTitle(BaseApplication.getInstance().getString(R.string.goods_name_copy_title))
                                .setCloseVisible(View.INVISIBLE)
                                .setMainContent(BaseApplication.getInstance().getString(R.string.goods_name_copy_content))
                                .setPositiveBtnText(BaseApplication.getInstance().getString(R.string.goods_to_search_title))
                                .setNegativeBtnText(BaseApplication.getInstance().getString(R.string.goods_see_agin_title))
        .setPositiveClick(new CustomDialog.PositiveClick() {
            @Override
            public void onPositive() {
                AnalysisUtil.getInstance().send(context.getString(R.string.dialog_search),"立即搜索");
                RouterUtil.getInstance().toGoodsSearchActivity(goodsBean.getTitle(), 2);
            }
        }).create().show();
        AnalysisUtil.getInstance().send(context.getString(R.string.dialog_search));
    }


    private void showLabels(Context context, List<GoodsBean.Tag> tags, LinearLayout labelContainer) {
        // The container is made visible and emptied first, so a null tag list leaves it visible
        // but empty and rebinding never stacks duplicate labels.
        labelContainer.setVisibility(View.VISIBLE);
        labelContainer.removeAllViews();
        if (tags == null) return;
        // One corner radius, converted from dp, serves every label.
        int radius = DeviceUtil.dp2px( 2);

        for (GoodsBean.Tag tag : tags) {
            TextView flag = new TextView(context);
            //设置标签的字号
            flag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            GradientDrawable gd = new GradientDrawable();
            //设置背景
            gd.setColor(BaseUtil.getInstance().parseColor(tag.getBgColor()));
            //设置圆角角度
            gd.setCornerRadius(radius);
            flag.setBackground(gd);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margin and padding are raw pixels, unlike the radius, which goes through dp2px.
            params.leftMargin = 10;
            //设置左右内边距
            flag.setPadding(5, 0, 5, 0);
            flag.setText(tag.getName());
            // Text and background colors both come from the tag's color strings through
            // parseColor.
            flag.setTextColor(BaseUtil.getInstance().parseColor(tag.getColor()));
            labelContainer.addView(flag, params);
        }
    }


    /**
     * When the animation ends, onAnimationEnd resets it, attaches a fresh listener and starts it
     * again, so the shake repeats for as long as the view keeps the animation.
     */
    private class ReStartAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // reset rewinds the animation before start runs it again.
            animation.reset();
            animation.setAnimationListener(new ReStartAnimationListener());
            animation.start();
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }
    }



}
