package com.renvelia.collage.base.callback;

/**
 * Result of an image upload: onCallBack gets the uploaded images' urls (in the order given), onFailed when an upload failed.
 */
public interface UploadImageCallback {
    void onCallBack(String... urls);

    void onFailed();
}
