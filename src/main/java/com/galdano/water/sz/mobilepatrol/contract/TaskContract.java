package com.galdano.water.sz.mobilepatrol.contract;

import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.base.mvp.Callback;
import com.galdano.water.sz.mobilepatrol.entity.PatrolTaskInfo;

import java.util.List;

/**
 * 巡检任务列表: pages of tasks by status and name filter, and accepting a task.
 */
public interface TaskContract {
    interface View extends BaseView {
        void receiveSuccess();

        void initDataCompleted();

        void onLoadMoreCompleted(List<PatrolTaskInfo> list);
    }

    interface Presenter {
        void loadData(String filterContent, int status);

        void loadOrder(int orderId);

        void loadMore(String filterContent, int status);
    }

    interface Model {
        void getList(int page, int limit, String filterContent, int status, Callback<List<PatrolTaskInfo>> callback);

        void getOrder(int id, Callback<String> callback);

        /** The server's count of tasks matching the last list request. */
        int getCount();
    }
}
