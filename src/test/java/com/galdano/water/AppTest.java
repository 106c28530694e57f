/*
 * Under Robolectric the App starts before the test, and the test checks what it set up: an open
 * DBFlow database, CrashHandler as the default uncaught exception handler, and two notification
 * channels.
 */
package com.galdano.water;

import android.app.NotificationManager;
import android.content.Context;

import com.galdano.water.log.CrashHandler;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startPreparesDatabaseCrashFileAndChannels() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        assertTrue(FlowManager.getDatabase().isOpen());

        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        // The handler is called directly on the test thread, and the assertions after it need it
        // to return and leave a file under files/crash.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        File[] crashes = new File(app.getFilesDir(), "crash").listFiles();
        // Exactly one file, so the app's start itself must leave no crash file.
        assertEquals(1, crashes.length);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotificationChannel exists only from API 26, so this test needs Robolectric running
        // at SDK 26 or later.
        assertNotNull(manager.getNotificationChannel("app_service"));
        assertNotNull(manager.getNotificationChannel("bell_setting_01"));
    }
}
