/*
 * Shows a topic page with three parts: a web view that loads the topic URL, a zoom-disabled image
 * of the topic picture, and a poster area built from a downloaded background plus a QR code of the
 * topic URL. initParam reads the topic from the intent bundle and finishes the screen when there
 * is none, so initView and onClick check topic before they use it. The share button turns the
 * poster into an image file on an IO thread and shows it briefly, but only once the background has
 * loaded. currentUrl follows the http(s) pages the web view opens, so cookies can be saved for it
 * on pause and destroy. Back steps through web history before the screen closes.
 */
package com.renvelia.collage.business.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.topic.TopicBean;
import com.renvelia.collage.databinding.ActivityTopicBinding;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.H5Util;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.cache.FileTarget;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.AppUtils;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.ThreadManager;
import com.renvelia.libmvvmframe.utils.common.ZXingUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.io.File;

/**
 * 专题页
 * <p>
 * ps：这个页面的返回键是返回上一个H5地址
 */
@Route(path = "/app/TopicActivity")
public class TopicActivity extends BaseActivityImpl<ActivityTopicBinding, TopicViewModel> {

    /**
     * Read from the intent bundle. It stays null when the bundle or its "topic" entry is missing,
     * and then the screen finishes.
     */
    private TopicBean.Topic topic;

    private H5Util h5Util;
    private String title = "";
    /**
     * Starts as the topic URL and is then replaced by each http(s) URL the web view is allowed to
     * load. Cookies are set and saved against it.
     */
    private String currentUrl;

