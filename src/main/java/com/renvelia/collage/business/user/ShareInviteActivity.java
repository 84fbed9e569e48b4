/*
 * Builds the invite screen: it loads poster templates into a carousel and turns the user's stored
 * invite code into shareable outputs. These outputs are copied share text, a QR-code dialog, a
 * poster built from the selected template, and an earnings poster. Most buttons in onClick start a
 * view-model request, and the image outputs wait for a storage permission first; the LiveData
 * observers registered in initViewObservable receive each result and finish the work. Posters are
 * built by filling hidden layout views, snapshotting them to a bitmap, saving a JPEG, optionally
 * previewing it and passing its path to the system share sheet. The carousel and the
 * exclusive-poster path share templateLists and currentItemPosition, and the two QR bitmaps live
 * in fields so onDestroy can recycle them.
 */
package com.renvelia.collage.business.user;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.widget.dialog.DiTuiSaveQrDialog;
import com.renvelia.collage.business.share.bean.PosterListBean;
import com.renvelia.collage.business.share.bean.QrCodeBean;
import com.renvelia.collage.business.share.bean.ShareShortUrlBean;
import com.renvelia.collage.business.share.bean.UserProfitBean;
import com.renvelia.collage.databinding.ActivityShareBinding;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.event.ActiveBiz;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.event.EventUpUtil;
import com.renvelia.collage.util.goods.ShareUtil;
import com.renvelia.collage.util.helper.CommonUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.cache.FileTarget;
import com.renvelia.collage.util.view.ShareInviteLayoutManger;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.DateUtils;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.ZXingUtils;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能模块：分享朋友的Activity
 */
@Route(path = "/app/ShareInviteActivity")
public class ShareInviteActivity extends BaseActivityImpl<ActivityShareBinding, ShareViewModel> {
    /**
     * Starts as the empty list given to the adapter, then is replaced by the server list in
     * setTempList; the exclusive-poster paths read it at currentItemPosition.
     */
    private List<PosterListBean.DataBean> templateLists;

    /**
     * Latest poster-list response from the observer; setTempList checks it before using its data.
     */
    private PosterListBean posterListBean;

    //地推
    private Bitmap bitmapDiTui = null;
    //专属
    private Bitmap bitmapExclusive = null;

    /**
     * Carousel adapter whose convert only loads each template's image URL into the item's
     * ImageView.
     */
    private CommonAdapter<PosterListBean.DataBean> postAdapter;

    /**
     * Created on the first exclusive-poster download and reused afterwards; onDestroy stops it.
     */
    private RequestQueue posterRequestQueue;

    /**
     * Index of the selected carousel item, kept in step by the selection listener; it stays 0
     * until the user selects something, so the first template is used by default.
     */
    private int currentItemPosition = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // Sends the page-open analytics event once, when the view is set up.
        AnalysisUtil.getInstance().send(getString(R.string.app_invite));
        //设置标题
        getBinding().header.setData("邀请注册", R.mipmap.arrow_back_white, "", 0, "", this);
        getBinding().header.changeTvColor(R.color.white);

        templateLists = new ArrayList<>();
        // The adapter is built on the empty list so the carousel can be attached now and refilled
        // later by setTempList.
        postAdapter = new CommonAdapter<PosterListBean.DataBean>(getActivity(), templateLists, R.layout.item_share) {
            @Override
            protected void convert(BaseRecyclerHolder holder, PosterListBean.DataBean posterBean, int position, boolean isScrolling) {
                ImageUtil.loadImage(ShareInviteActivity.this.getActivity(), posterBean.getImgUrl(), (ImageView) holder.getView(R.id.img), R.color.translate);
            }
        };
        getBinding().posterCover.setAdapter(postAdapter);

        // Records the selected index so the exclusive-poster flow uses the template the user is
        // looking at.
        getBinding().posterCover.setOnItemSelectedListener(new ShareInviteLayoutManger.OnSelected() {
            @Override
            public void onItemSelected(int position) {
                currentItemPosition = position;
            }
        });

