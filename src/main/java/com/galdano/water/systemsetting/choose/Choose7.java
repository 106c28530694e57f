/*
 * Row 7 edits arcgis_network_routeresult, which is followed by serverUrl; any other row goes on to
 * Choose8.
 */
package com.galdano.water.systemsetting.choose;

class Choose7 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        choose(ctrol, 7, "arcgis_network_routeresult", "serverUrl", new Choose8());
    }
}
