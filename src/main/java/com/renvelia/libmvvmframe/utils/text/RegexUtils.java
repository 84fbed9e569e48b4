package com.renvelia.libmvvmframe.utils.text;

import java.util.regex.Pattern;

/**
 * Format checks of user input.
 */
public final class RegexUtils {

    /**
     * 简单手机号: 1 followed by ten digits.
     */
    private static final String REGEX_MOBILE_SIMPLE = "^[1]\\d{10}$";
    /**
     * 18位身份证号: area code, birth date, sequence number and check character.
     */
    private static final String REGEX_ID_CARD18 = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";
    /**
     * 汉字
     */
    private static final String REGEX_ZH = "^[\\u4e00-\\u9fa5]+$";

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        return isMatch(REGEX_MOBILE_SIMPLE, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return isMatch(REGEX_ID_CARD18, input);
    }

    /**
     * True when input is one or more Chinese characters and nothing else.
     */
    public static boolean isZh(CharSequence input) {
        return isMatch(REGEX_ZH, input);
    }

    private static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
