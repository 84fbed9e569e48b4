package com.renvelia.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Opens the screens the app starts, the way the app starts them, and reads what they show. */
final class Screens {
    private Screens() {
    }

    /**
     * ARouter and the event bus start once a JVM; every test has its own application, as a new
     * process would. ARouter keeps the first test's application as the context it starts screens
     * from, and the bus keeps the observers of earlier tests' screens, which are never destroyed.
     */
    static void freshProcess() throws ClassNotFoundException {
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext",
                RuntimeEnvironment.getApplication());
        ReflectionHelpers.setField(LiveEventBus.get(), "bus", new HashMap<>());
    }

    /**
     * A device starts the content providers of the manifest when the process starts (Picasso takes
     * its context from its own); Robolectric starts one only when it is first asked for. Starts the
     * declared provider of this class; fails if the manifest does not declare it.
     */
    static void startProvider(String className) throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            if (provider.name.equals(className)) {
                app.getContentResolver().acquireContentProviderClient(provider.authority).release();
                return;
            }
        }
        throw new AssertionError(className + " is not declared in the manifest");
    }

    /** The screen the app asked to start last, created and resumed; fails if it is another one. */
    static <T extends Activity> T opened(Class<T> type) throws InterruptedException {
        return openedController(type).get();
    }

    /**
     * As opened, with the controller that closes the screen at the end of the test. A screen that
     * sent an SMS code counts down on a Timer thread for a minute. Left open, its ticks lay it out
     * again while the next test starts, before Robolectric has made that test's application, and
     * that start fails.
     */
    static <T extends Activity> ActivityController<T> openedController(Class<T> type) throws InterruptedException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        settle();
        return screen;
    }

    /** Lets posted work and HTTP answers arrive. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** The latest dialog is at least 260dp wide and each of these buttons has room for its word on one line. */
    static void assertDialogReadable(int... buttons) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View card = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        float density = card.getResources().getDisplayMetrics().density;
        assertTrue("the dialog is " + card.getWidth() / density + "dp wide", card.getWidth() >= 260 * density);
        for (int id : buttons) {
            // each Chinese character of a word is one em wide
            TextView button = dialog.findViewById(id);
            float word = button.getTextSize() * button.getText().length();
            assertTrue(button.getText() + " does not fit on one line",
                    button.getWidth() - button.getTotalPaddingLeft() - button.getTotalPaddingRight() >= word);
        }
    }

    /** The address the page's framework WebView (inside the app's web widgets) last loaded. */
    static String loadedUrl(Activity screen) {
        return shadowOf(findWebView(screen.getWindow().getDecorView())).getLastLoadedUrl();
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible text views, in layout order. */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
