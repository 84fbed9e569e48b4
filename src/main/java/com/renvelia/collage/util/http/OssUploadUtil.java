/*
 * Uploads a list of local images one at a time, each signed with the access key. ossUpload(path,
 * index) builds and enqueues a single PUT; its OkHttp callback appends the object address to urls
 * and calls ossUpload again with the next index, so the chain advances from callback threads.
 * State shared across the chain is urls, the current call and the canceled flag, and cancelTask
 * may touch these from another thread. Results are posted to the main thread by postSucceed or
 * postFailed, which check canceled again at delivery time.
 */
package com.renvelia.collage.util.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.renvelia.collage.base.callback.UploadImageCallback;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.text.MD5Util;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 阿里云 OSS 图片上传
 * <p>
 * Uploads the images one after another with OSS's PutObject call (HTTP PUT signed with the access
 * key), then returns the addresses of all uploaded images joined by commas, in upload order, as
 * the single argument of {@link UploadImageCallback#onCallBack(String...)}. Any failure stops the
 * chain and calls {@link UploadImageCallback#onFailed()}. Callbacks run on the main thread.
 * <p>
 * The OSS endpoint is read from the Java system property "collage.ossEndpoint" when set (runs and
 * tests point it at a local server; buckets are then addressed as endpoint/bucket/object),
 * otherwise it is {@link #DEFAULT_ENDPOINT} with buckets as sub-domains.
 */
public class OssUploadUtil {

    private static final String DEFAULT_ENDPOINT = "https://oss-cn-hangzhou.aliyuncs.com";
    /**
     * Read once, when the class loads, so setting the property later has no effect.
     */
    private static final String ENDPOINT = System.getProperty("collage.ossEndpoint", DEFAULT_ENDPOINT);

    private static final String DEFAULT_ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    private static final String DEFAULT_ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";
    private static final String DEFAULT_BUCKET = "juduojp";
    private static final String DEFAULT_DIR = "app/images/";

    /**
     * One client shared by every instance, created on the first getClient call.
     */
    private static OkHttpClient client;

    private final String accessKeyId;
    private final String accessKeySecret;
    private final String bucket;
    private final String dir;
    private final List<String> images;
    private final List<String> names;
    private final UploadImageCallback callback;
    /**
     * Only added to from callback threads, and in image order, because the next upload starts only
     * after the previous one succeeds.
     */
    private final List<String> urls = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because cancelTask runs on the caller's thread while the chain and its callbacks
     * run on OkHttp threads and the main thread.
     */
    private volatile Call call;
    private volatile boolean canceled;

    /**
     * 上传到默认的 bucket 和目录，文件名自动生成
     */
    public OssUploadUtil(Context context, List<String> images, UploadImageCallback callback) {
        // names is null here, so every object name falls back to the generated MD5 name.
        this(DEFAULT_ACCESS_KEY_ID, DEFAULT_ACCESS_KEY_SECRET, DEFAULT_BUCKET, DEFAULT_DIR, context, images, null, callback);
    }

    /**
     * @param dir    目录，如 "app/identify/"
     * @param images 本地图片路径
     * @param names  各图片的文件名（不含扩展名），为 null 时自动生成
     */
    public OssUploadUtil(String accessKeyId, String accessKeySecret, String bucket, String dir, Context context,
                         List<String> images, List<String> names, UploadImageCallback callback) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.bucket = bucket;
        this.dir = dir;
        this.images = images;
        this.names = names;
        this.callback = callback;
    }

    /**
     * 上传第 index 张图片（path 为该图片路径），成功后接着上传下一张
     */
    public void ossUpload(String path, final int index) {
        // Index 0 resets the run, so callers must start a chain at 0; it also clears a previous
        // cancel, so a canceled instance can be started again.
        if (index == 0) {
            urls.clear();
            canceled = false;
        }
        File file = new File(path);
        if (!file.isFile()) {
            DLog.e("上传图片不存在：" + path);
            postFailed();
            return;
        }
        // Example: dir "app/images/", index 0, names null and path "/sdcard/a/Photo.PNG" give
        // "app/images/" + md5(path + current millis) + ".png".
        String objectKey = dir + objectName(path, index) + extension(path);
        // objectUrl returns "" when the endpoint does not parse, which makes HttpUrl.parse return
        // null below and ends in postFailed.
        final String objectUrl = objectUrl(objectKey);
        HttpUrl httpUrl = HttpUrl.parse(objectUrl);
        if (httpUrl == null) {
            postFailed();
            return;
        }
        String contentType = contentType(path);
        String date = gmtDate();
        String signature;
        try {
            // Each line must match what is sent. The empty second line is the Content-MD5 slot,
            // and no such header is sent. contentType must equal the body's media type, and date
            // must equal the Date header, so changing only one side breaks the signature.
            signature = sign("PUT\n\n" + contentType + "\n" + date + "\n/" + bucket + "/" + objectKey);
        } catch (Exception e) {
            e.printStackTrace();
            postFailed();
            return;
        }
        Request request = new Request.Builder()
                .url(httpUrl)
                .header("Date", date)
                .header("Authorization", "OSS " + accessKeyId + ":" + signature)
                .put(RequestBody.create(MediaType.parse(contentType), file))
                .build();
        call = getClient().newCall(request);
        // cancelTask may run before call is stored. Canceling the new call here makes enqueue end
        // in onFailure, and that failure is dropped because canceled is set.
        if (canceled) {
            call.cancel();
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                DLog.e("图片上传失败：" + e.getMessage());
                postFailed();
            }

            @Override
            public void onResponse(Call c, Response response) {
                boolean ok = response.isSuccessful();
                // Only the status is needed, and closing the body releases the connection.
                response.close();
                if (!ok) {
                    DLog.e("图片上传失败：" + response.code());
                    postFailed();
                    return;
                }
                // A cancel that arrives during a successful upload stops the chain with no
                // callback at all, and the uploaded object is left in place.
                if (canceled) {
                    return;
                }
                urls.add(objectUrl);
                final int next = index + 1;
                // Example: three images run index 0, 1 and 2, then postSucceed gets three
                // addresses. images must not change while the chain runs.
                if (next < images.size()) {
                    ossUpload(images.get(next), next);
                } else {
                    postSucceed();
                }
            }
        });
    }

    /**
     * 取消上传，之后不再回调
     */
    public void cancelTask() {
        canceled = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    private void postSucceed() {
        // Example: two addresses "u1" and "u2" join to "u1,u2". At least one address is always
        // present, because postSucceed runs only after an add.
        final StringBuilder joined = new StringBuilder();
        for (int i = 0; i < urls.size(); i++) {
            if (i > 0) {
                joined.append(",");
            }
            joined.append(urls.get(i));
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // canceled is checked when the runnable runs, so a cancelTask that comes after
                // posting but before delivery still suppresses the callback.
                if (!canceled && callback != null) {
                    callback.onCallBack(joined.toString());
                }
            }
        });
    }

    private void postFailed() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!canceled && callback != null) {
                    callback.onFailed();
                }
            }
        });
    }

    private String objectName(String path, int index) {
        // When names has fewer entries than images, the later images get generated names. The
        // extension is added by the caller.
        if (names != null && index < names.size()) {
            return names.get(index);
        }
        // The current time is mixed in, so the same path uploaded twice gets a different key
        // unless both uploads fall in the same millisecond.
        return MD5Util.md5Encode(path + System.currentTimeMillis());
    }

    private String objectUrl(String objectKey) {
        HttpUrl endpoint = HttpUrl.parse(ENDPOINT);
        if (endpoint == null) {
            return "";
        }
        if (ENDPOINT.equals(DEFAULT_ENDPOINT)) {
            return endpoint.scheme() + "://" + bucket + "." + endpoint.host() + "/" + objectKey;
        }
        return ENDPOINT + "/" + bucket + "/" + objectKey;
    }

    private String sign(String stringToSign) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        // HMAC-SHA1 is keyed by the secret, and the Base64 output has no line breaks because it
        // goes into a header.
        mac.init(new SecretKeySpec(accessKeySecret.getBytes("UTF-8"), "HmacSHA1"));
        return Base64.encodeToString(mac.doFinal(stringToSign.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    private static String gmtDate() {
        // Locale.US keeps day and month names in English whatever the device language is, and the
        // zone is forced to GMT to match the literal suffix.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    private static String extension(String path) {
        // Only the last path segment is searched, so dots in folder names are ignored.
        // "/a.b/photo" has no dot and gets ".jpg", and "x.JPG" gives ".jpg".
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot).toLowerCase(Locale.US) : ".jpg";
    }

    private static String contentType(String path) {
        String ext = extension(path);
        // Only png, gif and webp get their own type; every other extension is sent as image/jpeg.
        if (".png".equals(ext)) {
            return "image/png";
        }
        if (".gif".equals(ext)) {
            return "image/gif";
        }
        if (".webp".equals(ext)) {
            return "image/webp";
        }
        return "image/jpeg";
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
