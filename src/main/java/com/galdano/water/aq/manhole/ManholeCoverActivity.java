package com.galdano.water.aq.manhole;

import com.galdano.water.aq.view.DeleteManholeDialog;
import com.galdano.water.base.BaseListActivity;
import com.galdano.water.manhole.entity.ManholeEntity;

/**
 * 井盖监测 of the anqing edition: the well covers of the anqing server; a tap on one offers to delete
 * it, after which the dialog opens the list anew.
 */
public class ManholeCoverActivity extends BaseListActivity<ManholeEntity> {

    @Override
    protected String title() {
        return "井盖监测";
    }

    @Override
    protected void initNet() {
        load("/wellcover/list");
    }

    @Override
    protected String name(ManholeEntity item) {
        return item.getAddress();
    }

    @Override
    protected String value(ManholeEntity item) {
        return item.getPhoneid() + "  " + item.getLng() + ", " + item.getLat();
    }

    @Override
    protected void onRow(ManholeEntity item) {
        DeleteManholeDialog dialog = new DeleteManholeDialog(this);
        dialog.show();
        dialog.setContent(item.getAddress(), item.getId(), this);
        setDialogSize(dialog);
    }
}
