/*
 * Row 12 edits historicalVideoAddress, which is followed by rainWarnValue; any other row goes on
 * to Choose13.
 */
package com.galdano.water.systemsetting.choose;

class Choose12 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        choose(ctrol, 12, "historicalVideoAddress", "rainWarnValue", new Choose13());
    }
}
