/*
 * Row 16 edits GoeServerAddress, which is followed by ArcGISUsername; any other row goes on to
 * Choose17.
 */
package com.galdano.water.systemsetting.choose;

class Choose16 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        choose(ctrol, 16, "GoeServerAddress", "ArcGISUsername", new Choose17());
    }
}
