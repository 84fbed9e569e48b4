/*
 * Provides view and string helpers: a stored on/off preview flag, strike-through and underline
 * styling for TextView text, coloring a text range, copying to the clipboard, and formatting or
 * masking amounts, numbers, accounts, phones, names and ID numbers. The methods are stateless and
 * independent of each other. The only persistent state is the preview flag kept in SPUtil. The
 * only per-call state lives in the TextWatcher that bankCardNumAddSpace attaches to an EditText.
 * Instance methods are reached through getInstance, while isNull and getWidthPxWithOffset are
 * static.
 */
package com.renvelia.collage.util.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CommonUtil {
    /**
     * 是否允许预览
     */
    private static final String IS_ENABLE_PREVIEW = "sp_is_enable_preview";

    /**
     * Holder class: the JVM initializes it only on the first getInstance call, so the single
     * instance is created lazily and thread-safely.
     */
    static class Nested {
        private static final CommonUtil instance = new CommonUtil();
    }

    public static CommonUtil getInstance() {
        return CommonUtil.Nested.instance;
    }

    /**
     * True for null and for zero length; a string made only of spaces counts as non-empty.
     */
    public static boolean isNull(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * Screen width in pixels from DeviceUtil minus dpOffset converted by DeviceUtil.dp2px; a large
     * enough offset makes the result negative.
     */
    public static int getWidthPxWithOffset(int dpOffset) {
        int phone_wid = DeviceUtil.getPhoneWid(BaseApplication.getInstance());
        return phone_wid - DeviceUtil.dp2px(dpOffset);
    }

    /**
     * 是否允许预览，默认允许
     *
     * @return
     */
    public boolean isEnablePreview() {
        // A missing key reads as true, so previews stay on until setEnablePreview(false) is
        // stored.
        return SPUtil.getBoolean(IS_ENABLE_PREVIEW, true);
    }

    /**
     * 设置是否允许预览
     *
     * @param isEnable
     */
    public void setEnablePreview(boolean isEnable) {
        SPUtil.putBoolean(IS_ENABLE_PREVIEW, isEnable);
    }

    /**
     * 显示中划线
     *
     * @param textView
     */
    public void elideText(TextView textView) {
        if (textView == null) {
            return;
        }
        TextPaint tp = textView.getPaint();
        // setFlags replaces every existing paint flag, so an underline set by downLineText is
        // dropped and anti-aliasing has to be turned back on in the next line.
        tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tp.setAntiAlias(true);
    }

    /**
     * 显示下划线
     *
     * @param textView
     */
    public void downLineText(TextView textView) {
        if (textView == null) {
            return;
        }
        TextPaint tp = textView.getPaint();
        // Same replacement as elideText: any strike-through flag set earlier is cleared here.
        tp.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tp.setAntiAlias(true);
    }

    /**
     * 设置字体颜色
     *
     * @param context
     * @param orgString
     * @param start
     * @param end
     * @return
     */
    public SpannableStringBuilder resetColor(Context context, String orgString, int start, int end, int colorId) {
        SpannableStringBuilder style = new SpannableStringBuilder(orgString);
        // colorId is a color resource id resolved through ContextCompat; the span covers start
        // inclusive to end exclusive, and the exclusive flags keep text later inserted at either
        // edge uncolored.
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorId)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    public void setTextWithFlag(TextView textView, String text) {
        // This only ever makes the view visible; a null or empty text leaves visibility as it was,
        // and null is displayed as an empty string.
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
        }
        textView.setText(text == null ? "" : text);
        TextPaint tp = textView.getPaint();
        // Same flag replacement as elideText, so this text always draws struck through.
        tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tp.setAntiAlias(true);
    }

    public void copyText(String copyContent, String toast, boolean isShowToast) {
        ClipboardManager cm = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("dk_app_copy", copyContent);
        // The ClipData is built first, but nothing is copied and no toast is shown when the
        // clipboard service is unavailable.
        if (cm == null) {
            return;
        }
        cm.setPrimaryClip(myClip);
        if (isShowToast) {
            DToast.toast(NullUtil.isNull(toast) ? "复制成功" : toast);
        }
    }

    public int parseColor(String color) {
        // Any parse failure, such as an unknown name, malformed hex or null, is swallowed and
        // returns 0, which is the same int as fully transparent black, so callers cannot tell it
        // apart from a parsed "#00000000".
        int color1 = 0;
        try {
            color1 = Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color1;
    }

    /**
     * 格式化金额到整数，舍弃小数
     *
     * @param moneyStr
     * @return
     */
    public String formateMoney2Int(String moneyStr) {
        String money = moneyStr;
        // Truncates rather than rounds: "12.99" gives "12" and ".5" gives an empty string; null
        // input throws.
        if (money.contains(".")) {
            money = money.substring(0, money.indexOf("."));
        }
        return money;
    }

    /**
     * 格式化金额到一位小数
     *
     * @param moneyStr
     * @return
     */
    public String formatMoney2OneDouble(String moneyStr) {
        String money = moneyStr;
        if (money.contains(".")) {
            int endIndex = money.indexOf(".");
            // Keeps one digit after the point without rounding: "12.345" gives "12.3", while "12."
            // has nothing after the point and comes back unchanged.
            if (money.length() > endIndex + 1) {
                money = money.substring(0, money.indexOf(".") + 2);
            }
        }
        return money;
    }

    public double formateNum(Object str) {
        if (str == null) {
            return 0.00;
        }
        String strDouble = String.valueOf(str);
        if (strDouble == null || "".equals(strDouble)) {
            return 0.00;
        }
        // US symbols force '.' as the decimal separator so the formatted string parses back;
        // rounding is DecimalFormat's default half-even, so 3.14159 becomes "3.14" and then 3.14,
        // and non-numeric input throws NumberFormatException.
        DecimalFormat decimalFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        String p2 = decimalFormat.format(Double.parseDouble(strDouble));//format 返回的是字符串
        return Double.parseDouble(p2);
    }

    /***
     * 保留2为小数
     * @param str
     */
    public String formateM(Object str) {
        if (str == null) {
            return "";
        }
        String strDouble = String.valueOf(str);
        if (strDouble == null || "".equals(strDouble)) {
            return "";
        }
        // Uses the default locale's symbols and always two decimals: 2.5 gives "2.50" and 7 gives
        // "7.00"; non-numeric input throws.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String p2 = decimalFormat.format(Double.parseDouble(strDouble));//format 返回的是字符串
        return p2;
    }

    /**
     * 分的金额转换为元
     *
     * @param str
     * @return
     */
    public String formateAvg(String str) {
        if (str == null || str.equals("")) {
            return "0.00";
        }
        // Divides by 100 and keeps two fixed decimals: "1234" gives "12.34" and "5" gives "0.05";
        // null or empty returns "0.00" without parsing.
        double s = Double.parseDouble(str) / 100;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String p2 = decimalFormat.format(s);//format 返回的是字符串
        return p2;
    }

    /**
     * 数值除以10，最多保留两位小数
     *
     * @param str
     * @return
     */
    public String formateRate(String str) {
        if (str == null) {
            return "0.00";
        }
        // Only null is guarded, so an empty string throws NumberFormatException; "#.##" drops
        // trailing zeros, so "125" gives "12.5", "100" gives "10" and "3" gives "0.3".
        double s = Double.parseDouble(str) / 10;
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        String p2 = decimalFormat.format(s);//format 返回的是字符串
        return p2;
    }

    /**
     * 数值为整数时去掉小数部分，否则原样返回
     *
     * @return 返回已经处理好的字符串
     */
    public String formatShortestNumber(String number) {
        try {
            double num = Double.parseDouble(number);
            int leftNum = (int) num;
            // The int cast saturates outside int range, so "1e10" compares unequal and is returned
            // unchanged; "5.0" gives "5", and unparsable input comes back as is.
            if (num == leftNum) {
                return leftNum + "";
            } else {
                return number;
            }
        } catch (Exception e) {
            return number;
        }
    }

    /**
     * 加密账号
     * 取尾4位，其他星号代替
     *
     * @param account
     * @return
     */
    public String encryptAccount(String account) {
        if (NullUtil.isNull(account)) {
            return "******";
        }
        String result = "******";
        // The six-star prefix is fixed whatever the length: "1234567890" gives "******7890" and
        // "12" gives "******12".
        if (account.length() > 4) {
            result = "******" + account.substring(account.length() - 4);
        } else {
            result = "******" + account;
        }
        return result;
    }

    /**
     * 加密手机号
     *
     * @param phoneNumber
     * @return
     */
    public String formatPhone(String phoneNumber) {
        // Needs at least 7 characters, or substring throws; "12345678901" gives "123****8901".
        return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
    }

    /**
     * 加密姓名
     *
     * @param param
     * @return
     */
    public String nameEncrypt(String param) {
        if (param == null) {
            return "";
        }
        String result = param;
        // Worked cases: "ab" gives "*b", "abc" gives "a*c", and any longer name keeps its first
        // and last character with exactly two stars between them, so "abcdef" gives "a**f".
        if (param.length() <= 1) {
            return param;
        } else if (param.length() == 2) {
            result = "*" + param.substring(1);
        } else if (param.length() == 3) {
            result = param.substring(0, 1) + "*" + param.substring(param.length() - 1);
        } else {
            result = param.substring(0, 1) + "**" + param.substring(param.length() - 1);
        }
        return result;
    }

    /**
     * 加密证件号：保留前4位和后4位，中间用星号代替
     *
     * @param idString
     * @return
     */
    public String idEncrypt(String idString) {
        if (!TextUtils.isEmpty(idString) && idString.length() >= 8) {     //先检查合法性
            // Each lookaround needs four word characters on its side, so in an all-word string the
            // first four and last four survive: "1234567890" gives "1234**7890"; spaces or dashes
            // break the count and change what is masked.
            return idString.replaceAll("(?<=\\w{4})\\w(?=\\w{4})", "*");
        } else {
            return idString;
        }
    }

    /**
     * 超过leftSum个字时，保留前leftSum-1个字和最后一个字，中间添加三个点
     *
     * @param text
     * @param leftSum 不做省略时允许的最大字数
     * @return
     */
    public String nameEncrypt(String text, int leftSum) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // A zero or negative limit yields an empty string rather than an ellipsis.
        if (leftSum < 1) {
            return "";
        }
        String result;
        if (text.length() <= leftSum) {
            result = text;
        } else {
            // With leftSum 4, "abcdef" becomes "abc...f"; with leftSum 1 the kept prefix is empty,
            // so "ab" becomes "...b".
            result = text.substring(0, Math.min(text.length(), leftSum - 1)) + "..." + text.substring(text.length() - 1);
        }
        return result;
    }

    /**
     * 银行卡号输入时自动分组插入空格
     *
     * @param editText
     */
    public void bankCardNumAddSpace(final EditText editText) {
        // Each time the length changes and the new text is longer than three characters, the
        // watcher rewrites the whole text in groups of four separated by single spaces and keeps
        // the cursor near where it was.
        editText.addTextChangedListener(new TextWatcher() {
            // Holds the latest full text between onTextChanged and afterTextChanged; it is emptied
            // at the start of every edit.
            private final StringBuffer buffer = new StringBuffer();
            int beforeTextLength = 0;
            int onTextLength = 0;
            // Set by onTextChanged to request reformatting. It is still true while
            // afterTextChanged calls setText, so the nested onTextChanged resets it and returns,
            // and the text this watcher produced is not reformatted again.
            boolean isChanged = false;
            int location = 0;
            int konggeNumberB = 0;
            private char[] tempChar;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the pre-edit length and space count, used below to detect a real change
                // and to shift the cursor.
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ')
                        konggeNumberB++;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // Skips edits that keep the length, results of three characters or fewer, and the
                // nested call caused by setText in afterTextChanged.
                if (onTextLength == beforeTextLength || onTextLength <= 3 || isChanged) {
                    isChanged = false;
                    return;
                }
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    // The cursor is read before the text is replaced.
                    location = editText.getSelectionEnd();
                    int index = 0;
                    // First strip every space, then reinsert them at fixed positions.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ')
                            buffer.deleteCharAt(index);
                        else
                            index++;
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    while (index < buffer.length()) {
                        // Inserts a space at indices 4, 9, 14 and so on, and each insertion moves
                        // index past the new space: "12345678" becomes "1234 5678" and "123456789"
                        // becomes "1234 5678 9".
                        if ((index + 1) % 5 == 0 && index != buffer.length()) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // Moves the cursor right by the number of spaces added, so typing a fifth
                    // digit into "1234" puts the cursor at 6 in "1234 5"; fewer spaces than before
                    // never move it left.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // Clamp into the new text before selecting, and the selection is further
                    // capped at 25.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }
                    // This re-enters the watcher while isChanged is still true; see isChanged for
                    // why that nested pass does nothing.
                    editText.setText(str);
                    Editable ed = editText.getText();
                    Selection.setSelection(ed, location < 25 ? location : 25);
                    isChanged = false;
                }
            }
        });
    }

}
