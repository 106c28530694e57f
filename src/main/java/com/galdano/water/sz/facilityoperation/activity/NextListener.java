/*
 * Callback for moving to another step, given as a step number.
 */
package com.galdano.water.sz.facilityoperation.activity;

public interface NextListener {
    /**
     * 点击下一步
     */
    void next(int num);
}
