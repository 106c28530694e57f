/*
 * Row 6 edits arcgis_network_connection, which is followed by arcgis_network_verticalsection; any
 * other row goes on to Choose7.
 */
package com.galdano.water.systemsetting.choose;

class Choose6 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        choose(ctrol, 6, "arcgis_network_connection", "arcgis_network_verticalsection", new Choose7());
    }
}
