/*
 * Checks how the splash screen routes when no edition has been chosen yet. It first opens the
 * edition choice screen without starting the service. Picking each edition button then leads,
 * through the splash again, to that edition's login screen, with the app service started. The
 * routed helper builds the splash from a given intent, advances the main looper by one second so
 * its delayed step runs, and returns the activity it started.
 */
package com.galdano.water;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.galdano.water.login.activity.AqLoginUserActivity;
import com.galdano.water.login.activity.CheckVersionActivity;
import com.galdano.water.login.activity.FzLoginUserActivity;
import com.galdano.water.login.activity.LoginUserActivity;
import com.galdano.water.login.activity.SzLoginUserActivity;
import com.galdano.water.service.AppService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /** The splash, started with the intent: after its second, the screen it opens. */
    private static Intent routed(Intent intent) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        // The splash routes only after this delay, so without advancing the main looper it would
        // not have finished and no activity would be queued yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(start.isFinishing());
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void withNoEditionTheChoiceComesFirstThenTheChosenEditionsLoginWithTheService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent choice = routed(null);
        assertEquals(CheckVersionActivity.class.getName(), choice.getComponent().getClassName());
        // With no edition chosen, the service must not start before the choice is made.
        assertNull(shadowOf(app).getNextStartedService());

        int[] buttons = {R.id.check_suzhou, R.id.check_fuzhou, R.id.check_galdano, R.id.check_anqing};
        Class<?>[] logins = {SzLoginUserActivity.class, FzLoginUserActivity.class, LoginUserActivity.class, AqLoginUserActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh choice screen is built for each button from the same intent the splash sent,
            // so each click is checked on its own.
            CheckVersionActivity check = Robolectric.buildActivity(CheckVersionActivity.class, choice).setup().get();
            check.findViewById(buttons[i]).performClick();
            // The choice screen's started intent is fed back into the splash, so the login screen
            // is reached only after the splash runs a second time.
            assertEquals(logins[i].getName(), routed(shadowOf(check).getNextStartedActivity()).getComponent().getClassName());
            // Each round's service start is consumed here, so the next round checks only its own
            // start.
            assertEquals(AppService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        }
    }
}
