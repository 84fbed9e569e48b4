/*
 * Binds a list of GoodsBean items into full-screen video pages for a RecyclerView. Each page shows
 * a video cover, a row of overlapping buyer avatars with buy info, and collect and download
 * buttons. A bottom goods card shows price, coupon amount and share earnings, with share and buy
 * buttons. On WiFi, binding queues the item's video for caching through VideoCacheManager. The
 * collect, download, share and buy handlers first pass RouterUtil's login check, then call
 * GoodsBiz or VideoCacheManager and continue in their callbacks with analytics, clipboard text,
 * dialogs or navigation.
 */
package com.renvelia.collage.business.coupon.video;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsDetailBean;
import com.renvelia.collage.base.bean.goods.GoodsShareBean;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.base.callback.GoodsInfoListener;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.WxOpenDialog;
import com.renvelia.collage.util.event.ActiveBiz;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.CollectionBiz;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.List;

/**
 * Each bind replaces all click listeners, so the handlers always act on the item currently at that
 * position and not one left over from a recycled holder.
 */
public class DkCouponVideoAdapter extends RecyclerView.Adapter<DkCouponVideoAdapter.VideoHolder> {


    /**
     * 视频列表
     */
    private List<GoodsBean> videos;

    /**
     * Screen width in pixels, read once from DeviceUtil when the adapter is built.
     */
    private int imageSize;
    /**
     * Used to inflate item views, load drawables and strings, and as the context handed to
     * GoodsBiz, VideoCacheManager, ActiveBiz and WxOpenDialog from the click handlers.
     */
    private Context context;


