/*
 * Fetches the whole pump-station list once from /factory/get_pump_list. loadData(name) then
 * filters it locally by name substring, and a null or empty name keeps every station.
 */
package com.galdano.water.sz.factorypumpsluice.presenter;

import com.galdano.water.sz.factorypumpsluice.contract.WaterContract;
import com.galdano.water.sz.factorypumpsluice.entity.PumpInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 泵站列表; a search keeps the stations whose name contains the text.
 */
public class PumpPresenter extends LocalListPresenter<PumpInfo, WaterContract.View> {

    public PumpPresenter() {
        super("/factory/get_pump_list", new TypeToken<List<PumpInfo>>() {
        }.getType());
    }

    /**
     * No request is made and the view is not notified; the caller must call showData afterwards.
     */
    public List<PumpInfo> loadData(final String name) {
        return filter(item -> matches(item.getName(), name));
    }
}
