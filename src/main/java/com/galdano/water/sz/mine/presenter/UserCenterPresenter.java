package com.galdano.water.sz.mine.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.mine.contract.UserCenterContract;
import com.galdano.water.sz.mine.entity.User;

/**
 * Loads a user by id; getUser() then holds it for the view.
 */
public class UserCenterPresenter extends SzRequestPresenter<UserCenterContract.View> {
    private User user = new User();

    public User getUser() {
        return user;
    }

    public void getUser(String userid) {
        get("/auth/user/info", params("id", userid), User.class, (User found) -> {
            user = found;
            getView().showUser();
        });
    }
}
