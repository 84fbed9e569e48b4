/*
 * Runs the goods share screen. It reads the goods and share info passed in the intent bundle,
 * shows the goods gallery as checkable thumbnails, builds a preview text and offers a grid of
 * share actions. Picking an action logs analytics. For every action except the applet, it then
 * asks GoodsBiz for fresh share info; the callback replaces shareBean and calls share2Plat.
 * share2Plat copies a platform-specific text to the clipboard, then either saves images or hands
 * them to shareImgs, which renders a poster through H5Util before passing it, plus the checked
 * images, to ShareUtil. checkedImageUrlList is the selection state shared by the thumbnail adapter
 * and every share path.
 */
package com.renvelia.collage.goods.ui.share;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextPaint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsShareBean;
import com.renvelia.collage.base.bean.icon.HomeMenu;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.adapter.ShareButtonAdapter;
import com.renvelia.collage.goods.databinding.GoodsActivityGoodsShareBinding;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.event.EventUpUtil;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.goods.H5Util;
import com.renvelia.collage.util.goods.ShareUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享商品
 */
@Route(path = "/Goods/GoodsShare")
public class GoodsShareActivity extends BaseActivityImpl<GoodsActivityGoodsShareBinding, GoodsShareViewModel> {

    /**
     * Gallery shown in the horizontal list. initView replaces it with the goods gallery and, for
     * platform 3, puts the main pic in front. Index 0 counts as the main image for the row label,
     * the default selection and shareImgs.
     */
    private List<String> goodsImageUrlList = new ArrayList<>();
    /**
     * 选中的商品图
     */
    private List<String> checkedImageUrlList = new ArrayList<>();

    /**
     * Preview text shown in tvShareContent, built once in initView from the shareBean that came in
     * the bundle.
     */
    private String content;
    /**
     * Kept as a field so the render callback in shareImgs can read the generated file path; each
     * shareImgs call replaces it with a new instance.
     */
    private H5Util h5Util;

