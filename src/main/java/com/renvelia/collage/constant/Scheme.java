/*
 * Tags that mark a return from an outside app, and the deep-link URI whose from query parameter is
 * TB.
 */
package com.renvelia.collage.constant;

public class Scheme {
    public static class TAG {
        public static final String TAG_BACK_FROM_PDD = "backFromPdd";
        public static final String TAG_BACK_FROM_TB = "backFromTaoBao";
        public static final String TAG_BACK_FROM_MTA = "backFromMTA";
    }

    public static final String SCHEME_TB = "jdyp://back_from_third?from=TB";
}
