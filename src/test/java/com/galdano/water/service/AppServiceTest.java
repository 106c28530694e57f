/*
 * Tests AppService through its whole life. While running it must show foreground notification
 * 8888, register a SocketIOReceiver for "userid_change", create one log file, and pass positions
 * to LocationSubject observers. After destroy it must stop the foreground state, drop the
 * receiver, and pass on no more positions.
 */
package com.galdano.water.service;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import com.galdano.water.fz.function.PatrolTests;
import com.galdano.water.location.LocationHelper;
import com.galdano.water.location.LocationSubject;
import com.galdano.water.location.Observer;
import com.galdano.water.log.LogcatHelper;
import com.galdano.water.socketio.SocketIOReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static com.galdano.water.fz.deviceMaintain.RepairFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppServiceTest {

    @Test
    public void whileItRunsTheLogIsKeptPositionsAreFedLoginsConnectAndItsNotificationShows() throws Exception {
        // the helpers are made once per process; this test's application has its own files and positions
        for (Class<?> helper : new Class<?>[]{LocationHelper.class, LogcatHelper.class}) {
            // Each helper's static instance is cleared through reflection, so the service builds
            // new ones bound to this test's application.
            Field instance = helper.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Application app = RuntimeEnvironment.getApplication();
        List<Location> positions = new ArrayList<>();
        // Each position passed to observers is added to the list, which lets the test count them.
        Observer observer = positions::add;
        LocationSubject.getInstance().addObserver(observer);

        ServiceController<AppService> service = Robolectric.buildService(AppService.class).create();
        assertEquals(8888, shadowOf(service.get()).getLastForegroundNotificationId());
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent("userid_change")).get(0) instanceof SocketIOReceiver);
        // await polls until the log folder exists and holds exactly one file.
        await(() -> new File(app.getFilesDir(), "log").list() != null && new File(app.getFilesDir(), "log").list().length == 1);
        // The position is fed through PatrolTests, and idling the main looper delivers it to the
        // observer.
        PatrolTests.position(26.08, 119.30);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(26.08, positions.get(0).getLatitude(), 1e-9);

        service.destroy();
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent("userid_change")).isEmpty());
        // A position sent after destroy must not reach the list, so its size stays 1.
        PatrolTests.position(26.09, 119.31);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, positions.size());
        // The observer is removed from the shared LocationSubject, so the list stops receiving
        // positions after the test.
        LocationSubject.getInstance().removeObserver(observer);
    }
}
