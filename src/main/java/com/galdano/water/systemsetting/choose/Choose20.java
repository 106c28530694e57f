/*
 * Row 20 edits name, which is followed by logo; any other row goes on to Choose21.
 */
package com.galdano.water.systemsetting.choose;

class Choose20 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        choose(ctrol, 20, "name", "logo", new Choose21());
    }
}
