/*
 * getAllUser fetches page 1 with a limit of 1000 in one request, so users beyond the first 1000
 * are not loaded. The reply is refilled into the shared list, then showAllUser runs.
 */
package com.galdano.water.sz.mine.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.mine.contract.UserManageContract;
import com.galdano.water.sz.mine.entity.User;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * All users of the suzhou server; getUsers() is one list, refilled.
 */
public class UserManagePresenter extends SzRequestPresenter<UserManageContract.View> {
    /**
     * The list is final and shared by reference, so anything holding getUsers() sees each refill
     * without being handed a new list.
     */
    private final List<User> users = new ArrayList<>();

    public List<User> getUsers() {
        return users;
    }

    public void getAllUser() {
        get("/auth/user/list/", params("page", "1", "limit", "1000"), new TypeToken<List<User>>() {
        }.getType(), (List<User> list) -> {
            refill(users, list);
            getView().showAllUser();
        });
    }
}
