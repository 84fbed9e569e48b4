/*
 * Drives the app from LaunchActivity through at most five screens against a StandInServer over the
 * stubs/backend-data folder. For each screen it prints the visible texts, then prints the full
 * list of requests the server received. The static block starts the server and puts its URL in the
 * collage.baseUrl system property, so both are in place before run() builds the first activity.
 * Each loop step takes the next intent the shadow application recorded and builds that activity
 * from it. When the guide screen starts nothing by itself, leaveGuide repeats the user's swipe and
 * tap to get the next intent.
 */
package com.renvelia.collage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.renvelia.collage.business.launch.GuideActivity;
import com.renvelia.collage.business.launch.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

import backend.StandInServer;

/**
 * Runs the app from its start (DKApplication, LaunchActivity) against the backend stand-in serving
 * stubs/backend-data, follows each screen to the next and prints what each one shows. Run it with
 * the README's start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {
    private static final StandInServer SERVER;

    static {
        // A static initializer cannot throw the checked IOException, so a failed start becomes
        // IllegalStateException; the class then fails to load and run() never executes.
        try {
            SERVER = new StandInServer(new File("stubs/backend-data")).start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("collage.baseUrl", SERVER.url());
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.READ_SMS", "android.permission.RECORD_AUDIO", "android.permission.CAMERA",
                "android.permission.CALL_PHONE", "android.permission.SEND_SMS");
        Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The cap of 5 ends the walk even if screens keep starting one another. buildActivity
        // never yields null, so the cap and the break below are the only exits.
        for (int step = 0; step < 5 && screen != null; step++) {
            Screens.settle();
            System.out.println("== " + screen.getClass().getSimpleName() + " shows: " + Screens.texts(screen));
            Intent next = shadowOf(app).getNextStartedActivity();
            // Only the guide gets this second attempt; any other screen that started nothing ends
            // the run at the check below.
            if (next == null && screen instanceof GuideActivity) {
                next = leaveGuide((GuideActivity) screen);
            }
            // An intent without a component names no class to load, so it is treated the same as
            // no intent.
            if (next == null || next.getComponent() == null) {
                System.out.println("== stops here: " + screen.getClass().getSimpleName() + " opened no further screen");
                break;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        System.out.println("== backend requests: " + SERVER.received());
    }

    /** Does what the user does on the guide: swipes to the last page and presses its button. */
    private static Intent leaveGuide(GuideActivity guide) throws InterruptedException {
        ViewPager pager = guide.findViewById(R.id.guider);
        // Index of the last page: an adapter with 3 pages gives 2, and the message then reads "3
        // of 3".
        int last = pager.getAdapter().getCount() - 1;
        // false jumps straight to the page without a smooth scroll, so there is no scroll
        // animation to wait for.
        pager.setCurrentItem(last, false);
        Screens.settle();
        System.out.println("== swiped to guide page " + (last + 1) + " of " + (last + 1) + " and pressed its button");
        // Walks every page view the pager holds as a child, not only the current one, and clicks
        // each enabled button found.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.iv_exper);
            if (button.isEnabled()) { // only the last page's button is enabled
                button.performClick();
            }
        }
        // Returns what the click started; null makes run() print where the walk stops.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
