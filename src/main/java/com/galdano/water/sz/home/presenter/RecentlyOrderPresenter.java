package com.galdano.water.sz.home.presenter;

import com.galdano.water.sz.mine.presenter.FocusWorkDetailPresenter;

import java.io.File;
import java.util.List;

/**
 * A recent work order: loaded like a focused one, then taken (接单) or completed with a remark and
 * photos.
 */
public class RecentlyOrderPresenter extends FocusWorkDetailPresenter {

    public void accept(int orderId) {
        post("/order/accept", params("id", String.valueOf(orderId)), Object.class, data -> getView().reportSuccess());
    }

    public void complete(int orderId, String remark, List<File> photos) {
        upload("/order/complete", params("id", String.valueOf(orderId), "complete_remark", remark), photos,
                Object.class, data -> getView().reportSuccess());
    }
}
