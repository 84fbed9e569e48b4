/*
 * Checks each edit to an amount field. The text must stay a decimal with one point at most and two
 * decimals at most, with no leading point and no leading zero before a digit, and must not exceed
 * maxValue. filter builds the text as it would read after the edit and tests that. Returning null
 * keeps the edit. "" drops typed text. Returning the replaced part of dest cancels a deletion.
 */
package com.renvelia.collage.util.common;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.renvelia.libmvvmframe.utils.common.DToast;

import java.util.regex.Pattern;

/**
 * 金额输入过滤器：只能输入数字和一个小数点，小数点后最多两位，首位不能是小数点，
 * 首位是 0 时后面只能跟小数点，金额不能超过上限（超过时提示并拒绝输入）。
 */
public class CashierInputFilter implements InputFilter {

    /**
     * Accepts digits and points only; an empty string also matches, but empty input has already
     * taken the deletion branch.
     */
    private static final Pattern PATTERN = Pattern.compile("([0-9]|\\.)*");
    private static final int POINTER_LENGTH = 2;
    private static final String POINTER = ".";
    private static final String ZERO = "0";

    private final Context context;
    private final double maxValue;
    private final String overLimitToast;

    /**
     * @param maxValue       可输入的最大金额
     * @param overLimitToast 超过最大金额时的提示
     */
    public CashierInputFilter(Context context, double maxValue, String overLimitToast) {
        this.context = context;
        this.maxValue = maxValue;
        this.overLimitToast = overLimitToast;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.subSequence(start, end).toString();
        String destText = dest.toString();
        // 删除等操作
        if (TextUtils.isEmpty(sourceText)) {
            // Example: deleting the point from "0.5" would leave "05", a zero followed by a digit,
            // so the deleted "." is returned and stays.
            String remain = destText.substring(0, dstart) + destText.substring(dend);
            if (remain.length() > 1 && remain.startsWith(ZERO) && remain.charAt(1) != '.') {
                return dest.subSequence(dstart, dend);
            }
            try {
                // Refuses a deletion that raises the value above the limit, e.g. deleting the
                // point from "10.00" with limit 100 gives "1000". The comparison with the old
                // value still lets through deletions that lower an amount already over the limit.
                if (!remain.isEmpty() && Double.parseDouble(remain) > maxValue && Double.parseDouble(remain) > Double.parseDouble(destText)) {
                    DToast.toastCenter(context, overLimitToast);
                    return dest.subSequence(dstart, dend);
                }
            } catch (NumberFormatException ignored) {
            }
            return null;
        }
        if (!PATTERN.matcher(sourceText).matches()) {
            return "";
        }
        String result = destText.substring(0, dstart) + sourceText + destText.substring(dend);
        int pointerIndex = result.indexOf(POINTER);
        // 只能有一个小数点
        if (pointerIndex != result.lastIndexOf(POINTER)) {
            return "";
        }
        // 首位不能是小数点
        if (result.startsWith(POINTER)) {
            return "";
        }
        // 首位是 0 时只能跟小数点
        if (result.length() > 1 && result.startsWith(ZERO) && result.charAt(1) != '.') {
            return "";
        }
        // 小数点后最多两位
        if (pointerIndex >= 0 && result.length() - pointerIndex - 1 > POINTER_LENGTH) {
            return "";
        }
        double value;
        try {
            value = Double.parseDouble(result);
        } catch (NumberFormatException e) {
            return "";
        }
        // Typed text that would exceed the limit is dropped with the toast; an amount equal to
        // maxValue is allowed.
        if (value > maxValue) {
            DToast.toastCenter(context, overLimitToast);
            return "";
        }
        return null;
    }
}
