/*
 * Row 3 edits lat, which is followed by lng; any other row goes on to Choose4.
 */
package com.galdano.water.systemsetting.choose;

class Choose3 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        choose(ctrol, 3, "lat", "lng", new Choose4());
    }
}