    /**
     * Becomes true only after the poster background has loaded. The share button does nothing
     * until then.
     */
    private boolean isShowSuccess;
    /**
     * QR image of the topic URL, recycled and cleared in onDestroy.
     */
    private Bitmap codeBitmap;
    /**
     * Queue for the poster background request. It is stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            title = bundle.getString("title");

            // The analysis event is sent only when the bundle carried a non-empty title.
            if (!NullUtil.isNull(title)) {
                // 特卖-点击专题，分析
                AnalysisUtil.getInstance().send(getString(R.string.specially_web), title);
            }

            topic = (TopicBean.Topic) bundle.getSerializable("topic");
        }
        // With no topic there is nothing to show, so the screen finishes. initView repeats this
        // check before it touches topic.
        if (topic == null) {
            finish();
            return;
        }

        currentUrl = topic.getUrl();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_topic;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        if (topic == null) return;

        needAnim = false;

        // Header clicks come back to this activity's onClick as left_layout (back) and
        // right_layout (share poster).
        binding.header.setData(title, R.mipmap.arrow_back, "",
                R.mipmap.icon_topic_share, getString(R.string.share), this);

        binding.webView.setWebViewClient(new MyWebViewClient());
        // Cookies are set for the topic URL before the first load.
        binding.webView.setCookie(currentUrl);
        binding.webView.loadUrl(topic.getUrl());
        // The web view is hidden when there is no network at start, but it still gets the load
        // call.
        binding.webView.setVisibility(NetUtil.isNetWorkConnected(this) ? View.VISIBLE : View.GONE);

        binding.imageBg.setZoomEnabled(false);
        binding.imageBg.setMinimumScaleType(4);
        // The topic image is downloaded to a file by Glide and then shown through the subsampling
        // view. A failed download leaves the view empty.
        Glide.with(binding.imageBg).downloadOnly().load(topic.getImgUrl ()).into(new FileTarget() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }

            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                super.onResourceReady(resource, transition);
                binding.imageBg.setImage(ImageSource.uri(Uri.fromFile (resource)));
            }
        });

        // Tapping the image loads the topic URL again in the web view, wherever the user has
        // navigated to.
        binding.imageBg.setOnClickListener(this);

        setPosterBg(topic.getBgUrl());

        // QR code of the topic URL for the poster. If creation returns null, the code view is left
        // unchanged.
        codeBitmap = ZXingUtils.createQRImage(topic.getUrl(), 220);
        if (codeBitmap != null) binding.ivCode.setImageBitmap(codeBitmap);
    }

    // 设置分享海报的背景图
    private void setPosterBg(String bgUrl) {
        // The background is fetched as a bitmap through a new request queue. On success it becomes
        // the poster layout's background and enables sharing. On failure isShowSuccess stays
        // false, so sharing stays inactive.
        DLog.d("setPosterBg url = " + bgUrl);
        Request<Bitmap> request = NoHttp.createImageRequest(bgUrl);
        requestQueue = NoHttp.newRequestQueue();
        requestQueue.add(4, request, new SimpleResponseListener<Bitmap>() {
            @Override
            public void onSucceed(int what, Response<Bitmap> response) {
                super.onSucceed(what, response);
                Bitmap bitmap = response.get();
                Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                binding.reaPoster.setBackground(drawable);
                isShowSuccess = true;
            }

            @Override
            public void onFailed(int what, Response<Bitmap> response) {
                super.onFailed(what, response);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                onBackPressed();
                break;
            case R.id.right_layout:
                // Sharing needs both a topic and a loaded poster background; otherwise the tap is
                // ignored.
                if (topic == null) return;
                if (!isShowSuccess) return;

                AnalysisUtil.getInstance().send(getString(R.string.topic_poster), title);
                savePoster();
                break;
            case R.id.imageBg:
                DLog.d("点击了图片");
                binding.webView.loadUrl(topic.getUrl());
                break;
        }
    }

    /**
     * Lets the web view load only URLs that start with http. The three listed app URL prefixes are
     * handed to another app, and any other scheme is blocked by returning true without loading.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // If the app with the checked package isn't installed, the topic URL opens in the
            // app's own web view screen instead. Otherwise the URL goes out as an ACTION_VIEW
            // intent, and a failure to start it is only logged.
            if (url.startsWith("weixin://wap/pay?") || url.startsWith("pingduoduo://") || url.startsWith("pinduoduo://")) {
                // 启动拼多多或其他app
                if (!AppUtils.isAppAvilible(context, "com.xunmeng.pinduoduo")) {
                    RouterUtil.getInstance().toWebView(title, topic.getUrl());
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning true keeps this web view from trying to load the app URL itself.
                return true;
            } else if (url.startsWith("https") || url.startsWith("http")) {
                // Any URL beginning with "http", which includes "https", is recorded as currentUrl
                // and left to the default handling.
                currentUrl = url;
                return super.shouldOverrideUrlLoading(view, url);
            }
            // Every other scheme is swallowed here.
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // Cookies are saved for each page as it finishes loading.
            binding.webView.saveCookie(s);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cookies for the current page are also saved whenever the screen pauses.
        binding.webView.saveCookie(currentUrl);
    }

    @Override
    protected void onDestroy() {
        // Web view resources and the request queue are released before the base onDestroy. Cookies
        // for currentUrl are saved after it.
        binding.webView.clearWebViewResource();
        if (requestQueue != null) requestQueue.stop();

        super.onDestroy();
        binding.webView.saveCookie(currentUrl);

        if (codeBitmap != null) {
            // The QR bitmap is recycled and the field cleared so it isn't used again.
            codeBitmap.recycle();
            codeBitmap = null;
        }
    }

    private void savePoster() {
        // The poster view is handed to H5Util on the calling thread. The image URI and file path
        // are then fetched on an IO thread.
        h5Util = new H5Util(this, new Bundle(), null);
        h5Util.viewSaveToImage(binding.reaPoster, false);

        ThreadManager.getIO().execute(new Runnable() {
            @Override
            public void run() {
                h5Util.getImageUri(0);
                String filePath = h5Util.getFilePath();

                // 显示已保存
                Handler handler = new Handler(getMainLooper());
                // The preview is posted to a Handler on the main looper, because the views must be
                // changed on the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 显示在界面上
                        binding.imagePreview.setVisibility(View.VISIBLE);
                        ImageUtil.loadImage(filePath, binding.imagePreview);
                    }
                });
            }
        });

        // 3秒后，预览消失
        new Handler().postDelayed(new Runnable() {
            // The three-second delay counts from the share tap, running alongside the IO work, not
            // from the moment the preview appears.
            public void run() {
                binding.imagePreview.setVisibility(View.GONE);
            }
        }, 3000);
    }

    @Override
    public void onBackPressed() {
        // Back walks the web view's history first and finishes the screen only when there is no
        // earlier page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }
}
