package com.galdano.water.sz.emergency.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.emergency.contract.EmergencyExpertContract;
import com.galdano.water.sz.emergency.entity.User;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The users of the expert group (id 19) whose user name, real name or phone holds the keyword. The
 * list is filled in place, so an adapter built over getDatas() shows each result.
 */
public class EmergencyExpertPresenter extends SzRequestPresenter<EmergencyExpertContract.View> {
    private final List<User> datas = new ArrayList<>();
    private final String groupids;

    public EmergencyExpertPresenter() {
        this("19");
    }

    EmergencyExpertPresenter(String groupids) {
        this.groupids = groupids;
    }

    public List<User> getDatas() {
        return datas;
    }

    public void loadData(String keyword) {
        get("/auth/get_all_user", params("groupids", groupids, "keyword", keyword), new TypeToken<List<User>>() {
        }.getType(), (List<User> list) -> {
            refill(datas, list);
            getView().showData();
        });
    }
}