    /**
     * fromType and businessType come from the bundle and are passed unchanged to every GoodsBiz
     * and ShareUtil call.
     */
    private String fromType;
    private String businessType;
    private GoodsBean goodsBean;
    /**
     * Starts as the bundle's info_share and is overwritten by each GoodsBiz reply, so share2Plat
     * and the tao-key copy button read the latest reply.
     */
    private GoodsShareBean.ShareBean shareBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.goods_activity_goods_share;
    }

    @Override
    public int initVariableId() {
        // Returning 0 binds no data-binding variable; initView fills every view by hand.
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // The header gets the share title and back arrow, with this activity as click handler, so
        // its clicks reach onClick below.
        getBinding().header.setData(getString(R.string.goods_share_title), R.mipmap.arrow_back, "", 0, "", this);

        // The extras must carry a bundle under "data". Without it the screen finishes with a retry
        // message and no view is filled or wired.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle == null) {
            finishAndRetry(context, "数据异常，请返回重试");
            return;
        }
        fromType = bundle.getString("fromType");
        businessType = bundle.getString("businessType");
        // The goods bean and share bean arrive as Serializable extras and are cast directly; the
        // rest of initView reads both without further checks.
        goodsBean = (GoodsBean) bundle.getSerializable("goods");
        shareBean = (GoodsShareBean.ShareBean) bundle.getSerializable("info_share");
        // 商品图片
        goodsImageUrlList = goodsBean.getGalleryUrls();
        // A null or empty gallery becomes a fresh mutable list, so the insert below and the
        // adapter always have a list to work on.
        if (NullUtil.isEmpty(goodsImageUrlList)) {
            goodsImageUrlList = new ArrayList<>();
        }
        int platformId = goodsBean.getPlatformId();
        DLog.d("商品分享 goodsSource = " + goodsBean.getGoodsSource());
        // Platform 3 shows the tao-key copy button and puts the main pic first unless it is
        // already listed. For example, gallery [a, b] with pic p becomes [p, a, b], while [a, p]
        // stays as it is.
        if (platformId == 3) {
            DLog.d("商品分享：淘宝");
            getBinding().tvCopyTaoKey.setVisibility(View.VISIBLE);
            getBinding().tvCopyTaoKey.setOnClickListener(this);
            if (!goodsImageUrlList.contains(goodsBean.getPic())){
                goodsImageUrlList.add(0, goodsBean.getPic());
            }
        } else {
            DLog.d("商品分享：拼多多");
            getBinding().tvCopyTaoKey.setVisibility(View.GONE);
        }
        // Only the first image starts checked, so a fresh screen has exactly one selected image
        // whenever the gallery is not empty.
        if (!NullUtil.isEmpty(goodsImageUrlList)) {
            checkedImageUrlList.add(goodsImageUrlList.get(0));
        }

        // 选中图片
        CommonAdapter imageAdapter = new CommonAdapter<String>(this, goodsImageUrlList, R.layout.goods_item_share_img) {
            @Override
            protected void convert(BaseRecyclerHolder holder, String banner, final int position, boolean isScrolling) {
                holder.setVisibility(R.id.tv_name, position == 0 ? View.VISIBLE : View.INVISIBLE);
                holder.setRoundImageByUrl(R.id.iv_type, banner);
                ((CheckBox) holder.getView(R.id.cb_img)).setOnCheckedChangeListener(null);
                // The state is set while the listener is cleared, so rebinding a recycled row
                // cannot fire the previous row's listener and change the selection.
                holder.setCbStatus(R.id.cb_img, (checkedImageUrlList.contains(banner)));
                ((CheckBox) holder.getView(R.id.cb_img)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checking appends and sends an analytics event, so the list keeps tap
                        // order; unchecking removes the first equal URL without an event.
                        if (isChecked) {
                            AnalysisUtil.getInstance().send(getString(R.string.goods_share_img));
                            checkedImageUrlList.add(banner);
                        } else {
                            checkedImageUrlList.remove(banner);
                        }
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouterUtil.getInstance().toImagePreview(GoodsShareActivity.this.context, goodsImageUrlList, position);
                    }
                });
            }
        };
        // Thumbnails scroll horizontally in gallery order.
        getBinding().shareList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getBinding().shareList.setAdapter(imageAdapter);

        getBinding().tvTitle.setTextAndIcon(goodsBean.getTitle(), goodsBean.getGoodsSource());
        getBinding().tvNum.setText(goodsBean.getSubtitle());
        getBinding().linerPrice.setValueText(goodsBean.getPrice());
        getBinding().tvOldPrice.setText(getString(R.string.money_sign, goodsBean.getOldPrice()));
        // The old price is drawn struck through. setFlags replaces every paint flag, so
        // anti-aliasing has to be switched on again afterwards.
        TextPaint tp = getBinding().tvOldPrice.getPaint();
        tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tp.setAntiAlias(true);
        getBinding().tvTicketPrice.setText(goodsBean.getCoupon());
        String role = UserInfoUtil.getUserParam("user_role");
        if ("3".equals(role) || "0".equals(role)) { // 这两种角色不展示收益
            getBinding().tvShare.setText("");
            // INVISIBLE rather than GONE keeps the earnings slot's space, so the layout does not
            // shift between roles.
            getBinding().tvShare.setVisibility(View.INVISIBLE);
        } else {
            getBinding().tvShare.setText(getString(R.string.goods_share_goods_money, goodsBean.getMoney()));
            getBinding().tvShare.setVisibility(View.VISIBLE);
        }

        // The platform 3 text ends with a divider and the default copy string. Other platforms end
        // with the URL title and URL. Both read their price labels from the shareBean passed in
        // the bundle.
        if (platformId == 3) {
            content = String.format("%s\n%s%s\n%s%s\n%s\n%s",
                    goodsBean.getTitle(),
                    shareBean.getOldPriceTitle(),
                    goodsBean.getOldPrice(),
                    shareBean.getNowPriceTitle(),
                    goodsBean.getPrice(),
                    "--------------------",
                    context.getString(R.string.goods_taobao_copy_content_default));
        } else {
            content = String.format("%s\n%s%s\n%s%s\n%s%s",
                    goodsBean.getTitle(),
                    shareBean.getOldPriceTitle(),
                    goodsBean.getOldPrice(),
                    shareBean.getNowPriceTitle(),
                    goodsBean.getPrice(),
                    shareBean.getUrlTitle(),
                    shareBean.getUrl()
            );
        }
        getBinding().tvShareContent.setText(content);

        // One menu entry per title in the platform's string array. Icons are looked up by name as
        // goods_share0, goods_share1 and so on in mipmap, so they follow array order;
        // getIdentifier gives 0 when no resource has that name.
        List<HomeMenu> menuList = new ArrayList<>();
        String[] titles;
        if (platformId == 3) {
            titles = getResources().getStringArray(R.array.goods_share_titles_taobao);
        } else {
            titles = getResources().getStringArray(R.array.goods_share_titles);
        }
        for (int i = 0; i < titles.length; i++) {
            int resId = getResources().getIdentifier("goods_share" + i, "mipmap", getPackageName());
            menuList.add(new HomeMenu(titles[i], resId));
        }
        ShareButtonAdapter adapter = new ShareButtonAdapter(this, menuList);
        getBinding().gvMenu.setAdapter(adapter);
        // The menu position picks the action. Positions 0 and 2 to 6 need at least one checked
        // image, 1 only copies text, and 7 shares the applet at once. Each case logs analytics and
        // event tasks, then sets a shareType code that is sent to GoodsBiz.
        getBinding().gvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Codes by position: 0→2, 1→1, 2→3, 3→4, 4→5, 5→6, 6→7, 7→9.
                int shareType = 0;
                switch (position) {
                    case 0: // 保存图片
                        // The empty-selection check comes before any analytics, so a refused
                        // action records nothing.
                        if (checkedImageUrlList.size() == 0) {
                            DToast.toast("至少选择一张图片才能保存");
                            return;
                        }
                        EventUpUtil.getInstance().addTask("share", "goods");
                        AnalysisUtil.getInstance().send(getString(R.string.goods_share_img_save));
                        AnalysisUtil.getInstance().send(context.getString(R.string.event_share_goods_id), "保存图片");
                        EventUpUtil.getInstance().addTask("share", "goods_save_img");
                        shareType = 2;
                        break;
                    case 1: // 复制文案
                        EventUpUtil.getInstance().addTask("share", "goods");
                        AnalysisUtil.getInstance().send(getString(R.string.goods_share_copy));
                        AnalysisUtil.getInstance().send(context.getString(R.string.event_share_goods_id), "复制文案");
                        EventUpUtil.getInstance().addTask("share", "goods_copy_content");
                        shareType = 1;
                        break;
                    case 2: // 微信
                        if (checkedImageUrlList.size() == 0) {
                            DToast.toast("至少选择一张图片才能分享");
                            return;
                        }
                        EventUpUtil.getInstance().addTask("share", "goods");
                        AnalysisUtil.getInstance().send(getString(R.string.goods_share_weixin));
                        AnalysisUtil.getInstance().send(context.getString(R.string.event_share_goods_id), "微信好友");
                        EventUpUtil.getInstance().addTask("share", "goods_wexin");
                        shareType = 3;
                        break;
                    case 3:  // 朋友圈
                        if (checkedImageUrlList.size() == 0) {
                            DToast.toast("至少选择一张图片才能分享");
                            return;
                        }
                        EventUpUtil.getInstance().addTask("share", "goods");
                        AnalysisUtil.getInstance().send(getString(R.string.goods_share_weixin_circle));
                        AnalysisUtil.getInstance().send(context.getString(R.string.event_share_goods_id), "朋友圈");
                        EventUpUtil.getInstance().addTask("share", "goods_circle");
                        shareType = 4;
                        break;
                    case 4: // QQ
                        if (checkedImageUrlList.size() == 0) {
                            DToast.toast("至少选择一张图片才能分享");
                            return;
                        }
                        EventUpUtil.getInstance().addTask("share", "goods");
                        AnalysisUtil.getInstance().send(getString(R.string.goods_share_qq));
                        AnalysisUtil.getInstance().send(context.getString(R.string.event_share_goods_id), "QQ");
                        EventUpUtil.getInstance().addTask("share", "goods_qq");
                        shareType = 5;
                        break;
                    case 5: // QQ空间
                        if (checkedImageUrlList.size() == 0) {
                            DToast.toast("至少选择一张图片才能分享");
                            return;
                        }
                        EventUpUtil.getInstance().addTask("share", "goods");
                        AnalysisUtil.getInstance().send(getString(R.string.goods_share_qq_zone));
                        AnalysisUtil.getInstance().send(context.getString(R.string.event_share_goods_id), "QQ空间");
                        EventUpUtil.getInstance().addTask("share", "goods_qq_zone");
                        shareType = 6;
                        break;
                    case 6: // 微博
                        if (checkedImageUrlList.size() == 0) {
                            DToast.toast("至少选择一张图片才能分享");
                            return;
                        }
                        EventUpUtil.getInstance().addTask("share", "goods");
                        AnalysisUtil.getInstance().send(getString(R.string.goods_share_weibo));
                        AnalysisUtil.getInstance().send(context.getString(R.string.event_share_goods_id), "微博");
                        EventUpUtil.getInstance().addTask("share", "goods_weibo");
                        shareType = 7;
                        break;
                    case 7: // 小程序
                        // The applet title is formatted from the coupon price, old price and
                        // price, and the image is the main pic rather than the checked images. The
                        // result callbacks below ignore both outcomes.
                        String title = context.getString(R.string.goods_share_duoduo_wx, goodsBean.getCouponPrice(),
                                goodsBean.getOldPrice(),
                                goodsBean.getPrice());
                        String img = goodsBean.getPic();
                        ShareUtil.shareWxApplet(context, goodsBean.getGoodsId(), fromType, businessType, title, img, new ResultListener() {
                            @Override
                            public void onSuccess(String value) {
                            }

                            @Override
                            public void onFailed(String code, String msg) {
                            }
                        });
                        EventUpUtil.getInstance().addTask("share", "goods");
                        AnalysisUtil.getInstance().send(getString(R.string.goods_share_wx_applet));
                        AnalysisUtil.getInstance().send(context.getString(R.string.event_share_goods_id), "小程序");
                        EventUpUtil.getInstance().addTask("share", "goods_wx_applet");
                        shareType = 9;
                        break;
                }
                // Type 9 is already done above. Every other type first fetches fresh share info,
                // and only a ShareBean reply goes on to share2Plat, so any other reply ends the
                // flow with no message.
                if (shareType != 9) {
                    if (platformId == 3) {
                        // The switch variable is copied into a final local because the anonymous
                        // callback can only capture effectively final values.
                        int finalShareType = shareType;
                        GoodsBiz.getInstance().getTaobaoGoodsShare(context, goodsBean.getGoodsId(), fromType, businessType, shareType, new GoodsBiz.GoodsCallBack() {
                            @Override
                            public void onBack(Object obj) {
                                if (obj instanceof GoodsShareBean.ShareBean) {
                                    shareBean = (GoodsShareBean.ShareBean) obj;
                                    // Platform 3 passes an empty string and the other branch
                                    // passes content, but share2Plat builds its text from the new
                                    // shareBean either way.
                                    share2Plat("", position, finalShareType, platformId);
                                }
                            }
                        });
                    } else {
                        int finalShareType = shareType;
                        GoodsBiz.getInstance().getGoodsShare(context, goodsBean.getGoodsId(), fromType, businessType, shareType, new GoodsBiz.GoodsCallBack() {
                            @Override
                            public void onBack(Object obj) {
                                if (obj instanceof GoodsShareBean.ShareBean) {
                                    shareBean = (GoodsShareBean.ShareBean) obj;
                                    share2Plat(content, position, finalShareType, platformId);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Shows a wait dialog, rebuilds the share text from the shareBean that GoodsBiz just returned,
     * and runs the action for the menu position. For platform 3 the copied text gets a suffix that
     * depends on the target: the tao-key string with getTbPassword for positions 0, 1 and 6, the
     * default string for 2 and 3, and the QQ string with getShortShareUrl for 4 and 5. Positions 0
     * and 1 end here with doShareSuccess; positions 2 to 6 go on to shareImgs. Position 7 never
     * arrives here, because type 9 skips the fetch.
     */
    private void share2Plat(String content, int position, int shareType, int platformId) {
        WaitDialogV2.showSimpleWait(context, "请稍后...");
        String contentTemp = "";
        if (platformId == 3) {
            // This text ends with the divider and a newline, so each suffix appended below starts
            // on its own line. Unlike the initView text, it leaves out the default line.
            contentTemp =
                    String.format("%s\n%s%s\n%s%s\n%s",
                            goodsBean.getTitle(),
                            shareBean.getOldPriceTitle(),
                            goodsBean.getOldPrice(),
                            shareBean.getNowPriceTitle(),
                            goodsBean.getPrice(),
                            "--------------------")
                            + "\n";
        } else {
            contentTemp = String.format("%s\n%s%s\n%s%s\n%s%s",
                    goodsBean.getTitle(),
                    shareBean.getOldPriceTitle(),
                    goodsBean.getOldPrice(),
                    shareBean.getNowPriceTitle(),
                    goodsBean.getPrice(),
                    shareBean.getUrlTitle(),
                    shareBean.getUrl()
            );
            // Only the non-3 branch refreshes the on-screen preview, using the URL title and URL
            // from the new shareBean.
            getBinding().tvShareContent.setText(contentTemp);
        }
        switch (position) {
            case 0: // 保存图片
                if (platformId == 3) {
                    BaseUtil.getInstance().copyText(
                            contentTemp.concat(context.getString(R.string.goods_taobao_copy_content_tbkey, shareBean.getTbPassword())), "", false);
                } else {
                    BaseUtil.getInstance().copyText(contentTemp, "", false);
                }
                // 保存商品图
                goodsBean.setUserChoosedGalleryUrls(checkedImageUrlList);
                // The checked list is stored on the goods bean before the save call, which
                // receives that bean. The share is then reported with the same shareType code.
                GoodsBiz.getInstance().saveGoodsImageAndFirstQrCode(context, fromType, goodsBean);
                GoodsBiz.getInstance().doShareSuccess(context, goodsBean.getGoodsId(), fromType, "", shareType);
                break;
            case 1: // 复制文案
                if (platformId == 3) {
                    BaseUtil.getInstance().copyText(
                            contentTemp.concat(context.getString(R.string.goods_taobao_copy_content_tbkey, shareBean.getTbPassword())), "", false);
                } else {
                    BaseUtil.getInstance().copyText(contentTemp, "", false);
                }
                // Copying reports success through a centred toast; the other actions show no toast
                // of their own here.
                DToast.toastCenter(this, getString(R.string.goods_copy_success));
                GoodsBiz.getInstance().doShareSuccess(context, goodsBean.getGoodsId(), fromType, "", shareType);
                break;
            case 2: // 微信
                if (platformId == 3) {
                    BaseUtil.getInstance().copyText(
                            contentTemp.concat(context.getString(R.string.goods_taobao_copy_content_default)), "", false);
                } else {
                    BaseUtil.getInstance().copyText(contentTemp, "", false);
                }
                // 分享图片
                shareImgs("wchat", 0, contentTemp);
                break;
            case 3:  // 朋友圈
                if (platformId == 3) {
                    BaseUtil.getInstance().copyText(
                            contentTemp.concat(context.getString(R.string.goods_taobao_copy_content_default)), "", false);
                } else {
                    BaseUtil.getInstance().copyText(contentTemp, "", false);
                }
                // 分享图片
                shareImgs("wchat", 1, contentTemp);
                break;
            case 4: // QQ
                // Both QQ targets append the short share URL instead of the tao-key, which the
                // save, copy and position 6 paths use.
                if (platformId == 3) {
                    BaseUtil.getInstance().copyText(
                            contentTemp.concat(context.getString(R.string.goods_taobao_copy_content_qq, shareBean.getShortShareUrl())), "", false);
                } else {
                    BaseUtil.getInstance().copyText(contentTemp, "", false);
                }
                // 分享图片
                shareImgs("qq", 0, contentTemp);
                break;
            case 5: // QQ空间
                if (platformId == 3) {
                    BaseUtil.getInstance().copyText(
                            contentTemp.concat(context.getString(R.string.goods_taobao_copy_content_qq, shareBean.getShortShareUrl())), "", false);
                } else {
                    BaseUtil.getInstance().copyText(contentTemp, "", false);
                }
                // 分享图片
                shareImgs("qq", 1, contentTemp);
                break;
            case 6: // 微博
                if (platformId == 3) {
                    BaseUtil.getInstance().copyText(
                            contentTemp.concat(context.getString(R.string.goods_taobao_copy_content_tbkey, shareBean.getTbPassword())), "", false);
                } else {
                    BaseUtil.getInstance().copyText(contentTemp, "", false);
                }
                // 分享图片
                shareImgs("weibo", 2, contentTemp);
                break;
        }
    }

    /**
     * 分享图片
     *
     * @param mType      分享平台
     * @param flag       0好友；1朋友圈/QQ空间；2微博
     * @param copyCotent 商品分享的文字内容
     */
    private void shareImgs(String mType, int flag, String copyCotent) {
        // Filled inside the render callback: the poster path first, then the checked images.
        final ArrayList<String> uri = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("flag", "goods");
        bundle.putSerializable("data", goodsBean);
        // H5Util gets the goods bean in a bundle flagged "goods". Its callback reads
        // h5Util.getFilePath() as the first image of the share.
        h5Util = new H5Util(context, bundle, new CommenCallback() {
            @Override
            public void onCallBack() {
                // 生成的分享图放第一张
                uri.add(h5Util.getFilePath());
                // 去掉第一张商品图（即主图）后加入其余选中的图片
                int index = checkedImageUrlList.indexOf(goodsImageUrlList.get(0));
                checkedImageUrlList.remove(goodsImageUrlList.get(0));
                uri.addAll(checkedImageUrlList);
                // 分享
                ShareUtil.shareImage(GoodsShareActivity.this,
                        goodsBean.getGoodsId(), fromType, businessType,
                        mType, flag, uri, copyCotent);
                // 恢复
                if (index != -1) {
                    // Restoring at the same index keeps tap order. When the main image was not
                    // checked, the index is -1 and nothing is put back.
                    checkedImageUrlList.add(index, goodsImageUrlList.get(0));
                }
            }
        });
        // The three H5Util calls run in this order once the instance is stored; the callback reads
        // the h5Util field, so the field must hold this instance when it fires.
        h5Util.makeH5Image();
        h5Util.setViewFilePath();
        h5Util.scanImage(2);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewId = view.getId();
        // left_layout finishes the screen. tvCopyTaoKey only has this listener on platform 3,
        // where initView sets it.
        if (viewId == R.id.left_layout) {
            finish();
        } else if (viewId == R.id.tvCopyTaoKey) { // 复制淘口令
            // Copies the current shareBean's getTbPassword, so after any share action it uses the
            // refreshed reply rather than the bundle's.
            BaseUtil.getInstance().copyText(shareBean.getTbPassword(), "淘口令复制成功", true);
        }
    }
}
