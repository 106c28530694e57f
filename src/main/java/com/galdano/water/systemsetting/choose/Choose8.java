/*
 * Row 8 edits arcgis_network_verticalsection, which is followed by arcgis_network_flowstream; any
 * other row goes on to Choose9.
 */
package com.galdano.water.systemsetting.choose;

class Choose8 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        choose(ctrol, 8, "arcgis_network_verticalsection", "arcgis_network_flowstream", new Choose9());
    }
}
