/*
 * Robolectric test of the patrol problem list: the first problem opens its detail through the
 * intent the list started. The detail shows the point name and only the abnormal items, here a
 * single row with its remark.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdano.water.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatrolProblemActivityTest {

    @Test
    public void aProblemShowsItsAbnormalItemsOnly() throws Exception {
        PatrolProblemActivity list = open(PatrolProblemActivity.class, new Intent());
        row(list.findViewById(R.id.recyclerView), 0);
        // The detail is opened with the intent the list started for row 0.
        ProblemDetailActivity detail = open(ProblemDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("巡检点名称:金鸡湖泵站", ((TextView) detail.findViewById(R.id.pointname_tv)).getText().toString());
        ViewGroup rows = detail.findViewById(R.id.parent_ll);
        // parent_ll holds just one row, the single abnormal item of this problem.
        assertEquals(1, rows.getChildCount());
        assertEquals("备注:水泵异响", ((TextView) rows.getChildAt(0).findViewById(R.id.remark_tv)).getText().toString());
    }
}
