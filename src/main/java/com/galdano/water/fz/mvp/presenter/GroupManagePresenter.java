/*
 * Loads every user group from the fuzhou server with the stored login token and keeps the list
 * here, so the view can read it through getGroups once showAllGroup tells it a load has finished.
 */
package com.galdano.water.fz.mvp.presenter;

import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.mvp.contract.GroupManageContract;
import com.galdano.water.okhttp.DataCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.systemsetting.entity.GroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user groups of the fuzhou server (/auth/group/list/, all on one page).
 */
public class GroupManagePresenter extends BasePresenter<GroupManageContract.View> {
    private List<GroupEntity.DataBeanX.DataBean> groups = new ArrayList<>();

    /** The groups of the last load; empty before it. */
    public List<GroupEntity.DataBeanX.DataBean> getGroups() {
        return groups;
    }

    public void getAllGroup() {
        // Only page 1 with at most 1000 entries is requested, so the list holds every group only
        // while there are no more than 1000.
        String url = ConfigManager.getInstance().getFzServer() + "/auth/group/list/?page=1&limit=1000";
        // The token saved under "token" is sent with the request, and onData receives the reply
        // already typed as GroupEntity.DataBeanX.
        OkHttp.instance().get(new DataCallback<GroupEntity.DataBeanX>() {
            @Override
            public void onData(GroupEntity.DataBeanX data) {
                // The field is replaced rather than refilled, so a list taken earlier from
                // getGroups keeps the old entries; it is stored before the attach check, so a view
                // that attaches later still finds the new list.
                groups = data.getData();
                if (isViewAttached()) {
                    getView().showAllGroup();
                }
            }
        }, url, ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token"));
    }
}
