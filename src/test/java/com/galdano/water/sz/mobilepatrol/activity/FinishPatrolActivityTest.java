/*
 * Robolectric test following a finished patrol task from the finished list to its detail and on to
 * one point's report. Each step reads the intent the current screen started and opens the next
 * screen with it. Along the way it checks that status 3 is carried through, that the detail hides
 * its submit button, and that a point is opened for a result.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdano.water.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinishPatrolActivityTest {

    @Test
    public void aFinishedTaskOpensReadOnlyWithItsPointReports() throws Exception {
        FinishPatrolActivity list = open(FinishPatrolActivity.class, new Intent());
        row(list.findViewById(R.id.list_rv), 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(PatrolDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A finished task is passed to the detail with status 3.
        assertEquals(3, detail.getIntExtra("status", 0));

        PatrolDetailActivity task = open(PatrolDetailActivity.class, detail);
        // The submit button is gone, so the finished task is shown read-only.
        assertEquals(View.GONE, task.findViewById(R.id.submit).getVisibility());
        RecyclerView points = task.findViewById(R.id.recyclerView);
        assertEquals(2, points.getAdapter().getItemCount());
        row(points, 0);
        // Points are opened with startActivityForResult, so the intent comes from the for-result
        // record, carrying point_status 3.
        Intent point = shadowOf(task).getNextStartedActivityForResult().intent;
        assertEquals(PatrolPointActivity.class.getName(), point.getComponent().getClassName());
        assertEquals(3, point.getIntExtra("point_status", 0));
    }
}
