/*
 * Pairs the purchase-record screen with its presenter. Each presenter request answers through one
 * view method: the filtered list goes to onSuccess, one record to OnSuccessGetPurchaseById, and
 * the delete reply to OnSuccessDeleteByIdPurchase.
 */
package com.galdano.water.sz.factorypumpsluice.contract;

import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.sz.river.entity.PurchaseInfo;

import java.util.List;

public interface PurchaseContract {
    interface View extends BaseView {
        void onSuccess(List<PurchaseInfo> data);

        void OnSuccessGetPurchaseById(PurchaseInfo data);

        void OnSuccessDeleteByIdPurchase(String ret);
    }

    interface Presenter {
        void getPurchase(String deviceID, String deviceName, String supplyCorp);

        void getPurchaseById(String id);

        void deletePurchaseById(String id);
    }
}
