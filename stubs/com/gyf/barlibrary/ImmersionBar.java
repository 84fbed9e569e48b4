/*
 * Stand-in for ImmersionBar 2.3 (not served by Maven Central): keeps one status bar setup per
 * Activity or Fragment and applies it to the window on init(): the layout is drawn behind the
 * status bar, whose colour is set (transparent by default), dark icons on request, title bar views
 * get the status bar height as extra top padding, keyboardEnable resizes the window for the IME.
 * The alpha of statusBarDarkFont is not used.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {

    private static final Map<Object, ImmersionBar> BARS = new WeakHashMap<>();
    private static final Map<View, Integer> PADDED_VIEWS = new WeakHashMap<>();

    private final WeakReference<Object> ownerRef;
    private int statusBarColor = Color.TRANSPARENT;
    private boolean darkFont;
    private boolean fitsSystemWindows;
    private boolean keyboardEnable;
    private final List<View> titleBars = new ArrayList<>();

    private ImmersionBar(Object owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    public static ImmersionBar with(Activity activity) {
        return of(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return of(fragment);
    }

    private static ImmersionBar of(Object owner) {
        ImmersionBar bar = BARS.get(owner);
        if (bar == null) {
            bar = new ImmersionBar(owner);
            BARS.put(owner, bar);
        }
        return bar;
    }

    private Activity activity() {
        Object owner = ownerRef.get();
        return owner instanceof Fragment ? ((Fragment) owner).getActivity() : (Activity) owner;
    }

    public ImmersionBar transparentStatusBar() {
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    /** Takes a colour resource id. */
    public ImmersionBar statusBarColor(int statusBarColorRes) {
        statusBarColor = ContextCompat.getColor(activity(), statusBarColorRes);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        darkFont = isDarkFont;
        return this;
    }

    public ImmersionBar titleBar(View view) {
        if (view != null && !titleBars.contains(view)) {
            titleBars.add(view);
        }
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public ImmersionBar reset() {
        statusBarColor = Color.TRANSPARENT;
        darkFont = false;
        fitsSystemWindows = false;
        keyboardEnable = false;
        titleBars.clear();
        return this;
    }

    public void init() {
        Activity activity = activity();
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkFont && Build.VERSION.SDK_INT >= 23) {
            uiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Below API 21 no status bar colour is applied here; ImmersionBar instead makes the status
        // bar translucent on API 19 and colours a view of its own placed behind it.
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        }
        window.getDecorView().setSystemUiVisibility(uiFlags);

        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(fitsSystemWindows);
            if (root instanceof ViewGroup) {
                ((ViewGroup) root).setClipToPadding(false);
            }
        }
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        setTitleBar(activity, titleBars.toArray(new View[0]));
    }

    public void destroy() {
        BARS.remove(ownerRef.get());
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Adds the status bar height once to each view's top padding (and to a fixed height). */
    public static void setTitleBar(Activity activity, View... views) {
        int statusBarHeight = getStatusBarHeight(activity);
        for (View view : views) {
            if (view == null || PADDED_VIEWS.containsKey(view)) {
                continue;
            }
            PADDED_VIEWS.put(view, statusBarHeight);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null && lp.height > 0) {
                lp.height += statusBarHeight;
                view.setLayoutParams(lp);
            }
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }
}
