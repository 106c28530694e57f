package com.galdano.water.fz.runControl.fragment;

/**
 * 报警信息: the station's alarms in a time range, read like its run log.
 */
public class AlarmMsgFragment extends LogRunFragment {

    @Override
    protected String kind() {
        return "2";
    }
}
