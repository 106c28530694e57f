package com.galdano.water.sz.mine.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * The users of the suzhou server.
 */
public interface UserManageContract {
    interface View extends BaseView {
        void showAllUser();
        void deleteSuccess();
    }
}
