package com.galdano.water.sz.home.contract;

import com.galdano.water.sz.mine.contract.FocusWorkDetailContract;

/**
 * A recent work order: shown like a focused one (showData), and taken or completed from its
 * screen (reportSuccess).
 */
public interface RecentlyOrderContract {
    interface View extends FocusWorkDetailContract.View {
    }
}
