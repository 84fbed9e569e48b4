/*
 * Loads images into ImageViews through Glide and saves or reshapes bitmaps for the gallery. Every
 * loadX method turns a leading "//" into "https:" and then builds its own RequestOptions:
 * placeholder and error drawables, decode format, disk cache strategy and optional crop or corner
 * transforms. preCacheUserAvatarImage and getUserAvatarBitmap share one fixed file, "user_avatar",
 * under FileUtil.getAppImageSaveCommonPath(), so the second only returns a bitmap once the first
 * has copied a download there. saveImage, saveBitmapFile and scanImage write files and then
 * broadcast a media scan so the gallery lists them. The last four methods draw, scale or capture
 * bitmaps in memory.
 */
package com.renvelia.collage.util.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.EmptySignature;
import com.renvelia.collage.base.R;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.image.cache.DataCacheKey;
import com.renvelia.collage.util.image.cache.FileTarget;
import com.renvelia.collage.util.image.cache.SafeKeyGenerator;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SDKVersionUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * 描 述：图片加载及处理工具类
 */
public class ImageUtil {

    /**
     * Resumes Glide requests that pause() stopped, for example when a list stops scrolling.
     */
    public static void resume(Context context) {
        // Does nothing when SDKVersionUtil.have26() returns true, so on those devices pause and
        // resume never touch Glide.
        if (!SDKVersionUtil.have26()) {
            try {
                Application app = BaseApplication.getInstance();
                boolean isActivityContext = false;
                // Glide rejects a destroyed Activity, so a dead Activity and any non-Activity
                // context fall back to the application instance.
                if (context instanceof Activity) {
                    if (!((Activity) context).isDestroyed()) {
                        isActivityContext = true;
                    }
                }
                // The application context reaches a different Glide RequestManager than an
                // Activity does, so this resumes only the requests bound to the chosen one.
                Glide.with(isActivityContext ? context : app).resumeRequests();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Mirror of resume(), with the same SDK check and context fallback; calls should be paired
     * with resume() on the same context, or requests stay paused.
     */
    public static void pause(Context context) {
        if (!SDKVersionUtil.have26()) {
            try {
                Application app = BaseApplication.getInstance();
                boolean isActivityContext = false;
                if (context instanceof Activity) {
                    if (!((Activity) context).isDestroyed()) {
                        isActivityContext = true;
                    }
                }
                Glide.with(isActivityContext ? context : app).pauseRequests();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the ImageView's own context and the gray_d7 colour as both placeholder and error
     * drawable.
     */
    public static void loadImage(String url, ImageView imageView) {
        if (imageView == null)
            return;
        loadImage(imageView.getContext(), url, imageView, R.color.gray_d7);
    }

    public static void loadImage(String url, ImageView imageView, int defaultResId) {
        if (imageView == null)
            return;
        loadImage(imageView.getContext(), url, imageView, defaultResId);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (imageView == null)
            return;
        loadImage(context, url, imageView, R.color.gray_d7);
    }

    /**
     * Main loader that the three shorter overloads delegate to; the Glide request is tied to
     * imageView.getContext().
     */
    public static void loadImage(Context context, String url, ImageView imageView, int defaultResId) {
        if (imageView == null)
            return;
        // A value such as "//host/a.png" gets "https:" prepended; a null url passes through and
        // Glide then shows the error drawable.
        if (url != null && url.startsWith("//")) {
            url = "https:" + url;
        }
        try {
            // Android resource ids are positive, so 0 or a negative id means the caller wants no
            // placeholder or error drawable.
            if (defaultResId > 0) {
                Glide.with(imageView.getContext())
                        .load(url)
                        .apply(glideOption()
                                .placeholder(defaultResId)
                                .error(defaultResId)
                                .format(DecodeFormat.PREFER_RGB_565)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(imageView);
            } else {
                // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha, halving memory, and
                // RESOURCE stores the decoded and transformed result on disk.
                Glide.with(imageView.getContext())
                        .load(url)
                        .apply(glideOption()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * w and h are in dp and go through DeviceUtil.dp2px, so on a density of 2 a 50 by 50 request
     * decodes at 100 by 100 pixels.
     */
    public static void loadImageWithSize(Context context, String url, ImageView imageView, int w, int h) {
        if (imageView == null)
            return;
        if (url != null && url.startsWith("//")) {
            url = "https:" + url;
        }
        try {
            // Glide applies transformations in list order: CenterCrop first fills the target size,
            // then corners of radius 2 are cut into the cropped image so they sit on its edges.
            MultiTransformation multiTransformation = new MultiTransformation<Bitmap>(
                    new CenterCrop(), new RoundedCornersTransformation(2, 0, RoundedCornersTransformation.CornerType.ALL));

            // Glide.with(View) binds the request to the view's lifecycle rather than to a context.
            Glide.with(imageView)
                    .load(url)
                    .apply(new RequestOptions().override(DeviceUtil.dp2px(w), DeviceUtil.dp2px(h))
                            .placeholder(R.color.gray_d7)
                            .error(R.color.gray_d7)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .transform(multiTransformation))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes at full ARGB_8888 quality with no placeholder, error drawable or fade, for images
     * that need alpha or full colour depth.
     */
    public static void loadExtenImage(Context context, String url, ImageView imageView) {
        if (imageView == null)
            return;
        if (url != null && url.startsWith("//")) {
            url = "https:" + url;
        }
        try {
            RequestOptions requestOptions = new RequestOptions();
            // skipMemoryCache makes every load decode again from the disk cache or network, which
            // keeps large images out of the memory cache.
            requestOptions.skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .format(DecodeFormat.PREFER_ARGB_8888) //图像格式，是为glide使用的
                    .dontAnimate();
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new RequestOptions on each call, so options that one caller chains on never reach
     * another caller.
     */
    private static RequestOptions glideOption() {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        return options;
    }

    //加载商品详情imageview
    public static void loadGoodsDetailImage(Context context, String url, ImageView imageView) {
        // Same request as loadImage with gray_d7 as placeholder and error, always in RGB_565.
        if (imageView == null)
            return;
        if (url != null && url.startsWith("//")) {
            url = "https:" + url;
        }
        try {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(
                            glideOption()
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .placeholder(R.color.gray_d7)
                                    .error(R.color.gray_d7))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates with a fixed radius of 5 on all corners and no CenterCrop, so the corners are cut
     * into the image at the scale Glide decodes it.
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView) {
        if (imageView == null)
            return;
        loadRoundedCornersImage(imageView, url, 5, RoundedCornersTransformation.CornerType.ALL);
    }

    /**
     * Same as loadRoundImage but adds CenterCrop before the corners.
     */
    public static void loadRoundImage2(Context context, String url, ImageView imageView) {
        if (imageView == null)
            return;
        loadRoundedCornersImage2(imageView, url, 5, RoundedCornersTransformation.CornerType.ALL);
    }

    /**
     * Only transform is the corner rounding, so how the image fills the view is left to the
     * ImageView's scaleType.
     */
    public static void loadRoundedCornersImage(ImageView imageView, String url, int radius, RoundedCornersTransformation.CornerType cornerType) {
        if (imageView == null)
            return;
        if (url != null && url.startsWith("//")) {
            url = "https:" + url;
        }
        try {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .transform(new RoundedCornersTransformation(radius, 0, cornerType))
                            .placeholder(R.color.gray_d7)
                            .error(R.color.gray_d7)
                            .format(DecodeFormat.PREFER_RGB_565))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * CenterCrop then rounding, in that order, so the corners match the cropped area shown in the
     * view.
     */
    public static void loadRoundedCornersImage2(ImageView imageView, String url, int radius, RoundedCornersTransformation.CornerType cornerType) {
        if (imageView == null)
            return;
        if (url != null && url.startsWith("//")) {
            url = "https:" + url;
        }
        try {
            MultiTransformation multiTransformation = new MultiTransformation<Bitmap>(
                    new CenterCrop(), new RoundedCornersTransformation(radius, 0, cornerType));

            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .transform(multiTransformation)
                            .placeholder(R.color.gray_d7)
                            .error(R.color.gray_d7)
                            .format(DecodeFormat.PREFER_RGB_565))
                    .into(imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overload that takes its own placeholder and error resource instead of gray_d7; the id is
     * passed on without the greater-than-zero check that loadImage does.
     */
    public static void loadRoundedCornersImage(ImageView imageView, String url, int defaultResId, int radius, RoundedCornersTransformation.CornerType cornerType) {
        if (imageView == null)
            return;
        if (url != null && url.startsWith("//")) {
            url = "https:" + url;
        }
        try {
            MultiTransformation multiTransformation = new MultiTransformation<Bitmap>(
                    new CenterCrop(), new RoundedCornersTransformation(radius, 0, cornerType));
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(defaultResId)
                            .error(defaultResId)
                            .transform(multiTransformation)
                            .format(DecodeFormat.PREFER_RGB_565))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts any model Glide can load, such as a String, Uri, File or resource id; only a String
     * gets the "//" rewrite.
     */
    public static void loadCircleImage(Object object, ImageView imageView) {
        if (imageView == null)
            return;
        if (object instanceof String && ((String) object).startsWith("//")) {
            object = "https:" + object;
        }
        try {
            // circleCrop yields a round image; on failure circle_logo is shown, and dontAnimate
            // skips the fade so the avatar appears at once.
            Glide.with(imageView.getContext())
                    .load(object)
                    .apply(new RequestOptions()
                            .circleCrop()
                            .error(R.mipmap.circle_logo)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .dontAnimate()
                            .format(DecodeFormat.PREFER_RGB_565))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //提前缓存用户图像
    @SuppressLint("CheckResult")
    public static void preCacheUserAvatarImage(Context context, String url) {
        // Empty or null urls are dropped before any download starts.
        if (NullUtil.isNull(url))
            return;
        DLog.d("用户头像url：" + url);
        // downloadOnly fetches the original bytes into Glide's disk cache and hands back that
        // cached File rather than a decoded bitmap.
        Glide.with(context)
                .downloadOnly()
                .load(url)
                .into(new FileTarget() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        super.onResourceReady(resource, transition);
                        // Copies the cached file to a fixed name so getUserAvatarBitmap can read
                        // it later without Glide.
                        String imgPath = FileUtil.getAppImageSaveCommonPath();
                        FileUtil.copyFile(resource, imgPath, "user_avatar");
                        DLog.d("头像预下载完毕：" + new File(imgPath, "user_avatar").getAbsolutePath());
                    }
                });
    }

    /**
     * Reads the file stored by preCacheUserAvatarImage; null when the download has not finished
     * yet, and BitmapFactory also returns null for a file it cannot decode.
     */
    public static Bitmap getUserAvatarBitmap() {
        String imgPath = FileUtil.getAppImageSaveCommonPath();
        File f = new File(imgPath, "user_avatar");
        if (f.exists()) {
            return BitmapFactory.decodeFile(f.getAbsolutePath());
        } else
            return null;
    }

    /**
     * Banners skip the memory cache and keep full ARGB_8888 quality, with small radius-2 rounding
     * on all corners and no fade animation.
     */
    public static void loadBanner(Context context, Object object, ImageView imageView) {
        if (imageView == null)
            return;
        if (object instanceof String && ((String) object).startsWith("//")) {
            object = "https:" + object;
        }
        try {
            Glide.with(imageView.getContext())
                    .load(object)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .skipMemoryCache(true)
                            .transform(new RoundedCornersTransformation(2, RoundedCornersTransformation.CornerType.ALL))
                            .dontAnimate()
                            .format(DecodeFormat.PREFER_ARGB_8888))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks for the original download of url in Glide's disk cache without starting a request;
     * returns the cache entry's file or null on a miss or any error.
     */
    public static File getGlideCacheFile(Context context, String url) {
        try {
            //1,先生成缓存图片的key
            DataCacheKey originalKey = new DataCacheKey(new GlideUrl(url), EmptySignature.obtain());
            //2,再使用SafeKeyGenerator.getSafeKey(key)方法生成hash值
            SafeKeyGenerator safeKeyGenerator = new com.renvelia.collage.util.image.cache.SafeKeyGenerator();
            // The key must be built from the same GlideUrl and signature the loader used, because
            // SafeKeyGenerator hashes it into the cache entry's file name.
            String safeKey = safeKeyGenerator.getSafeKey(originalKey);
            //3,使用hash值从缓存中获取文件，目录与Glide默认磁盘缓存目录保持一致
            DiskLruCache diskLruCache = DiskLruCache.open(new File(context.getCacheDir(), "image_manager_disk_cache"), 1, 1, 1024 * 1024 * 250);
            try {
                DiskLruCache.Value value = diskLruCache.get(safeKey);
                if (value != null) {//返回图片地址，形如：/data/user/0/your_package_name/cache/image_manager_disk_cache/4589464.0
                    return value.getFile(0);
                }
            } finally {
                // Closed in finally so the journal is released on both a hit and a miss; the
                // returned File stays on disk after close.
                diskLruCache.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取图片类型
    public static String getImageTypeWithMime(String path) {
        // inJustDecodeBounds reads only the header, so no pixel memory is allocated yet
        // outMimeType is filled.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);// 此时返回bitmap为null
        String type = options.outMimeType;
        // substring(6) drops the six characters of "image/", so "image/png" gives "png" and
        // "image/jpeg" gives "jpeg"; an unreadable file gives "".
        return TextUtils.isEmpty(type) ? "" : type.substring(6);
    }

    //保存图片
    public static void saveImage(final Context context, final List<String> imageUrlList, boolean showWaitDialog, final boolean toast) {
        // An empty or null list shows a toast and returns before the wait dialog opens.
        if (NullUtil.isEmpty(imageUrlList)) {
            DToast.toastCenter(context, "没有需要保存的图片");
            return;
        }
        if (showWaitDialog)
            WaitDialogV2.showSimpleWait(context, "保存中...");
        // Held in a one-element array because the anonymous targets below can only capture
        // effectively final locals; Glide runs the callbacks on the main thread, so the counter is
        // not raced.
        final int[] savedCount = {0};
        // Each url gets its own download; they finish in any order, so only the count, not the
        // position in the list, marks the last one.
        for (final String imgUrl : imageUrlList) {
            com.bumptech.glide.Glide.with(context)
                    .downloadOnly()
                    .load(imgUrl)
                    .into(new FileTarget() {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // A failed download closes the wait dialog.
                            WaitDialogV2.dismiss();
                        }

                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            super.onResourceReady(resource, transition);
                            String imgPath = FileUtil.getAppImageSaveCommonPath();
                            // The file extension comes from the downloaded file's header through
                            // getImageTypeWithMime, not from the url.
                            String imgName = FileUtil.imgNameWithoutSuffix(context) + "." + getImageTypeWithMime(resource.getAbsolutePath());
                            File existFile = new File(imgPath, imgName);
                            // An older file with the same name is removed first so the copy does
                            // not clash with it.
                            if (existFile.exists())
                                existFile.delete();

                            if (FileUtil.copyFile(resource, imgPath, imgName)) {
                                DLog.d("保存成功：" + imgPath + imgName);
                                // API 19 and up scans just the new file; older versions broadcast
                                // ACTION_MEDIA_MOUNTED for the whole external storage, which
                                // rescans everything.
                                if (Build.VERSION.SDK_INT >= 19) {
                                    String[] path = new String[1];
                                    path[0] = imgPath;
                                    Intent intent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    intent1.setData(Uri.fromFile(new File(path[0] + imgName)));
                                    context.sendBroadcast(intent1);
                                } else {
                                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                                }
                            }

                            //最后一张数据
                            if (++savedCount[0] == imageUrlList.size()) {
                                // Runs when the incremented count equals the list size, so the
                                // dialog closes and the toast shows once, after the final
                                // successful download.
                                WaitDialogV2.dismiss();
                                if (toast) {
                                    // The 500 ms delay lets the dialog finish closing before the
                                    // toast appears.
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            DToast.toastCenter(context, "已保存到本地相册");
                                        }
                                    }, 500);
                                }
                            }
                        }
                    });
        }

    }

    //下载广告图片
    public static void saveAdvertImag(Context context, String url) {
        // Downloads one advert image into FileUtil.getAdvertFilePath() under a name derived from
        // the url by FileUtil.getAdvertFileName.
        DLog.d("下载广告图片");
        final String dir = FileUtil.getAdvertFilePath();
        String name = FileUtil.getAdvertFileName(url);
        // Each call builds a new NoHttp download queue with 3 threads and adds this request with
        // what code 1; the listener only logs.
        NoHttp.newDownloadQueue(3)
                .add(1, NoHttp.createDownloadRequest(url, dir, name, false, true), new DownloadListener() {
                    @Override
                    public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
                        DLog.d();
                    }

                    @Override
                    public void onDownloadError(int what, Exception exception) {
                    }

                    @Override
                    public void onProgress(int what, int progress, long fileCount, long speed) {
                        DLog.d(progress);
                    }

                    @Override
                    public void onFinish(int what, String filePath) {
                        DLog.d();
                    }

                    @Override
                    public void onCancel(int what) {
                    }
                });
    }

    /**
     * Uses the application context, so it can be called without an Activity; the API 19 split
     * matches saveImage.
     */
    public static void scanImage(File file) {
        if (Build.VERSION.SDK_INT >= 19) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            BaseApplication.getInstance().sendBroadcast(intent);
        } else {
            BaseApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }
    }

    /**
     * Writes bitmap to filePath as JPEG at quality 100, replacing any existing file, then reports
     * to l, which may be null.
     */
    public static void saveBitmapFile(Bitmap bitmap, String filePath, ResultListener l) {
        File file = new File(filePath);
        if (file.exists())
            file.delete();
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            try {
                // compress writes into the buffer; flush pushes it to the file before close in
                // finally, which also runs when compress throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            } finally {
                bos.close();
            }
            // Success needs a file that exists and is not empty; otherwise neither callback runs.
            // The listener hears of success before the media scan broadcast is sent.
            if (file.exists() && file.length() > 0) {
                if (l != null)
                    l.onSuccess(file.getAbsolutePath());
                scanImage(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while opening or writing the stream reaches the listener as code
            // "save_failed" with the exception text.
            if (l != null)
                l.onFailed("save_failed", e.toString());
        }
    }

    /**
     * 圆形Bitmap
     */
    public static Bitmap circleBitmap(Bitmap source) {
        // The output is square with side equal to the source width, so with a taller source only
        // its top square is kept.
        int width = source.getWidth();
        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Half the width is both the centre and the radius, for example 200 gives 100.
        int radius = width >> 1;
        canvas.drawCircle(radius, radius, radius, paint);
        // SRC_IN keeps source pixels only where the circle already drew, so everything outside it
        // stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        return bitmap;
    }

    /**
     * 圆角Bitmap
     */
    public static Bitmap roundBitmap(Bitmap source, float roundPx) {
        // Same size as the source; ARGB_8888 is needed so the cut corners can be transparent.
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
        RectF rectF = new RectF(rect);
        // Clears the new bitmap to fully transparent before the mask is drawn.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // With SRC_IN the source shows only inside the rounded rectangle; roundPx sets both corner
        // radii, so 20 rounds each corner with a 20 pixel radius.
        canvas.drawBitmap(source, rect, rect, paint);
        return bitmap;
    }

    /**
     * 放大缩小图片
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        // Scales to exactly newWidth by newHeight without keeping the aspect ratio.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Float division gives the factor per axis, for example 400 by 200 to 200 by 200 yields
        // 0.5 horizontally and 1.0 vertically.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);
        // filter set to true smooths the scaled pixels with bilinear filtering.
        Bitmap newBmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        int newBmpWidth = newBmp.getWidth();
        int newBmpHeight = newBmp.getHeight();
        return newBmp;
    }

    /**
     * view转bitmap
     */
    public static Bitmap viewToBitmap(View view) {
        // Needs a view that has been measured and laid out, or the drawing cache can be null.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // The bitmap is taken before setDrawingCacheEnabled(false) releases the cache, so the
        // order of these calls must stay.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

}
