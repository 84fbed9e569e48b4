/*
 * Binds one goods-post row of a recycler list directly from a GoodsBean, in the constructor:
 * poster info, three square thumbnails, the goods card and, depending on type, either share
 * actions or status and delete controls. Nothing is returned or kept; the work is the view state
 * set and the click listeners wired, which capture item, context and position. Most clicks post
 * true on the pause event bus before opening the image preview, the share page or goods detail.
 * Both share flows first fetch a share URL through GoodsBiz and then write it back into the item.
 */
package com.renvelia.collage.live.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsShareBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.live.R;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;

import java.util.HashMap;
import java.util.List;

public class HolderGoodsTodayHot {

    /**
     * Side length in pixels of each thumbnail, recomputed on every construction from the current
     * screen width.
     */
    private int imageSize = 0;

    /**
     * Row variant passed as type; any value other than TYPE_TODAY_HOT gets the same handling as
     * TYPE_MINE_PUB in both type checks below.
     */
    public static int TYPE_TODAY_HOT = 0;
    public static int TYPE_MINE_PUB = 1;

    public HolderGoodsTodayHot(final Context context, BaseRecyclerHolder holder, final GoodsBean item, final int type, final int position) {
        // Screen width less 90dp, split three ways; e.g. a screen 1080px wide at density 3 gives
        // (1080 - 270) / 3 = 270px per side.
        imageSize = (DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(90)) / 3;
        ImageView imageUserAvatar = holder.getView(R.id.imageUserAvatar);
        ImageUtil.loadCircleImage(item.getAvatar(), imageUserAvatar);
        holder.setText(R.id.tvUserName, item.getUsername());
        holder.setText(R.id.tvRightTime, item.getShowTime());
        final String content = item.getContent();
        holder.setText(R.id.tvContent, content);
        // 优惠链接
        String discount_url = item.getDiscountUrl();
        boolean isGenerateSuccess = item.isGenerateSuccess();
        TextView tvDiscountUrl = holder.getView(R.id.tvDiscountUrl);
        // The discount link is red once its generation succeeded and gray otherwise; the text is
        // set in both cases.
        if (isGenerateSuccess) {
            tvDiscountUrl.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            tvDiscountUrl.setTextColor(ContextCompat.getColor(context, R.color.gray_6));
        }
        tvDiscountUrl.setText(discount_url);
        try {
            ImageView image1 = holder.getView(R.id.image1);
            image1.getLayoutParams().width = imageSize;
            image1.getLayoutParams().height = imageSize;
            image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts true on the pause event before the preview opens; only this first
                    // thumbnail also writes false to the sp_user_active_data preference.
                    LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class)
                            .post(true);
                    SPUtil.putBoolean("sp_user_active_data", false);
                    previewImage(context, item.getImgUrl(), 0);
                }
            });
            ImageView image2 = holder.getView(R.id.image2);
            image2.getLayoutParams().width = imageSize;
            image2.getLayoutParams().height = imageSize;
            image2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class)
                            .post(true);
                    previewImage(context, item.getImgUrl(), 1);
                }
            });
            ImageView image3 = holder.getView(R.id.image3);
            image3.getLayoutParams().width = imageSize;
            image3.getLayoutParams().height = imageSize;
            image3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class)
                            .post(true);
                    previewImage(context, item.getImgUrl(), 2);
                }
            });
            // Drawables are cleared first because the views are recycled. If the list has fewer
            // than three URLs, the get call for the missing index throws and the catch below
            // swallows it, so later slots stay blank instead of showing an earlier row's picture.
            // A null list also throws here, after the listeners are already set.
            image1.setImageDrawable(null);
            image2.setImageDrawable(null);
            image3.setImageDrawable(null);
            ImageUtil.loadRoundedCornersImage(image1, item.getImgUrl().get(0), 5, RoundedCornersTransformation.CornerType.ALL);
            ImageUtil.loadRoundedCornersImage(image2, item.getImgUrl().get(1), 5, RoundedCornersTransformation.CornerType.ALL);
            ImageUtil.loadRoundedCornersImage(image3, item.getImgUrl().get(2), 5, RoundedCornersTransformation.CornerType.ALL);
        } catch (Exception e) {
            // 图片不足三张时忽略
        }
        // 商品信息
        ImageView imageGoodsCover = holder.getView(R.id.imageGoodsCover);
        ImageUtil.loadImage(context, item.getPic(), imageGoodsCover);
        holder.setText(R.id.tvGoodsTitle, item.getTitle());
        holder.setText(R.id.tvGoodsPrice, "券后价 ￥" + " " + item.getPrice());
        // A user role of 3, 0, empty or null shows a fixed share label with no amount; every other
        // role shows the estimated earnings from getMoney.
        String user_role = UserInfoUtil.getUserParam("user_role");
        if ("3".equals(user_role) || "0".equals(user_role) || "".equals(user_role) || null == user_role) {
            holder.setText(R.id.tvGoodsGetMoney, "分享领券");
        } else {
            holder.setText(R.id.tvGoodsGetMoney, "预计赚 ￥" + " " + item.getMoney());
        }
        if (type == TYPE_TODAY_HOT) {
            // The avatar strip, discount link and share count appear only when share avatars
            // exist; otherwise only the strip is hidden.
            if (!NullUtil.isEmpty(item.getShareAvatar())) {
                holder.getView(R.id.llBottomAvatarContainer).setVisibility(View.VISIBLE);
                holder.getView(R.id.tvDiscountUrl).setVisibility(View.VISIBLE);
                holder.setText(R.id.tvShareUserCount, item.getShareCount());
                try {
                    // Each slot is made visible first because a recycled row may have hidden it.
                    // Each slot has its own try, so a list of one or two avatars hides only the
                    // missing slots; e.g. two avatars leave slot 3 GONE.
                    holder.getView(R.id.imageAvatar1).setVisibility(View.VISIBLE);
                    ImageView imageAvatar1 = holder.getView(R.id.imageAvatar1);
                    ImageUtil.loadCircleImage(item.getShareAvatar().get(0), imageAvatar1);
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.getView(R.id.imageAvatar1).setVisibility(View.GONE);
                }
                try {
                    holder.getView(R.id.imageAvatar2).setVisibility(View.VISIBLE);
                    ImageView imageAvatar2 = holder.getView(R.id.imageAvatar2);
                    ImageUtil.loadCircleImage(item.getShareAvatar().get(1), imageAvatar2);
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.getView(R.id.imageAvatar2).setVisibility(View.GONE);
                }
                try {
                    holder.getView(R.id.imageAvatar3).setVisibility(View.VISIBLE);
                    ImageView imageAvatar3 = holder.getView(R.id.imageAvatar3);
                    ImageUtil.loadCircleImage(item.getShareAvatar().get(2), imageAvatar3);
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.getView(R.id.imageAvatar3).setVisibility(View.GONE);
                }
            } else {
                holder.getView(R.id.llBottomAvatarContainer).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.llBottomAvatarContainer).setVisibility(View.GONE);
            holder.getView(R.id.tvDiscountUrl).setVisibility(View.GONE);
        }

        // Today-hot rows offer download-all and share and hide status and delete; other rows do
        // the reverse.
        if (type == TYPE_TODAY_HOT) {
            holder.getView(R.id.tvDownAll).setVisibility(View.VISIBLE);
            holder.getView(R.id.tvShare).setVisibility(View.VISIBLE);
            holder.getView(R.id.tvStatus).setVisibility(View.GONE);
            holder.getView(R.id.imageDel).setVisibility(View.GONE);
            holder.getView(R.id.tvDownAll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback casts the returned object to GoodsShareBean.ShareBean; its URL
                    // is appended to the post text on a new line after a link label.
                    GoodsBiz.getInstance().getGoodsShare(context, item.getGoodsId(), FromTypeV2.INSTANCE.get热播(), "", new GoodsBiz.GoodsCallBack() {
                        @Override
                        public void onBack(Object object) {
                            GoodsShareBean.ShareBean shareBean = (GoodsShareBean.ShareBean) object;
                            String share_url = shareBean.getUrl();
                            // The discount-url event that follows carries the goods id, then the
                            // separator -_-, then the labelled link.
                            String copyContent = content + "\n" + "优惠链接：".concat(share_url);
                            // 通知记录更新优惠链接
                            LiveEventBus.get()
                                    .with("discount_url", String.class)
                                    .post(item.getGoodsId() + "-_-" + "优惠链接：".concat(share_url));
                            //下载全部图片, 保存到本地
                            item.setDiscountUrl(share_url);
                            // The item is updated before saving, so the save call sees the new
                            // link, gallery and chosen images both set to the full image list, and
                            // platform id 2; the text is copied to the clipboard last.
                            item.setGalleryUrls(item.getImgUrl());
                            item.setUserChoosedGalleryUrls(item.getImgUrl());
                            item.setPlatformId(2);
                            GoodsBiz.getInstance().saveGoodsImageAndFirstQrCode(context, FromTypeV2.INSTANCE.get热播(), item);
                            BaseUtil.getInstance().copyText(copyContent, "文案已复制", true);
                        }
                    });
                }
            });
            holder.getView(R.id.tvShare).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodsBiz.getInstance().getGoodsShare(context, item.getGoodsId(), FromTypeV2.INSTANCE.get热播(), "", new GoodsBiz.GoodsCallBack() {
                        @Override
                        public void onBack(Object object) {
                            // Unlike download-all, sharing stores the copy text on the item and
                            // opens the share page with the share bean instead of saving images
                            // locally.
                            LiveEventBus.get()
                                    .with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class)
                                    .post(true);
                            GoodsShareBean.ShareBean shareBean = (GoodsShareBean.ShareBean) object;
                            String share_url = shareBean.getUrl();
                            String copyContent = content + "\n" + "优惠链接：".concat(share_url);
                            item.setCopyContent(copyContent);
                            item.setGalleryUrls(item.getImgUrl());
                            item.setPlatformId(2);
                            RouterUtil.getInstance().toGoodsShare(shareBean, item, FromTypeV2.INSTANCE.get热播(), "");
                        }
                    });
                }
            });
        } else {
            holder.getView(R.id.tvDownAll).setVisibility(View.GONE);
            holder.getView(R.id.tvShare).setVisibility(View.GONE);
            holder.getView(R.id.imageDel).setVisibility(View.VISIBLE);
            TextView tvStatus = (TextView) holder.getView(R.id.tvStatus);
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(item.getState());
            // Both the status text and its color come from the item; BaseUtil parses the color
            // string.
            tvStatus.setTextColor(BaseUtil.getInstance().parseColor(item.getStateColor()));
            holder.getView(R.id.imageDel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete only posts id, count and the position captured at bind time, all as
                    // strings; the removal itself happens in whatever listens on
                    // LIVE_DELETE_MINE_LIVE.
                    HashMap<String, String> map = new HashMap<>(3);
                    map.put("id", item.getId());
                    map.put("count", item.getCount());
                    map.put("position", position + "");
                    LiveEventBus.get()
                            .with(BaseEventBus.Tag.LIVE_DELETE_MINE_LIVE, HashMap.class)
                            .post(map);
                }
            });
        }
        // 跳转商品详情
        holder.getView(R.id.rlGoodsInfoContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveEventBus.get()
                        .with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class)
                        .post(true);
                // The goods card opens goods detail in every row type, after the same pause event.
                RouterUtil.getInstance().toGoodsDetail(item.getGoodsId(), FromTypeV2.INSTANCE.get热播(), "");
            }
        });
    }

    /**
     * Indexes at or past the list end do nothing. This covers thumbnails whose image is missing. A
     * null list also does nothing.
     */
    private void previewImage(Context context, List<String> imageUrlList, int position) {
        if (imageUrlList == null || position >= imageUrlList.size()) {
            return;
        }
        // Opens the viewer at the tapped index, always loading original images. It shows a
        // download button that saves into the app's common image folder, and it closes by drag or
        // tap.
        ImagePreview.getInstance()
                .setContext(context)
                .setImageList(imageUrlList)
                .setIndex(position)
                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                .setShowCloseButton(false)
                .setShowDownButton(true)
                .setEnableDragClose(true)
                .setEnableClickClose(true)
                .setFolderName(FileUtil.getAppImageSaveCommonPath())
                .start();
    }

}
