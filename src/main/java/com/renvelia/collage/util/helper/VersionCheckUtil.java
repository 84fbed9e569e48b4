/*
 * Runs the app's update check: it asks the server for the latest version, decides from the reply
 * whether to show an update dialog, and, once the user confirms and grants storage permission,
 * either downloads and installs the APK or opens an app market. Control flows checkVersion, then
 * showUpdateDialog, then either downLoadWithNotice and installApk or goToAppMarket, which falls
 * back to goToYingYongBaoWeb. One shared instance holds the most recent dialog in updateDialog,
 * which the download callbacks read to show progress and to dismiss it. When isIndex is set, the
 * outcome is posted on the VERSION_CHECK_FINISH event channel as "no_update" or "user_ignore".
 */
package com.renvelia.collage.util.helper;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.AnalyticsConfig;
import com.renvelia.collage.R;
import com.renvelia.collage.base.app.DKApplication;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.base.widget.dialog.UpdateDialog;
import com.renvelia.collage.business.system.bean.VersionBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.CallServer;
import com.renvelia.libmvvmframe.base.AppManager;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.List;

public class VersionCheckUtil {
    /**
     * Package names of the market apps; goToAppMarket picks one by distribution channel and
     * compares it with the packages that can open a market URI.
     */
    private static final String MARKET_PKG_NAME_YINGYONGBAO = "com.tencent.android.qqdownloader";
    private static final String MARKET_PKG_NAME_360 = "com.qihoo.appstore";
    private static final String MARKET_PKG_NAME_MEIZU = "com.meizu.mstore";
    private static final String MARKET_PKG_NAME_SOUGOU = "com.sougou.androidtool";
    private static final String MARKET_PKG_NAME_LIQU = "com.liqucn.android";
    private static final String MARKET_PKG_NAME_OPPO = "com.oppo.market";
    private static final String MARKET_PKG_NAME_ANZHI = "cn.goapk.market";
    private static final String MARKET_PKG_NAME_HUAWEI = "com.huawei.appmarket";
    private static final String MARKET_PKG_NAME_VIVO = "com.bbk.appstore";
    private static final String MARKET_PKG_NAME_BAIDU = "com.baidu.appsearch";
    private static final String MARKET_PKG_NAME_MI = "com.xiaomi.market";
    /**
     * Web page opened when no matching market app is installed or the market lookup throws.
     */
    private static final String WEB_YINGYONGBAO_MARKET_URL =
            "https://a.app.qq.com/o/simple.jsp?pkgname=com.jdyp.collage";

    /**
     * Set by each showUpdateDialog call that gets past its checks, so it always refers to the
     * latest dialog; the download callbacks null-check it before use.
     */
    private UpdateDialog updateDialog;

    /**
     * Holder idiom: InnerClass is initialized on first access, so every call returns the same
     * instance.
     */
    public static VersionCheckUtil getInstance() {
        return InnerClass.instance;
    }

    private static class InnerClass {
        @SuppressLint("StaticFieldLeak")
        private static VersionCheckUtil instance = new VersionCheckUtil();
    }


    /**
     * 检查更新
     *
     * @param callback
     * @param isLoading 是否显示弹窗
     */
    public void checkVersion(final AppCompatActivity context, ResultListener callback, final boolean isLoading, boolean isIndex) {

        // Offline: report ("failed", "no_net") and return, so no request, dialog or event follows.
        if (!NetUtil.isNetWorkConnected(context)) {
            if (callback != null) {
                callback.onFailed("failed", "no_net");
            }
            return;
        }

        // GET with type=2; the path string passed to CallServer is also the label the response
        // listener logs and matches on.
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/system/version/check", RequestMethod.GET);
        request.add("type", "2");
        CallServer.getRequestInstance().add(context, 1, request, "/system/version/check", new HttpListener<String>() {
            @Override
            public void onSucceed(String msg, String jsonStr) {
                // The raw reply is cached before parsing, so even a reply that parses to nothing
                // replaces the previous cached JSON.
                SPUtil.putString("sp_version_update_json", jsonStr);
                VersionBean versionBean = MyGson.getInstance().getGson().fromJson(jsonStr, VersionBean.class);
                // No bean or no data ends with ("failed", "error"); no dialog and no
                // VERSION_CHECK_FINISH event are produced on this path.
                if (versionBean == null || versionBean.getData() == null) {
                    if (callback != null) {
                        callback.onFailed("failed", "error");
                    }
                    return;
                }
                VersionBean.DataBean resultBean = versionBean.getData();
                if (resultBean != null) {
                    // The dialog decision runs before the caller is told of success, and the
                    // caller gets the raw JSON, not the parsed bean.
                    showUpdateDialog(context, resultBean, isLoading, isIndex);
                    if (callback != null) {
                        callback.onSuccess(jsonStr);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed("failed", "error");
                    }
                }

            }

            @Override
            public void onFailed(int i, Response<String> response) {
                if (callback != null) {
                    callback.onFailed("failed", "failed");
                }
            }

            @Override
            public void onError(String code, String msg) {
                if (callback != null) {
                    callback.onFailed("failed", "error");
                }
            }
        }, isLoading);
    }

