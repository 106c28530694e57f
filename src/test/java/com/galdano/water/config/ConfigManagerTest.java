/*
 * Checks ConfigManager's settings under Robolectric. The current edition reads as an empty string,
 * not null, until "made_to_order" is stored. Each edition's server URL is built from the "ip" and
 * "port" in that edition's own preferences, and a part left unset falls back to the default host
 * or port 14240.
 */
package com.galdano.water.config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {
    private final ConfigManager config = ConfigManager.getInstance();

    @Test
    public void editionIsEmptyNotNullUntilSet() {
        assertEquals("", config.getCurrentEdition());
        config.getSpUtils().putString2SP("made_to_order", "anqing");
        assertEquals("anqing", config.getCurrentEdition());
    }

    @Test
    public void eachEditionsServerComesFromItsOwnSettings() {
        // With nothing stored, both defaults are used; the asserts below show that a stored ip or
        // port replaces only its own part.
        assertEquals("http://server.example:14240", config.getFzServer());
        config.getFzSpUtils().putString2SP("ip", "10.1.1.1");
        config.getSzSpUtils().putString2SP("ip", "127.0.0.2");
        config.getSzSpUtils().putString2SP("port", "81");
        config.getDSpUtils().putString2SP("port", "82");
        config.getAqSpUtils().putString2SP("ip", "127.0.0.4");
        assertEquals("http://10.1.1.1:14240", config.getFzServer());
        assertEquals("http://127.0.0.2:81", config.getSzServer());
        assertEquals("http://server.example:82", config.getDServer());
        assertEquals("http://127.0.0.4:14240", config.getAqServer());
    }
}
