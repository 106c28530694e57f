/*
 * Opens a fresh edition chooser for each of the four edition buttons and clicks one button per
 * pass. The clicked button must become ConfigManager's current edition, start StartActivity, and
 * finish the chooser.
 */
package com.galdano.water.login.activity;

import android.content.Intent;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckVersionActivityTest {

    @Test
    public void eachChoiceIsTheEditionTheStartThenRoutes() {
        // buttons and editions are matched by index: button i must set editions[i], so both arrays
        // must keep the same order and length.
        int[] buttons = {R.id.check_suzhou, R.id.check_fuzhou, R.id.check_galdano, R.id.check_anqing};
        String[] editions = {"suzhou", "fuzhou", "galdano", "anqing"};
        for (int i = 0; i < buttons.length; i++) {
            // A new chooser is built on every pass because the click finishes the previous one.
            CheckVersionActivity choice = Robolectric.setupActivity(CheckVersionActivity.class);
            choice.findViewById(buttons[i]).performClick();
            assertEquals(editions[i], ConfigManager.getInstance().getCurrentEdition());
            Intent start = shadowOf(choice).getNextStartedActivity();
            assertEquals("com.galdano.water.StartActivity", start.getComponent().getClassName());
            assertTrue(choice.isFinishing());
        }
    }
}
