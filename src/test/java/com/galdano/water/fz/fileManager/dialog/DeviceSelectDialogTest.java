/*
 * Checks DeviceSelectDialog's chain of choices against the local backend. open() shows the dialog
 * on a bare activity with a listener that stores whatever confirm hands back in chosen, so null
 * means confirm delivered nothing. The first test taps each step before its prerequisite and
 * expects the matching toast, then completes the chain and checks every field of the result. The
 * second test shows that picking another river clears the device and flow.
 */
package com.galdano.water.fz.fileManager.dialog;

import android.app.Activity;

import com.galdano.water.R;
import com.galdano.water.fz.Screens;
import com.galdano.water.fz.fileManager.Archive;
import com.galdano.water.fz.fileManager.entity.ResultChooseInfo;

import localbackend.LocalBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class DeviceSelectDialogTest {

    /**
     * Taps the view and asserts the toast it raised, as Archive.toast reports it.
     */
    private static void tapAndExpect(DeviceSelectDialog dialog, int id, String toast) {
        dialog.findViewById(id).performClick();
        assertEquals(toast, Archive.toast());
    }

    /**
     * A one-slot array lets the lambda in open write the result. JUnit makes a new instance per
     * test, so it starts null each time.
     */
    private final ResultChooseInfo[] chosen = new ResultChooseInfo[1];

    private DeviceSelectDialog open() throws Exception {
        LocalBackend.pointEditions();
        DeviceSelectDialog dialog = new DeviceSelectDialog(Robolectric.setupActivity(Activity.class));
        dialog.set(info -> chosen[0] = info);
        dialog.show();
        Screens.settle();
        return dialog;
    }

    @Test
    public void eachChoiceNeedsTheOneBeforeItAndConfirmHandsAllOn() throws Exception {
        DeviceSelectDialog dialog = open();

        tapAndExpect(dialog, R.id.gate_tv, "请选择河道");
        // Row 1 is the river whose id the confirmed result reports as "2".
        Screens.clickRow(dialog.findViewById(R.id.river_rv), 1);
        dialog.findViewById(R.id.gate_tv).performClick();
        tapAndExpect(dialog, R.id.install_tv, "请选择设备");
        // With a river and type but no device, install_tv asks for a device; conform without a
        // flow asks for a flow and hands nothing on.
        tapAndExpect(dialog, R.id.conform, "请选择流程");
        assertNull(chosen[0]);

        Screens.clickRow(dialog.findViewById(R.id.device_rv), 0);
        dialog.findViewById(R.id.fix_tv).performClick();
        dialog.findViewById(R.id.conform).performClick();
        assertEquals("2", chosen[0].getRiverId());
        assertEquals("401", chosen[0].getDeviceId());
        // By these assertions, gate_tv selects TYPE 4 and fix_tv selects flow 2.
        assertEquals(4, chosen[0].getTYPE());
        assertEquals(2, chosen[0].getFlow());
        assertEquals("晋安河 泵闸 西湖泵闸 维护", chosen[0].getRiverName() + " " + chosen[0].getTypeName() + " " + chosen[0].getBelongName() + " " + chosen[0].getFlowName());
    }

    @Test
    public void anotherRiverDropsTheDeviceAndFlowChosenForTheFirst() throws Exception {
        DeviceSelectDialog dialog = open();
        Screens.clickRow(dialog.findViewById(R.id.river_rv), 1);
        dialog.findViewById(R.id.gate_tv).performClick();
        Screens.clickRow(dialog.findViewById(R.id.device_rv), 0);
        dialog.findViewById(R.id.fix_tv).performClick();
        // Switching to row 0 must reset the device and flow, so confirm again asks for a flow.
        Screens.clickRow(dialog.findViewById(R.id.river_rv), 0);
        tapAndExpect(dialog, R.id.conform, "请选择流程");
        assertNull(chosen[0]);
    }
}
