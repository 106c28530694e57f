/*
 * Fetches the devices of one area that match a facility type and keeps them in one list for the
 * view. deviceInfos is final, so getDeviceInfos always returns the same object. loadData updates
 * that list's contents through refill and then calls showData, so a view that kept the list only
 * needs to redraw.
 */
package com.galdano.water.sz.facilityoperation.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.facilityoperation.entity.DeviceInfo;
import com.galdano.water.sz.querystatistics.contract.ShowDeviceContract;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices of an area that belong to facilities of one type; the list is refilled in place.
 */
public class ShowDevicePresenter extends SzRequestPresenter<ShowDeviceContract.View> {
    private final List<DeviceInfo> deviceInfos = new ArrayList<>();

    public List<DeviceInfo> getDeviceInfos() {
        return deviceInfos;
    }

    /**
     * Both ids go out as decimal text, e.g. area 5 and type 2 send area_id "5" and type_id "2".
     */
    public void loadData(int areaId, int typeId) {
        get("/statistics/device_list", params("area_id", String.valueOf(areaId), "type_id", String.valueOf(typeId)),
                new TypeToken<List<DeviceInfo>>() {
                }.getType(), (List<DeviceInfo> list) -> {
                    refill(deviceInfos, list);
                    getView().showData();
                });
    }
}
