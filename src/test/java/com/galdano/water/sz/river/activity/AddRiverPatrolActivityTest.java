/*
 * Fills in the new river patrol order form and checks what the server stored under order id 2. The
 * form covers the name, a type radio button, a creation date taken from the date picker's default,
 * two ticked content entries and an interval. Saving needs both the screen's ok and the ok of the
 * dialog that follows, after which the screen finishes.
 */
package com.galdano.water.sz.river.activity;

import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.util.TimeUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galdano.water.sz.SzScreens.dialog;
import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.server;
import static com.galdano.water.sz.SzScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddRiverPatrolActivityTest {

    @Test
    public void anOrderIsCreatedWithItsDatesAndContents() throws Exception {
        AddRiverPatrolActivity screen = open(AddRiverPatrolActivity.class, new Intent());
        ((TextView) screen.findViewById(R.id.patrol_order_name)).setText("青秋浦巡查");
        ((RadioButton) screen.findViewById(R.id.type2)).setChecked(true);
        tap(screen.findViewById(R.id.create_time));
        // Confirming the picker without changing it keeps today's date, which the final assertion
        // compares in yyyy-MM-dd form.
        tap(dialog().findViewById(R.id.tv_confirm_cdp));
        tap(screen.findViewById(R.id.patrol_order_contentids));
        ListView contents = dialog().findViewById(R.id.listview);
        contents.setItemChecked(0, true);
        // Positions 0 and 2 are ticked, and the field then shows the ids "1,3".
        contents.setItemChecked(2, true);
        tap(dialog().findViewById(R.id.ok));
        assertEquals("1,3", ((TextView) screen.findViewById(R.id.patrol_order_contentids)).getText().toString());
        ((TextView) screen.findViewById(R.id.patrol_order_interval)).setText("3");
        tap(screen.findViewById(R.id.ok));
        // Saving goes through a confirmation dialog before the screen finishes.
        tap(dialog().findViewById(R.id.ok));

        assertTrue(screen.isFinishing());
        JsonObject order = server("/patorl/get_patrol_order?orderid=2").getAsJsonObject("data");
        assertEquals("青秋浦巡查", order.get("patrol_order_name").getAsString());
        // The type2 radio button is stored as the type 应急性.
        assertEquals("应急性", order.get("patrol_order_type").getAsString());
        assertEquals("1,3", order.get("patrol_order_contentids").getAsString());
        assertEquals(TimeUtils.getCurrentTime("yyyy-MM-dd"), order.get("create_time").getAsString());
    }
}
