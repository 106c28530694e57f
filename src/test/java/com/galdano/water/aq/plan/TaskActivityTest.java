/*
 * Checks that the anqing task list shows maintenance and patrol orders together, each row giving
 * kind, title, status and time. Tapping a row must open the screen for its kind: MaintainActivity
 * for a maintenance order, PatrolActivity for a patrol order. Each started intent is then used to
 * build that screen, which must list the order's fields as label and value rows.
 */
package com.galdano.water.aq.plan;

import android.content.Intent;
import android.widget.ListView;

import com.galdano.water.Galdano;
import com.galdano.water.R;
import com.galdano.water.aq.Anqing;
import com.galdano.water.aq.plan.maintain.MaintainActivity;
import com.galdano.water.aq.plan.patrol.PatrolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

    @Test
    public void bothKindsOfOrderAreListedAndEachOpensWithItsFields() {
        Anqing.login();
        TaskActivity tasks = Robolectric.setupActivity(TaskActivity.class);
        Galdano.settle();
        ListView list = tasks.findViewById(R.id.list);
        assertTrue(Galdano.rows(list).containsAll(Arrays.asList("维护工单: 菱湖南路管道疏通 | 待处理  2024-06-01 09:00",
                "维护工单: 一号泵站水泵保养 | 处理中  2024-06-02 10:00", "巡检工单: 湖心中路管网巡检 | 待巡检  2024-06-03 08:30")));

        // Picks the maintenance order row whose title holds this text, so the detail screen built
        // below must show that order's number.
        Galdano.tap(list, "一号泵站");
        Intent plan = shadowOf(tasks).getNextStartedActivity();
        assertEquals(MaintainActivity.class.getName(), plan.getComponent().getClassName());
        // Built from the exact intent the list started, so the detail shows only what the list
        // passed to it.
        MaintainActivity maintain = Robolectric.buildActivity(MaintainActivity.class, plan).setup().get();
        assertTrue(Galdano.rows((ListView) maintain.findViewById(R.id.list)).contains("工单编号 | WH20240602"));

        // The list screen stays open after the first tap, so a second tap on the same list starts
        // the next intent.
        Galdano.tap(list, "湖心中路");
        Intent patrol = shadowOf(tasks).getNextStartedActivity();
        assertEquals(PatrolActivity.class.getName(), patrol.getComponent().getClassName());
        PatrolActivity order = Robolectric.buildActivity(PatrolActivity.class, patrol).setup().get();
        assertTrue(Galdano.rows((ListView) order.findViewById(R.id.list)).contains("巡检内容 | 检查井盖与雨水口"));
    }
}
