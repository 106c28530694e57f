/*
 * Checks the server settings screen. confirm() builds a fresh activity, types an ip and a port,
 * clicks confirm and returns the activity. Values stored by one confirm are still there for the
 * next within the same test, because they are read back through ConfigManager's fz preferences.
 */
package com.galdano.water.fz.mvp.activity;

import android.widget.EditText;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ServerSettingActivityTest {

    private ServerSettingActivity confirm(String ip, String port) {
        ServerSettingActivity activity = Robolectric.setupActivity(ServerSettingActivity.class);
        ((EditText) activity.findViewById(R.id.ip)).setText(ip);
        ((EditText) activity.findViewById(R.id.port)).setText(port);
        activity.findViewById(R.id.confirm).performClick();
        return activity;
    }

    @Test
    public void confirmStoresTheAddressTheServerIsThen() {
        assertTrue(confirm("127.0.0.1", "18080").isFinishing());
        assertEquals("http://127.0.0.1:18080", ConfigManager.getInstance().getFzServer());
    }

    @Test
    public void anEmptyFieldKeepsTheStoredPair() {
        confirm("127.0.0.1", "18080");
        // A port of a single space counts as empty, so neither field is stored and the earlier
        // pair stays, including the ip.
        confirm("10.0.0.9", " ");
        SPUtils fz = ConfigManager.getInstance().getFzSpUtils();
        assertEquals("127.0.0.1", fz.getStringFromSP("ip"));
        assertEquals("18080", fz.getStringFromSP("port"));
    }
}
