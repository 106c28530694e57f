package com.galdano.water.fz.runControl.contract;

import com.galdano.water.fz.mvp.base.BaseView;
import com.galdano.water.fz.runControl.entity.TempData;

/**
 * The set points a station's server record holds.
 */
public interface TempDataContract {

    interface View extends BaseView {
        void success(TempData tempData);
    }
}
