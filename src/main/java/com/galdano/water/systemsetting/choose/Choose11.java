/*
 * Row 11 edits initialMap, which is followed by minZoom; any other row goes on to Choose12.
 */
package com.galdano.water.systemsetting.choose;

class Choose11 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        choose(ctrol, 11, "initialMap", "minZoom", new Choose12());
    }
}
