/*
 * Binds one discover feed item into a recycler row and handles that row's later taps. The
 * constructor fills in the name, view count or time, article text, discount link, video cover,
 * image layout, goods card, sharer avatars, scrolling buy list and save/share buttons, all in one
 * pass. Its click listeners reach oneKeySave, getShareInfo and showSharePop, which read the item,
 * holder, context, checkType and fromType fields that the constructor stores. Saving first
 * requests storage permission, then downloads the video or saves the images. When goods are
 * attached, it also fetches a share link that rewrites the link row and is copied together with
 * the article.
 */
package com.renvelia.collage.base.adapter.holder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsShareBean;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.base.widget.IssueSwitcher;
import com.renvelia.collage.base.widget.ninegrid.DiscoverGridViewAdapter;
import com.renvelia.collage.base.widget.pop.SharePop;
import com.renvelia.collage.business.discovery.DiscoverBiz;
import com.renvelia.collage.business.discovery.DiscoverPhotoIntent;
import com.renvelia.collage.business.discovery.VideoBiz;
import com.renvelia.collage.business.discovery.bean.DisCoverListBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.dialog.WxOpenDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.goods.H5Util;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.collage.widget.ninegrid.ImageInfo;
import com.renvelia.collage.widget.ninegrid.NineGridView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the row's activity, views and item in fields so listeners that fire long after
 * construction can still save, share or rebuild the link text for the same item.
 */
public class HoderDiscover {
    private View rootView;
    /**
     * Assigned only on the "save" path of getShareInfo; the field keeps the instance referenced
     * while makeH5Image and scanImage run.
     */
    private H5Util h5Util;
    Activity context;
    private BaseRecyclerHolder holder;
    /**
     * The item bound by the constructor; the save and share paths read it again, and getShareInfo
     * writes the goods back into it with setGoodsInfo before opening the share pop.
     */
    private DisCoverListBean.DiscoverItem discoverItem;
    /**
     * Compared with "2" and "3" to choose the save and share behaviour, and passed unchanged to
     * every statistics call and to the share pop.
     */
    private String checkType;
    String fromType;

