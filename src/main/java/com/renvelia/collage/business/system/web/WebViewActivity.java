/*
 * Generic routed web page. It reads a title, a URL and optional extra parameters from the
 * launching intent, and closes at once if the URL is missing. It loads the page into the bound web
 * view and tracks the latest http(s) URL in currentUrl, which is used for cookie saving and for
 * retry after an error. Back navigation walks the web history first. isBackPress is set when going
 * back and consumed in onPageFinished to tell the page to reload through a JavaScript handler.
 * Page file-input requests are answered by a single-photo in-app picker whose result comes back in
 * onActivityResult. Commands arriving on an event bus can go back, close the page or start a
 * re-authorization flow.
 */
package com.renvelia.collage.business.system.web;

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
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.WebViewBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.ActivityWebviewBinding;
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
 * <p>
 * 通用web页
 * </p>
 */
@Route(path = "/app/WebDetail")
public class WebViewActivity extends BaseActivityImpl<ActivityWebviewBinding, WebViewViewModel> {

    /**
     * 标题和当前url
     */
    private String title = "", currentUrl = "";
    /**
     * 标识是否是返回上一网页
     */
    private boolean isBackPress = false;

    /**
     * web拓展信息
     */
    private WebViewBean extraParam;

    /**
     * web上传文件相关
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * There are two pending file callbacks: the legacy openFileChooser hook fills the single-Uri
     * one, and onShowFileChooser fills the array one. Each is answered once in onActivityResult
     * and then set to null.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * This request code is passed when the single-photo picker is started from uploadPicture.
     */
    private final int REQUEST_CODE = 10001;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            currentUrl = intent.getStringExtra("url");
            extraParam = intent.getParcelableExtra("extraParam");
            // An analytics event is sent with the page title only when a title was given.
            if (!NullUtil.isNull(title)) {
                AnalysisUtil.getInstance().send(getString(R.string.specially_web), title);
            }
        }
        DLog.d("web title = " + title);
        DLog.d("web url = " + currentUrl);

        // Without a URL there is nothing to load, so the activity finishes.
        if (NullUtil.isNull(currentUrl)) {
            finish();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable makes ImmersionBar adjust the layout for the soft keyboard, so text
        // fields in the page are not hidden behind it.
        ImmersionBar.with(context).keyboardEnable(true).init();
    }

    @Override
    public void initView() {
        super.initView();
        needAnim = false;
        if (!TextUtils.isEmpty(title)) {
            getBinding().tvTitle.setText(title);
        }
        getBinding().ivBack.setOnClickListener(this);
        getBinding().imageRefresh.setOnClickListener(this);
        getBinding().imageClose.setOnClickListener(this);
        getBinding().webView.setWebViewClient(new MyWebViewClient());
        getBinding().webView.getWebView().setWebChromeClient(new MyChromeClient());
        // Cookies for the target URL are set before the first load so that request can carry them.
        getBinding().webView.setCookie(currentUrl);

        // 存在拓展参数
        if (extraParam != null && extraParam.getExtraParam() != null) {
            // When the launcher supplied an extra parameter map, it is passed along with the
            // initial load; otherwise a plain load is done.
            getBinding().webView.loadUrl(currentUrl, extraParam.getExtraParam());
        } else {
            getBinding().webView.loadUrl(currentUrl);
        }

        // The network check only chooses whether the error view shows; the load above has already
        // been started either way.
        if (NetUtil.isNetWorkConnected(this)) {
            EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
        } else {
            EmptyViewUtil.getInstance().showNetErrorView(getBinding().includeLoadError, this);
        }
        // A maximum of 100 matches the 0–100 progress values delivered to onProgressChanged.
        getBinding().progressBar.setMax(100);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.base_progress_web);
        getBinding().progressBar.setProgressDrawable(drawable);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Commands are plain strings, and the observer is bound to this activity's lifecycle;
        // unknown or null commands are ignored.
        LiveEventBus.get().with(BaseEventBus.Tag.DS_WEB_VIEW_COMMAND, String.class).
                observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String command) {
                        if (command == null) {
                            return;
                        }
                        switch (command) {
                            case "back_to_last_page":
                                // 返回上一页面
                                onBackPressed();
                                break;
                            case "finish_webview":
                                finish();
                                break;
                            case "taobao_re_auth":
                                // 淘宝重新授权
                                GoodsBiz.getInstance().getTaobaoAuthUrl(context, new GoodsBiz.GoodsCallBack() {
                                    @Override
                                    public void onBack(Object data) {
                                        if (data == null) {
                                            DToast.dataError();
                                            return;
                                        }
                                        if (data instanceof String) {
                                            getBinding().webView.getWebView().clearHistory();
                                            DLog.d("authUrl = " + data);
                                            RouterUtil.getInstance().toTaoBaoAuth((String) data);
                                        } else {
                                            DToast.dataError();
                                        }
                                    }
                                });
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.imageClose:
                finish();
                break;
            case R.id.imageRefresh:
                getBinding().webView.getWebView().reload();
                break;
            // The error view was given this activity as its click listener, so tapping it lands
            // here, hides the error and reloads the latest tracked URL rather than the initial
            // one.
            case R.id.include_load_error:
                EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
                getBinding().webView.loadUrl(currentUrl);
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Going back inside the page sets isBackPress so the next onPageFinished notifies the
        // page; with no history left the activity closes.
        if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
            isBackPress = true;
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        getBinding().webView.saveCookie(currentUrl);
    }

    @Override
    protected void onDestroy() {
        getBinding().webView.clearWebViewResource();
        super.onDestroy();
        getBinding().webView.saveCookie(currentUrl);
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            DLog.d("shouldOverrideUrlLoading url = " + url);
            // These app-scheme links go to the system through ACTION_VIEW. If no app can open one,
            // the exception is swallowed, and the web view still skips loading because true is
            // returned.
            if (url.startsWith("weixin://wap/pay?") || url.startsWith("pingduoduo://")
                    || url.startsWith("pinduoduo://")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else if (url.startsWith("https") || url.startsWith("http")) {
                WebViewActivity.this.currentUrl = url;
                return super.shouldOverrideUrlLoading(webView, url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            DLog.d("onPageStarted");
            // Alpha goes back to 1 because onProgressChanged sets it to 0 at 100, and progress
            // starts at 1 so the bar is visible at once.
            getBinding().progressBar.setAlpha(1);
            getBinding().progressBar.setProgress(1);
        }

        @Override
        public void onPageFinished(WebView view, final String url) {
            super.onPageFinished(view, url);
            DLog.d("onPageFinished");
            // After a back navigation the page's "transmit" handler receives a JSON object whose
            // "key" is "reload" and whose "value" is empty. The flag is then cleared so ordinary
            // loads don't repeat the call.
            if (isBackPress) {
                Map<String, String> map = new HashMap<>(2);
                map.put("key", "reload");
                map.put("value", "");
                String param = new JSONObject(map).toString();
                DLog.d("调用网页方法：" + param);
                getBinding().webView.getWebView().callHandler("transmit", new Object[]{param}, new OnReturnValue<Object>() {
                    @Override
                    public void onValue(Object retValue) {
                        DLog.d("网页返回值：" + retValue);
                    }
                });
                isBackPress = false;
            }
            // Cookies are saved against each finished page's own URL, not currentUrl.
            getBinding().webView.saveCookie(url);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description,
                                    String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            DLog.d("onReceivedError errorCode = " + errorCode);
            DLog.d("onReceivedError description = " + description);
            // Every load error shows the same no-network view whatever the error code; tapping it
            // retries through onClick.
            EmptyViewUtil.getInstance().showLoadErrorView(getBinding().includeLoadError,
                    getString(R.string.toast_no_net), R.mipmap.no_net, WebViewActivity.this);
        }
    }

    private class MyChromeClient extends WebChromeClient {

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Returning true means this activity must answer the callback later, with a file or
            // with null on cancel, which onActivityResult does.
            uploadMessageAboveL = filePathCallback;
            uploadPicture();
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            uploadMessage = valueCallback;
            uploadPicture();
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            getBinding().progressBar.setProgress(newProgress);
            // At 100 the bar is hidden by alpha rather than visibility, and onPageStarted makes it
            // visible again.
            if (newProgress == 100) {
                getBinding().progressBar.setAlpha(0);
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            // title由网页返回，优先级最高
            DLog.d("onReceivedTitle title = " + title);
            // A title reported by the page replaces whatever title came from the intent.
            getBinding().tvTitle.setText(title);
        }
    }

    /**
     * 调用相册
     */
    private void uploadPicture() {
        // Single-select mode, no camera and a total of 1 mean at most one path comes back.
        PhotoPickerIntent intent = new PhotoPickerIntent(context);
        intent.setShowCarema(false);
        intent.setSelectModel(SelectModel.SINGLE);
        intent.setMaxTotal(1); // 最多选择照片数量
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选取图片取消或返回不带数据
        if (resultCode != RESULT_OK || data == null) {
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
        // The picker returns paths under "select_result"; an empty or null list is handled like a
        // cancel.
        ArrayList<String> select = data.getStringArrayListExtra("select_result");
        if (NullUtil.isEmpty(select)) {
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
        // Only the first path is used, which matches the one-photo limit set in uploadPicture.
        File file = new File(select.get(0));
        Uri uri = Uri.fromFile(file);
        // The media scanner broadcast asks the system to index the chosen file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

        // The file Uri goes to the legacy callback as a single Uri and to the newer callback as an
        // array of one.
        Uri result = Uri.fromFile(file);
        //文件选取处理：
        if (null != uploadMessage) {
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }
        //图片选取处理：
        if (null != uploadMessageAboveL) {
            uploadMessageAboveL.onReceiveValue(new Uri[]{result});
            uploadMessageAboveL = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait shows the status bar again by swapping the fullscreen flags; landscape hides it
        // with the opposite swap.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                //显示状态栏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;

            case Configuration.ORIENTATION_LANDSCAPE:
                //隐藏状态栏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = null;
        // When the running activity gets a new intent with extras, its "url" becomes currentUrl
        // and loads in the same web view; the title and isBackPress stay as they were.
        if (intent != null) {
            extras = intent.getExtras();
            if (extras != null) {
                String url = extras.getString("url");
                currentUrl = url;
                DLog.d("onNewIntent url = " + url);
                getBinding().webView.loadUrl(url);
            }
        }
    }

}
