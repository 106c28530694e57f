/*
 * Pages through patrol tasks ten at a time for the task list screen. loadData resets to page 1 and
 * replaces `datas`, and loadMore requests the next page and appends it, stopping once `datas`
 * holds as many items as the model's count reports. Both list calls share `currentPage`, so
 * loadData should run before loadMore to set the starting page and total. loadOrder sends a single
 * task id to the model and only tells the view on success; failures in any request appear as a
 * toast and the indicator is hidden in each callback's completion hook.
 */
package com.galdano.water.sz.mobilepatrol.presenter;

import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.base.mvp.Callback;
import com.galdano.water.sz.mobilepatrol.contract.TaskContract;
import com.galdano.water.sz.mobilepatrol.entity.PatrolTaskInfo;
import com.galdano.water.sz.mobilepatrol.model.TaskModel;
import com.galdano.water.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡河任务
 */

public class TaskPresenter extends BasePresenter<TaskContract.View> implements TaskContract.Presenter {
    private TaskContract.Model model;
    private List<PatrolTaskInfo> datas;
    /**
     * One-based number of the last page requested: reset by loadData, raised by loadMore and
     * lowered again if that request fails.
     */
    private int currentPage = 1;
    /**
     * Page size passed to every getList call.
     */
    private final int limit = 10;

    public TaskPresenter() {
        model = new TaskModel();
        datas = new ArrayList<>();
    }

    public List<PatrolTaskInfo> getDatas() {
        return datas;
    }
    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
    public int getLimit() {
        return limit;
    }

    @Override
    public void loadData(String filterContent,int type) {
        if (!isViewAttached()) return;

        getView().showLoading();
        // Resetting before the request makes a new filter or type start from the first page.
        currentPage = 1;
        model.getList(currentPage, limit, filterContent,type, new Callback<List<PatrolTaskInfo>>() {
            @Override
            public void onSuccess(List<PatrolTaskInfo> list) {
                // The first page replaces whatever earlier pages were loaded.
                datas.clear();
                datas.addAll(list);
                getView().initDataCompleted();
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onComplete() {
                getView().hideShowing();
            }
        });
    }

    @Override
    public void loadOrder(int orderId) {
        if (!isViewAttached()) return;
        getView().showLoading();
        model.getOrder(orderId, new Callback<String>() {
            @Override
            public void onSuccess(String s) {
                // The returned string is ignored; only the success is reported to the view.
                getView().receiveSuccess();
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onComplete() {
                getView().hideShowing();
            }
        });
    }

    @Override
    public void loadMore(String filterContent,int type) {
        // Example: with a reported count of 25 and 20 loaded, page 3 is requested; with 25 loaded,
        // the view gets null to mark the end and no request is made.
        if (datas.size() >= model.getCount()) {
            getView().onLoadMoreCompleted(null);
            return;
        }
        if (!isViewAttached()) return;

        getView().showLoading();
        // Raised before the request so page 2 becomes a request for page 3.
        currentPage++;
        model.getList(currentPage, limit, filterContent,type, new Callback<List<PatrolTaskInfo>>() {
            @Override
            public void onSuccess(List<PatrolTaskInfo> list) {
                // Later pages are appended, and only the new page is passed to the view.
                datas.addAll(list);
                getView().onLoadMoreCompleted(list);
            }

            @Override
            public void onFailure(String message) {
                // Rolling back lets the next loadMore ask for the same page again instead of
                // skipping it.
                currentPage--;
                ToastUtils.showToast(message);
            }

            @Override
            public void onComplete() {
                getView().hideShowing();
            }
        });
    }


}
