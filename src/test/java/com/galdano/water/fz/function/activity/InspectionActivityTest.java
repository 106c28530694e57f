/*
 * Checks the patrol order list. One dispatched order (status 2) and one accepted order (status 3)
 * are made, and each is found by its unique name in a different tab. A tap on the accepted order
 * must start OnGoingDetailActivity with its id under "list_data_id". The third tab must show
 * neither order.
 */
package com.galdano.water.fz.function.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.fz.Screens;
import com.galdano.water.fz.function.PatrolTests;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InspectionActivityTest {

    @Test
    public void listsTheOrdersOfATabByNameAndOpensOne() throws Exception {
        PatrolTests.start();
        JSONObject dispatched = PatrolTests.order(2);
        JSONObject accepted = PatrolTests.order(3);
        InspectionActivity screen = Robolectric.setupActivity(InspectionActivity.class);
        RecyclerView list = screen.findViewById(R.id.list_rv);
        ((EditText) screen.findViewById(R.id.search_et)).setText(dispatched.getString("work_name"));
        // In the tab shown at start, searching the dispatched order's UUID-suffixed name must give
        // exactly one row.
        screen.findViewById(R.id.search).performClick();
        Screens.settle();
        assertEquals(1, list.getAdapter().getItemCount());

        ((EditText) screen.findViewById(R.id.search_et)).setText(accepted.getString("work_name"));
        // Switching tab reloads with the search text already set, so no search tap is needed here.
        screen.findViewById(R.id.tab_no_finish).performClick();
        Screens.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        Screens.clickRow(list, 0);
        assertEquals(accepted.getString("work_name"), ((TextView) list.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(OnGoingDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(accepted.getString("id"), opened.getStringExtra("list_data_id"));

        // The accepted order's name matches nothing in tab_no_check, so the list empties.
        screen.findViewById(R.id.tab_no_check).performClick();
        Screens.settle();
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
