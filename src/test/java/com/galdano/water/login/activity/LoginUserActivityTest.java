/*
 * Tests the Galdano edition's login screen. Before each test the editions are pointed at
 * LocalBackend and the edition is set to galdano. login fills in the form, can tick
 * remember-password, clicks login, and waits with Galdano.settle. A good login must open
 * MainActivity, store the session and map position in the D preferences, and fill in the password
 * next time. A refused or empty login must stay on the screen.
 */
package com.galdano.water.login.activity;

import android.content.Intent;
import android.widget.EditText;

import com.galdano.water.Galdano;
import com.galdano.water.MainActivity;
import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import localbackend.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginUserActivityTest {
    /**
     * Session values for this edition are read from the D preferences, not from the general ones.
     */
    private final SPUtils d = ConfigManager.getInstance().getDSpUtils();

    @Before
    public void galdanoServer() {
        LocalBackend.pointEditions();
        // The edition key "made_to_order" is set to galdano before any login screen is built, so
        // the screen sends its request to the Galdano server.
        ConfigManager.getInstance().getSpUtils().putString2SP("made_to_order", "galdano");
    }

    private LoginUserActivity login(String user, String password, boolean remember) {
        LoginUserActivity activity = Robolectric.setupActivity(LoginUserActivity.class);
        ((EditText) activity.findViewById(R.id.username)).setText(user);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        if (remember) {
            // The box is ticked before login is clicked, so the remembered password is saved only
            // on this path.
            activity.findViewById(R.id.checkbox_btn).performClick();
        }
        activity.findViewById(R.id.login).performClick();
        // Lets the login request and its result finish, so the checks after login see the final
        // state.
        Galdano.settle();
        return activity;
    }

    @Test
    public void loginStoresTheSessionAndOpensTheHome() {
        LoginUserActivity activity = login("admin", "123456", true);

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("userid_change", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertEquals("1", d.getStringFromSP("userid"));
        assertFalse(d.getStringFromSP("token").isEmpty());
        // The longitude and latitude come from the login reply and are stored as strings.
        assertEquals("120.585", d.getStringFromSP("lng"));
        assertEquals("31.299", d.getStringFromSP("lat"));
        assertEquals("admin", d.getStringFromSP("username"));

        // A second login screen must have the password filled in because the first login ticked
        // remember.
        LoginUserActivity again = Robolectric.setupActivity(LoginUserActivity.class);
        assertEquals("123456", ((EditText) again.findViewById(R.id.password)).getText().toString());
    }

    @Test
    public void refusedOrEmptyCredentialsStayOnTheLogin() {
        LoginUserActivity wrong = login("admin", "bad", false);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(wrong).getNextStartedActivity());
        // A refusal must leave the token empty.
        assertEquals("", d.getStringFromSP("token"));

        // Both fields are blank, so the empty-input toast must replace the wrong-password toast.
        login("", "", false);
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
    }
}
