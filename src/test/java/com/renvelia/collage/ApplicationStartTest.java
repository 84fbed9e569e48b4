/*
 * Robolectric test that the application built for the test registers itself as DKApplication's
 * instance, and that the router's live-publish route starts DkLivePublishActivity2.
 * Screens.freshProcess runs first so routed screens start from this test's application. The
 * started intent is then read back from the application's shadow rather than from a launched
 * screen.
 */
package com.renvelia.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renvelia.collage.base.app.DKApplication;
import com.renvelia.collage.live.ui.DkLivePublishActivity2;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
    @Test
    public void applicationStartsItsModulesAndTheRouterAnswers() throws Exception {
        Screens.freshProcess();
        DKApplication app = (DKApplication) RuntimeEnvironment.getApplication();
        assertEquals(app, DKApplication.getInstance());

        RouterUtil.getInstance().toLivePublish();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the route opened no screen", started);
        assertEquals(DkLivePublishActivity2.class.getName(), started.getComponent().getClassName());
    }
}
