package com.renvelia.collage.base.callback;

/**
 * Callback without arguments, called once when an operation has finished successfully.
 */
public interface CommenCallback {
    void onCallBack();
}
