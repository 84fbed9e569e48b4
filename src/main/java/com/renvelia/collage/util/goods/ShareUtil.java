/*
 * Shares images and WeChat mini-program cards and reports shares through GoodsBiz.doShareSuccess.
 * shareImage picks a target package, activity and share-type code from the platform and flag, and
 * checks that the app is installed. An IO thread then turns the image list into local files in the
 * share folder, and the main thread sends them with ACTION_SEND_MULTIPLE through FileProvider
 * URIs. Mini-program shares build a page path with query parameters and go through ShareSDK's
 * WeChat platform, and its callbacks are posted to the main thread. A wait dialog covers image
 * preparation and is dismissed before any result is shown.
 */
package com.renvelia.collage.util.goods;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.bumptech.glide.Glide;
import com.renvelia.collage.base.R;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.ThreadManager;
import com.renvelia.libmvvmframe.utils.file.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 分享
 * <p>
 * Images go to WeChat, Moments, QQ, QZone or Weibo through the system share intents of those
 * apps (several images at once), mini-program cards through ShareSDK's WeChat platform.
 */
public class ShareUtil {

    /**
     * These package names serve both for the install check and as the target of the share intent.
     */
    private static final String PKG_WECHAT = "com.tencent.mm";
    private static final String PKG_QQ = "com.tencent.mobileqq";
    private static final String PKG_QZONE = "com.qzone";
    private static final String PKG_WEIBO = "com.sina.weibo";

    /**
     * 小程序原始 id 和页面
     */
    private static final String WX_APPLET_USER_NAME = "gh_juduoyoupin";
    /**
     * Page paths inside the mini-program; each share appends its own query parameters.
     */
    private static final String WX_APPLET_GOODS_PAGE = "pages/goods/detail";
    private static final String WX_APPLET_FREE_PAGE = "pages/free/index";

