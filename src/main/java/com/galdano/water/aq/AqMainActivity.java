package com.galdano.water.aq;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import com.galdano.water.MainActivity;
import com.galdano.water.R;
import com.galdano.water.aq.manhole.ManholeCoverActivity;
import com.galdano.water.aq.plan.TaskActivity;
import com.galdano.water.aq.query.QueryActivity;
import com.galdano.water.aq.systemsetting.LayerConfigurationActivity;
import com.galdano.water.aq.systemsetting.UserGroupActivity;
import com.galdano.water.aq.systemsetting.UserManagementActivity;
import com.galdano.water.config.ConfigManager;

/**
 * The anqing home: the galdano home's layout, with the tiles and drawer entries that anqing has;
 * they open the anqing screens. Pumps, contacts, the drawer and back work as on the galdano home.
 */
public class AqMainActivity extends MainActivity {
    /** Tiles and drawer entries of the galdano home that anqing has no screen for. */
    private static final int[] ABSENT = {R.id.map_main, R.id.post_main, R.id.monitor_main, R.id.video_main,
            R.id.basic_data_management, R.id.layer_field_configuration};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (int id : ABSENT) {
            findViewById(id).setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.username)).setText(ConfigManager.getInstance().getAqSpUtils().getStringFromSP("username"));
        ((TextView) findViewById(R.id.email)).setText(ConfigManager.getInstance().getAqSpUtils().getStringFromSP("email"));
    }

    @Override
    public void onClick(View view) {
        Class<?> screen;
        switch (view.getId()) {
            case R.id.search_main: // 设备查询
                screen = QueryActivity.class;
                break;
            case R.id.task_main: // 任务工单
                screen = TaskActivity.class;
                break;
            case R.id.manhole_monitor: // 井盖监测
                screen = ManholeCoverActivity.class;
                break;
            case R.id.user_management: // 用户管理
                screen = UserManagementActivity.class;
                break;
            case R.id.user_group_management: // 用户组管理
                screen = UserGroupActivity.class;
                break;
            case R.id.layer_configuration: // 图层配置
                screen = LayerConfigurationActivity.class;
                break;
            default:
                super.onClick(view);
                return;
        }
        startActivity(new Intent(this, screen));
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(findViewById(R.id.drawer));
    }
}
