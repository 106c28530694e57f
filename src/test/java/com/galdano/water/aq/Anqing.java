package com.galdano.water.aq;

import android.widget.EditText;

import com.galdano.water.Galdano;
import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.login.activity.AqLoginUserActivity;

import org.robolectric.Robolectric;

import localbackend.LocalBackend;

/**
 * For the anqing tests: the local backend, the anqing edition and a login through its login screen.
 */
public class Anqing {

    /** Points the editions at the local backend, picks anqing and logs in with the given name and password. */
    public static AqLoginUserActivity login(String user, String password) {
        LocalBackend.pointEditions();
        ConfigManager.getInstance().getSpUtils().putString2SP("made_to_order", "anqing");
        AqLoginUserActivity login = Robolectric.setupActivity(AqLoginUserActivity.class);
        ((EditText) login.findViewById(R.id.username)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        Galdano.settle();
        return login;
    }

    public static void login() {
        login("admin", "123456");
    }
}