    /**
     * Every view state is set explicitly here, including hidden ones, because a recycled holder
     * still shows whatever the previous item left on it.
     */
    public HoderDiscover(Activity context, View rootView, String checkType, BaseRecyclerHolder holder, String fromType, final DisCoverListBean.DiscoverItem bean) {
        this.context = context;
        this.rootView = rootView;
        this.holder = holder;
        this.checkType = checkType;
        this.fromType = fromType;
        discoverItem = bean;
        holder.setText(R.id.tv_name, bean.getName());
        if (!TextUtils.isEmpty(bean.getColor())) {
            ((TextView) holder.getView(R.id.tv_name)).setTextColor(BaseUtil.getInstance().parseColor(bean.getColor()));
        }
        // A view count of -1 means none is shown: the badge background and gif are removed and
        // only the time remains. Any other value shows the badge with white see-text.
        if (bean.getSeeNumber() == -1) {
            holder.getView(R.id.liner_see_num).setBackground(null);
            holder.setVisibility(R.id.iv_gif, View.GONE);
            holder.setText(R.id.tv_time, bean.getTime());
            holder.setVisibility(R.id.tv_time, View.VISIBLE);
        } else {
            holder.getView(R.id.liner_see_num).setBackgroundResource(R.drawable.self_buy_bg);
            holder.setVisibility(R.id.iv_gif, View.VISIBLE);
            holder.setText(R.id.tv_see_num, bean.getSeeText());
            holder.setTvColor(R.id.tv_see_num, R.color.white);
            holder.setVisibility(R.id.tv_time, View.VISIBLE);
            holder.setText(R.id.tv_time, bean.getTime());
        }
        holder.setText(com.renvelia.collage.live.R.id.tv_content, bean.getArticle());
        // The link row is hidden when there is no discount text. The colour is reset to gray on
        // every bind because getShareInfo can turn the same view red.
        holder.setVisibility(R.id.tv_link, TextUtils.isEmpty(bean.getDiscount()) ? View.GONE : View.VISIBLE);
        holder.setTvColor(R.id.tv_link, com.renvelia.collage.base.R.color.gray_6);
        holder.setText(R.id.tv_link, bean.getDiscount());
        final List<String> imgPaths = bean.getImage();
        final boolean hasVideo = !TextUtils.isEmpty(bean.getVideoPath());
        final boolean hasImages = !NullUtil.isEmpty(imgPaths);
        // With a video and images, the small cover iv_thumb is used; with a video and no images,
        // the large cover iv_big_thumb is used. Both are loaded from the video path plus the
        // COVER_800 suffix.
        if (hasVideo) {
            holder.setVisibility(R.id.iv_thumb, hasImages ? View.VISIBLE : View.GONE);
            holder.setVisibility(R.id.iv_big_thumb, hasImages ? View.GONE : View.VISIBLE);
            holder.setRoundImageByUrl(R.id.iv_thumb, bean.getVideoPath().concat(ImageSuffixUtil.COVER_800));
            holder.setRoundImageByUrl(R.id.iv_big_thumb, bean.getVideoPath().concat(ImageSuffixUtil.COVER_800));
        } else {
            holder.setVisibility(R.id.iv_thumb, View.GONE);
            holder.setVisibility(R.id.iv_big_thumb, View.GONE);
        }
        final GoodsBean goodsBean = bean.getGoodsInfo();
        // A goods card counts only with a non-null bean and a non-empty goods id. The tap handlers
        // below test only for null.
        final boolean hasGoods = goodsBean != null && !TextUtils.isEmpty(goodsBean.getGoodsId());
        holder.setOnClickListener(R.id.iv_play, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the video screen with the cover path, video URL, fromType and goods. The
                // goods bean first gets the item's image list as its gallery, so the shared bean
                // is changed in place. Afterwards, statistics event 3 is recorded.
                Bundle bundle = new Bundle();
                bundle.putString("thumb_img", bean.getVideoPath());
                bundle.putString("URL", bean.getVideoUrl());
                bundle.putString("fromType", fromType);
                if (goodsBean != null) {
                    goodsBean.setGalleryUrls(imgPaths);
                }
                bundle.putSerializable("goods", goodsBean);
                ARouter.getInstance().build("/app/DiscoverVideoActivity").withBundle("data", bundle).navigation();
                DiscoverBiz.getInstance().discoverStatistics(context, checkType, bean.getId(), 3);
            }
        });
        String suffix;
        List<ImageInfo> list = new ArrayList<>();
        if (hasImages) {
            int size = imgPaths.size();
            // One image loads at COVER_800 and two or more at COVER_400. For example, three URLs
            // become three ImageInfo entries holding the thumbnail URL, the original URL and their
            // index 0 to 2.
            suffix = (size == 1) ? ImageSuffixUtil.COVER_800 : ImageSuffixUtil.COVER_400;
            for (int i = 0; i < size; i++) {
                String url = imgPaths.get(i);
                list.add(new ImageInfo(url.concat(suffix), url, i));
            }
        }
        NineGridView nineGrid = (NineGridView) holder.getView(R.id.nineGrid);
        // Hides all right-side image views before the branches below, so only the layout picked
        // for this item stays visible.
        holder.setVisibility(R.id.img_right_one, View.GONE);
        holder.setVisibility(R.id.img_right_two, View.GONE);
        holder.setVisibility(R.id.tv_img_num, View.GONE);
        holder.setVisibility(R.id.img_linear, View.GONE);
        // 两张宫格图  有视频缩略图时  图片放右侧
        if (list.size() == 2 && hasVideo) {
            nineGrid.setVisibility(View.GONE);
            holder.getView(R.id.img_right_one).setVisibility(View.VISIBLE);
            holder.getView(R.id.img_right_two).setVisibility(View.VISIBLE);
            holder.setRoundImageByUrl(R.id.img_right_one, list.get(0).getOriginUrl());
            holder.setRoundImageByUrl(R.id.img_right_two, list.get(1).getOriginUrl());
            holder.setOnClickListener(R.id.img_right_one, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsBean != null) {
                        SPUtil.putBoolean("sp_user_active_data", true);
                        RouterUtil.getInstance().toGoodsDetail(goodsBean, fromType, "");
                    }
                }
            });
            holder.setOnClickListener(R.id.img_right_two, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsBean != null) {
                        SPUtil.putBoolean("sp_user_active_data", true);
                        RouterUtil.getInstance().toGoodsDetail(goodsBean, fromType, "");
                    }
                }
            });
        } else if ((list.size() == 3 || list.size() == 4) && hasVideo) {
            // With three or four images plus a video, only the first two are shown on the right,
            // with a fixed "+3" label. So four images also read "+3".
            nineGrid.setVisibility(View.GONE);
            holder.getView(R.id.tv_img_num).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_img_num, "+3");
            holder.getView(R.id.img_right_one).setVisibility(View.VISIBLE);
            holder.getView(R.id.img_right_two).setVisibility(View.VISIBLE);
            holder.setRoundImageByUrl(R.id.img_right_one, list.get(0).getOriginUrl());
            holder.setRoundImageByUrl(R.id.img_right_two, list.get(1).getOriginUrl());
            holder.setOnClickListener(R.id.img_right_one, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsBean != null) {
                        SPUtil.putBoolean("sp_user_active_data", true);
                        RouterUtil.getInstance().toGoodsDetail(goodsBean, fromType, "");
                    }
                }
            });
            holder.setOnClickListener(R.id.img_right_two, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsBean != null) {
                        SPUtil.putBoolean("sp_user_active_data", true);
                        RouterUtil.getInstance().toGoodsDetail( goodsBean, fromType,"");
                    }
                }
            });
            // 5张宫格图  一张视频缩略图  放右侧
        } else if (list.size() == 5 && hasVideo) {
            // With five images plus a video, img_linear is shown holding all five thumbnails. Only
            // the first two views and the whole container open goods detail on tap.
            nineGrid.setVisibility(View.GONE);
            holder.getView(R.id.img_linear).setVisibility(View.VISIBLE);
            holder.getView(R.id.img_right_one).setVisibility(View.VISIBLE);
            holder.getView(R.id.img_right_two).setVisibility(View.VISIBLE);
            holder.setRoundImageByUrl(R.id.img_right_one, list.get(0).getOriginUrl());
            holder.setRoundImageByUrl(R.id.img_right_two, list.get(1).getOriginUrl());
            holder.setRoundImageByUrl(R.id.img_right_three, list.get(2).getOriginUrl());
            holder.setRoundImageByUrl(R.id.img_right_four, list.get(3).getOriginUrl());
            holder.setRoundImageByUrl(R.id.img_right_five, list.get(4).getOriginUrl());
            holder.setOnClickListener(R.id.img_right_one, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsBean != null) {
                        SPUtil.putBoolean("sp_user_active_data", true);
                        RouterUtil.getInstance().toGoodsDetail( goodsBean, fromType,"");
                    }
                }
            });
            holder.setOnClickListener(R.id.img_right_two, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsBean != null) {
                        SPUtil.putBoolean("sp_user_active_data", true);
                        RouterUtil.getInstance().toGoodsDetail(goodsBean, fromType, "");
                    }
                }
            });
            holder.getView(R.id.img_linear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsBean != null) {
                        SPUtil.putBoolean("sp_user_active_data", true);
                        RouterUtil.getInstance().toGoodsDetail(goodsBean, fromType, "");
                    }
                }
            });
        } else {
            // Every other case uses the nine-grid, for example no video, or a video with 1, 6 or
            // more images. The adapter receives the goods only when hasGoods holds, and the grid
            // is hidden when there are no images.
            DiscoverGridViewAdapter adapter = new DiscoverGridViewAdapter(context, list, hasGoods ? goodsBean : null, fromType, checkType, bean.getId());
            nineGrid.setAdapter(adapter);
            holder.setVisibility(R.id.nineGrid, NullUtil.isEmpty(list) ? View.GONE : View.VISIBLE);
        }

        //商品信息
        if (hasGoods) {
            // The goods card shows picture, title, formatted new price and the money value. Its
            // visibility follows hasGoods even when these fields are not filled.
            holder.setRoundImageByUrl(R.id.iv_goods, goodsBean.getPic());
            holder.setText(R.id.title_goods, goodsBean.getTitle());
            holder.setText(R.id.tv_new_price, context.getString(R.string.new_price, goodsBean.getPrice()));
            ((PriceTextView) holder.getView(R.id.tv_yonjin)).setValueText(goodsBean.getMoney());
        }
        holder.setVisibility(R.id.rea_goods, hasGoods ? View.VISIBLE : View.GONE);
        // Tapping the goods card sets the "sp_user_active_data" flag and then opens goods detail,
        // the same as the right-side image taps.
        holder.setOnClickListener(R.id.rea_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsBean != null) {
                    SPUtil.putBoolean("sp_user_active_data", true);
                    RouterUtil.getInstance().toGoodsDetail(goodsBean, fromType, "");
                }
            }
        });

        // 头像浏览列表区域
        List<String> shareUserPic = bean.getShareUserPic();
        final boolean showShare = !NullUtil.isEmpty(shareUserPic);
        holder.setVisibility(R.id.header_container, showShare ? View.VISIBLE : View.GONE);
        LinearLayout headerContainer = (LinearLayout) holder.getView(R.id.header_container);
        // The container's tag holds the list it last rendered. Avatars are rebuilt only when the
        // new list is not equal by element, so rebinding the same data adds no duplicate views.
        if (showShare && (headerContainer.getTag() == null || !headerContainer.getTag().equals(shareUserPic))) {
            headerContainer.removeAllViews();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DeviceUtil.dp2px(25f), DeviceUtil.dp2px(25f));
            params.rightMargin = DeviceUtil.dp2px(5f);
            // At most four avatars are drawn, followed by a "..." text. For example, six pictures
            // give four 25dp circles with 5dp spacing and then the dots.
            if (shareUserPic.size() > 4) {
                shareUserPic = shareUserPic.subList(0, 4);
            }
            for (String pic : shareUserPic) {
                ImageView imageView = new ImageView(context);
                ImageUtil.loadCircleImage(pic, imageView);
                headerContainer.addView(imageView, params);
            }
            TextView textView = new TextView(context);
            textView.setTextSize(12);
            textView.setTextColor(context.getResources().getColor(com.renvelia.collage.base.R.color.black));
            textView.setText("...");
            headerContainer.addView(textView);
            headerContainer.setTag(shareUserPic);
        }

        //滚动的轮播图 区域
        final IssueSwitcher issueSwitcher = (IssueSwitcher) holder.getView(R.id.regin_conatiner);
        boolean empty = NullUtil.isEmpty(bean.getBuyList());
        issueSwitcher.setVisibility(empty ? View.GONE : View.VISIBLE);
        // A non-empty buy list shows layout_bottom and hides layout_bottom2; an empty one does the
        // reverse.
        if (!empty) {
            holder.getView(com.renvelia.collage.base.R.id.layout_bottom).setVisibility(View.VISIBLE);
            holder.getView(R.id.layout_bottom2).setVisibility(View.GONE);
            // The switcher's item layout is added only on the first bind; later binds only pass
            // the new buy list and the value 3000.
            if (issueSwitcher.getChildCount() == 0) {
                issueSwitcher.addView(R.layout.item_issue_info);
            }
            issueSwitcher.upDataListAndView(bean.getBuyList(), 3000);
        } else {//没有数据 显示出线的按钮区域
            holder.getView(com.renvelia.collage.base.R.id.layout_bottom).setVisibility(View.GONE);
            holder.getView(R.id.layout_bottom2).setVisibility(View.VISIBLE);
        }
        // Save and share buttons are hidden when their type is 0 and shown for any other value.
        holder.setVisibility(R.id.tv_save, bean.getSaveType() == 0 ? View.GONE : View.VISIBLE);
        holder.setVisibility(R.id.tv_share, bean.getShareType() == 0 ? View.GONE : View.VISIBLE);
        holder.setOnClickListener(R.id.tv_save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs only after the login check passes. It sends the save analytics event with
                // fromType's type name, records statistics 2 and then 1, and then starts the save.
                if (RouterUtil.getInstance().checkLoginStateAndJump()) {
                    AnalysisUtil.getInstance().send(context.getString(com.renvelia.collage.base.R.string.discover_save_id),
                            FromTypeV2.INSTANCE.getTypeName(fromType));

                    DiscoverBiz.getInstance().discoverStatistics(context, checkType, bean.getId(), 2);
                    DiscoverBiz.getInstance().discoverStatistics(context, checkType, bean.getId(), 1);
                    oneKeySave();
                }
            }
        });
        // Same steps as tv_save, for the second button set.
        holder.setOnClickListener(R.id.tv_save2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RouterUtil.getInstance().checkLoginStateAndJump()) {
                    AnalysisUtil.getInstance().send(context.getString(com.renvelia.collage.base.R.string.discover_save_id),
                            FromTypeV2.INSTANCE.getTypeName(fromType));

                    DiscoverBiz.getInstance().discoverStatistics(context, checkType, bean.getId(), 2);
                    DiscoverBiz.getInstance().discoverStatistics(context, checkType, bean.getId(), 1);
                    oneKeySave();
                }
            }
        });
        holder.setOnClickListener(R.id.tv_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The article is copied only when the login check passes, but the share pop opens
                // either way.
                if (RouterUtil.getInstance().checkLoginStateAndJump()) {
                    BaseUtil.getInstance().copyText(discoverItem.getArticle(), "", false);
                }
                showSharePop(discoverItem.getArticle());
            }
        });
        holder.setOnClickListener(R.id.tv_share2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RouterUtil.getInstance().checkLoginStateAndJump()) {
                    BaseUtil.getInstance().copyText(discoverItem.getArticle(), "", false);
                }
                showSharePop(discoverItem.getArticle());
            }
        });
    }

    @SuppressLint("CheckResult")
    private void oneKeySave() {
        // The permission result arrives in the subscriber; a denial only shows a toast and nothing
        // is saved or fetched.
        RxPermissions rxPermissions = new RxPermissions(context);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        List<String> images = discoverItem.getImage();
                        boolean hasVideo = !TextUtils.isEmpty(discoverItem.getVideoPath());
                        boolean hasImages = !NullUtil.isEmpty(images);
                        // The video alone is downloaded only for checkType "3" with a video and no
                        // goods; when it finishes, the video dialog is shown. Otherwise, images
                        // are saved when present.
                        if ("3".equals(checkType) && hasVideo && discoverItem.getGoodsInfo() == null) {
                            VideoBiz.downMp4(context, discoverItem.getVideoUrl(), new CommenCallback() {
                                @Override
                                public void onCallBack() {
                                    new WxOpenDialog(context, fromType).showWxDialog("video");
                                }
                            });
                        } else if (hasImages) {
                            // Both flags passed to saveImage are true only when the item has no
                            // goods.
                            boolean onlyImage = discoverItem.getGoodsInfo() == null;
                            ImageUtil.saveImage(context, images, onlyImage, onlyImage);
                        }
                        // With goods, the share link is fetched next. For checkType "3" with a
                        // video, that "save" path downloads the video itself.
                        if (discoverItem.getGoodsInfo() != null) {
                            getShareInfo("save");
                        }
                    } else {
                        DToast.toast(com.renvelia.collage.base.R.string.toast_no_sd_permission);
                    }

                });
    }

    /**
     * Records statistics 1 before asking for storage permission. Once granted, checkType "2"
     * copies the article and opens the pop; any other type fetches the goods share link first.
     */
    private void share(final Activity activity, final String checkType, DisCoverListBean.DiscoverItem item) {
        DiscoverBiz.getInstance().discoverStatistics(activity, checkType, item.getId(), 1);
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        if ("2".equals(checkType)) {
                            BaseUtil.getInstance().copyText(discoverItem.getArticle(), "", false);
                            showSharePop(discoverItem.getArticle());
                        } else {
                            getShareInfo("share");
                        }
                    } else {
                        DToast.toast(com.renvelia.collage.base.R.string.toast_no_sd_permission);
                    }
                });

    }


    /**
     * The item must carry goods info, because its goods id is read at once. oneKeySave calls this
     * only after checking the goods for null.
     */
    private void getShareInfo(final String tag) {
        final GoodsBean goodsBean = discoverItem.getGoodsInfo();
        //获取商品分享链接
        GoodsBiz.getInstance().getGoodsShare(context, goodsBean.getGoodsId(), fromType,"", new GoodsBiz.GoodsCallBack() {
            @Override
            public void onBack(final Object obj) {
                // The result is cast to ShareBean. Its URL is stored on the goods, turned into a
                // red "下单链接:" line in tv_link, and appended after a newline to the article for
                // copying.
                GoodsShareBean.ShareBean data = (GoodsShareBean.ShareBean) obj;
                goodsBean.setDiscountUrl(data.getUrl());
                holder.setText(R.id.tv_link, "下单链接:".concat(data.getUrl()));
                holder.setVisibility(R.id.tv_link, View.VISIBLE);
                holder.setTvColor(R.id.tv_link, R.color.red);
                String content = discoverItem.getArticle().concat("\n").concat("下单链接:".concat(data.getUrl()));
                BaseUtil.getInstance().copyText(content, "", false);
                // "share" writes the goods back and opens the pop with the combined text. "save"
                // with checkType "3" and a video downloads the mp4 and returns. "save" with "2"
                // returns once the text is copied. Any other "save" renders an H5 goods image and
                // then shows the "img" dialog.
                switch (tag) {
                    case "share":
                        discoverItem.setGoodsInfo(goodsBean);
                        showSharePop(content);
                        break;
                    case "save":
                        boolean hasVideo = !TextUtils.isEmpty(discoverItem.getVideoPath());
                        if ("3".equals(checkType) && hasVideo) {
                            VideoBiz.downMp4(context, discoverItem.getVideoUrl(), new CommenCallback() {
                                @Override
                                public void onCallBack() {
                                    new WxOpenDialog(context, fromType).showWxDialog("video");
                                }
                            });
                            return;
                        } else if (checkType.equals("2")) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("flag", "goods");
                        bundle.putSerializable("data", goodsBean);
                        h5Util = new H5Util(context, bundle, new CommenCallback() {
                            @Override
                            public void onCallBack() {
                                new WxOpenDialog(context, fromType).showWxDialog("img");
                            }
                        });
                        // The H5 image is built first and then passed to scanImage with argument
                        // 2; the "img" dialog comes from the callback given above.
                        h5Util.makeH5Image();
                        h5Util.scanImage(2);
                        break;
                }
            }
        });
    }

    /**
     * The pop gets the text to share, fromType, checkType and the whole item, and is anchored to
     * the row's root view at the bottom with no offset.
     */
    private void showSharePop(String content){
        Bundle bundle = new Bundle();
        bundle.putString("flag", "goods");
        bundle.putString("content",content);
        bundle.putString("fromType", fromType);
        bundle.putString("checkType", checkType);
        bundle.putSerializable("data_discover", discoverItem);
        new SharePop(context, bundle).showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Opens the photo viewer at the tapped index over the original URLs of the given images, with
     * request code 11111. The context must be a BaseActivityImpl, or the cast throws.
     */
    public void goodsBeanNull(int position, List<ImageInfo> list) {
        ArrayList<String> picUrls = new ArrayList<>(10);
        for (ImageInfo imageInfo : list) {
            picUrls.add(imageInfo.getOriginUrl());
        }
        DiscoverPhotoIntent photoIntent = new DiscoverPhotoIntent(context);
        photoIntent.setCurrentItem(position);
        photoIntent.setPhotoPaths(picUrls);
        photoIntent.setFromType(fromType);
        ((BaseActivityImpl)context).startActivityForResult(photoIntent, 11111);
    }
}
