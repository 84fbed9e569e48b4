package com.renvelia.libmvvmframe.utils.common;

/**
 * 银行卡号校验 (Luhn).
 */
public final class BankCheckUtils {

    private BankCheckUtils() {
    }

    /**
     * True for 15 to 19 digits whose last digit is the Luhn check digit of the others.
     */
    public static boolean checkBankCard(String cardId) {
        if (cardId == null || !cardId.matches("\\d{15,19}")) {
            return false;
        }
        char bit = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
        return cardId.charAt(cardId.length() - 1) == bit;
    }

    /**
     * Luhn check digit for a number without its check digit.
     */
    private static char getBankCardCheckCode(String nonCheckCodeCardId) {
        int luhmSum = 0;
        // From the right, every first digit is doubled (the check digit would be the one before it).
        for (int i = nonCheckCodeCardId.length() - 1, j = 0; i >= 0; i--, j++) {
            int k = nonCheckCodeCardId.charAt(i) - '0';
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }
}