    /**
     * 显示弹框
     *
     * @param activity
     * @param dataBean
     * @param isLoading
     */
    private void showUpdateDialog(final AppCompatActivity activity, final VersionBean.DataBean dataBean,
                                  boolean isLoading, boolean isIndex) {
        // Checks run in order: upType, isAlert, then the ignored version; the first one that
        // matches ends the check without a dialog.
        VersionBean.DataBean bean = dataBean;
        if (bean == null) {
            if (isLoading) {
                DToast.toast("已是最新版本");
            }
            if (isIndex) {
                LiveEventBus.get().with(BaseEventBus.Tag.VERSION_CHECK_FINISH, String.class).post("no_update");
            }
            return;
        }

        // An upType of 0 means there is no update; the "already latest" toast appears only when
        // isLoading is true, that is, on checks that show loading.
        if (bean.getUpType() == 0) {
            if (isLoading) {
                DToast.toast("已是最新版本");
            }
            if (isIndex) {
                LiveEventBus.get().with(BaseEventBus.Tag.VERSION_CHECK_FINISH, String.class).post("no_update");
            }
            return;
        }

        // An isAlert of 0 ends the check silently, with no toast even when isLoading is set.
        if (bean.getIsAlert() == 0) {
            if (isIndex) {
                LiveEventBus.get().with(BaseEventBus.Tag.VERSION_CHECK_FINISH, String.class).post("no_update");
            }
            return;
        }

        // The ignored version is honoured only when isLoading is false. Example: stored ignore
        // value "3.1.0", server version "3.1.0", isLoading false returns with "no_update"; the
        // same reply with isLoading true still shows the dialog.
        if (!isLoading) {
            String ignoreVersion = SPUtil.getString("sp_user_ignore_version_code");
            if (ignoreVersion.equals(bean.getVersion())) {
                if (isIndex) {
                    LiveEventBus.get().with(BaseEventBus.Tag.VERSION_CHECK_FINISH, String.class).post("no_update");
                }
                return;
            }
        }

        // A new dialog is built on each call and replaces the field that the download callbacks
        // use.
        updateDialog = new UpdateDialog(activity, bean, isIndex);
        // Each tap on update asks for storage permission again before any download or market jump.
        updateDialog.setUpdateListener(view -> new RxPermissions(activity)
                .requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(permission -> {
                    // Any denial, rationale or not, only shows the storage-permission toast;
                    // nothing is downloaded.
                    if (permission.granted) {
                        // 用户已经同意该权限
                        if (bean.getDownType() == 1) {
                            downLoadWithNotice(bean, bean.getDownload(), isIndex);
                        } else {
                            goToAppMarket(activity);
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        DToast.toastCenter(activity, activity.getString(R.string.memory_permiss));
                    } else {
                        DToast.toastCenter(activity, activity.getString(R.string.memory_permiss));
                    }
                }));
        updateDialog.show();
        // The analytics event is sent only when the dialog is actually shown.
        AnalysisUtil.getInstance().send(activity.getString(R.string.dialog_version));
    }

    /**
     * 下载apk并更新通知栏
     *
     * @param bean
     * @param downloadUrl
     */
    private void downLoadWithNotice(final VersionBean.DataBean bean, String downloadUrl, boolean isIndex) {

        // With an upType of 2 the dialog is never dismissed by these callbacks, and installApk
        // exits the app after launching the installer.
        final int upType = bean.getUpType();
        DownApkManager.downApk(downloadUrl, "jdjp.apk", new DownloadListener() {
            @Override
            public void onDownloadError(int what, Exception e) {
                if (upType != 2 && updateDialog != null && updateDialog.isShowing()) {
                    updateDialog.dismiss();
                }
            }

            @Override
            public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
                // what     What to download.
                // isResume Whether to continue the download.
                // rangeSize A breakpoint valid only if it is set to resume with a breakpoint.
                // responseHeaders Header information returned by the server.
                // allCount    The total bytes of the file to be downloaded.
            }

            @Override
            public void onProgress(int what, int progress, long fileCount, long speed) {
                // Progress goes straight to the current dialog; if no dialog exists it is only
                // logged.
                DLog.d(progress);
                if (updateDialog != null) {
                    updateDialog.setProgress(progress);
                }
            }

            @Override
            public void onFinish(int what, String filePath) {
                if (upType != 2 && updateDialog != null && updateDialog.isShowing()) {
                    updateDialog.dismiss();
                }
                // The installer starts only if the reported path exists; otherwise nothing further
                // happens, and for an upType other than 2 the dialog is already gone.
                File file = new File(filePath);
                if (file.exists()) {
                    // The application context is used here, not the activity, which installApk
                    // allows by adding FLAG_ACTIVITY_NEW_TASK.
                    installApk(BaseApplication.getInstance(), file, upType, isIndex);
                }
            }

            @Override
            public void onCancel(int what) {
                if (upType != 2 && updateDialog != null && updateDialog.isShowing()) {
                    updateDialog.dismiss();
                }
            }
        });
    }

