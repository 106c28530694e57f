/*
 * Row 14 edits ArcGISUsername, which is followed by ArcGISPassword; any other row goes on to
 * Choose15.
 */
package com.galdano.water.systemsetting.choose;

class Choose14 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        choose(ctrol, 14, "ArcGISUsername", "ArcGISPassword", new Choose15());
    }
}
