/*
 * Tests the Suzhou edition's login screen using the SzScreens helpers open, tap and toast. login
 * opens the screen, clears the stored token and longitude, types admin with the given password,
 * and taps login. A good password must open SzMainActivity3, store the user, token and position,
 * and send "userid_change" as the last broadcast. A wrong one must show a toast, open nothing, and
 * leave the stored password blank.
 */
package com.galdano.water.login.activity;

import android.content.Intent;
import android.widget.EditText;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.sz.SzMainActivity3;
import com.galdano.water.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.tap;
import static com.galdano.water.sz.SzScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SzLoginUserActivityTest {
    /**
     * The Suzhou preferences that the login writes and the checks read.
     */
    private final SPUtils sz = ConfigManager.getInstance().getSzSpUtils();

    private SzLoginUserActivity login(String password) {
        SzLoginUserActivity activity = open(SzLoginUserActivity.class);
        // The values are cleared after the screen opens and before the tap, so any token or
        // longitude found later was written by this login.
        sz.putString2SP("token", "");
        sz.putString2SP("lng", "");
        ((EditText) activity.findViewById(R.id.username)).setText("admin");
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        // The checks read the result right after the tap, with no wait in between.
        tap(activity, R.id.login);
        return activity;
    }

    @Test
    public void aLoginStoresWhatTheSuzhouScreensReadTellsTheServiceAndOpensTheMainScreen() {
        SzLoginUserActivity activity = login("123456");
        assertEquals(SzMainActivity3.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", sz.getStringFromSP("userid"));
        assertNotEquals("", sz.getStringFromSP("token"));
        assertEquals("120.680", sz.getStringFromSP("lng"));
        assertEquals("31.300", sz.getStringFromSP("lat"));
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the last broadcast is checked, since earlier ones may also be recorded.
        assertEquals("userid_change", broadcasts.get(broadcasts.size() - 1).getAction());
    }

    @Test
    public void aWrongPasswordIsRefusedAndRemembersNothing() {
        // The stored password is blanked first, so an empty value at the end shows the refusal
        // saved nothing.
        sz.putString2SP("password", "");
        SzLoginUserActivity activity = login("654321");
        assertEquals("登陆失败", toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", sz.getStringFromSP("password"));
    }
}
