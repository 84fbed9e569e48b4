/*
 * Binds the rows of a live-room feed. Each DkLiveEntity2 wraps a DkLiveFileBean, and its item type
 * picks one of three layouts: a user post with avatar, role badge, time and copyable text; a row
 * of up to three image thumbnails; or a goods card. The goods card is filled from the duokeyuan
 * data when the stored user_role is "3" and from the master data otherwise. Its buttons log an
 * analytics event before opening the goods detail or running doShare, which fetches a share link,
 * saves the images with a QR code and copies text to the clipboard. Image sizes are computed once,
 * from the screen width, in the constructor.
 */
package com.renvelia.collage.live.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.bean.goods.GoodsShareBean;
import com.renvelia.collage.base.bean.live.DkLiveFileBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.live.R;
import com.renvelia.collage.live.entity.DkLiveEntity2;
import com.renvelia.collage.live.util.LiveUtil;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;

import java.util.List;

public class DkLiveRoomAdapter2 extends BaseQuickAdapterImpl<DkLiveEntity2, BaseViewHolder> {

    /**
     * Kept for string lookups, drawables, image loading and the preview and share calls, all made
     * later from click listeners.
     */
    private Context context;
    private int smallImageSize = 0;//小图尺寸 一行有三张
    private int bigImageSize = 0;//大图尺寸 占一行

    /**
     * Sizes are fixed at construction, so a later change in screen width is not picked up until a
     * new adapter is built.
     */
    public DkLiveRoomAdapter2(Context context, @Nullable List<DkLiveEntity2> data) {
        super(context, data);
        this.context = context;
        int phoneWid = DeviceUtil.getPhoneWid(context);
        // Three thumbnails share the width left after 155dp of margins; for example, on a 1080 px
        // screen where 155dp is 465 px, each is (1080 - 465) / 3 = 205 px square.
        smallImageSize = (phoneWid - DeviceUtil.dp2px(155)) / 3;
        // The goods cover takes the width left after 145dp, so the same 1080 px screen with 145dp
        // at 435 px gives a 645 px square.
        bigImageSize = (phoneWid - DeviceUtil.dp2px(145));

        // The row layout is chosen by the entity's own item type, so every type an entity can
        // return has to be registered with a layout just below.
        setMultiTypeDelegate(new MultiTypeDelegate<DkLiveEntity2>() {
            @Override protected int getItemType(DkLiveEntity2 item) {
                return item.getItemType();
            }
        });

        // 4097 is the user post row, 4099 the image row and 4100 the goods card; convert switches
        // on the same three numbers, so the two lists must be changed together.
        getMultiTypeDelegate()
                .registerItemType(4097,
                        R.layout.live_item_dk_live_room_user_v2)
                .registerItemType(4099,
                        R.layout.live_item_dk_live_room_image_v2)
                .registerItemType(4100,
                        R.layout.live_item_dk_live_room_goods_v2);
    }


