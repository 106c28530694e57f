/*
 * Fetches the whole water-plant list once from /factory/get_water_list. loadData(name) then
 * filters it locally by name substring, and a null or empty name keeps every plant.
 */
package com.galdano.water.sz.factorypumpsluice.presenter;

import com.galdano.water.sz.factorypumpsluice.contract.WaterContract;
import com.galdano.water.sz.factorypumpsluice.entity.WaterInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 水厂列表; a search keeps the plants whose name contains the text.
 */
public class WaterPresenter extends LocalListPresenter<WaterInfo, WaterContract.View> {

    public WaterPresenter() {
        super("/factory/get_water_list", new TypeToken<List<WaterInfo>>() {
        }.getType());
    }

    /**
     * No request is made and the view is not notified; the caller must call showData afterwards.
     */
    public List<WaterInfo> loadData(final String name) {
        return filter(item -> matches(item.getName(), name));
    }
}
