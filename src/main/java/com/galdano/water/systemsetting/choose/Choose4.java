/*
 * Row 4 edits serverUrl, which is followed by monitorUrl; any other row goes on to Choose5.
 */
package com.galdano.water.systemsetting.choose;

class Choose4 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        choose(ctrol, 4, "serverUrl", "monitorUrl", new Choose5());
    }
}
