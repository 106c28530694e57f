package com.galdano.water.fz.mvp.presenter;

import com.galdano.water.fz.mvp.contract.MapContract;
import com.galdano.water.fz.mvp.entity.DeviceInfo;
import com.galdano.water.fz.mvp.entity.GateInfo;
import com.galdano.water.fz.mvp.entity.PumpDeviceInfo;
import com.galdano.water.fz.mvp.entity.SearchDeviceMapInfo;
import com.galdano.water.fz.mvp.entity.StorageInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Device lists by kind, filtered by id, name and address (an empty filter matches all); intercept
 * wells and storage tanks also by sbn, the pump station they belong to. And the search of all kinds.
 */
public class MapPresenter extends ServerPresenter<MapContract.View> {

    public void getAllIntercept(String sbn, String id, String name, String address) {
        get("/device/intercept/list", params("sbn", sbn, "ID", id, "Name", name, "Address", address),
                new TypeToken<List<DeviceInfo>>() {}.getType(), false,
                (List<DeviceInfo> infos) -> getView().successGetAllIntercept(infos));
    }

    public void getAllGate(String id, String name, String address) {
        get("/device/gate/list", params("ID", id, "Name", name, "Address", address),
                new TypeToken<List<GateInfo>>() {}.getType(), false,
                (List<GateInfo> infos) -> getView().successGetAllGate(infos));
    }

    public void getAllPump(String id, String name, String address) {
        get("/device/pump/list", params("ID", id, "Name", name, "Address", address),
                new TypeToken<List<PumpDeviceInfo>>() {}.getType(), false,
                (List<PumpDeviceInfo> infos) -> getView().successGetAllPump(infos));
    }

    public void getAllStorage(String sbn, String id, String name, String address) {
        get("/device/storage/list", params("sbn", sbn, "ID", id, "Name", name, "Address", address),
                new TypeToken<List<StorageInfo>>() {}.getType(), false,
                (List<StorageInfo> infos) -> getView().successGetAllStorage(infos));
    }

    /** Devices of every kind whose name or address holds the keyword. */
    public void getDeviceInfo(String keyword) {
        get("/device/search", params("keyword", keyword), SearchDeviceMapInfo.class, true,
                (SearchDeviceMapInfo info) -> getView().successGetDevice(info));
    }
}
