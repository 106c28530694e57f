/*
 * Row 1 edits minZoom, which is followed by maxZoom; any other row goes on to Choose2.
 */
package com.galdano.water.systemsetting.choose;

class Choose1 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        choose(ctrol, 1, "minZoom", "maxZoom", new Choose2());
    }
}
