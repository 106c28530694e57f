package com.galdano.water.sz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdano.water.okhttp.OkHttp;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import localbackend.LocalBackend;
import okhttp3.OkHttpClient;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the suzhou screens: start a screen against the local backend, wait until its
 * requests are answered, read and click its views.
 */
public final class SzScreens {

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        LocalBackend.pointEditions();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until no request is under way. */
    public static void settle() {
        try {
            Field field = OkHttp.class.getDeclaredField("client");
            field.setAccessible(true);
            OkHttpClient client = (OkHttpClient) field.get(OkHttp.instance());
            for (int i = 0; i < 500; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0) {
                    shadowOf(Looper.getMainLooper()).idle();
                    if (client.dispatcher().runningCallsCount() == 0) return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks a view of the open dialog, or else of the activity, and waits for what it sends. */
    public static void tap(Activity activity, int id) {
        find(activity, id).performClick();
        settle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) find(activity, id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of the latest open dialog that has it, or else of the activity. */
    public static View find(Activity activity, int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
            if (view != null) return view;
        }
        return activity.findViewById(id);
    }

    /** The item view of a list row, laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
