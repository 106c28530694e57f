package com.galdano.water.fz;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import localbackend.LocalBackend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the fuzhou screen tests share: the local servers, and waiting for what they answer. */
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
}
