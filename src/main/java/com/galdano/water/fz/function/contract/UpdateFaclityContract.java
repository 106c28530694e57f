/*
 * Pairs a facility-report screen with its presenter: one call loads a work order by id, another
 * uploads one facility's result, and each has a view callback.
 */
package com.galdano.water.fz.function.contract;

import com.galdano.water.fz.function.entity.DetailPatrolWorkInfo;
import com.galdano.water.fz.function.entity.UploadFaclityInfo;
import com.galdano.water.fz.mvp.base.BaseView;

public interface UpdateFaclityContract {
    interface View extends BaseView {
        void success(String ret);

        void successGetPatrolCard(DetailPatrolWorkInfo data);
    }

    interface Presenter {
        void getPatrolCard(String workId);

        void updateFaclity(UploadFaclityInfo info);
    }
}
