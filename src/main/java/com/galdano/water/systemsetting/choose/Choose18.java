/*
 * Row 18 edits videoUrl, which is followed by realtimeMonitoringAddress; any other row goes on to
 * Choose19.
 */
package com.galdano.water.systemsetting.choose;

class Choose18 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        choose(ctrol, 18, "videoUrl", "realtimeMonitoringAddress", new Choose19());
    }
}