    @Override public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override protected void convert(BaseViewHolder baseViewHolder, DkLiveEntity2 bean) {
        super.convert(baseViewHolder, bean);
        // Rows without a file bean are skipped entirely; the holder keeps whatever a recycled row
        // showed before.
        if (bean == null || bean.getDkLiveFileBean() == null) {
            return;
        }
        final DkLiveFileBean dkLiveFileBean = bean.getDkLiveFileBean();

        switch (bean.getItemType()) {
            case 4100:
                final DkLiveFileBean.DuokeyuanBean duokeyuan
                        = dkLiveFileBean.getDuokeyuan();
                // Without duokeyuan data the goods card is left unbound, listeners included.
                if (duokeyuan == null) {
                    return;
                }
                final IconTextView tvTitle = baseViewHolder.getView(R.id
                        .tvTitle);
                final TextView tvLiveQuanNumber
                        = baseViewHolder.getView(R.id.tvLiveQuanNumber);
                final PriceTextView tvNowPrice = (PriceTextView) baseViewHolder.getView(R
                        .id.tvNowPrice);
                final TextView tvOldPrice = (TextView) baseViewHolder.getView(R
                        .id.tvOldPrice);
                final PriceTextView tvYuGuZuan = (PriceTextView) baseViewHolder.getView(R.id
                        .tvYuGuZuan);


                TextView tvDownAll = baseViewHolder.getView(R.id.tvDownAll);
                // Logs the save event, then shares this row's duokeyuan goods; the click runs
                // whatever is bound, whichever data source filled the card.
                tvDownAll.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        AnalysisUtil.getInstance().send(
                                context.getString(R.string.dk_live_room_save)
                        );
                        doShare(duokeyuan, dkLiveFileBean);
                    }
                });
                // A tap anywhere on the card opens goods detail for the duokeyuan goods id, with
                // get热播 as the source type and an empty extra argument.
                baseViewHolder.getView(R.id.consGoodsContainer)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View view) {
                                AnalysisUtil.getInstance().send(
                                        context.getString(R.string.dk_live_room_link)
                                );
                                String goodsId = duokeyuan.getGoodsId();
                                RouterUtil.getInstance().toGoodsDetail(goodsId,
                                        FromTypeV2.INSTANCE.get热播(), "");
                            }
                        });

                final ImageView imageGoodsCover = (ImageView) baseViewHolder.getView(R.id
                        .imageDkLiveGoodsCover);
                // The cover is forced to a square of bigImageSize before the image loads, so every
                // card has the same height.
                imageGoodsCover.getLayoutParams().width = bigImageSize;
                imageGoodsCover.getLayoutParams().height = bigImageSize;

                try {
                    // The user_role value decides which bean fills the card: "3" uses duokeyuan,
                    // any other value, null included, uses master.
                    if ("3".equals(UserInfoUtil.getUserParam("user_role"))) {
                        ImageUtil.loadRoundedCornersImage(
                                imageGoodsCover,
                                duokeyuan.getPic(),
                                5, RoundedCornersTransformation.CornerType.TOP);
                        tvTitle.setTextAndIcon(duokeyuan.getTitle(),
                                duokeyuan.getGoodsSource());
                        tvLiveQuanNumber.setText(duokeyuan.getCoupon());
                        tvNowPrice.setSignText("¥ ");
                        tvNowPrice.setValueText(duokeyuan.getPrice());
                        tvOldPrice.setText(duokeyuan.getOldPrice());
                        //中划线
                        TextPaint paint = tvOldPrice.getPaint();
                        // setFlags replaces every paint flag, anti-aliasing included, which is why
                        // setAntiAlias has to follow it.
                        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        //抗锯齿
                        paint.setAntiAlias(true);

                        String userParam = UserInfoUtil.getUserParam("user_role");
                        // These roles get the share-for-coupon label with an empty value; any
                        // other role sees the estimated earnings from duokeyuan.getMoney().
                        if ("3".equals(userParam)
                                || "0".equals(userParam)
                                || "".equals(userParam)
                                || userParam == null) {
                            tvYuGuZuan.setSignText("分享领券");
                            tvYuGuZuan.setValueText("");
                        } else {
                            tvYuGuZuan.setSignText("预计赚 ¥ ");
                            tvYuGuZuan.setValueText(duokeyuan.getMoney());
                        }

                    } else {
                        final DkLiveFileBean.MasterBean master
                                = dkLiveFileBean.getMaster();
                        // Without master data the card keeps only its size and listeners from this
                        // call.
                        if (master == null) {
                            return;
                        }
                        ImageUtil.loadRoundedCornersImage(imageGoodsCover, master.getPic(),
                                5, RoundedCornersTransformation.CornerType.TOP);
                        tvTitle.setTextAndIcon(master.getTitle(), master.getGoodsSource());
                        tvLiveQuanNumber.setText(master.getCoupon());
                        tvNowPrice.setSignText("¥ ");
                        tvNowPrice.setValueText(master.getPrice());
                        tvOldPrice.setText(master.getOldPrice());
                        //中划线
                        TextPaint paint = tvOldPrice.getPaint();
                        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        //抗锯齿
                        paint.setAntiAlias(true);
                        tvYuGuZuan.setSignText("预计赚 ¥ ");
                        tvYuGuZuan.setValueText(master.getMoney());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4097:
                // Avatar and name are set only when a user exists; the time and content below are
                // bound either way.
                if (dkLiveFileBean.getUser() != null) {
                    ImageView imageUserAvatar
                            = baseViewHolder.getView(R.id.imageUserAvatar);
                    ImageUtil.loadCircleImage(dkLiveFileBean.getUser().getAvatar(),
                            imageUserAvatar);
                    final Drawable drawable;
                    // Roles 1 to 4 each pick a badge drawable; any other role gives null, which
                    // clears a badge left on a recycled row.
                    switch (dkLiveFileBean.getUser().getRole()) {
                        case 1:
                            drawable = ContextCompat.getDrawable(context,
                                    R.mipmap.sign_leader);
                            break;
                        case 2:
                            drawable = ContextCompat.getDrawable(context,
                                    R.mipmap.sign_member);
                            break;
                        case 3:
                            drawable = ContextCompat.getDrawable(context,
                                    R.mipmap.sign_member2);
                            break;
                        case 4:
                            drawable = ContextCompat.getDrawable(context,
                                    R.mipmap.sign_leader2);
                            break;
                        default:
                            drawable = null;
                            break;
                    }

                    TextView tvUserName = baseViewHolder.getView(R.id.tvUserName);
                    final String userName = dkLiveFileBean.getUser().getUsername();
                    // The badge goes to the end (right) side of the name, at its intrinsic size.
                    tvUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    tvUserName.setText(userName);
                }

                long time = dkLiveFileBean.getTime();
                String showTime = LiveUtil.getInstance().changeTime(time);

                // The time label is hidden when changeTime gives nothing to show, so no empty gap
                // is left in the row.
                if (NullUtil.isNull(showTime)) {
                    baseViewHolder.getView(R.id.showTime).setVisibility(View.GONE);
                } else {
                    baseViewHolder.getView(R.id.showTime).setVisibility(View.VISIBLE);
                    baseViewHolder.setText(R.id.showTime, showTime);
                }
                baseViewHolder.setText(R.id.tvContent, dkLiveFileBean.getTitle());
                // A long press logs the event and copies the post text; returning true consumes
                // the press so no normal click follows.
                baseViewHolder.getView(R.id.tvContent).setOnLongClickListener(new View
                        .OnLongClickListener() {
                    @Override public boolean onLongClick(View view) {
                        AnalysisUtil.getInstance().send(context.getString(R.string
                                .dk_live_room_content));
                        LiveUtil.getInstance()
                                .copyText(dkLiveFileBean.getTitle(),
                                        "文案复制成功", true);
                        return true;
                    }
                });
                break;
            case 4099:
                //显示多张图
                try {
                    // Each of the three fixed slots is sized to smallImageSize and previews the
                    // full list from its own index; an exception in one slot stops the slots after
                    // it.
                    final ImageView image1 = baseViewHolder.getView(R.id.image1);
                    image1.getLayoutParams().width = smallImageSize;
                    image1.getLayoutParams().height = smallImageSize;
                    image1.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View view) {
                            previewImage(dkLiveFileBean.getImgUrl(), 0);
                        }
                    });
                    loadImageAt(dkLiveFileBean.getImgUrl(), 0, image1);

                    final ImageView image2 = baseViewHolder.getView(R.id.image2);
                    image2.getLayoutParams().width = smallImageSize;
                    image2.getLayoutParams().height = smallImageSize;
                    image2.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View view) {
                            previewImage(dkLiveFileBean.getImgUrl(), 1);
                        }
                    });
                    loadImageAt(dkLiveFileBean.getImgUrl(), 1, image2);

                    final ImageView image3 = baseViewHolder.getView(R.id.image3);
                    image3.getLayoutParams().width = smallImageSize;
                    image3.getLayoutParams().height = smallImageSize;
                    image3.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View view) {
                            previewImage(dkLiveFileBean.getImgUrl(), 2);
                        }
                    });
                    loadImageAt(dkLiveFileBean.getImgUrl(), 2, image3);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }


    }


    /**
     * Clears slots past the end of the list so a recycled row shows no stale picture; with two
     * URLs, the third slot is emptied.
     */
    private void loadImageAt(List<String> imgList, int index, ImageView imageView) {
        if (index < imgList.size()) {
            ImageUtil.loadRoundImage(context, imgList.get(index), imageView);
        } else {
            imageView.setImageDrawable(null);
        }
    }


    // 预览图片
    private void previewImage(List<String> imgList, int index) {
        // A tap on an empty slot does nothing, since its index is past the end of the list.
        if (index >= imgList.size()) {
            return;
        }
        // Opens the full-screen viewer at the tapped image with originals always loaded, a
        // download button, drag or tap to close, and saving into the app's common image folder.
        ImagePreview.getInstance().setContext(context)
                .setImageList(imgList)
                .setIndex(index)
                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                .setShowCloseButton(false)
                .setShowDownButton(true)
                .setEnableDragClose(true)
                .setEnableClickClose(true)
                .setFolderName(FileUtil.getAppImageSaveCommonPath())
                .start();
    }


    /**
     * Works asynchronously: all saving and copying happen in the GoodsBiz callback, and only when
     * it delivers a non-null share bean.
     */
    private void doShare(final DkLiveFileBean.DuokeyuanBean duokeyuanShare,
                         final DkLiveFileBean dkLiveFileBean) {
        GoodsBiz.getInstance().getGoodsShare(context, duokeyuanShare.getGoodsId(),
                FromTypeV2.INSTANCE.get热播(),
                "", new GoodsBiz.GoodsCallBack() {
                    @Override public void onBack(Object o) {
                        // The callback hands back a plain Object, cast here to the share bean
                        // whose URL is used both for the QR code and in the copied text.
                        GoodsShareBean.ShareBean coupon = (GoodsShareBean.ShareBean) o;
                        if (coupon != null) {
                            String shareUrl = coupon.getUrl();
                            final String oldCoupon = duokeyuanShare.getCoupon();
                            String couponPrice = duokeyuanShare.getCouponPrice();
                            // An empty coupon price falls back to the coupon text with "元券"
                            // removed; for example "5元券" becomes "5". If both are missing, the
                            // empty value is passed on as is.
                            couponPrice = NullUtil.isNull(couponPrice)&&oldCoupon!=null
                                    ?oldCoupon.replace("元券",""):couponPrice;

                            // Saves the post images together with the goods picture and a QR code
                            // built from the share URL, using the duokeyuan goods fields.
                            GoodsBiz.getInstance().saveGoodsImageAndFirstQrCode(context,
                                    FromTypeV2.INSTANCE.get热播(), dkLiveFileBean.getImgUrl(),
                                    shareUrl, duokeyuanShare.getPic(),
                                    duokeyuanShare.getTitle(),
                                    duokeyuanShare.getPrice(),
                                    duokeyuanShare.getOldPrice(),
                                    oldCoupon,
                                    couponPrice,
                                    duokeyuanShare.getGoodsSource()
                            );

                            String liveDesc = dkLiveFileBean.getTitle();
                            //复制文案到粘贴板
                            if (!NullUtil.isNull(liveDesc)) {
                                String title = liveDesc.concat("\n")
                                        .concat("优惠链接：").concat(shareUrl);
                                BaseUtil.getInstance().copyText(title, "文案已复制", false);
                            }
                        }
                    }
                });
    }


}
