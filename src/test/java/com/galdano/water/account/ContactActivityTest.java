/*
 * Logs in, opens the contact list and checks that a seeded contact's row shows a name and a
 * number. Tapping that row must start a dial intent for the number rather than place the call.
 */
package com.galdano.water.account;

import android.content.Intent;
import android.widget.ListView;

import com.galdano.water.Galdano;
import com.galdano.water.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    @Test
    public void aContactIsDialledFromTheList() {
        Galdano.login();
        ContactActivity contacts = Robolectric.setupActivity(ContactActivity.class);
        Galdano.settle();
        ListView list = contacts.findViewById(R.id.list);
        assertTrue(Galdano.rows(list).contains("张三 | 13800000002"));
        Galdano.tap(list, "张三");
        Intent dial = shadowOf(contacts).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in, so the app needs no call
        // permission for this.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }
}