    /**
     * The list is kept by reference. getItemCount and onBindViewHolder read it live, so when the
     * caller changes it, the matching notify call must follow.
     */
    public DkCouponVideoAdapter(List<GoodsBean> videos, Context context) {
        this.videos = videos;
        this.context = context;
        imageSize = DeviceUtil.getPhoneWid(context);
    }


    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params are applied while RecyclerView
        // itself attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dk_coupon_video, parent, false);
        return new VideoHolder(view);
    }

    /**
     * Runs on every attach and pushes the avatar row down by the status bar height. setMargins
     * overwrites the old margins, so repeated attaches do not stack the offset. The cast requires
     * the avatar row's parent in the layout to be a RelativeLayout, or it throws
     * ClassCastException.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull VideoHolder holder) {
        super.onViewAttachedToWindow(holder);
        DLog.d("onViewAttachedToWindow ---> " + holder.getAdapterPosition());
        int statusBarHeight = DeviceUtil.getStatusBarHeight(context);
        RelativeLayout.LayoutParams topLlAvatar = (RelativeLayout.LayoutParams) holder.llRightTopAvatar.getLayoutParams();
        topLlAvatar.setMargins(0, statusBarHeight, 0, 0);
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(final VideoHolder holder, final int position) {

        DLog.d("onBindViewHolder ---> " + position);
        // A null entry returns early, so the holder keeps whatever a previous bind put on it.
        final GoodsBean goodsItemBean = videos.get(position);
        if (goodsItemBean == null) {
            return;
        }

        // 只要是WiFi，保证文件缓存下载
        if (NetUtil.isWiFi(context)) {
            // Prefetch is queued only on WiFi. On mobile data, nothing is cached here.
            VideoCacheManager.getInstance().addTask(goodsItemBean.getVideo());
        }


        DLog.d("视频缩略图为：" + goodsItemBean.getPic());
        ImageUtil.loadImage(goodsItemBean.getPic(), holder.imageVideoCover);

        holder.tvRightBtnPlay.setText(goodsItemBean.getShow());

        // The first icon comes from the collection state CollectionBiz holds for this goodsId. The
        // drawable goes in the top slot, and a null drawable clears every compound drawable.
        boolean collected = CollectionBiz.getInstance().isCollectedByGoodsId(goodsItemBean.getGoodsId());
        Drawable collectedDrawable = ContextCompat.getDrawable(context, collected ? R.mipmap.icon_dk_quan_collected : R.mipmap.icon_dk_quan_collect);
        if (collectedDrawable != null) {
            // 这一步必须要做,否则不会显示.
            // left,top,right,bottom
            holder.tvRightBtnCollect.setCompoundDrawablesWithIntrinsicBounds(null, collectedDrawable, null, null);
        } else {
            holder.tvRightBtnCollect.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        holder.tvRightBtnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!RouterUtil.getInstance().checkLoginStateAndJump()) return;

                AnalysisUtil.getInstance().send(context.getString(R.string.dk_coupon_collect));
                // The icon is not toggled locally. After doCollection calls back, the code plays a
                // pulse and then reads CollectionBiz again, so the icon follows the stored state.
                GoodsBiz.getInstance().doCollection(context, goodsItemBean.getGoodsId(), new CommenCallback() {
                    @Override
                    public void onCallBack() {
                        // Both axes use the same keyframes over 500 ms: 1.0 to 1.5, back to 1.0,
                        // then 1.2, then 1.0. X and Y start together, so the button grows and
                        // shrinks uniformly.
                        ObjectAnimator animatorX = ObjectAnimator.ofFloat(holder.tvRightBtnCollect, "scaleX", 1.0f, 1.5f, 1.0f, 1.2f, 1.0f);
                        animatorX.setDuration(500);
                        animatorX.start();

                        ObjectAnimator animatorY = ObjectAnimator.ofFloat(holder.tvRightBtnCollect, "scaleY", 1.0f, 1.5f, 1.0f, 1.2f, 1.0f);
                        animatorY.setDuration(500);
                        animatorY.start();

                        boolean collected = CollectionBiz.getInstance().isCollectedByGoodsId(goodsItemBean.getGoodsId());
                        Drawable collectedDrawable = ContextCompat.getDrawable(context, collected ? R.mipmap.icon_dk_quan_collected : R.mipmap.icon_dk_quan_collect);
                        if (collectedDrawable != null) {
                            // 这一步必须要做,否则不会显示.
                            // left,top,right,bottom
                            holder.tvRightBtnCollect.setCompoundDrawablesWithIntrinsicBounds(null, collectedDrawable, null, null);
                        } else {
                            holder.tvRightBtnCollect.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        }
                    }
                });
            }
        });
        holder.tvRightBtnDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!RouterUtil.getInstance().checkLoginStateAndJump()) return;

                AnalysisUtil.getInstance().send(context.getString(R.string.dk_coupon_download));
                // A download runs only after the login check passes. If it succeeds, the code
                // reports it with type 2, fetches share info, copies a share text and opens the
                // WeChat dialog. If it fails, the code shows a toast and nothing else happens.
                VideoCacheManager.getInstance().addDownloadTask(context, goodsItemBean.getVideo(), new ResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        // 上报视频下载点击。
                        ActiveBiz.INSTANCE.activeReport(context, 2, goodsItemBean.getGoodsId());
                        GoodsBiz.getInstance().getGoodsShare(context, goodsItemBean.getGoodsId(), FromTypeV2.INSTANCE.get聚多券(), "", new GoodsBiz.GoodsCallBack() {
                            @Override
                            public void onBack(Object obj) {
                                // The cast assumes GoodsBiz passes a ShareBean. Any other type
                                // throws ClassCastException inside the callback.
                                GoodsShareBean.ShareBean shareBean = (GoodsShareBean.ShareBean) obj;
                                // The text has four lines: title, old-price label plus old price,
                                // now-price label plus price, and URL label plus URL. For title
                                // "Cup", old price "19.9" and price "9.9", the first three lines
                                // are "Cup", "<oldPriceTitle>19.9" and "<nowPriceTitle>9.9".
                                String text = String.format("%s\n%s%s\n%s%s\n%s%s", goodsItemBean.getTitle(), shareBean.getOldPriceTitle(), goodsItemBean.getOldPrice(), shareBean.getNowPriceTitle(), goodsItemBean.getPrice(), shareBean.getUrlTitle(), shareBean.getUrl());
                                BaseUtil.getInstance().copyText(text, "", false);
                                new WxOpenDialog(context, FromTypeV2.INSTANCE.get聚多券()).showWxDialog("video");
                            }
                        });
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        DToast.toast("下载失败，请重试");
                    }
                });
            }
        });


        // Recycled holders still hold the previous item's avatars. Without clearing, each bind
        // would add to them.
        holder.llRightTopAvatar.removeAllViews();
        List<String> usersHeadList = goodsItemBean.getUsers();
        // A null or empty user list hides both the avatar row and the buy-info text, so neither
        // shows stale content.
        if (usersHeadList == null || usersHeadList.size() <= 0) {
            holder.llRightTopAvatar.setVisibility(View.GONE);
            holder.tvRightTop.setVisibility(View.GONE);
        } else {
            holder.llRightTopAvatar.setVisibility(View.VISIBLE);
            holder.tvRightTop.setVisibility(View.VISIBLE);

            // Each avatar is a 23 dp square with a −5 dp left margin, so neighbours overlap by 5
            // dp. Three avatars take 3×23 − 3×5 = 54 dp, because the first one is also shifted
            // left. The 4-unit padding is in raw pixels, not dp.
            final int size = DeviceUtil.dp2px(23.0F);
            final int margin = -DeviceUtil.dp2px(5.0F);
            for (int i = 0; i < goodsItemBean.getUsers().size(); i++) {
                ImageView avatarImg = new ImageView(context);
                LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(size, size);
                ivParams.leftMargin = margin;
                avatarImg.setPadding(4, 4, 4, 4);
                avatarImg.setLayoutParams(ivParams);
                avatarImg.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_video_top_right_avatar_bg));

                // Reads through goodsItemBean.getUsers() again on each step, not through
                // usersHeadList, so both must return the same list.
                String userPic = goodsItemBean.getUsers().get(i);
                ImageUtil.loadCircleImage(userPic, avatarImg);
                holder.llRightTopAvatar.addView(avatarImg);
            }
            holder.tvRightTop.setText(goodsItemBean.getBuyInfo());
        }


        // A tap anywhere on the bottom card opens goods detail without a login check, unlike the
        // four action buttons.
        holder.conBottomContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalysisUtil.getInstance().send(context.getString(R.string.dk_coupon_detail));
                RouterUtil.getInstance().toGoodsDetail(goodsItemBean, FromTypeV2.INSTANCE.get聚多券(), "");
            }
        });


        // The bottom thumbnail reuses the video cover URL, with all four corners rounded by 5.
        ImageUtil.loadRoundedCornersImage(holder.imageBottomCover, goodsItemBean.getPic(), 5, RoundedCornersTransformation.CornerType.ALL);
        holder.tvBottomTitle.setTextAndIcon(goodsItemBean.getTitle(), goodsItemBean.getGoodsSource());


        // The prefix reads "price after coupon ¥ ", and the numeric value is set separately.
        holder.tvGoodsPrice.setSignText("券后价 ¥ ");
        holder.tvGoodsPrice.setValueText(goodsItemBean.getPrice());

        holder.tvQuanNumber.setText("¥ " + goodsItemBean.getCouponPrice());
        // Roles "3", "0", empty or null show the goods_detail_free2 string. Any other role shows
        // the share-earning text. For example, role "1" with money "2.5" shows "分享赚 ¥ 2.5".
        String userRole = UserInfoUtil.getUserParam("user_role");
        if ("3".equals(userRole) || "0".equals(userRole) || "".equals(userRole) || userRole == null) {
            holder.tvShareMoney.setText(context.getString(R.string.goods_detail_free2));
        } else {
            holder.tvShareMoney.setText("分享赚 ¥ " + goodsItemBean.getMoney());
        }
        holder.tvBottomShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!RouterUtil.getInstance().checkLoginStateAndJump()) return;

                // Sharing takes two requests in order. Goods detail comes first, to get gallery
                // URLs, then share info, and only then does the share page open. If the detail
                // request fails, the code shows a data-error toast and does not request share
                // info.
                GoodsBiz.getInstance().getGoodsDetail(context, goodsItemBean.getGoodsId(), true, new GoodsInfoListener() {
                    @Override
                    public void onSuccess(GoodsDetailBean bean) {
                        GoodsBiz.getInstance().getGoodsShare(context, goodsItemBean.getGoodsId(), FromTypeV2.INSTANCE.get聚多券(), "", new GoodsBiz.GoodsCallBack() {
                            @Override
                            public void onBack(Object obj) {
                                GoodsShareBean.ShareBean shareBean = (GoodsShareBean.ShareBean) obj;
                                AnalysisUtil.getInstance().send(context.getString(R.string.dk_coupon_share));

                                // Writes the fetched gallery URLs into the list's own GoodsBean,
                                // so later binds and the share page see them. bean.getData() is
                                // expected to be non-null.
                                goodsItemBean.setGalleryUrls(bean.getData().getGalleryUrls());

                                RouterUtil.getInstance().toGoodsShare(shareBean, goodsItemBean, FromTypeV2.INSTANCE.get聚多券(), "");
                            }
                        });
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        DToast.dataError();
                    }
                });
            }
        });


        holder.tvBottomBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!RouterUtil.getInstance().checkLoginStateAndJump()) return;

                // Uses the getGoodsShare overload with an extra 0 argument, and hands the
                // resulting ShareBean to goPDDCouponPage. Analytics is sent only once the share
                // info has arrived.
                GoodsBiz.getInstance().getGoodsShare(context, goodsItemBean.getGoodsId(), FromTypeV2.INSTANCE.get聚多券(), "", 0, new GoodsBiz.GoodsCallBack() {
                    @Override
                    public void onBack(Object obj) {
                        AnalysisUtil.getInstance().send(context.getString(R.string.dk_coupon_buy));
                        GoodsShareBean.ShareBean shareBean = (GoodsShareBean.ShareBean) obj;
                        GoodsBiz.getInstance().goPDDCouponPage(context, shareBean);
                    }
                });
            }
        });
    }


    @Override
    public int getItemCount() {
        // Reads the live list size, so a null list throws NullPointerException.
        return videos.size();
    }


    /**
     * 释放资源
     */
    public void release() {

    }


    /**
     * A non-static inner holder that looks up every child view once per inflated item, so binds
     * only set content and listeners.
     */
    class VideoHolder extends RecyclerView.ViewHolder {

        // 头像Layout
        private LinearLayout llRightTopAvatar;

        // 右侧按钮容器
        private LinearLayout llRightBtnContainer;

        // 购买信息
        private TextView tvRightTop;

        private TextView tvRightBtnPlay;

        // 收藏
        private TextView tvRightBtnCollect;

        // 下载
        private TextView tvRightBtnDown;

        private TextView tvRightVisible;


        /**
         * 中间 弹幕消息
         */
        private LinearLayout llLeftMsgContainer;

        /**
         * 中间 视频查看区域
         */
        private ImageView imageVideoCover;


        /**
         * 最底部，商品信息布局
         */
        private ConstraintLayout conBottomContainer;

        /**
         * 商品图片
         */
        private ImageView imageBottomCover;

        /**
         * 商品标题
         */
        private IconTextView tvBottomTitle;

        /**
         * 商品券后价
         */
        private PriceTextView tvGoodsPrice;

        /**
         * 券金额
         */
        private TextView tvQuanNumber;

        /**
         * 分享赚金额
         */
        private TextView tvShareMoney;

        /**
         * 分享按钮
         */
        private TextView tvBottomShare;
        /**
         * 购买跳转
         */
        private TextView tvBottomBuy;


        VideoHolder(View itemView) {
            super(itemView);
            // 右边第一行
            llRightTopAvatar = itemView.findViewById(R.id.llRightTopAvatar);
            llRightBtnContainer = itemView.findViewById(R.id.llRightBtnContainer);
            tvRightTop = itemView.findViewById(R.id.tvRightTop);
            tvRightBtnPlay = itemView.findViewById(R.id.tvRightBtnPlay);
            tvRightBtnCollect = itemView.findViewById(R.id.tvRightBtnCollect);
            tvRightBtnDown = itemView.findViewById(R.id.tvRightBtnDown);
            tvRightVisible = itemView.findViewById(R.id.tvRightVisible);


            // 设置左侧弹幕消息布局高度
            llLeftMsgContainer = itemView.findViewById(R.id.llLeftMsgContainer);
            // Fixes the message container's height at four rows of 35 dp, 140 dp in total. It is
            // set before the view is first laid out, so no extra layout request is needed.
            ViewGroup.LayoutParams layoutParams = llLeftMsgContainer.getLayoutParams();
            int item35 = DeviceUtil.dp2px(35.0F);
            layoutParams.height = item35 * 4;


            // 视频播放占位图
            imageVideoCover = itemView.findViewById(R.id.imageVideoCover);


            conBottomContainer = itemView.findViewById(R.id.conBottomContainer);
            imageBottomCover = itemView.findViewById(R.id.imageBottomCover);
            tvBottomTitle = itemView.findViewById(R.id.tvBottomTitle);
            tvGoodsPrice = itemView.findViewById(R.id.tvGoodsPrice);
            tvQuanNumber = itemView.findViewById(R.id.tvQuanNumber);
            tvShareMoney = itemView.findViewById(R.id.tvShareMoney);
            tvBottomShare = itemView.findViewById(R.id.tvBottomShare);
            tvBottomBuy = itemView.findViewById(R.id.tvBottomBuy);
        }
    }


}
