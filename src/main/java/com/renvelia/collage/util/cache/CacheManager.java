/*
 * Measures, formats and clears the app's internal and external cache directories, and reads and
 * writes whole files as UTF-8 text. getTotalCacheSize sums file lengths recursively through
 * getFolderSize and turns the total into text through getFormatSize. clearAllCache empties both
 * directories through deleteDir but leaves the directories in place. The external directory is
 * touched only while external storage reports as mounted. The file helpers print I/O errors and
 * swallow them, so callers get an empty string or an unwritten file rather than an exception.
 */
package com.renvelia.collage.util.cache;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;

/**
 * 缓存管理：缓存大小、清除缓存、JSON 文件读写
 */
public class CacheManager {

    /**
     * 缓存大小（内部和外部 cache 目录），如 "1.25MB"
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        // Example: 1,310,720 bytes is 1280 KB, which is not under 1024, so it becomes 1.25 MB and
        // renders as "1.25MB".
        return getFormatSize(cacheSize);
    }

    /**
     * 清除内部和外部 cache 目录下的全部内容
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 把字符串写入文件（覆盖），目录不存在时创建
     */
    public static void saveJsonToFile(String json, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        // The result of mkdirs is not checked; if the folder cannot be made, the FileOutputStream
        // below throws and the error is only printed.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = null;
        try {
            // FileOutputStream truncates an existing file, so the old content is replaced, not
            // appended to.
            out = new FileOutputStream(file);
            // A null json writes an empty file rather than the text "null".
            out.write((json == null ? "" : json).getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs in finally so the stream is released on both success and failure; out is still
            // null if opening failed.
            close(out);
        }
    }

    /**
     * 读取文件内容，文件不存在或读取失败时返回 ""
     */
    public static String getContentFromFile(File file) {
        // A missing file and a directory both give "" without opening anything.
        if (file == null || !file.isFile()) {
            return "";
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // Collects every byte in 8 KB chunks before decoding once as UTF-8, so a multi-byte
            // character split across two chunks is not broken.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            close(in);
        }
    }

    /**
     * Recursive total of file lengths under file. A plain file gives its own length, and null or a
     * missing path gives 0. A directory whose listFiles returns null adds nothing.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes everything inside dir; the directory itself stays.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied depth-first so that child.delete(), which removes only
                // empty directories, can then remove the directory itself; delete results are
                // ignored, so anything that cannot be deleted simply stays.
                if (child.isDirectory()) {
                    deleteDir(child);
                }
                child.delete();
            }
        }
    }

    /**
     * 格式化大小：不足 1KB 显示 "0K"
     */
    private static String getFormatSize(double size) {
        // Each step divides by 1024, and the first unit under 1 selects the unit before it,
        // rounded half-up to two places; every size under 1024 bytes shows "0K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString rounds the short decimal form of the double, e.g.
            // 1.005 KB gives "1.01KB", where the exact binary value 1.00499… would give 1.00.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * Closes whatever was opened; null is skipped and errors from close are dropped.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing left to do with the stream
            }
        }
    }
}
