package com.renvelia.collage.live.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.renvelia.libmvvmframe.utils.common.DToast;

/**
 * Input filter keeping a text field to at most maxLength characters; input beyond it is cut off
 * and, when showToast is set, the user is told (toastText, or "最多输入N个字" when null).
 */
public class MaxLengthFilter implements InputFilter {

    private final int maxLength;
    private final boolean showToast;
    private final String toastText;

    public MaxLengthFilter(Context context, int maxLength, boolean showToast, String toastText) {
        this.maxLength = maxLength;
        this.showToast = showToast;
        this.toastText = TextUtils.isEmpty(toastText) ? "最多输入" + maxLength + "个字" : toastText;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        if (showToast) {
            DToast.toast(toastText);
        }
        if (keep <= 0) {
            return "";
        }
        keep += start;
        if (Character.isHighSurrogate(source.charAt(keep - 1))) {
            keep--;
            if (keep == start) {
                return "";
            }
        }
        return source.subSequence(start, keep);
    }
}