        // Shows the invite code from the stored user parameters; the same key is read again by the
        // copy, share and poster flows.
        getBinding().tvInviteCode.setText(UserInfoUtil.getUserParam("user_mcode"));
        // Every share button routes to this activity's onClick, which switches on the view id.
        getBinding().llCopyMcodeContainer.setOnClickListener(this);
        getBinding().llShareCopyLink.setOnClickListener(this);
        getBinding().llShareSaveQrCode.setOnClickListener(this);
        getBinding().llShareSaveQrPic.setOnClickListener(this);
        getBinding().llShareSaveMoneyPic.setOnClickListener(this);
        getBinding().rlPreview.setOnClickListener(this);

        double phoneWidth = DeviceUtil.getPhoneWid(context);
        ViewGroup.LayoutParams layoutParams = getBinding().rlPosterBgInvisible.getLayoutParams();
        // The hidden poster container gets a 9:16 shape: height = width / 0.5625, so a 1080 px
        // wide screen gives 1920 px. Its snapshot becomes the exclusive poster.
        layoutParams.height = (int) (phoneWidth / 0.5625);
        getBinding().rlPosterBgInvisible.setLayoutParams(layoutParams);

        //获取模板列表回来
        getTempList();
    }

    @Override
    protected void initImmersionBar() {
        // Makes the status bar transparent and pads the header under it.
        ImmersionBar.with(this).transparentStatusBar().titleBar(getBinding().header).init();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //获取模板列表回来
        getViewModel().getPosterListBeanMutableLiveData().observe(this, new android.arch.lifecycle.Observer<PosterListBean>() {
            @Override
            public void onChanged(@Nullable PosterListBean posterBean) {
                // Stores the response first, because setTempList reads the field rather than a
                // parameter.
                posterListBean = posterBean;
                //设置即可
                setTempList();
            }
        });

        //获取短链接
        getViewModel().getShortUrlBeanLiveData().observe(this, new android.arch.lifecycle.Observer<ShareShortUrlBean>() {
            @Override
            public void onChanged(@Nullable ShareShortUrlBean shareShortUrlBean) {
                // Joins the returned content lines with newlines and no trailing newline, so ["a",
                // "b"] becomes "a\nb".
                StringBuilder contentSb = new StringBuilder();
                if (shareShortUrlBean != null && shareShortUrlBean.getData() != null) {
                    List<String> contentList = shareShortUrlBean.getData().getContent();
                    if (!NullUtil.isEmpty(contentList)) {
                        for (int i = 0; i < contentList.size(); i++) {
                            contentSb.append(contentList.get(i));
                            if (i != contentList.size() - 1) {
                                contentSb.append("\n");
                            }
                        }
                    }
                }
                // A null bean, null data or missing lines leave the builder with nothing, which is
                // reported as a failed copy.
                if (NullUtil.isNull(contentSb.toString())) {
                    DToast.toast(R.string.toast_copy_short_url_failed);
                } else {
                    // Reports the activity, then copies the joined text with the success message.
                    ActiveBiz.INSTANCE.activeReport(getActivity(), 1,"");
                    BaseUtil.getInstance().copyText((contentSb.toString()), getString(R.string.toast_copy_short_url_success), true);
                }
            }
        });

        //地推二维码
        getViewModel().getShareDiTuiQrBeanLiveData().observe(this, new android.arch.lifecycle.Observer<QrCodeBean>() {
            @Override
            public void onChanged(@Nullable QrCodeBean qrCodeBean) {
                // Defaults to an empty URL so that a missing bean or data falls into the failure
                // toast below.
                String url = "";
                if (qrCodeBean != null && qrCodeBean.getData() != null) {
                    QrCodeBean.DataBean dataBean = qrCodeBean.getData();
                    if (dataBean != null) {
                        url = dataBean.getUrl();
                    }
                }

                if (NullUtil.isNull(url)) {
                    DToast.toast(R.string.toast_get_qr_code_failed);
                } else {
                    //显示loading
                    showLoading();
                    // Decodes the centre logo from resources and draws it into a 125 dp QR code of
                    // the returned URL.
                    Bitmap qrLogo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.zxing_center_logo);
                    bitmapDiTui = ZXingUtils.createQRCodeWithLogo(url, DeviceUtil.dp2px(125.0F), qrLogo);

                    // A null bitmap from the generator is treated as a failure, and the loading
                    // dialog is dismissed on both branches.
                    if (bitmapDiTui != null) {
                        ActiveBiz.INSTANCE.activeReport(getActivity(), 1,"");
                        dismissLoading();
                        // The dialog receives the bitmap in its constructor and is shown before
                        // setView is called.
                        DiTuiSaveQrDialog diTuiSaveQrDialog = new DiTuiSaveQrDialog(context, bitmapDiTui);
                        diTuiSaveQrDialog.show();
                        diTuiSaveQrDialog.setView();
                    } else {
                        DToast.toast(R.string.toast_get_qr_code_failed);
                        dismissLoading();
                    }
                }
            }
        });

        //专属海报二维码
        getViewModel().getShareUserQrBeanLiveData().observe(this, new android.arch.lifecycle.Observer<QrCodeBean>() {
            @Override
            public void onChanged(@Nullable QrCodeBean qrCodeBean) {
                String url = "";
                if (qrCodeBean != null && qrCodeBean.getData() != null) {
                    QrCodeBean.DataBean dataBean = qrCodeBean.getData();
                    if (dataBean != null) {
                        url = dataBean.getUrl();
                    }
                }

                if (NullUtil.isNull(url)) {
                    DToast.toast(R.string.toast_get_qr_code_failed);
                } else {
                    // Makes a plain 200 px QR code of the returned URL, which the download
                    // callback later sets on the hidden poster view.
                    bitmapExclusive = ZXingUtils.createQRImage(url, 200);
                    // The template is read again at the current index here. The click handler only
                    // checked that it existed.
                    String fileUrl = templateLists.get(currentItemPosition).getImgUrl();

                    if (bitmapExclusive != null) {
                        //开始设置
                        getPosterBitmap(fileUrl);
                    } else {
                        DToast.toast(R.string.toast_get_qr_code_failed);
                    }
                }
            }
        });

        getViewModel().getUserProfitBeanLiveData().observe(this, new android.arch.lifecycle.Observer<UserProfitBean>() {
            @Override
            public void onChanged(@Nullable UserProfitBean userProfitBean) {
                //进行设置与叠加的操作，生成捷豹图
                generateProfitImage(userProfitBean);
            }
        });
    }

    /**
     * 获取模板列表
     */
    private void getTempList() {
        // The response arrives through the poster-list observer in initViewObservable.
        getViewModel().getPosterList();
    }

    /**
     * 获取分享文案
     */
    private void getShareContent() {
        // The result goes to the short-URL observer, which joins and copies the text.
        getViewModel().getShortUrl(UserInfoUtil.getUserParam("user_mcode"));
    }

    /**
     * 请求我的收益
     */
    private void getMyEarning() {
        // The result goes to the profit observer, which calls generateProfitImage.
        getViewModel().getMyEarning(UserInfoUtil.getUserParam("user_mcode"));
    }

    /**
     * 设置模板列表回来了
     */
    private void setTempList() {
        // Checks run in order. A null response gives a generic error, a non-zero status shows the
        // server's message, and an empty list gives a generic error again; only a response that
        // passes all three reaches the adapter.
        if (posterListBean == null) {
            DToast.dataError();
            return;
        }
        if (posterListBean.getStatus() != 0) {
            DToast.toast(posterListBean.getErrorMsg());
            return;
        }
        // The field is replaced before the empty check, so an empty server list is kept and the
        // save-poster click later returns early on it.
        templateLists = posterListBean.getData();
        if (NullUtil.isEmpty(templateLists)) {
            DToast.dataError();
            return;
        }
        postAdapter.setData(templateLists);
    }

    private void showLoading() {
        // Shows the shared wait dialog; the poster flows call it at several steps and close it
        // with dismissLoading on each exit.
        WaitDialogV2.showSimpleWait(context, "请稍后...");
    }

    private void dismissLoading() {
        // Also called from onDestroy so the dialog does not outlive the screen.
        WaitDialogV2.dismiss();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Read once per click and final so the permission callbacks below can use it.
        final String mcode = UserInfoUtil.getUserParam("user_mcode");
        switch (v.getId()) {
            case R.id.left_layout:
                //返回键
                finish();
                break;
            case R.id.ll_copy_mcode_container:
                // Copies the invite code directly; no request or permission is involved.
                BaseUtil.getInstance().copyText(UserInfoUtil.getUserParam("user_mcode"), "复制成功", true);
                // Each share action logs a general "invite" task and then one specific to the
                // button.
                EventUpUtil.getInstance().addTask("share", "invite");
                AnalysisUtil.getInstance().send(getString(R.string.invite_mcode_copy));
                AnalysisUtil.getInstance().send(context.getString(R.string.event_share_invite_id), "复制邀请码");
                EventUpUtil.getInstance().addTask("share", "invite_copy_code");
                break;
            case R.id.ll_share_copy_link:
                getShareContent();
                EventUpUtil.getInstance().addTask("share", "invite");
                AnalysisUtil.getInstance().send(getString(R.string.invite_link));
                AnalysisUtil.getInstance().send(context.getString(R.string.event_share_invite_id), "分享链接");
                EventUpUtil.getInstance().addTask("share", "invite_copy_link");
                break;
            case R.id.ll_share_save_qr_code:
                //保存二维码
                new RxPermissions(context).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                    // Only a granted permission sends the QR request with type 1; a denial with or
                    // without the rationale flag gives the same toast.
                    if (permission.granted) {
                        //获取二维码数据回来
                        getViewModel().getQrCode(1, mcode);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        DToast.toast(R.string.toast_no_sd_permission);
                    } else {
                        DToast.toast(R.string.toast_no_sd_permission);
                    }
                });
                // These analytics calls run right after subscribing, whatever the permission
                // result is.
                EventUpUtil.getInstance().addTask("share", "invite");
                AnalysisUtil.getInstance().send(getString(R.string.invite_zing_code));
                AnalysisUtil.getInstance().send(context.getString(R.string.event_share_invite_id), "地推二维码");
                EventUpUtil.getInstance().addTask("share", "invite_ditui_code");
                break;
            case R.id.ll_share_save_qr_pic:
                //保存图片
                if (NullUtil.isEmpty(templateLists)) {
                    return;
                }
                String bgFile = null;
                // Any exception from the lookup, such as an index beyond the list, leaves bgFile
                // null and ends in the toast below.
                try {
                    bgFile = templateLists.get(currentItemPosition).getImgUrl();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (NullUtil.isNull(bgFile)) {
                    DToast.toast("获取模板图片失败，请返回重试");
                    return;
                }
                // bgFile is only validated here; the exclusive-QR observer looks up the URL again
                // after the type 2 request returns.
                new RxPermissions(context).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                    if (permission.granted) {
                        //获取二维码数据回来
                        getViewModel().getQrCode(2, mcode);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        DToast.toast(R.string.toast_no_sd_permission);
                    } else {
                        DToast.toast(R.string.toast_no_sd_permission);
                    }
                });
                EventUpUtil.getInstance().addTask("share", "invite");
                AnalysisUtil.getInstance().send(getString(R.string.invite_user_poster));
                AnalysisUtil.getInstance().send(context.getString(R.string.event_share_invite_id), "分享专属海报");
                EventUpUtil.getInstance().addTask("share", "invite_exclusive_poster");
                break;
            case R.id.ll_share_save_money_pic:
                //分享收益
                new RxPermissions(context).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                    // On grant, the earnings request starts; its observer builds and saves the
                    // earnings poster.
                    if (permission.granted) {
                        //获取收益数据回来
                        getMyEarning();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        DToast.toast(R.string.toast_no_sd_permission);
                    } else {
                        DToast.toast(R.string.toast_no_sd_permission);
                    }
                });
                EventUpUtil.getInstance().addTask("share", "invite");
                AnalysisUtil.getInstance().send(getString(R.string.invite_profit_poster));
                AnalysisUtil.getInstance().send(context.getString(R.string.event_share_invite_id), "分享收益海报");
                EventUpUtil.getInstance().addTask("share", "invite_money_poster");
                break;
            case R.id.rl_preview:
                //预览关闭
                getBinding().rlPreview.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 生成用户专属海报
     *
     * @param fileUrl
     */
    private void getPosterBitmap(String fileUrl) {
        // The loading dialog stays up until the download succeeds or fails.
        showLoading();
        if (posterRequestQueue == null) {
            // A single queue is kept so repeated poster saves reuse it, and onDestroy stops it.
            posterRequestQueue = NoHttp.newRequestQueue();
        }
        // The listener ignores the request id 4, and each success goes straight on to the save.
        posterRequestQueue.add(4, NoHttp.createImageRequest(fileUrl), new SimpleResponseListener<Bitmap>() {
            @Override
            public void onSucceed(int what, Response<Bitmap> response) {
                super.onSucceed(what, response);
                ActiveBiz.INSTANCE.activeReport(getActivity(), 1,"");
                dismissLoading();
                // bitmapExclusive was set by the observer before this download started, so the QR
                // code is ready here.
                BitmapDrawable ktBitmapDrawable = new BitmapDrawable(getResources(), bitmapExclusive);
                getBinding().imagePosterCodeInvisible.setBackground(ktBitmapDrawable);
                getBinding().tvUserMcodeInvisible.setText(getString(R.string.friends_account_title, UserInfoUtil.getUserParam("user_mcode")));
                BitmapDrawable posterBitmapDrawable = new BitmapDrawable(getResources(), response.get());
                // The downloaded template becomes the background of the hidden 9:16 container that
                // is snapshotted next.
                getBinding().rlPosterBgInvisible.setBackground(posterBitmapDrawable);
                //保存图片至相册
                saveUserPosterView();
            }

            @Override
            public void onFailed(int what, Response<Bitmap> response) {
                super.onFailed(what, response);
                dismissLoading();
            }
        });
    }

    /**
     * 保存用户的个人专属海报
     */
    private void saveUserPosterView() {
        // Shows loading again because the success callback dismissed it before calling this
        // method.
        showLoading();
        // A null snapshot ends the flow quietly after closing the dialog.
        Bitmap viewBitmap = ImageUtil.viewToBitmap(getBinding().rlPosterBgInvisible);
        if (viewBitmap == null) {
            dismissLoading();
            return;
        }
        final String path = FileUtil.getAppImageSaveCommonPath();
        // The name is the current time in milliseconds plus a suffix, and the extension comes from
        // the enum name in lower case, giving "<millis>_user_share_poster.jpeg".
        final File bitmapFile = new File(path + File.separator + System.currentTimeMillis() + "_user_share_poster." + Bitmap.CompressFormat.JPEG.name().toLowerCase());//创建文件

        ImageUtil.saveBitmapFile(viewBitmap, bitmapFile.getAbsolutePath(), new ResultListener() {
            @Override
            public void onSuccess(String message) {
                dismissLoading();
                DToast.toast(R.string.toast_save_to_camera_success);
                // The preview is optional. It loads the saved file at screen width by width ×
                // 1.77, so 1080 px gives 1080 × 1911.
                if (CommonUtil.getInstance().isEnablePreview()) {
                    int width = DeviceUtil.getPhoneWid(context);
                    Glide.with(getBinding().ivPreview).load(bitmapFile.getAbsoluteFile()).apply(new RequestOptions().override(width, (int) (width * 1.77))).into(getBinding().ivPreview);
                    getBinding().rlPreview.setVisibility(View.VISIBLE);
                }
                // The saved file path is handed to the system share sheet after the preview is set
                // up.
                ShareUtil.shareImageWithSystem(context, bitmapFile.getAbsolutePath());
            }

            @Override
            public void onFailed(String code, String error) {
                dismissLoading();
                DToast.toast(R.string.toast_save_to_camera_failed);
            }
        });
        // The snapshot was taken above, before these backgrounds are cleared.
        getBinding().rlPosterBgInvisible.setBackground(null);
        getBinding().imagePosterCodeInvisible.setBackground(null);
    }

    /**
     * 生成捷豹图
     */
    private void generateProfitImage(UserProfitBean userProfitBean) {
        // A missing response returns quietly, before any loading dialog is shown.
        if (userProfitBean == null || userProfitBean.getData() == null) {
            return;
        }
        showLoading();
        final UserProfitBean.DataBean data = userProfitBean.getData();
        //设置背景
        String qrUrl = data.getUrl();
        String bgUrl = data.getThemeUrl();
        // Both the QR link and the theme background are required; if either is missing, the poster
        // is not built.
        if (NullUtil.isNull(bgUrl) || NullUtil.isNull(qrUrl)) {
            dismissLoading();
            DToast.toast(R.string.toast_get_profit_poster_failed);
            return;
        }
        ActiveBiz.INSTANCE.activeReport(getActivity(), 1,"");
        // The QR code is made now and held final for the innermost download callback, which places
        // it last.
        final Bitmap qrBitmap = ZXingUtils.createQRImage(qrUrl, 200);
        //设置通用的，比如头像，用户名，ID，时间等
        String nickname = UserInfoUtil.getUserParam("user_nickName");
        getBinding().tvName.setText(nickname);
        // The name, invite code, headline gain and formatted time are set before any download
        // starts, so the snapshot includes them.
        getBinding().tvDkId.setText(context.getString(R.string.invite_code_title, UserInfoUtil.getUserParam("user_mcode")));
        //叠加的数据需要获取
        getBinding().tvProfit.setText(data.getPtGains());
        getBinding().tvTime.setText(context.getString(R.string.profit_poster_time_title, DateUtils.formatPosterTime()));

        //四个数字需要叠加
        getBinding().tvTodayProfit.setTitleText(data.getDIncome());
        getBinding().tvTodayOrder.setTitleText("" + data.getDOrder());
        getBinding().tvYesProfit.setTitleText(data.getYdIncome());
        getBinding().tvYesOrder.setTitleText("" + data.getYdOrder());
        getBinding().tvTWeekProfit.setTitleText(data.getMIncome());
        getBinding().tvTWeekOrder.setTitleText("" + data.getMOrder());
        getBinding().tvLWeekProfit.setTitleText(data.getLmIncome());
        getBinding().tvLWeekOrder.setTitleText("" + data.getLmOrder());
        // Activity figures are optional; when they are absent these four views keep whatever text
        // they already had.
        if (data.getActData() != null) {
            getBinding().tvMonthSubsidy.setTitleText(data.getActData().getHotThisMonth());
            getBinding().tvLastSubsidy.setTitleText(data.getActData().getHotLastMonth());
            getBinding().tvMonthBonus.setTitleText(data.getActData().getSpushThisMonth());
            getBinding().tvLastBonus.setTitleText(data.getActData().getSpushLastMonth());
        }

        // Three downloads run in a chain: the theme background, then the avatar, then a
        // circle-cropped copy of the avatar. Each failure closes the dialog and shows a toast, and
        // only the last success builds and saves the poster.
        Glide.with(context).downloadOnly().load(bgUrl).into(new FileTarget() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                dismissLoading();
                DToast.toast(R.string.toast_save_to_camera_failed);
            }

            @Override
            public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                super.onResourceReady(file, transition);
                double phoneWidth = DeviceUtil.getPhoneWid(context);
                ViewGroup.LayoutParams layoutParams = getBinding().rlSelect.getLayoutParams();
                // Sizes the earnings container to 9:16 like the hidden exclusive poster: height =
                // width / 0.5625.
                layoutParams.height = (int) (phoneWidth / 0.5625);
                getBinding().rlSelect.setLayoutParams(layoutParams);

                // The container background is the downloaded theme file passed to this callback.
                getBinding().rlSelect.setBackground(new BitmapDrawable(getResources(), BitmapFactory.decodeFile(file.getAbsolutePath())));
                //又下载个图片，把头像改成圆形
                Glide.with(context).downloadOnly().load(UserInfoUtil.getUserParam("user_avatarUrl")).into(new FileTarget() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        dismissLoading();
                        DToast.toast(R.string.toast_save_to_camera_failed);
                    }

                    @Override
                    public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                        super.onResourceReady(file, transition);
                        // Glide crops the avatar file to a circle, and the result is decoded and
                        // passed through ImageUtil.circleBitmap again below.
                        Glide.with(context).downloadOnly().load(file).apply(new RequestOptions().circleCrop()).into(new FileTarget() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                dismissLoading();
                                DToast.toast(R.string.toast_save_to_camera_failed);
                            }

                            @Override
                            public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                                super.onResourceReady(file, transition);
                                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                Bitmap circleBitmap = ImageUtil.circleBitmap(bitmap);

                                getBinding().ivUser.setImageBitmap(circleBitmap);
                                getBinding().ivCode.setImageBitmap(qrBitmap);
                                //转化成bitmap
                                Bitmap finalBitmap = ImageUtil.viewToBitmap(getBinding().rlSelect);
                                final String path = FileUtil.getAppImageSaveCommonPath();
                                // Named like the exclusive poster but with a money suffix, giving
                                // "<millis>_user_share_money_poster.jpeg".
                                final File bitmapFile = new File(path + File.separator + System.currentTimeMillis() + "_user_share_money_poster." + Bitmap.CompressFormat.JPEG.name().toLowerCase());//创建文件
                                ImageUtil.saveBitmapFile(finalBitmap, bitmapFile.getAbsolutePath(), new ResultListener() {
                                    @Override
                                    public void onSuccess(String message) {
                                        dismissLoading();
                                        DToast.toast(R.string.toast_save_to_camera_success);
                                        // Same optional preview as the exclusive poster: screen
                                        // width by width × 1.77.
                                        if (CommonUtil.getInstance().isEnablePreview()) {
                                            int widthPreview = DeviceUtil.getPhoneWid(context);
                                            Glide.with(getBinding().ivPreview).load(bitmapFile.getAbsoluteFile()).apply(new RequestOptions().override(widthPreview, (int) (widthPreview * 1.77))).into(getBinding().ivPreview);
                                            getBinding().rlPreview.setVisibility(View.VISIBLE);
                                        }
                                        ShareUtil.shareImageWithSystem(context, bitmapFile.getAbsolutePath());
                                    }

                                    @Override
                                    public void onFailed(String code, String error) {
                                        dismissLoading();
                                        DToast.toast(R.string.toast_save_to_camera_failed);
                                    }
                                });
                                // The snapshot was taken above, before these three backgrounds are
                                // cleared.
                                getBinding().rlSelect.setBackground(null);
                                getBinding().ivCode.setBackground(null);
                                getBinding().ivUser.setBackground(null);
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog, stops the download queue and recycles both QR bitmaps. An exception
        // in any of these steps is printed instead of thrown, and it skips the steps after it.
        super.onDestroy();
        try {
            dismissLoading();
            if (posterRequestQueue != null) {
                posterRequestQueue.stop();
            }
            if (bitmapDiTui != null) {
                bitmapDiTui.recycle();
            }
            if (bitmapExclusive != null) {
                bitmapExclusive.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
