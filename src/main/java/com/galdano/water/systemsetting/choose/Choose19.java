/*
 * Row 19 edits monitorUrl, which is followed by videoUrl; any other row goes on to Choose20.
 */
package com.galdano.water.systemsetting.choose;

class Choose19 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        choose(ctrol, 19, "monitorUrl", "videoUrl", new Choose20());
    }
}
