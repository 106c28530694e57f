/*
 * Logs in, opens the camera list and checks that both cameras show as name and place, and that
 * tapping one gives the no-video toast instead of playback.
 */
package com.galdano.water.video;

import android.widget.ListView;

import com.galdano.water.Galdano;
import com.galdano.water.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Test
    public void camerasAreListedAndPlayNothing() {
        Galdano.login();
        VideoActivity video = Robolectric.setupActivity(VideoActivity.class);
        Galdano.settle();
        ListView list = video.findViewById(R.id.list);
        assertEquals("[1号泵站摄像头 | 人民路泵站, 污水厂进水口 | 新民污水厂]", Galdano.rows(list).toString());
        // The row is matched by its place text.
        Galdano.tap(list, "污水厂进水口");
        Galdano.settle();
        assertEquals("暂无视频", ShadowToast.getTextOfLatestToast());
    }
}
