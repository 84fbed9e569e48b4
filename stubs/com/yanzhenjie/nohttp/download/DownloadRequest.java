/* Stand-in for NoHttp (not served by Maven Central): a download of a url into folder/fileName. */
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.BasicRequest;
import com.yanzhenjie.nohttp.RequestMethod;

public class DownloadRequest extends BasicRequest {
    private final String fileFolder;
    private final String fileName;
    private final boolean isRange;
    private final boolean isDeleteOld;
    private long rangeStart;

    public DownloadRequest(String url, RequestMethod method, String fileFolder, String fileName,
                           boolean isRange, boolean isDeleteOld) {
        super(url, method);
        this.fileFolder = fileFolder;
        this.fileName = fileName;
        this.isRange = isRange;
        this.isDeleteOld = isDeleteOld;
    }

    String getFileFolder() {
        return fileFolder;
    }

    String getFileName() {
        return fileName;
    }

    boolean isRange() {
        return isRange;
    }

    boolean isDeleteOld() {
        return isDeleteOld;
    }

    void setRangeStart(long rangeStart) {
        this.rangeStart = rangeStart;
    }

    @Override
    protected void onPrepareHeaders(okhttp3.Request.Builder builder) {
        if (rangeStart > 0) builder.header("Range", "bytes=" + rangeStart + "-");
    }
}
