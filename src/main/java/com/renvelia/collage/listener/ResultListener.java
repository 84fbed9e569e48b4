/*
 * Callback pair for one operation: a result string on success, or an error code and message on
 * failure.
 */
package com.renvelia.collage.listener;

public interface ResultListener {

    void onSuccess(String result);

    void onFailed(String errorCode, String errorMsg);
}
