/*
 * Tests the facility search screen. One test collects a facility through the backend, then
 * searches for part of its name. A fresh screen must then show the term in history, refill the box
 * when it is tapped, and open DetailFileUploadActivity with the facility from a result. The other
 * test saves a Search row with DBFlow and checks that clearing history hides the panel and empties
 * the table.
 */
package com.galdano.water.fz.fileManager.activity;

import android.content.Intent;
import android.view.View;

import com.galdano.water.R;
import com.galdano.water.dbflow.Search;
import com.galdano.water.fz.Screens;
import com.galdano.water.fz.dialog.ClearHostoryDialog;
import com.galdano.water.fz.fileManager.Archive;
import com.galdano.water.fz.fileManager.entity.SelectCollectInfo;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchWaterQualityActivityTest {

    @Test
    public void aSearchFindsACollectedFacilityAndIsKeptToBeSearchedAgain() throws Exception {
        Archive.login();
        Map<String, String> facility = new HashMap<>();
        facility.put("BelongID", "201");
        facility.put("Name", "白马河调蓄池");
        facility.put("RiverID", "1");
        facility.put("TypeID", "2");
        // The collected facility's BelongID 201 and TypeID 2 are what the detail intent must carry
        // at the end.
        Archive.post("/device/user_collection/postsave/", facility);

        SearchWaterQualityActivity first = Robolectric.setupActivity(SearchWaterQualityActivity.class);
        // "调蓄" is part of the facility's name, so a partial match is enough to find it.
        first.mSearch.setText("调蓄");
        first.search_tv.performClick();
        Screens.settle();
        assertEquals(1, first.search_water_wuality_rv.getAdapter().getItemCount());

        // A second instance must read the history that the first search stored.
        SearchWaterQualityActivity again = Robolectric.setupActivity(SearchWaterQualityActivity.class);
        assertEquals(View.VISIBLE, again.hostory_ll.getVisibility());
        // Tapping the only saved term puts it back in the search box and reruns the search.
        Screens.clickRow(again.hostory_rv, 0);
        Screens.settle();
        assertEquals("调蓄", again.mSearch.getText().toString());
        // Result row 0 is the one facility that matches.
        Screens.clickRow(again.search_water_wuality_rv, 0);
        Intent detail = shadowOf(again).getNextStartedActivity();
        SelectCollectInfo info = detail.getParcelableExtra("collect_info");
        assertEquals(DetailFileUploadActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", info.getBelongID());
        assertEquals("2", info.getTypeID());
    }

    @Test
    public void clearingTheHistoryEmptiesItsTable() {
        Search search = new Search();
        search.setModule("water_quality");
        search.setMessage("白马河");
        search.save();
        SearchWaterQualityActivity activity = Robolectric.setupActivity(SearchWaterQualityActivity.class);
        activity.clear_hostory_tv.performClick();
        ClearHostoryDialog dialog = (ClearHostoryDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_user_dialog).performClick();
        // After confirm the history panel is GONE and the Search table has no rows of any module.
        assertEquals(View.GONE, activity.hostory_ll.getVisibility());
        assertTrue(SQLite.select().from(Search.class).queryList().isEmpty());
    }
}
