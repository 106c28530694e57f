/*
 * Row 21 edits title, which is followed by hostUrl; any other row goes on to Choose22.
 */
package com.galdano.water.systemsetting.choose;

class Choose21 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        choose(ctrol, 21, "title", "hostUrl", new Choose22());
    }
}
