package com.galdano.water;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galdano.water.config.ConfigManager;
import com.galdano.water.login.presenter.LoginPresenter;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.SPUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import localbackend.LocalBackend;
import okhttp3.OkHttpClient;

import static org.robolectric.Shadows.shadowOf;

/**
 * For the galdano tests: the local backend, a login as the app makes it, and waiting for the calls.
 */
public class Galdano {

    /** Points the editions at the local backend, picks galdano and logs in as admin with "remember" on. */
    public static void login() {
        LocalBackend.pointEditions();
        ConfigManager.getInstance().getSpUtils().putString2SP("made_to_order", "galdano");
        new LoginPresenter().dlogin("admin", "123456");
        settle();
        SPUtils d = ConfigManager.getInstance().getDSpUtils();
        d.putString2SP("username", "admin");
        d.putString2SP("password", "123456");
    }

    /** Each row of a list as its texts joined by " | ". */
    public static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(texts(list.getAdapter().getView(i, null, list)));
        }
        return rows;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (!(view instanceof ViewGroup)) {
            return "";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(i == 0 ? "" : " | ").append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /** Taps the first row of the list that holds text, as the user would. */
    public static void tap(ListView list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                View row = list.getAdapter().getView(i, null, list);
                if (!row.performClick()) {
                    list.performItemClick(row, i, i);
                }
                return;
            }
        }
        throw new AssertionError("no row with " + text + " in " + rows);
    }

    /** Runs the main looper until no call is under way and nothing is left to run. */
    public static void settle() {
        try {
            Field field = OkHttp.class.getDeclaredField("client");
            field.setAccessible(true);
            OkHttpClient client = (OkHttpClient) field.get(OkHttp.instance());
            for (int quiet = 0, i = 0; quiet < 3 && i < 2000; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0) {
                    Thread.sleep(5);
                    quiet = 0;
                } else {
                    quiet++;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
