/*
 * After login, the test taps an order in the task list, opens PatrolActivity with the intent that
 * starts, and checks one detail row. It then checks that the add button opens the track list.
 */
package com.galdano.water.patrolMaintain;

import android.content.Intent;
import android.widget.ListView;

import com.galdano.water.Galdano;
import com.galdano.water.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

    @Test
    public void anOrderOpensWithItsDetailsAndTheTracksAreOneTapAway() {
        Galdano.login();
        TaskActivity tasks = Robolectric.setupActivity(TaskActivity.class);
        Galdano.settle();
        Galdano.tap((ListView) tasks.findViewById(R.id.list), "泵站设备巡检");
        // The intent carries the order that PatrolActivity shows.
        Intent order = shadowOf(tasks).getNextStartedActivity();

        PatrolActivity patrol = Robolectric.buildActivity(PatrolActivity.class, order).setup().get();
        assertTrue(Galdano.rows((ListView) patrol.findViewById(R.id.list)).contains("巡检内容 | 检查水泵运行"));

        // The add button on the task screen leads to LocusManageActivity.
        tasks.findViewById(R.id.add).performClick();
        assertEquals(LocusManageActivity.class.getName(), shadowOf(tasks).getNextStartedActivity().getComponent().getClassName());
    }
}
