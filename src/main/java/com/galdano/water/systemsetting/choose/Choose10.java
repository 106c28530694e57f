/*
 * Row 10 edits selectTolerance, which is followed by id; any other row goes on to Choose11.
 */
package com.galdano.water.systemsetting.choose;

class Choose10 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        choose(ctrol, 10, "selectTolerance", "id", new Choose11());
    }
}
