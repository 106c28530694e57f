package com.galdano.water.fz.citizen.presenter;

import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.citizen.contract.QueryCitizenListContract;
import com.galdano.water.fz.citizen.entity.CitizenReportInfo;
import com.galdano.water.fz.mvp.presenter.ServerPresenter;

/**
 * The citizen reports whose title, reporter's nickname and phone hold the given texts (an empty
 * one matches all); a non-empty state keeps the replied ("1") or the unreplied ("0") ones.
 */
public class QueryCitizenListPresenter extends ServerPresenter<QueryCitizenListContract.View> {

    public void queryCitizenList(String title, String nickname, String phone, String state) {
        get("/message/list/", ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token_citizen"),
                params("title", title, "nickname", nickname, "phone", phone, "state", state),
                CitizenReportInfo.class, true, (CitizenReportInfo info) -> getView().success(info));
    }
}
