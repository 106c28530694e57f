/*
 * Tests the manhole cover list through its add, edit and delete dialogs. fill writes phone,
 * longitude, latitude and address into the latest dialog and confirms it. choose taps a cover row
 * and then an action in the dialog that opens. Rows are read with Galdano.rows after
 * Galdano.settle. Deleting finishes the screen and starts it again. A cover with no longitude must
 * leave the stored list unchanged.
 */
package com.galdano.water.manhole;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.galdano.water.Galdano;
import com.galdano.water.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManholeCoverActivityTest {

    private static void fill(String address) {
        // The form is whichever dialog opened last, so the add or edit dialog must already be
        // showing.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.phone_dam)).setText("13900000009");
        ((EditText) form.findViewById(R.id.lng_dam)).setText("120.6");
        ((EditText) form.findViewById(R.id.lat_dam)).setText("31.3");
        ((EditText) form.findViewById(R.id.adress_dam)).setText(address);
        form.findViewById(R.id.confirm_user_dialog).performClick();
        // Waits for the save request, so the list that is read next shows the result.
        Galdano.settle();
    }

    private static void choose(ManholeCoverActivity screen, String cover, String action) {
        // The first tap opens an action list dialog for the cover; the second tap picks the action
        // from that dialog's list.
        Galdano.tap((ListView) screen.findViewById(R.id.list), cover);
        Galdano.tap((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview), action);
    }

    @Test
    public void aCoverIsAddedEditedAndDeleted() {
        Galdano.login();
        ManholeCoverActivity screen = Robolectric.setupActivity(ManholeCoverActivity.class);
        Galdano.settle();
        ListView list = screen.findViewById(R.id.list);
        assertTrue(Galdano.rows(list).toString().contains("人民路1号"));

        // nanoTime makes the address unique, so rows left by earlier runs cannot match the checks
        // below.
        String address = "新街" + System.nanoTime();
        screen.findViewById(R.id.add).performClick();
        fill(address);
        // A row has the form "address | phone  lng, lat"; with these inputs it is the address,
        // then "| 13900000009  120.6, 31.3".
        assertTrue(Galdano.rows(list).contains(address + " | 13900000009  120.6, 31.3"));

        choose(screen, address, "修改");
        // The edit adds 号 to the address, and the row must then show the new text.
        fill(address + "号");
        assertTrue(Galdano.rows(list).toString().contains(address + "号"));

        choose(screen, address + "号", "删除");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_user_dialog).performClick();
        Galdano.settle();
        // After the delete is confirmed the screen finishes and starts a new ManholeCoverActivity,
        // which is how the list gets refreshed.
        assertTrue(screen.isFinishing());
        assertEquals(ManholeCoverActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A new screen reloads from the server, so the missing row shows the cover was really
        // deleted.
        ManholeCoverActivity reopened = Robolectric.setupActivity(ManholeCoverActivity.class);
        Galdano.settle();
        assertFalse(Galdano.rows((ListView) reopened.findViewById(R.id.list)).toString().contains(address));
    }

    @Test
    public void aCoverWithoutALongitudeIsRefusedAndStoresNothing() {
        Galdano.login();
        ManholeCoverActivity screen = Robolectric.setupActivity(ManholeCoverActivity.class);
        Galdano.settle();
        List<String> before = Galdano.rows((ListView) screen.findViewById(R.id.list));
        screen.findViewById(R.id.add).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.phone_dam)).setText("13900000005");
        form.findViewById(R.id.confirm_user_dialog).performClick();
        Galdano.settle();
        // The list is compared on a reopened screen, so the check is against stored data and not
        // against what the open screen shows.
        ManholeCoverActivity reopened = Robolectric.setupActivity(ManholeCoverActivity.class);
        Galdano.settle();
        assertEquals(before, Galdano.rows((ListView) reopened.findViewById(R.id.list)));
    }
}
