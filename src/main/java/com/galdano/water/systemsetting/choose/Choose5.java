/*
 * Row 5 edits hostUrl, which is followed by arcgis_network_connection; any other row goes on to
 * Choose6.
 */
package com.galdano.water.systemsetting.choose;

class Choose5 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        choose(ctrol, 5, "hostUrl", "arcgis_network_connection", new Choose6());
    }
}
