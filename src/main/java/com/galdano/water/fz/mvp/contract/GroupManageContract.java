package com.galdano.water.fz.mvp.contract;

public interface GroupManageContract {
    interface View {
        /** The presenter's groups were loaded anew. */
        void showAllGroup();
    }
}
