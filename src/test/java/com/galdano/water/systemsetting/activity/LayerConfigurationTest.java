/*
 * Tests the layer-settings screens. One edits a layer's name in its dialog and checks the list
 * row. The other opens a field of a layer, picks the queryable option from the dialog's list and
 * checks the row's new flags.
 */
package com.galdano.water.systemsetting.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.galdano.water.Galdano;
import com.galdano.water.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LayerConfigurationTest {

    @Test
    public void aLayersSettingsAreEditedAndSaved() {
        Galdano.login();
        LayerConfigurationActivity layers = Robolectric.setupActivity(LayerConfigurationActivity.class);
        Galdano.settle();
        // Tapping the row opens the layer's dialog, which the next line fetches as the latest
        // dialog.
        Galdano.tap((ListView) layers.findViewById(R.id.list), "检查井");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.edit_dlf).performClick();
        // The name's edit field is reached through the row that holds the name label.
        View nameRow = (View) dialog.findViewById(R.id.name_dlf).getParent();
        // nanoTime makes the name unique, so an earlier run's row cannot satisfy the assertion.
        String name = "井" + System.nanoTime();
        ((EditText) ((ViewGroup) nameRow).getChildAt(2)).setText(name);
        dialog.findViewById(R.id.save_dlf).performClick();
        Galdano.settle();
        // A row reads as the layer name, a separator, then its facility type.
        assertTrue(Galdano.rows((ListView) layers.findViewById(R.id.list)).contains(name + " | 设施: 检查井"));
    }

    @Test
    public void aFieldIsMadeQueryable() {
        Galdano.login();
        LaerConfigurationActivity fields = Robolectric.setupActivity(LaerConfigurationActivity.class);
        Galdano.settle();
        ListView list = fields.findViewById(R.id.list);
        Galdano.tap(list, "material");
        // The option list belongs to the dialog opened by tapping the field row.
        Galdano.tap((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview), "可查询: 是");
        Galdano.settle();
        assertTrue(Galdano.rows(list).contains("污水管线 (material) | 可查询: 是  可编辑: 否  材质"));
    }
}
