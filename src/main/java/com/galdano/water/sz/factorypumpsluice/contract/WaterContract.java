/*
 * The view type shared by the water-plant and pump-station list screens; it adds nothing to
 * ListContract.
 */
package com.galdano.water.sz.factorypumpsluice.contract;

public interface WaterContract {
    interface View extends ListContract.View {
    }
}
