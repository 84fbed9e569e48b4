/*
 * One shared instance remembers the last clicked View and when it was clicked, so a second click
 * on that view within 500 ms is reported as a repeat. The view is held weakly so the instance does
 * not keep it alive, and accepted clicks can play a short shrink-and-restore animation.
 */
package com.renvelia.collage.util.view;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 防止快速重复点击
 */
public class ButtonUtils {

    /**
     * 同一个 View 两次点击的最小间隔
     */
    private static final long DIFF = 500;

    private long lastClickTime = 0;
    private WeakReference<View> lastClickView;

    public static ButtonUtils getInstance() {
        return InnerClass.instance;
    }

    private static class InnerClass {
        private static final ButtonUtils instance = new ButtonUtils();
    }

    /**
     * 是否是快速重复点击（同一个 View 在 {@link #DIFF} 毫秒内再次点击）
     *
     * @param needAnim 是否播放点击缩放动画
     */
    public boolean isFastDoubleClick(View v, boolean needAnim) {
        long time = System.currentTimeMillis();
        View lastView = lastClickView == null ? null : lastClickView.get();
        // A repeat needs the same, still-referenced view; a click on another view, or one 500 ms
        // or more later, is accepted and restarts the timer.
        if (v != null && v == lastView && time - lastClickTime < DIFF) {
            return true;
        }
        lastClickTime = time;
        lastClickView = new WeakReference<>(v);
        if (needAnim && v != null) {
            playClickAnim(v);
        }
        return false;
    }

    private void playClickAnim(final View v) {
        v.animate().cancel();
        v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(80).withEndAction(new Runnable() {
            @Override
            public void run() {
                v.animate().scaleX(1f).scaleY(1f).setDuration(80).start();
            }
        }).start();
    }
}
