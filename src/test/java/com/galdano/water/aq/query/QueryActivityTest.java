/*
 * Searches on the anqing device query screen. On open, the screen lists the devices of one layer.
 * Choosing a layer and a condition through two dialogs, typing a keyword and adding the condition
 * narrows the list to one well, whose detail dialog shows its attributes. The choose helper opens
 * a condition's dialog, clicks one option and confirms, after which the condition's TextView shows
 * the chosen label.
 */
package com.galdano.water.aq.query;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galdano.water.Galdano;
import com.galdano.water.R;
import com.galdano.water.aq.Anqing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QueryActivityTest {

    /** Taps the condition view, picks option select and confirms. */
    private static void choose(QueryActivity query, int condition, int select) {
        query.findViewById(condition).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The option is looked up on the latest dialog, so this relies on the click above having
        // just opened it.
        dialog.findViewById(select).performClick();
        dialog.findViewById(R.id.confirm).performClick();
    }

    @Test
    public void wellsFoundByLocationShowTheirAttributes() {
        Anqing.login();
        QueryActivity query = Robolectric.setupActivity(QueryActivity.class);
        Galdano.settle();
        ListView list = query.findViewById(R.id.list);
        assertEquals(Arrays.asList("雨水管线 YS001 | ", "雨水管线 YS002 | "), Galdano.rows(list));

        choose(query, R.id.layer_aq, R.id.select_2);
        // Both conditions use the second option, but each refers to its own dialog, so the labels
        // checked below differ.
        choose(query, R.id.field_aq, R.id.select_2);
        assertEquals("查询图层: 检查井", ((TextView) query.findViewById(R.id.layer_aq)).getText().toString());
        assertEquals("查询条件: 位置", ((TextView) query.findViewById(R.id.field_aq)).getText().toString());
        ((EditText) query.findViewById(R.id.keyword)).setText("菱湖");
        // Adding the condition runs the search, and the list is read only after settling.
        query.findViewById(R.id.add).performClick();
        Galdano.settle();
        assertEquals(Collections.singletonList("检查井 J003 | "), Galdano.rows(list));

        Galdano.tap(list, "J003");
        assertTrue(Galdano.rows((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.device_detail_listView)).contains("DEPTH:1.8"));
    }
}
