/*
 * Declares the three roles of the river-patrol screen; Model calls report back through Callback,
 * while the View's methods carry no data, only signals to redraw or that an add or a report
 * worked.
 */
package com.galdano.water.sz.mobilepatrol.contract;

import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.base.mvp.Callback;
import com.galdano.water.sz.mobilepatrol.entity.PatrolRiverInfo;
import com.galdano.water.sz.mobilepatrol.entity.RiverInfo;

import java.util.List;

/**
 * 河长巡河: the rivers, the patrol in progress, and starting one.
 */
public interface RiverAdminPatrolContract {
    interface View extends BaseView {
        void showData();

        void addSuccess();

        void reportSuccess();
    }

    interface Presenter {
        void loadRiver();

        void loadPatrolInfo(int id);

        void addPatrolInfo(int id, int pointId);

        void report();
    }

    interface Model {
        void getAllRiver(Callback<List<RiverInfo>> callback);

        void getPatrolInfo(int id, Callback<List<PatrolRiverInfo>> callback);

        /**
         * The result arrives as a plain String.
         */
        void addPatrolInfo(int id, int pointId, Callback<String> callback);
    }
}
