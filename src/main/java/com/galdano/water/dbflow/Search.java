/*
 * A DBFlow row for one typed keyword and the page it belongs to. module has a setter but no getter
 * here, so queries reach it through Search_Table.
 */
package com.galdano.water.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 搜索记录：一条输入过的关键字，module 区分是哪个页面的记录（如 "water_quality"）。
 */
public class Search extends BaseModel {
    private int id;
    private String module;
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModule(String module) {
        this.module = module;
    }
}
