package com.galdano.water.sz.mine.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.mine.contract.ChangePasContract;

/**
 * Sends a password change; the server checks the old password first.
 */
public class ChangePasPresenter extends SzRequestPresenter<ChangePasContract.View> {

    public void ChangePas(String username, String oldPas, String newPas) {
        post("/auth/user/password/", params("username", username, "oldPassword", oldPas, "newPassword", newPas),
                Object.class, data -> getView().ChangePasSuccess());
    }
}
