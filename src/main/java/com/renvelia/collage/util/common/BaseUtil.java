/*
 * Lazily created singleton of small UI helpers. Copying and colour parsing forward to CommonUtil,
 * one method opens the WeChat launcher screen, and one measures text width with a TextView's
 * paint.
 */
package com.renvelia.collage.util.common;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.renvelia.libmvvmframe.utils.common.DToast;

/**
 * 通用工具：复制、颜色解析、打开微信、文字宽度。Copying and colour parsing are those of
 * {@link CommonUtil}.
 */
public class BaseUtil {

    public static BaseUtil getInstance() {
        return InnerClass.instance;
    }

    /**
     * Holder idiom: the instance is built the first time getInstance touches this class, and class
     * initialization makes that creation thread-safe.
     */
    private static class InnerClass {
        private static final BaseUtil instance = new BaseUtil();
    }

    /**
     * 复制文字到剪贴板
     *
     * @param toast       提示文字，为空时提示"复制成功"
     * @param isShowToast 是否提示
     */
    public void copyText(String copyContent, String toast, boolean isShowToast) {
        CommonUtil.getInstance().copyText(copyContent, toast, isShowToast);
    }

    /**
     * 解析颜色，无法解析时返回 0
     */
    public int parseColor(String color) {
        return CommonUtil.getInstance().parseColor(color);
    }

    /**
     * 打开微信
     */
    public void getWechatApi(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // Names the WeChat launcher activity explicitly, so when the app is absent
            // startActivity throws ActivityNotFoundException, which the catch turns into the "not
            // installed" toast.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK lets the start work when context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            DToast.toast("检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    /**
     * 文字按该 TextView 的字体绘制时的宽度（px）
     */
    public float measureTextLength(TextView textView, String text) {
        // Uses the view's current paint, so the view's text size and typeface count; padding is
        // not included.
        return textView.getPaint().measureText(text);
    }
}
