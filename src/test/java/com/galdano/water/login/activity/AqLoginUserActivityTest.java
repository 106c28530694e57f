/*
 * Tests the Anqing edition's login screen through the Anqing.login helper, which returns the login
 * activity it drove. A good login must open AqMainActivity, send a "userid_change" broadcast, and
 * store the session in the Anqing preferences. A bad or empty login must stay on the screen with a
 * toast and store no token. A remembered password must be filled in the next time the screen
 * opens.
 */
package com.galdano.water.login.activity;

import android.widget.EditText;

import com.galdano.water.R;
import com.galdano.water.aq.Anqing;
import com.galdano.water.aq.AqMainActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AqLoginUserActivityTest {
    /**
     * These are the Anqing edition's own preferences; here userid is stored as an int, while the
     * other editions store it as a string.
     */
    private final SPUtils aq = ConfigManager.getInstance().getAqSpUtils();

    @Test
    public void loginStoresTheSessionForTheAnqingPushAndOpensTheAnqingHome() {
        AqLoginUserActivity login = Anqing.login("lisi", "123456");

        assertEquals(AqMainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // get(0) depends on this login sending the first broadcast of the test.
        assertEquals("userid_change", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertEquals(2, aq.getIntFromSP("userid"));
        assertFalse(aq.getStringFromSP("token").isEmpty());
        assertEquals("lisi@anqing.example", aq.getStringFromSP("email"));
    }

    @Test
    public void refusedOrEmptyCredentialsStayOnTheLogin() {
        AqLoginUserActivity wrong = Anqing.login("admin", "bad");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(wrong).getNextStartedActivity());
        // After a refusal the token must read as empty, so a half-finished session is never left
        // in storage.
        assertEquals("", aq.getStringFromSP("token"));

        // Both fields are blank here, so the empty-input toast must replace the wrong-password
        // toast.
        Anqing.login("", "");
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rememberedPasswordIsFilledInNextTime() {
        AqLoginUserActivity first = Robolectric.setupActivity(AqLoginUserActivity.class);
        // The remember box is ticked on a screen of its own before the helper logs in; the next
        // screen must then show admin and 123456 already filled in.
        first.findViewById(R.id.checkbox_btn).performClick();
        Anqing.login();
        AqLoginUserActivity again = Robolectric.setupActivity(AqLoginUserActivity.class);
        assertEquals("admin", ((EditText) again.findViewById(R.id.username)).getText().toString());
        assertEquals("123456", ((EditText) again.findViewById(R.id.password)).getText().toString());
    }
}
