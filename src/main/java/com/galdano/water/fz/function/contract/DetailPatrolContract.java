/*
 * Pairs the work-order detail screen's view callbacks with presenter requests: four presenter
 * calls that each take a work-order id, and matching view methods that carry the parsed order or a
 * reply string.
 */
package com.galdano.water.fz.function.contract;

import com.galdano.water.fz.function.entity.DetailPatrolWorkInfo;
import com.galdano.water.fz.mvp.base.BaseView;

public interface DetailPatrolContract {
    interface View extends BaseView {
        void success(DetailPatrolWorkInfo patrolWorkInfo);

        void postPatrolSuccess(String ret);

        void acceptPatrolSuccess(String ret);

        void setCollectSuccess(String ret);
    }

    interface Presenter {
        void getPatrolCard(String id);

        void postPatrol(String id);

        void acceptPatrol(String id);

        void setCollect(String id);
    }
}
