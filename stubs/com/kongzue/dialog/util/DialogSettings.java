/* Stand-in for Kongzue DialogV3 (not served by Maven Central): global dialog settings, kept as plain state. */
package com.kongzue.dialog.util;

public class DialogSettings {

    public static boolean DEBUGMODE = false;
    public static boolean isUseBlur = false;
    public static STYLE style = STYLE.STYLE_MATERIAL;
    public static THEME theme = THEME.LIGHT;
    public static int systemDialogStyle = 0;

    public enum STYLE {
        STYLE_MATERIAL
    }

    public enum THEME {
        LIGHT
    }
}
