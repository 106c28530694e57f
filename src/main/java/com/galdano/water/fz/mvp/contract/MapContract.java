package com.galdano.water.fz.mvp.contract;

import com.galdano.water.fz.mvp.base.BaseView;
import com.galdano.water.fz.mvp.entity.DeviceInfo;
import com.galdano.water.fz.mvp.entity.GateInfo;
import com.galdano.water.fz.mvp.entity.PoiResult;
import com.galdano.water.fz.mvp.entity.PumpDeviceInfo;
import com.galdano.water.fz.mvp.entity.SearchDeviceMapInfo;
import com.galdano.water.fz.mvp.entity.StorageInfo;

import java.util.List;

/**
 * The devices of the map and the run-control lists: each kind's list, and a search over all kinds.
 */
public interface MapContract {

    interface View extends BaseView {
        void successGetAllIntercept(List<DeviceInfo> infos);

        void successGetAllGate(List<GateInfo> infos);

        void successGetAllPump(List<PumpDeviceInfo> infos);

        void successGetAllStorage(List<StorageInfo> infos);

        void successGetDevice(SearchDeviceMapInfo info);

        void success(List<PoiResult> poiList);
    }
}
