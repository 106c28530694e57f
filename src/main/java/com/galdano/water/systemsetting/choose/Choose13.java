/*
 * Row 13 edits realtimeMonitoringAddress, which is followed by historicalVideoAddress; any other
 * row goes on to Choose14.
 */
package com.galdano.water.systemsetting.choose;

class Choose13 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        choose(ctrol, 13, "realtimeMonitoringAddress", "historicalVideoAddress", new Choose14());
    }
}