    /**
     * 安装APK
     *
     * @param context
     * @param file
     */
    public void installApk(Context context, File file, int upType, boolean isIndex) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the caller may pass a non-Activity context, such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            // 如果SDK版本 >= 24,需要通过FileProvider创建一个 Content 类型的 Uri
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, DKApplication.APP_AUTHORITY, file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");

        context.startActivity(intent);
        // For an upType of 2 the app exits right after starting the installer; otherwise an index
        // check reports "user_ignore" so the index flow can continue.
        if (upType == 2) {
            AppManager.getInstance().ExitApp();
        } else {
            if (isIndex) {
                LiveEventBus.get().with(BaseEventBus.Tag.VERSION_CHECK_FINISH, String.class).post("user_ignore");
            }
        }

    }

    /**
     * 跳转到应用市场下载
     */
    public void goToAppMarket(Context context) {
        // 按渠道选择应用市场，未安装时跳转到应用宝网页
        try {
            Uri uri = Uri.parse("market://details?id=" + context.getApplicationContext().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A null channel would make the switch below throw, and the catch then opens the web
            // page.
            String channel = AnalyticsConfig.getChannel(DKApplication.getInstance());
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
            // The default covers "normal" and any channel not listed; note that the case string
            // "anzi" maps to MARKET_PKG_NAME_ANZHI.
            String marketPkgName = MARKET_PKG_NAME_YINGYONGBAO;
            switch (channel) {
                case "yingyongbao":
                    marketPkgName = MARKET_PKG_NAME_YINGYONGBAO;
                    break;
                case "normal":
                    marketPkgName = MARKET_PKG_NAME_YINGYONGBAO;
                    break;
                case "anzi":
                    marketPkgName = MARKET_PKG_NAME_ANZHI;
                    break;
                case "baidu":
                    marketPkgName = MARKET_PKG_NAME_BAIDU;
                    break;
                case "liqu":
                    marketPkgName = MARKET_PKG_NAME_LIQU;
                    break;
                case "oppo":
                    marketPkgName = MARKET_PKG_NAME_OPPO;
                    break;
                case "huawei":
                    marketPkgName = MARKET_PKG_NAME_HUAWEI;
                    break;
                case "qihu360":
                    marketPkgName = MARKET_PKG_NAME_360;
                    break;
                case "sougou":
                    marketPkgName = MARKET_PKG_NAME_SOUGOU;
                    break;
                case "vivo":
                    marketPkgName = MARKET_PKG_NAME_VIVO;
                    break;
                case "meizu":
                    marketPkgName = MARKET_PKG_NAME_MEIZU;
                    break;
                case "xiaomi":
                    marketPkgName = MARKET_PKG_NAME_MI;
                    break;
                default:
                    break;
            }

            if (NullUtil.isNull(marketPkgName)) {
                marketPkgName = MARKET_PKG_NAME_YINGYONGBAO;
            }

            // Only the market chosen for the channel counts: its lower-cased package must equal
            // marketPkgName exactly, and the first match is launched explicitly through
            // setComponent. Example: channel "oppo" on a device where only other markets resolve
            // finds no match and goes to the web page.
            if (resolveInfos.size() > 0) {
                for (int i = 0; i < resolveInfos.size(); i++) {
                    ResolveInfo resolveInfo = resolveInfos.get(i);
                    String packageName = resolveInfo.activityInfo.packageName;
                    if (packageName.toLowerCase().equals(marketPkgName)) {
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                        intent1.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                        context.startActivity(intent1);
                        return;
                    }
                }
            }

            // Reached when the chosen market is not installed, even if other markets could handle
            // the URI.
            goToYingYongBaoWeb(context);
        } catch (Exception e) {
            // Any failure in the lookup or launch, including a null channel, falls back to the web
            // page.
            e.printStackTrace();
            goToYingYongBaoWeb(context);
        }
    }


    public void goToYingYongBaoWeb(Context context) {
        // If no activity can open the page, the exception is printed and the user sees nothing.
        try {
            Uri uri = Uri.parse(WEB_YINGYONGBAO_MARKET_URL);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
