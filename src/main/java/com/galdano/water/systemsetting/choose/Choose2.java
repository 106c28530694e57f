/*
 * Row 2 edits lng, which is followed by initialMap; any other row goes on to Choose3.
 */
package com.galdano.water.systemsetting.choose;

class Choose2 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        choose(ctrol, 2, "lng", "initialMap", new Choose3());
    }
}
