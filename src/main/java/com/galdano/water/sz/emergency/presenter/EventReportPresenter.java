package com.galdano.water.sz.emergency.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.sz.emergency.contract.EventReportContract;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * A follow-up report of an emergency event: get_<event> loads the one saved for the event (none
 * yet gives null), add_<event> saves it with action "1" (new) or "2" (change; the report holds its
 * id). Every field of the report is sent as it is.
 */
public class EventReportPresenter<T> extends SzRequestPresenter<EventReportContract.View<T>> {
    private static final Gson GSON = new Gson();
    private final String event;
    private final Class<T> type;

    EventReportPresenter(String event, Class<T> type) {
        this.event = event;
        this.type = type;
    }

    public void loadData(String firsteventid) {
        get("/accident/get_" + event, params("firsteventid", firsteventid), type, (T report) -> getView().showData(report));
    }

    public void report(String action, T report) {
        Map<String, String> params = GSON.fromJson(GSON.toJsonTree(report), new TypeToken<Map<String, String>>() {
        }.getType());
        params.put("action", action);
        params.put("userid", ConfigManager.getInstance().getSzSpUtils().getStringFromSP("userid"));
        post("/accident/add_" + event, params, Object.class, data -> getView().reportSuccess());
    }
}