    /**
     * 分享多张图片到指定平台，分享发出后上报分享成功
     *
     * @param mType       平台："wchat"、"qq"、"weibo"
     * @param flag        0 好友；1 朋友圈/QQ空间；2 微博
     * @param images      图片：本地路径或网络地址，按顺序分享
     * @param copyContent 分享文案（朋友圈带上，其他平台用户从剪贴板粘贴）
     */
    public static void shareImage(final Activity activity, final String goodsId, final String fromType,
                                  final String businessType, final String mType, final int flag,
                                  final ArrayList<String> images, final String copyContent) {
        final String pkg;
        String cls = null;
        final int shareType;
        // Share-type codes sent to doShareSuccess: 3 WeChat friend, 4 Moments, 5 QQ, 6 QZone, 7
        // Weibo, and 9 for mini-program cards. Any mType other than "wchat" or "qq" goes to Weibo.
        if ("wchat".equals(mType)) {
            pkg = PKG_WECHAT;
            cls = flag == 1 ? "com.tencent.mm.ui.tools.ShareToTimeLineUI" : "com.tencent.mm.ui.tools.ShareImgUI";
            shareType = flag == 1 ? 4 : 3;
        } else if ("qq".equals(mType)) {
            pkg = flag == 1 ? PKG_QZONE : PKG_QQ;
            cls = flag == 1 ? "com.qzonex.module.operation.ui.QZonePublishMoodActivity" : "com.tencent.mobileqq.activity.JumpActivity";
            shareType = flag == 1 ? 6 : 5;
        } else {
            // Weibo gets no component, so the intent is resolved by package alone.
            pkg = PKG_WEIBO;
            shareType = 7;
        }
        // Checked before any download, so a missing app costs no work; the toast is chosen by
        // package, and QQ and QZone both get the QQ message.
        if (!isInstalled(activity, pkg)) {
            DToast.toast(PKG_WECHAT.equals(pkg) ? "您还没有安装微信" : PKG_WEIBO.equals(pkg) ? "您还没有安装微博" : "您还没有安装QQ");
            return;
        }
        // cls is assigned in branches and so is not effectively final; this copy lets the
        // anonymous Runnable capture it.
        final String component = cls;
        WaitDialogV2.showSimpleWait(activity, "图片准备中...");
        // Preparation runs on an IO thread because Glide's submit().get() blocks until the
        // download ends.
        ThreadManager.getIO().execute(new Runnable() {
            @Override
            public void run() {
                final ArrayList<File> files = prepareImages(activity, images);
                // Results return to the main thread, which is needed for the dialog, the toasts
                // and startActivity.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        WaitDialogV2.dismiss();
                        // Only a total failure stops here; if some images fail, the rest are still
                        // shared in their original order.
                        if (files.isEmpty()) {
                            DToast.toast("图片准备失败，请重试");
                            return;
                        }
                        try {
                            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                            intent.setType("image/*");
                            // Content URIs from FileProvider, with FLAG_GRANT_READ_URI_PERMISSION,
                            // let the receiving app read files that live in this app's share
                            // folder.
                            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, toUris(activity, files));
                            intent.putExtra(Intent.EXTRA_TEXT, copyContent);
                            intent.putExtra("Kdescription", copyContent);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // An explicit component opens the chosen share screen directly;
                            // without one, setPackage lets the system pick an activity of that app
                            // that accepts multiple images.
                            if (component != null) {
                                intent.setComponent(new ComponentName(pkg, component));
                            } else {
                                intent.setPackage(pkg);
                            }
                            activity.startActivity(intent);
                            // The report follows startActivity, so it records that the share
                            // screen opened, not that the user posted; if the start throws, the
                            // catch skips the report.
                            GoodsBiz.getInstance().doShareSuccess(activity, goodsId, fromType, businessType, shareType);
                        } catch (Exception e) {
                            e.printStackTrace();
                            DToast.toast("分享失败");
                        }
                    }
                });
            }
        });
    }

    /**
     * 用系统分享面板分享一张本地图片
     */
    public static void shareImageWithSystem(Context context, String path) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            // getUriForFile throws for a path outside the provider's configured folders; the catch
            // below turns that into the "分享失败" toast.
            intent.putExtra(Intent.EXTRA_STREAM, toUri(context, new File(path)));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(intent, "分享到");
            // Starting an activity from a context that is not an activity requires NEW_TASK.
            if (!(context instanceof Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
        } catch (Exception e) {
            e.printStackTrace();
            DToast.toast("分享失败");
        }
    }

    /**
     * 分享商品小程序卡片到微信，成功后上报分享成功
     */
    public static void shareWxApplet(final Context context, final String goodsId, final String fromType,
                                     final String businessType, String title, String img, final ResultListener listener) {
        // Example: goodsId 12, fromType 1 and businessType 2 give
        // "pages/goods/detail?goodsId=12&fromType=1&businessType=2&pid=" followed by the user's
        // user_pid value.
        String path = WX_APPLET_GOODS_PAGE + "?goodsId=" + goodsId + "&fromType=" + fromType
                + "&businessType=" + businessType + "&pid=" + UserInfoUtil.getUserParam("user_pid");
        shareWxMiniProgram(title, img, path, new ResultListener() {
            @Override
            public void onSuccess(String result) {
                // Only a completed share is reported, with share type 9; failures and cancels go
                // straight to the caller's listener.
                GoodsBiz.getInstance().doShareSuccess(context, goodsId, fromType, businessType, 9);
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                if (listener != null) {
                    listener.onFailed(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 分享免单活动小程序到微信
     */
    public static void shareDouble11ToWxMinApp(Activity activity, ResultListener listener) {
        // The free-activity page gets only the user's pid, and the card is sent with an empty
        // image URL.
        String path = WX_APPLET_FREE_PAGE + "?pid=" + UserInfoUtil.getUserParam("user_pid");
        shareWxMiniProgram(activity.getString(R.string.free_invite_friends), "", path, listener);
    }

    private static void shareWxMiniProgram(String title, String img, String path, final ResultListener listener) {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // Without a valid WeChat client the caller gets onFailed("failed", "no_wechat") at once,
        // on the calling thread, and nothing is shared.
        if (wechat == null || !wechat.isClientValid()) {
            DToast.toast("您还没有安装微信");
            if (listener != null) {
                listener.onFailed("failed", "no_wechat");
            }
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
        sp.setTitle(title);
        sp.setText(title);
        sp.setImageUrl(img);
        sp.setUrl(RequestPath.BASE_URL);
        sp.setWxUserName(WX_APPLET_USER_NAME);
        sp.setWxPath(path);
        // Each callback is posted to the main looper, so the listener runs on the main thread
        // whatever thread ShareSDK calls back on.
        final Handler handler = new Handler(Looper.getMainLooper());
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onSuccess("success");
                        }
                    }
                });
            }

            @Override
            public void onError(Platform platform, int action, final Throwable throwable) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            // A null throwable is reported with an empty message; a cancel is
                            // reported as onFailed("cancel", "cancel").
                            listener.onFailed("failed", throwable == null ? "" : throwable.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onCancel(Platform platform, int action) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onFailed("cancel", "cancel");
                        }
                    }
                });
            }
        });
        wechat.share(sp);
    }

    /**
     * Local copies of the images in the share folder (network images are downloaded first); runs
     * off the main thread. Images that can't be had are left out.
     */
    private static ArrayList<File> prepareImages(Context context, List<String> images) {
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            String image = images.get(i);
            try {
                File src;
                // Any string starting with "http", including https, is downloaded; every other
                // string is taken as a local path.
                if (image.startsWith("http")) {
                    // downloadOnly().submit().get() blocks until the image sits in Glide's disk
                    // cache and returns that cached file, which is then copied into the share
                    // folder.
                    src = Glide.with(context.getApplicationContext()).downloadOnly().load(image).submit().get();
                } else {
                    src = new File(image);
                }
                // Current time plus list index keeps the names distinct within one call, e.g.
                // share_<millis>_0.jpg; only a source ending in .png, in any case, is named .png,
                // and everything else .jpg.
                String name = "share_" + System.currentTimeMillis() + "_" + i + (image.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
                File target = new File(FileUtil.getShareImgTemp(name));
                // Only successfully copied files are kept. A failed copy, or an exception from a
                // missing local file or a failed download, drops that one image, and the loop goes
                // on with the rest.
                if (FileUtil.copyFile(src, target.getParent(), name)) {
                    files.add(target);
                }
            } catch (Exception e) {
                DLog.e("分享图片获取失败：" + image);
            }
        }
        return files;
    }

    private static ArrayList<Uri> toUris(Context context, List<File> files) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            uris.add(toUri(context, file));
        }
        return uris;
    }

    private static Uri toUri(Context context, File file) {
        // The authority must match the FileProvider the app declares, and the file must lie under
        // one of its configured paths.
        return FileProvider.getUriForFile(context, BaseApplication.APP_AUTHORITY, file);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and this
     * method turns that into false.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
