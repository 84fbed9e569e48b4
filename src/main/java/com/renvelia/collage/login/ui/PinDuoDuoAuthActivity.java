/*
 * Shows a web page in an embedded Tencent X5 WebView. The page's address comes from the launching
 * intent's "url" extra, and the screen has title, back, refresh and close controls, a progress bar
 * and an error view. Commands arriving as strings on a LiveEventBus channel can step back, close
 * the screen or start a Taobao re-authorisation. File-chooser requests from the page are sent to a
 * single-image photo picker, and the result goes back to whichever chooser callback is stored. A
 * hardware or on-screen back press sets a flag, so the page reached by going back gets a "reload"
 * message through the DSBridge handler "transmit" once it finishes loading.
 */
package com.renvelia.collage.login.ui;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.login.R;
import com.renvelia.collage.login.databinding.LoginActivityPinduoduoAuthWebviewBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.widget.photo.PhotoPickerIntent;
import com.renvelia.collage.widget.photo.SelectModel;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import wendu.dsbridge.OnReturnValue;

/**
 * 描述：拼多多授权
 */
@Route(path = "/Login/PinDuoDuoAuth")
public class PinDuoDuoAuthActivity extends BaseActivityImpl<LoginActivityPinduoduoAuthWebviewBinding, TaobaoAuthVM> {
    /**
     * Callback from the older openFileChooser path. It is held until onActivityResult answers it
     * and then set to null, so each callback is answered at most once.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Callback from onShowFileChooser, which expects an array of Uris. Like uploadMessage, it is
     * cleared once it has been answered.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code passed when the photo picker is started from uploadPicture.
     */
    private final int REQUEST_CODE = 10001;

    /**
     * Starts as the intent's "title" extra. It is only used to set the header in initView, and
     * onReceivedTitle later overwrites the header text.
     */
    private String title = "";

    /**
     * 当前加载的url
     */
    private String currentUrl = "";

