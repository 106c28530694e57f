/*
 * Row 15 edits ArcGISPassword, which is followed by lat; any other row goes on to Choose16.
 */
package com.galdano.water.systemsetting.choose;

class Choose15 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        choose(ctrol, 15, "ArcGISPassword", "lat", new Choose16());
    }
}
