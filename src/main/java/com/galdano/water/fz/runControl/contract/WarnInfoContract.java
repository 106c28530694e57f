package com.galdano.water.fz.runControl.contract;

import com.galdano.water.fz.mvp.base.BaseView;
import com.galdano.water.fz.runControl.entity.WarmInfo;

/**
 * A station's log entries or alarms in a time range.
 */
public interface WarnInfoContract {

    interface View extends BaseView {
        void success(WarmInfo data);
    }
}
