/*
 * Posts a river patrol report with its photos and links it to the order given through setOrder;
 * setOrder must be called before report for that link to be sent.
 */
package com.galdano.water.sz.river.presenter;

import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.sz.mobilepatrol.model.SzHttp;
import com.galdano.water.sz.mobilepatrol.model.ViewRequest;
import com.galdano.water.sz.river.contract.RiverPatrolReportContract;
import com.galdano.water.sz.river.entity.RiverPatrolOrder;
import com.galdano.water.sz.river.entity.RiverPatrolReport;
import com.galdano.water.util.ToastUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 巡河举报: posts the report on the order with its photos (multipart) to /patorl/add_patrol_report.
 */
public class RiverPatrolReportPresenter extends BasePresenter<RiverPatrolReportContract.View> {
    private RiverPatrolOrder order;

    public void setOrder(RiverPatrolOrder order) {
        this.order = order;
    }

    public void report(List<File> files, RiverPatrolReport report) {
        if (!isViewAttached()) return;
        // params is changed after SzHttp.params returns it, so that map has to accept new entries.
        Map<String, String> params = SzHttp.params(report);
        // Without an order, the report goes out with no patrol_order_id at all; with one, an id of
        // 37 is added as the text "37".
        if (order != null) {
            params.put("patrol_order_id", String.valueOf(order.getPatrol_order_id()));
        }
        getView().showLoading();
        SzHttp.post("/patorl/add_patrol_report", params, files, null, new ViewRequest<String>(this) {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showToast("上报成功");
            }
        });
    }
}
