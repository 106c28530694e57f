/*
 * Tests the base-data settings screen, which lists one config value per row. A row is edited
 * through its edit button, a text field and a confirm button, and reopening the screen must show
 * the saved values. A second test checks that ChangeCtrol maps each row number to its config key
 * and to the key that follows it in the seed's config object.
 */
package com.galdano.water.systemsetting.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdano.water.Galdano;
import com.galdano.water.R;
import com.galdano.water.systemsetting.choose.ChangeCtrol;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BaseDataActivityTest {

    /**
     * Measures and lays out on every call, because clicks rebind rows and a view holder exists
     * only after layout.
     */
    private static View row(BaseDataActivity screen, int index) {
        RecyclerView list = screen.findViewById(R.id.base_data_rv);
        list.measure(0, 0);
        // The layout is made tall so that rows down to the higher indexes used here are bound.
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    @Test
    public void anEditedValueIsSavedInTheCompanyConfig() {
        Galdano.login();
        BaseDataActivity screen = Robolectric.setupActivity(BaseDataActivity.class);
        Galdano.settle();
        // Row 3 is the lat key in the row order of the test below, so it shows the seeded
        // latitude.
        assertEquals("31.299", ((TextView) row(screen, 3).findViewById(R.id.value_bd)).getText().toString());

        // Row 17 is rainWarnValue, following the same row order.
        row(screen, 17).findViewById(R.id.edit_bd).performClick();
        ((EditText) row(screen, 17).findViewById(R.id.edit_vs)).setText("80");
        row(screen, 17).findViewById(R.id.compent_vs).performClick();
        Galdano.settle();

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Row 14, ArcGISUsername, is edited after the first save, so both edits have to land in
        // the same config.
        row(screen, 14).findViewById(R.id.edit_bd).performClick();
        ((EditText) row(screen, 14).findViewById(R.id.edit_vs)).setText("gis");
        row(screen, 14).findViewById(R.id.compent_vs).performClick();
        Galdano.settle();
        // A fresh screen reads the config again, proving that the values were saved and not just
        // displayed.
        BaseDataActivity again = Robolectric.setupActivity(BaseDataActivity.class);
        Galdano.settle();
        assertEquals("80", ((TextView) row(again, 17).findViewById(R.id.value_bd)).getText().toString());
        assertEquals("the second edit keeps the first", "gis", ((TextView) row(again, 14).findViewById(R.id.value_bd)).getText().toString());
        // Row 16 was not edited and must keep its seeded value after the two saves.
        assertEquals("http://127.0.0.1/geoserver", ((TextView) row(again, 16).findViewById(R.id.value_bd)).getText().toString());
    }

    @Test
    public void eachRowEditsItsKeyUpToTheKeyThatFollowsItInTheConfigText() throws Exception {
        String[] rows = {"maxZoom", "minZoom", "lng", "lat", "serverUrl", "hostUrl", "arcgis_network_connection",
                "arcgis_network_routeresult", "arcgis_network_verticalsection", "arcgis_network_flowstream", "selectTolerance",
                "initialMap", "historicalVideoAddress", "realtimeMonitoringAddress", "ArcGISUsername", "ArcGISPassword",
                "GoeServerAddress", "rainWarnValue", "videoUrl", "monitorUrl", "name", "title", "logo"};
        JsonObject seed = JsonParser.parseString(Files.readString(new File("stubs/backend/seed.json").toPath())).getAsJsonObject();
        // Gson's JsonObject keeps insertion order, so this list follows the key order of the seed
        // file.
        List<String> order = new ArrayList<>(seed.getAsJsonObject("galdano").getAsJsonObject("config").keySet());
        for (int i = 0; i < rows.length; i++) {
            // A new ChangeCtrol per row, so no state carries over from the previous number.
            ChangeCtrol ctrol = new ChangeCtrol();
            ctrol.setNumber(i);
            ctrol.changeCtrol();
            assertEquals(rows[i], ctrol.getBeferStr());
            // The expected end key is the one right after rows[i] in the seed, so row i's edit
            // spans exactly one key.
            assertEquals(order.get(order.indexOf(rows[i]) + 1), ctrol.getAfterStr());
        }
    }
}
