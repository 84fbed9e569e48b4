/*
 * Maps platform codes 1, 2 and 3 to display names, and any other code yields an empty string.
 */
package com.renvelia.collage.constant;

public class GoodsPlatform {
    public static final int DK = 1;//聚多
    public static final int PDD = 2;
    public static final int TB = 3;

    public static String getPlatformName(int platform) {
        String name = "";
        switch (platform) {
            // The cases use literals equal to DK, PDD and TB, so renumbering a constant means
            // editing this switch too.
            case 1:
                name = "聚多";
                break;
            case 2:
                name = "拼多多";
                break;
            case 3:
                name = "淘宝";
                break;
            default:
                break;
        }
        return name;
    }
}
