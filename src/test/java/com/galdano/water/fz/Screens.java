package com.galdano.water.fz;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.galdano.water.okhttp.OkHttp;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import localbackend.LocalBackend;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the fuzhou screen tests share: the local servers, waiting for what they answer, tapping a row. */
public class Screens {

    /** Points the app at the local backend and the gateway stand-in; bindService runs the real service. */
    public static void serve() {
        System.setProperty("robolectric.bindRealServices", "true");
        LocalBackend.pointEditions();
    }

    /** Runs the main looper (and its delayed posts) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("waited in vain", condition.getAsBoolean());
    }

    /** Runs the main looper until the app's network calls, and what their answers post, are done. */
    public static void settle() throws Exception {
        Field field = OkHttp.class.getDeclaredField("client");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(OkHttp.instance());
        for (int quiet = 0, i = 0; quiet < 5 && i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            quiet = client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0 ? 0 : quiet + 1;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row n of a list. */
    public static void clickRow(RecyclerView list, int n) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
    }
}
