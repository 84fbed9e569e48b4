/*
 * Collects unrelated helpers: screen width minus a dp offset, dialing a number after a permission
 * request, a saved preview flag, strike-through and coloured text, number and money formatting,
 * masking of phone numbers, names and ID numbers, grouping bank card input in fours, and a
 * first-line indent. The static methods are called directly. The instance methods are reached
 * through the single object held by the nested holder class. The methods share no state apart from
 * the SPUtil preference behind the preview flag.
 */
package com.renvelia.collage.util.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.R;
import com.renvelia.collage.base.app.DKApplication;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.yanzhenjie.permission.AndPermission;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import io.reactivex.functions.Consumer;

public class CommonUtil {

    /**
     * offSet is in dp and is converted to pixels before it is subtracted from the phone width in
     * pixels.
     */
    public static int getWidthPxWithOffset(int offSet) {
        return DeviceUtil.getPhoneWid(DKApplication.getInstance()) - DeviceUtil.dp2px(offSet);
    }


    /**
     * context is cast to Activity, so it must be one. If the permission is granted, a confirm
     * dialog is shown and its positive button opens the dialer with the number filled in. If it is
     * denied, the app's permission settings open only when navSetting is true, and the toast is
     * shown in both cases.
     */
    public static void callPhone(final Context context, final String phone, final boolean navSetting) {

        RxPermissions rxPermissions = new RxPermissions((Activity) context);
        rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            final CustomDialog dial = new CustomDialog.Builder(context)
                                    .setTitle(R.string.call_title)
                                    .setMainContent(phone)
                                    .setPositiveBtnText(context.getString(R.string.call_sure))
                                    .setNegativeBtnText(context.getString(R.string.cancel2))
                                    .setPositiveClick(new CustomDialog.PositiveClick() {
                                        @Override
                                        public void onPositive() {
                                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                                                    .parse("tel:" + phone));
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(intent);
                                        }
                                    })
                                    .create();
                            dial.show();
                        } else {
                            if (navSetting) {
                                AndPermission.with(context)
                                        .runtime()
                                        .setting().start();
                            }
                            DToast.toast(context.getString(R.string.toast_no_phone_permission));
                        }
                    }
                });
    }


    static class Nested {
        private static final CommonUtil instance = new CommonUtil();
    }

    public static CommonUtil getInstance() {
        return Nested.instance;
    }

    public boolean isEnablePreview() {
        // Defaults to true when the flag has never been saved.
        return SPUtil.getBoolean("sp_is_enable_preview", true);
    }


    public void setEnablePreview(boolean enable) {
        SPUtil.putBoolean("sp_is_enable_preview", enable);
    }

    //减划线
    public void elideText(TextView textView) {

        if (textView == null) {
            return;
        }
        TextPaint paint = textView.getPaint();
        // setFlags replaces every paint flag with strike-through alone. That is why anti-aliasing
        // has to be switched back on in the next step.
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //减划线
        paint.setAntiAlias(true);//抗锯齿
        return;
    }

    /**
     * @param context 当前上下文（Activity、Fragment......）
     * @param text    文本内容
     * @param start   变色开始位置
     * @param end     变色结束位置
     * @param color   变成的颜色
     */
    public SpannableStringBuilder resetColor(Context context, String text, int start, int end, int color) {
        // color is a colour resource id, resolved through ContextCompat. start is inclusive and
        // end is exclusive, so for "Price 99" with start 6 and end 8 only "99" is coloured.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, color));
        builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    //减划线
    public void setTextWithFlag(TextView textView, String text) {

        // Only ever shows the view. Empty text leaves its visibility as it was, and null is shown
        // as an empty string.
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
        }
        textView.setText(text == null ? "" : text);
        TextPaint paint = textView.getPaint();
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //减划线
        paint.setAntiAlias(true);//抗锯齿
        return;
    }

    //去掉金额的小数部分
    public String formateMoney2Int(String money) {
        // Cuts off the fraction without rounding, so "12.99" becomes "12". money must not be null.
        if (money.contains(".")) {
            money = money.substring(0, money.indexOf("."));
        }
        return money;
    }

    //保留小数点后两位
    public double formateNum(Object number) {

        if (number == null) {
            return 0.0;
        }
        String num = String.valueOf(number);
        if (num != null && !"".equals(num)) {
            // US symbols make the decimal separator a dot, so the formatted string can be parsed
            // back. For example, 3.14159 formats to "3.14" and returns 3.14.
            DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
            double str = Double.parseDouble(df.format(Double.parseDouble(num)));
            return str;
        }
        return 0.0;
    }

    //最多保留两位小数的String
    public String formateM(Object number) {

        if (number == null) {
            return "";
        }
        String num = String.valueOf(number);
        if (num != null && !"".equals(num)) {
            // Keeps at most two decimals and drops trailing zeros, so 2.50 gives "2.5" and 3.0
            // gives "3". It uses the default locale.
            DecimalFormat df = new DecimalFormat("#.##");
            String str = df.format(Double.parseDouble(num));
            return str;
        }
        return "";

    }

    //金额除以100保留小数点后两位的String
    public String formateAvg(String number) {

        if (number == null || number.equals("")) {
            return "0.00";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        // Treats the input as hundredths. For example, "1234" gives "12.34" and "5" gives "0.05".
        // Null or empty input gives "0.00".
        String str = df.format(Double.parseDouble(number) / 100);
        return str;

    }

    public String formateRate(String number) {

        if (number == null) {
            return "0.00";
        }
        DecimalFormat df = new DecimalFormat("#.##");
        // Divides by 10 and trims trailing zeros, so "85" gives "8.5" and "80" gives "8".
        String str = df.format(Double.parseDouble(number) / 10);
        return str;

    }

    /**
     * 格式化隐藏手机号码
     *
     * @param phone 要隐藏的手机号
     * @return 已格式化好的手机号
     */
    public String formatPhone(String phone) {
        // Keeps the first three characters and everything from index 7 onward. For example,
        // "12345678901" becomes "123****8901". The input needs at least 7 characters.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Masks by length. "A" is returned as is, "AB" becomes "*B", "ABC" becomes "A*C", and any
     * longer name keeps its first and last characters around exactly two stars, so "ABCDE" becomes
     * "A**E".
     */
    public String nameEncrypt(String name) {
        if (name == null) {
            return "";
        }
        int size = name.length();
        if (size <= 1) {
            return name;
        }
        if (size == 2) {
            return "*" + name.substring(1);
        }
        if (size == 3) {
            return name.substring(0, 1) + "*" + name.substring(name.length() - 1);
        }
        return name.substring(0, 1) + "**" + name.substring(name.length() - 1);
    }

    public String idEncrypt(String idNum) {

        if (TextUtils.isEmpty(idNum) || idNum.length() < 8) {
            return idNum;
        }
        // Each word character with at least four word characters directly before it and four after
        // it becomes a star. For example, "1234567890" becomes "1234**7890". Input shorter than 8
        // characters is returned unchanged.
        idNum = idNum.replaceAll("(?<=\\w{4})\\w(?=\\w{4})", "*");
        return idNum;
    }


    /**
     * 含义：银行卡号处理方式为字符串截取为4位加空格方式
     * @param mEditText 需要填空格的EditText
     */
    public void bankCardNumAddSpace(EditText mEditText) {
        // The watcher's fields are shared by its three callbacks, which run in the order before,
        // on, after for each edit.
        mEditText.addTextChangedListener(new TextWatcher() {


        // Holds the new text captured in onTextChanged, which afterTextChanged then reformats.
        private final StringBuffer buffer = new StringBuffer();
        int beforeTextLength = 0;//改变之前字符串的长度
        int onTextLength = 0;//最新的数据的长度
        boolean isChanged = false;
        int location = 0; // 最后光标的位置
        int konggeNumberB = 0;// 用户输入的银行卡的数字中有多少个空格
        private char[] tempChar;


        @Override
        public void beforeTextChanged(CharSequence s,
                                      int start, int count, int after) {
            // Records the old length and how many spaces it held, for the cursor adjustment made
            // later.
            beforeTextLength = s.length();
            if (buffer.length() > 0) {
                buffer.delete(0, buffer.length());
            }
            konggeNumberB = 0;
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == ' ') {
                    konggeNumberB++;
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            onTextLength = s.length();
            buffer.append(s.toString());
            // The edit is skipped when the length did not change or the text has 3 characters or
            // fewer. The isChanged test also catches the nested callbacks caused by setText in
            // afterTextChanged. There isChanged is still true, so it is cleared and the nested
            // afterTextChanged does nothing, which prevents endless reformatting.
            if (onTextLength == beforeTextLength || onTextLength <= 3
                    || isChanged) {
                isChanged = false;
                return;
            }
            isChanged = true;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (isChanged) {
                // The cursor position is taken before the text is rebuilt, so it can be moved past
                // any spaces added.
                location = mEditText.getSelectionEnd();
                int index = 0;
                // Removes every space first, so the groups are rebuilt from digits alone.
                while (index < buffer.length()) {
                    if (buffer.charAt(index) == ' ') {
                        buffer.deleteCharAt(index);
                    } else {
                        index++;
                    }
                }

                index = 0;
                int konggeNumberC = 0;
                while (index < buffer.length()) {
                    // Spaces go at indexes 4, 9, 14 and so on of the growing buffer: "12345678"
                    // becomes "1234 5678".
                    if (index % 5 == 4 && index != buffer.length()) {
                        buffer.insert(index, ' ');
                        konggeNumberC++;
                    }
                    index++;
                }

                // Moves the cursor right by the number of spaces gained. For example, "1234"
                // followed by typing 5 becomes "1234 5": one space now against none before, so the
                // cursor moves from 5 to 6.
                if (konggeNumberC > konggeNumberB) {
                    location += (konggeNumberC - konggeNumberB);
                }

                tempChar = new char[buffer.length()];
                buffer.getChars(0, buffer.length(), tempChar, 0);
                String str = buffer.toString();
                // Clamps the cursor to the new text's bounds before it is set.
                if (location > str.length()) {
                    location = str.length();
                } else if (location < 0) {
                    location = 0;
                }

                mEditText.setText(str);
                Editable etable = mEditText.getText();
                // The cursor is also capped at 25.
                Selection.setSelection(etable, location<25? location:25);
                isChanged = false;
            }
        }
    });
    }

    /**
     * 内容缩进
     *
     * @param subTitles 缩进的长度包含的字数
     * @param source    原文
     * @param marginDp  距离左边的距离
     * @return 带缩进的文本
     */
    public SpannableString getSpannableString(Context context,String subTitles, String source, float marginDp) {

        // The indent is the number of characters in subTitles times the text_12 dimension, plus
        // marginDp converted to pixels. It applies to the first line only, because the
        // rest-of-lines margin is 0.
        SpannableString spannableString = new SpannableString(source);
        int margin = (int) (subTitles.length()* context.getResources().getDimension(R.dimen.text_12) + DeviceUtil.dp2px(marginDp));
        spannableString.setSpan(new LeadingMarginSpan.Standard(margin, 0), 0, source.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
