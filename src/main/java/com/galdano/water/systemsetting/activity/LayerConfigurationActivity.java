/*
 * Lists the layers fetched from /layer/list in the shared list screen, labels each row with the
 * layer name and its facility, and opens a LayerDialog for the tapped layer.
 */
package com.galdano.water.systemsetting.activity;

import com.galdano.water.base.BaseListActivity;
import com.galdano.water.systemsetting.entity.LayerEntity;
import com.galdano.water.view.LayerDialog;

/**
 * 图层配置: the map layers; a tap opens the layer's settings to view and edit.
 */
public class LayerConfigurationActivity extends BaseListActivity<LayerEntity> {

    @Override
    protected String title() {
        return "图层配置";
    }

    @Override
    protected void initNet() {
        load("/layer/list");
    }

    @Override
    protected String name(LayerEntity item) {
        return item.getName();
    }

    @Override
    protected String value(LayerEntity item) {
        return "设施: " + item.getFacilityName();
    }

    @Override
    protected void onRow(LayerEntity item) {
        LayerDialog dialog = new LayerDialog(this, item);
        dialog.show();
        // setDialogSize runs after show(), the same order used by every dialog opened from the
        // system-setting screens here.
        setDialogSize(dialog);
    }
}
