/*
 * Checks that getEditionServer and getEditionSpUtils follow the stored "made_to_order" edition.
 * "anqing" selects the aq preferences, and an empty edition falls back to the getDSpUtils
 * preferences; which stored ip appears in the URL shows the choice.
 */
package com.galdano.water.config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class EditionServerTest {
    private final ConfigManager config = ConfigManager.getInstance();

    @Test
    public void theEditionsServerAndSettingsAreThoseOfTheCurrentEdition() {
        config.getAqSpUtils().putString2SP("ip", "127.0.0.4");
        config.getDSpUtils().putString2SP("ip", "127.0.0.3");
        config.getSpUtils().putString2SP("made_to_order", "anqing");
        assertEquals("http://127.0.0.4:14240", config.getEditionServer());
        assertSame(config.getAqSpUtils(), config.getEditionSpUtils());
        config.getSpUtils().putString2SP("made_to_order", "");
        assertEquals("http://127.0.0.3:14240", config.getEditionServer());
    }
}