    /**
     * 是否由返回键触发回退，回退后的页面加载完成时通知网页刷新
     */
    private boolean isBackPress = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.login_activity_pinduoduo_auth_webview;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, which is why both values are
            // checked with NullUtil before use.
            title = intent.getStringExtra("title");
            currentUrl = intent.getStringExtra("url");
            if (!NullUtil.isNull(title)) {
                // 专题活动
                AnalysisUtil.getInstance().send(getString(R.string.specially_web), title);
            }
        }
        DLog.d("web title = " + title);
        DLog.d("web url = " + currentUrl);
        // 加载url如果是空,退出当前界面
        if (NullUtil.isNull(currentUrl)) {
            finish();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(context)
                // 解决软键盘与底部输入框冲突问题
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initView() {
        super.initView();
        needAnim = false;
        if (!TextUtils.isEmpty(title)) {
            getBinding().tvTitle.setText(title);
        }
        // 返回
        getBinding().ivBack.setOnClickListener(this);
        // 刷新
        getBinding().imageRefresh.setOnClickListener(this);
        // 关闭
        getBinding().imageClose.setOnClickListener(this);

        // The client goes on the wrapper view, but the chrome client goes on the inner X5 WebView
        // that getWebView returns.
        getBinding().webView.setWebViewClient(new MyWebViewClient());
        getBinding().webView.getWebView().setWebChromeClient(new MyChromeClient());
        // 加载网页
        getBinding().webView.setCookie(currentUrl);
        // The cookie for currentUrl is set before the load, so it is available for the first
        // request.
        getBinding().webView.loadUrl(currentUrl);
        // Connectivity is checked only once, after the load has been issued. Later failures are
        // reported through onReceivedError.
        boolean netWorkConnected = NetUtil.isNetWorkConnected(this);
        if (netWorkConnected) {
            EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
        } else {
            EmptyViewUtil.getInstance().showNetErrorView(getBinding().includeLoadError, this);
        }
        // 进度条
        getBinding().progressBar.setMax(100);
        // The maximum of 100 matches the 0 to 100 range that onProgressChanged receives.
        Drawable pro = ContextCompat.getDrawable(context, R.drawable.base_progress_web);
        getBinding().progressBar.setProgressDrawable(pro);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The observer is bound to this activity's lifecycle. Null values and unknown command
        // strings fall through without any effect.
        LiveEventBus.get().with(BaseEventBus.Tag.DS_WEB_VIEW_COMMAND, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String type) {
                if (type == null) {
                    return;
                }
                switch (type) {
                    // 回到上个界面
                    case "back_to_last_page": {
                        onBackPressed();
                        break;
                    }
                    // 关闭webView界面
                    case "finish_webview": {
                        finish();
                        break;
                    }
                    // 重新授权淘宝
                    case "taobao_re_auth": {
                        // The callback returns an Object. Only a String is treated as the
                        // authorisation URL; null or any other type shows a data-error toast.
                        GoodsBiz.getInstance().getTaobaoAuthUrl(context, new GoodsBiz.GoodsCallBack() {
                            @Override
                            public void onBack(Object obj) {
                                if (obj == null) {
                                    DToast.dataError();
                                } else if (obj instanceof String){
                                    String authUrl = (String) obj;
                                    // 清除网页历史记录
                                    getBinding().webView.getWebView().clearHistory();
                                    DLog.d("authUrl = " + authUrl);
                                    RouterUtil.getInstance().toTaoBaoAuth(authUrl);
                                } else {
                                    DToast.dataError();
                                }

                            }
                        });
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.iv_back) {
            // 返回键
            onBackPressed();
        } else if (id == R.id.include_load_error) {
            // 重新加载当前url
            EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
            getBinding().webView.loadUrl(currentUrl);
        } else if (id == R.id.imageRefresh) {
            // 刷新
            getBinding().webView.getWebView().reload();
        } else if (id == R.id.imageClose) {
            // 关闭
            finish();
        }
    }

    /**
     * 网页可回退时先回退，否则关闭界面
     */
    @Override
    public void onBackPressed() {
        // Web history is used first, and the screen closes only when there is nothing left to go
        // back to.
        boolean canGoBack = getBinding().webView.canGoBack();
        if (canGoBack) {
            getBinding().webView.goBack();
            // Set after goBack so that the next onPageFinished, which is for the earlier page,
            // sends the "reload" message.
            isBackPress = true;
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The cookie is saved for currentUrl, the last http(s) address tracked, not necessarily
        // the page on screen.
        getBinding().webView.saveCookie(currentUrl);
    }

    @Override
    protected void onDestroy() {
        // 销毁原生资源
        getBinding().webView.clearWebViewResource();
        super.onDestroy();
        getBinding().webView.saveCookie(currentUrl);
    }

    /**
     * Opens the gallery picker with the camera hidden, single selection and at most one image. Its
     * result arrives in onActivityResult with REQUEST_CODE.
     */
    private void uploadPicture() {
        // 新建一个意图，用来打开相册
        PhotoPickerIntent photoPickerIntent = new PhotoPickerIntent(context);
        photoPickerIntent.setShowCarema(false); // 是否显示拍照
        // 多选: SelectModel.MULTI ;单选:SelectModel.SINGLE
        photoPickerIntent.setSelectModel(SelectModel.SINGLE);
        // 最多选择照片数量
        photoPickerIntent.setMaxTotal(1);
        context.startActivityForResult(photoPickerIntent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 将选择图片的结果回传给网页的文件选择回调
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
            if (NullUtil.isEmpty(stringArrayListExtra)) {
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
                return;
            }
            // 拿到选择的图片
            File file = new File(stringArrayListExtra.get(0));
            Uri uri = Uri.fromFile(file);
            // 获取到图片后应该广播一下，让系统立即更新本地图库
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            sendBroadcast(intent);
            Uri fromFile = Uri.fromFile(file);
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(fromFile);
                uploadMessage = null;
            }
            if (uploadMessageAboveL != null) {
                // The newer callback takes an array, so the single Uri is wrapped. For example,
                // picking one photo delivers a one-element array.
                uploadMessageAboveL.onReceiveValue(new Uri[]{fromFile});
                uploadMessageAboveL = null;
            }
        } else {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        }
    }

    private class MyChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that the app has taken over the chooser and will
            // call filePathCallback later.
            uploadMessageAboveL = filePathCallback;
            uploadPicture();
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            uploadMessage = uploadFile;
            uploadPicture();
        }

        /*
         * 更新加载进度，加载完成后隐藏进度条
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            getBinding().progressBar.setProgress(newProgress);
            // At 100 the bar is made invisible through alpha rather than visibility. onPageStarted
            // restores alpha 1 for the next load.
            if (newProgress == 100) {
                getBinding().progressBar.setAlpha(0);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String s) {
            super.onReceivedTitle(view, s);
            DLog.d("onReceivedTitle title = " + s);
            // The page's own title replaces the one passed in the intent.
            getBinding().tvTitle.setText(s);
        }
    }

    private class MyWebViewClient extends WebViewClient{
        /**
         * 如果return true，WebView自身不做任何处理；
         * 如果return false，WebView自身处理url加载，加载成功回调onPageStarted，如果没有网络则是onReceivedError
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            DLog.d("shouldOverrideUrlLoading url = " + url);
            // Any URL starting with "http" (which covers https) is recorded as currentUrl and left
            // to the WebView. Anything else, such as a tel: link, returns true, so the WebView
            // does nothing with it.
            if (url.startsWith("https") || url.startsWith("http")) {
                currentUrl = url;
                return super.shouldOverrideUrlLoading(webView, url);
            } else {
                return true;
            }
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            DLog.d("onPageStarted");
            getBinding().progressBar.setAlpha(1);
            getBinding().progressBar.setProgress(1);
        }

        /*
         * 网页加载完成
         */
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            DLog.d("onPageFinished");

            // This runs only when a back press caused the load. The flag is cleared afterwards, so
            // the page is notified once per back press.
            if (isBackPress) {
                // 通知网页刷新
                Map<String, Object> param = new HashMap<>(2);
                param.put("key", "reload");
                param.put("value", "");
                // The message is {"key":"reload","value":""}, sent as a JSON string through the
                // DSBridge handler "transmit". The page's reply is only logged.
                JSONObject jsonObject = new JSONObject(param);
                String resultStr = jsonObject.toString();
                DLog.d("调用网页方法：" + resultStr);
                getBinding().webView.getWebView().callHandler("transmit", new Object[]{resultStr}, new OnReturnValue<Object>() {
                    @Override
                    public void onValue(Object retValue) {
                        DLog.d("网页返回值：" + retValue);
                    }
                });
                isBackPress = false;
            }
            // After every finished load, the cookie is saved under the address that just loaded.
            getBinding().webView.saveCookie(s);
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
            DLog.d("onReceivedError errorCode = " + i);
            DLog.d("onReceivedError description = " + s);
            // Any load error shows the no-network error view with this activity as its listener. A
            // tap on include_load_error goes to onClick, which reloads currentUrl.
            EmptyViewUtil.getInstance().showLoadErrorView(getBinding().includeLoadError, getString(R.string.toast_no_net), R.mipmap.no_net, PinDuoDuoAuthActivity.this);
        }
    }

    /** 屏幕的方向改变时会触发该方法 */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait forces the window out of fullscreen and landscape forces it into fullscreen.
        // Each branch clears the opposing flag first so the two flags are never set together.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT: {
                // 竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            }
            case Configuration.ORIENTATION_LANDSCAPE: {
                // 横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            // currentUrl changes only when the new intent carries a non-empty "url". The new url
            // is then loaded into the WebView.
            String url = bundle.getString("url");
            DLog.d("onNewIntent url = " + url);
            if (!NullUtil.isNull(url)) {
                currentUrl = url;
            }
            getBinding().webView.loadUrl(url);
        }
    }
}
