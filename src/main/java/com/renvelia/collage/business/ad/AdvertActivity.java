/*
 * Runs the launch advert screen: it shows the advert image with a countdown, then opens the main
 * page. showAdvert reads the banner stored as JSON under "cookie_icon" and loads the image from
 * the advert folder when a non-empty file is there. Otherwise it downloads the image from the
 * banner URL, shows it and copies it into that folder. The view model's countdown drives the skip
 * label, and reaching 0 goes to the main page; tapping skip does the same at once. Tapping the
 * image opens the banner's target only for types other than "0" and "1", after cancelling the
 * countdown.
 */
package com.renvelia.collage.business.ad;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.barlibrary.ImmersionBar;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.business.home.bean.BannerBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.ActivityAdvertBinding;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.image.cache.FileTarget;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

@Route(path = "/app/AdvertActivity")
public class AdvertActivity extends BaseActivityImpl<ActivityAdvertBinding, AdvertViewModel> {

    /**
     * Banner read from shared preferences in showAdvert. The image click handler uses it too.
     */
    private BannerBean.Banner banner;

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each countdown value updates the skip label. At 0 the label shows 1, the main page opens
        // and this screen finishes.
        getViewModel().getTimeCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Null values are ignored.
                if (integer == null) return;
                // 收到指令并自动跳转
                if (integer == 0) {
                    // 自动跳过-广告分析
                    AnalysisUtil.getInstance().send(context.getString(R.string.launch_ad_id), "自动跳过");
                    binding.tvNext.setText(getString(R.string.advert_title, 1));
                    RouterUtil.getInstance().toMainPage();
                    finish();
                } else {
                    binding.tvNext.setText(getString(R.string.advert_title, integer));
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_advert;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void initImmersionBar() {
        // The root stops fitting system windows and the status bar turns transparent, so the
        // advert fills the screen. titleBar keeps the skip bar clear of the status bar.
        getBinding().getRoot().setFitsSystemWindows(false);
        ImmersionBar.with(this).transparentStatusBar().titleBar(binding.reaNext).init();
    }

    @Override
    public void initView() {
        super.initView();
        needAnim = false;
        binding.reaNext.setOnClickListener(this);
        binding.ivAdvert.setOnClickListener(this);
        showAdvert();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rea_next:
                // 点击了跳过-广告分析
                AnalysisUtil.getInstance().send(context.getString(R.string.launch_ad_id), "跳过");
                RouterUtil.getInstance().toMainPage();
                finish();
                break;
            case R.id.iv_advert:
                // 点击了广告
                AnalysisUtil.getInstance().send(context.getString(R.string.launch_ad_id), "点击");
                // For types "0" and "1" a tap only sends the analysis event. For any other type
                // the countdown is cancelled first, so it cannot open the main page a second time,
                // and then the main page is started before the banner's target.
                if (banner != null && !"0".equals(banner.getType()) && !"1".equals(banner.getType())) {
                    getViewModel().cancel();
                    RouterUtil.getInstance().toMainPage();

                    RouterUtil.getInstance().toEveryWhere(context, banner.getTitle(),
                            banner.getType(), banner.getContent(),
                            banner.getParams(), banner.getSchemeUrl(), FromTypeV2.INSTANCE.get启动广告());

                    finish();
                }
                break;
        }
    }

    /**
     * Expects a banner that AdvertBiz stored under the same key. It picks a local or online image
     * source, then starts the countdown from the banner's show time.
     */
    private void showAdvert() {
        // 读取缓存中的广告信息
        banner = SPUtil.beanFromJson("cookie_icon", BannerBean.Banner.class);

        // Local path is the advert folder plus a file name derived from the banner URL. AdvertBiz
        // builds the same path.
        String imgPath = FileUtil.getAdvertFilePath() + File.separator + FileUtil.getAdvertFileName(banner.getUrl());
        DLog.d("imgPath = " + imgPath);
        File file = new File(imgPath);

        // A zero-size file counts as missing, so the image falls back to the network.
        if (file.exists() && !NullUtil.isNullOr0(FileUtil.getFileSize(file))) {
            // 本地缓存的广告,按照一下优先级加载
            // 1.缓存文件存在，直接加载
            // 2.缓存文件不存在，再查询原图
            DLog.d("广告图下载成功，路径为：" + imgPath);
            // GIFs are decoded with GifDrawable. Other images go through Glide with center crop
            // and no disk cache, because the file is already on disk.
            if (imgPath.endsWith(".gif")) {
                try {
                    GifDrawable gifFromPath = new GifDrawable(imgPath);
                    binding.ivAdvert.setImageDrawable(gifFromPath);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Glide.with(context).load(imgPath)
                        .apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(binding.ivAdvert);
            }
        } else {
            DLog.d("广告图下载失败，使用在线url加载");
            // 如果从SD卡加载失败，直接在线加载广告图
            final String finalImgPath = banner.getUrl();
            // Glide downloads the original to a file with disk caching off. The file is shown and
            // then copied into the advert folder under the derived name, so the next launch can
            // take the local branch.
            Glide.with(context).downloadOnly()
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .load(finalImgPath).into(new FileTarget() {

                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    super.onResourceReady(resource, transition);

                    // The URL is lowercased first, so ".GIF" also counts as a GIF here.
                    if (finalImgPath.toLowerCase().endsWith(".gif")) {
                        try {
                            GifDrawable gifFromPath = new GifDrawable(resource);
                            binding.ivAdvert.setImageDrawable(gifFromPath);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Glide.with(context).load(resource)
                                .apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE))
                                .into(binding.ivAdvert);
                    }

                    // 复制到advert目录
                    String desDir = FileUtil.getAdvertFilePath();
                    String desFileName = FileUtil.getAdvertFileName(finalImgPath);
                    File fileNew = new File(desDir, desFileName);
                    // Given the size check above, a file found at this name was empty. It is
                    // deleted before the copy.
                    if (fileNew.exists()) {
                        fileNew.delete();
                        DLog.d("删除已存在的广告图");
                    }
                    FileUtil.copyFile(resource, desDir, desFileName);
                }
            });
        }

        // Label and countdown start right away from the show time, whether the image is local or
        // still downloading.
        binding.tvNext.setText(getString(R.string.advert_title, banner.getShowTime()));
        getViewModel().countDown(banner.getShowTime());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Image references are dropped on destroy; any exception is only logged.
            binding.ivAdvert.setImageBitmap(null);
            binding.ivAdvert.setImageDrawable(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
