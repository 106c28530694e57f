package com.galdano.water.sz.factorypumpsluice.presenter;

import com.galdano.water.sz.factorypumpsluice.contract.PumpAlarmContract;
import com.galdano.water.sz.factorypumpsluice.entity.PumpAlarmInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 报警数据 of the pump stations, or with type "water" of the water plants; a search keeps the
 * alarms whose name and cause contain the given texts.
 */
public class PumpAlarmPresenter extends LocalListPresenter<PumpAlarmInfo, PumpAlarmContract.View> {

    public PumpAlarmPresenter() {
        this("pump");
    }

    public PumpAlarmPresenter(String type) {
        super("/factory/get_" + type + "_alarm", new TypeToken<List<PumpAlarmInfo>>() {
        }.getType());
    }

    public List<PumpAlarmInfo> loadData(final String name, final String cause) {
        return filter(item -> matches(item.getName(), name) && matches(item.getCause(), cause));
    }
}
