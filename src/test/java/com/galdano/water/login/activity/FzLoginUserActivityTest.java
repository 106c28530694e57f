/*
 * Tests the Fuzhou edition's login screen against data served by Screens.serve. login marks
 * privacy consent as given, types admin with the given password, and clicks login. The tests then
 * wait for the next started activity or for a toast. The last two tests skip that consent flag, so
 * the privacy dialog comes up: they check that the dialog links to the clause screen, that a yes
 * is saved, and that two refusals finish the activity.
 */
package com.galdano.water.login.activity;

import android.content.Intent;
import android.widget.EditText;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.Screens;
import com.galdano.water.fz.dialog.PrivacyDialog;
import com.galdano.water.fz.mvp.activity.MainActivity;
import com.galdano.water.fz.mvp.activity.PaivacyActivity;
import com.galdano.water.fz.mvp.activity.ServerSettingActivity;
import com.galdano.water.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FzLoginUserActivityTest {
    /**
     * The Fuzhou preferences; agree_privacy_fz here decides whether the login screen asks for
     * consent.
     */
    private final SPUtils fz = ConfigManager.getInstance().getFzSpUtils();

    @Before
    public void serve() {
        Screens.serve();
    }

    private FzLoginUserActivity login(String password) {
        // The flag is set before the activity is created, so the consent dialog does not cover the
        // login form.
        fz.putBoolean2SP("agree_privacy_fz", true);
        FzLoginUserActivity activity = Robolectric.setupActivity(FzLoginUserActivity.class);
        ((EditText) activity.findViewById(R.id.username)).setText("admin");
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.login).performClick();
        return activity;
    }

    @Test
    public void aLoginStoresWhatTheFuzhouScreensReadTellsTheSocketsAndOpensTheMainScreen() throws Exception {
        FzLoginUserActivity activity = login("123456");
        // The login answers asynchronously. peekNextStartedActivity checks for the intent without
        // taking it off the queue, so the next line can still read it.
        Screens.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", fz.getStringFromSP("userid"));
        assertFalse(fz.getStringFromSP("token").isEmpty());
        // The token is also stored as token_citizen, and the user id 1 as id_citizen.
        assertEquals(fz.getStringFromSP("token"), fz.getStringFromSP("token_citizen"));
        assertEquals("1", fz.getStringFromSP("id_citizen"));
        assertEquals("admin", fz.getStringFromSP("username"));
        assertEquals("admin@fz.example", fz.getStringFromSP("email"));
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Other broadcasts may come before it, so only the last one is checked.
        assertEquals("userid_change", broadcasts.get(broadcasts.size() - 1).getAction());
    }

    @Test
    public void aWrongPasswordIsRefusedWhereItWasTyped() throws Exception {
        FzLoginUserActivity activity = login("654321");
        // Waits for the failure toast, since the refusal also arrives asynchronously.
        Screens.waitUntil(() -> "登陆失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theServerSettingIsReachedFromTheLoginScreen() {
        fz.putBoolean2SP("agree_privacy_fz", true);
        FzLoginUserActivity activity = Robolectric.setupActivity(FzLoginUserActivity.class);
        activity.findViewById(R.id.server_setting_fz12).performClick();
        assertEquals(ServerSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFirstStartAsksForConsentShowsTheClauseAndRemembersTheYes() {
        FzLoginUserActivity activity = Robolectric.setupActivity(FzLoginUserActivity.class);
        // The dialog is shown during setup because the consent flag is not set in this test.
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        // The clause link must open PaivacyActivity while the dialog stays up, so the confirm
        // button can still be clicked after it.
        dialog.findViewById(R.id.clause_tv).performClick();
        assertEquals(PaivacyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        dialog.findViewById(R.id.confirm_user_dialog).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(fz.getBooleanFromSP("agree_privacy_fz"));
    }

    @Test
    public void aSecondRefusalClosesTheApp() {
        FzLoginUserActivity activity = Robolectric.setupActivity(FzLoginUserActivity.class);
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        // The first refusal leaves the activity running and the second one finishes it; consent
        // must stay false in both cases.
        dialog.findViewById(R.id.cancel_user_dialog).performClick();
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.cancel_user_dialog).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(fz.getBooleanFromSP("agree_privacy_fz"));
    }
}
