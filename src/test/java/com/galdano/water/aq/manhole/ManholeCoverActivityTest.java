/*
 * Deletes a seeded manhole cover on the anqing server and checks that it is gone. Tapping its row
 * opens a confirm dialog. Confirming finishes the screen and starts the same screen again. A newly
 * opened screen must then no longer list the cover.
 */
package com.galdano.water.aq.manhole;

import android.widget.ListView;

import com.galdano.water.Galdano;
import com.galdano.water.R;
import com.galdano.water.aq.Anqing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManholeCoverActivityTest {

    @Test
    public void aCoverOfTheAnqingServerIsDeleted() {
        Anqing.login();
        ManholeCoverActivity screen = Robolectric.setupActivity(ManholeCoverActivity.class);
        Galdano.settle();
        ListView list = screen.findViewById(R.id.list);
        assertTrue(Galdano.rows(list).contains("菱湖南路3号 | 13911110002  117.06, 30.52"));

        Galdano.tap(list, "菱湖南路3号");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_user_dialog).performClick();
        Galdano.settle();
        assertTrue(screen.isFinishing());
        // The screen reloads by finishing and restarting itself, so the restart intent names its
        // own class.
        assertEquals(ManholeCoverActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Opened anew instead of from the restart intent, so the list is loaded again before the
        // absence is checked.
        ManholeCoverActivity reopened = Robolectric.setupActivity(ManholeCoverActivity.class);
        Galdano.settle();
        assertFalse(Galdano.rows((ListView) reopened.findViewById(R.id.list)).toString().contains("菱湖南路3号"));
    }
}
