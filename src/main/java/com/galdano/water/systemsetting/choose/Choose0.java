/*
 * Row 0 edits maxZoom, which is followed by selectTolerance; any other row goes on to Choose1.
 */
package com.galdano.water.systemsetting.choose;

class Choose0 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        choose(ctrol, 0, "maxZoom", "selectTolerance", new Choose1());
    }
}
