/*
 * Declares no callbacks beyond those of BaseView.
 */
package com.galdano.water.sz.river.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * 巡河举报.
 */
public interface RiverPatrolReportContract {
    interface View extends BaseView {
    }
}
