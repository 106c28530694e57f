package com.galdano.water.systemsetting.activity;

import android.content.Intent;

import com.galdano.water.base.BaseListActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.dialog.SelectorDialog;
import com.galdano.water.okhttp.DataCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.systemsetting.entity.LayerFieldEntity;
import com.galdano.water.util.ToastUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图层字段配置: the layers' fields and whether each can be queried and edited; a tap on a field
 * changes one of the two and saves it.
 */
public class LaerConfigurationActivity extends BaseListActivity<LayerFieldEntity> {
    private static final List<String> CHOICES = Arrays.asList("可查询: 是", "可查询: 否", "可编辑: 是", "可编辑: 否");

    @Override
    protected String title() {
        return "图层字段配置";
    }

    @Override
    protected void initNet() {
        load("/layer/field/list");
    }

    @Override
    protected String name(LayerFieldEntity item) {
        return item.getName_ld() + " (" + item.getName_field_ld() + ")";
    }

    @Override
    protected String value(LayerFieldEntity item) {
        return "可查询: " + item.getIsquery_ld() + "  可编辑: " + item.getIsedit_ld() + "  " + item.getDo_ld();
    }

    @Override
    protected void onRow(final LayerFieldEntity item) {
        new SelectorDialog(this, CHOICES, "").setOnclickListener(new SelectorDialog.OnItemClickListener() {
            @Override
            public void itemClick(String str) {
                String answer = str.substring(str.length() - 1);
                if (str.startsWith("可查询")) {
                    item.setIsquery_ld(answer);
                } else {
                    item.setIsedit_ld(answer);
                }
                save(item);
            }
        }).show();
    }

    private void save(LayerFieldEntity item) {
        Map<String, String> params = new HashMap<>();
        params.put("name_field_ld", item.getName_field_ld());
        params.put("isquery_ld", item.getIsquery_ld());
        params.put("isedit_ld", item.getIsedit_ld());
        OkHttp.instance().post(new DataCallback<Object>() {
            @Override
            public void onData(Object saved) {
                ToastUtils.showToast("修改成功");
                sendBroadcast(new Intent("Refresh_Data"));
            }
        }, ConfigManager.getInstance().getDServer() + "/layer/field/postsave/", UserManagementActivity.token(), params);
    }
}
