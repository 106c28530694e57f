/*
 * Row 17 edits rainWarnValue, which is followed by GoeServerAddress; any other row goes on to
 * Choose18.
 */
package com.galdano.water.systemsetting.choose;

class Choose17 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        choose(ctrol, 17, "rainWarnValue", "GoeServerAddress", new Choose18());
    }
}
