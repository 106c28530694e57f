/*
 * Renames a layer on the anqing server through the layer configuration screen. Clicking the row
 * whose value cell shows a given text opens an edit dialog, which shows the layer's field names.
 * Saving a new name makes that same row show the new name. The row helper is shared from the
 * general user management test.
 */
package com.galdano.water.aq.systemsetting;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galdano.water.Galdano;
import com.galdano.water.R;
import com.galdano.water.aq.Anqing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.galdano.water.systemsetting.activity.UserManagementActivityTest.row;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LayerConfigurationActivityTest {

    @Test
    public void aLayerOfTheAnqingServerIsRenamed() {
        Anqing.login();
        LayerConfigurationActivity screen = Robolectric.setupActivity(LayerConfigurationActivity.class);
        Galdano.settle();
        // The nanoTime suffix gives a new name on every run, so an earlier run's rename cannot
        // satisfy the final lookup.
        String name = "雨水管线" + System.nanoTime();
        row(screen.findViewById(R.id.layer_fig_rv), R.id.value, "设施: 管线").performClick();
        Dialog layer = ShadowDialog.getLatestDialog();
        assertEquals("DIAMETER", ((TextView) layer.findViewById(R.id.pipeDiameter_dlf)).getText().toString());
        // The name can only be changed after the edit control is clicked. The field typed into is
        // taken by its position next to the name view.
        layer.findViewById(R.id.edit_dlf).performClick();
        ((EditText) ((ViewGroup) layer.findViewById(R.id.name_dlf).getParent()).getChildAt(2)).setText(name);
        layer.findViewById(R.id.save_dlf).performClick();
        Galdano.settle();
        assertEquals("设施: 管线", ((TextView) row(screen.findViewById(R.id.layer_fig_rv), R.id.name, name).findViewById(R.id.value)).getText().toString());
    }
}
