/*
 * Home screen with a grid of feature tiles and a side drawer of account and admin entries. Every
 * tap goes to a single onClick, which switches on the view id. onCreate registers the activity
 * with ActivityUtils, requests runtime permissions, sets the layout, binds the ButterKnife field
 * and then wires the listeners. Tile taps start a feature screen, and drawer entries start their
 * screen and then close the drawer. Back is handed to ActivityUtils instead of the default
 * handling.
 */
package com.galdano.water;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdano.water.account.ContactActivity;
import com.galdano.water.aq.pump.PumpActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.manhole.ManholeCoverActivity;
import com.galdano.water.map.MapActivity;
import com.galdano.water.monitor.MapMonitorActivity;
import com.galdano.water.patrolMaintain.TaskActivity;
import com.galdano.water.query.DeviceQueryActivity;
import com.galdano.water.systemsetting.activity.BaseDataActivity;
import com.galdano.water.systemsetting.activity.LaerConfigurationActivity;
import com.galdano.water.systemsetting.activity.LayerConfigurationActivity;
import com.galdano.water.systemsetting.activity.UserGroupActivity;
import com.galdano.water.systemsetting.activity.UserManagementActivity;
import com.galdano.water.upload.DataUploadActivity;
import com.galdano.water.util.ActivityUtils;
import com.galdano.water.util.PermissionUtils;
import com.galdano.water.video.VideoActivity;
import com.galdano.water.view.CustomPicText;
import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind, so it is null until onCreate binds it and cannot be private.
     */
    @BindView(R.id.banner_image)
    ImageView banner;
    /**
     * Holds the application object, not the activity, so it does not tie references to this
     * screen.
     */
    private Context context;
    /**
     * Set in initDrawer; onClick opens and closes the drawer panel through this pair.
     */
    private DrawerLayout drawerLayout;
    private LinearLayout drawer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getApplication();
        // Registered so that the finishAllActivity call in onBackPressed covers this screen.
        ActivityUtils.getInstance().addActivity(this);
        PermissionUtils.requestAllPermissions(this); // 申请动态权限
        ArcGISRuntimeEnvironment.setLicense("YOUR_ARCGIS_LICENSE_KEY");
        // setContentView must come before ButterKnife.bind, which looks views up in the inflated
        // layout. bind must come before initView, which sets a listener on the bound banner.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {

        // Fills the drawerLayout and drawer fields that the main_me and drawer-entry cases in
        // onClick use.
        initDrawer();
        ImageView mine = findViewById(R.id.main_me);// 我的
        CustomPicText map_main = findViewById(R.id.map_main); // 地图中心
        CustomPicText search_main = findViewById(R.id.search_main); // 设备查询
        CustomPicText post_main = findViewById(R.id.post_main); // 数据上报
        CustomPicText monitor_main = findViewById(R.id.monitor_main); // 监控中心
        CustomPicText video_main = findViewById(R.id.video_main); // 视频调度
        CustomPicText task_main = findViewById(R.id.task_main); // 任务工单
        // The pump and manhole tiles open PumpActivity and ManholeCoverActivity in onClick.
        CustomPicText pump_monitor = findViewById(R.id.pump_monitor);
        CustomPicText manholeCoverActivity = findViewById(R.id.manhole_monitor);
        // Every listener is this activity, so a new tile needs both a setOnClickListener call here
        // and a matching case in onClick.
        banner.setOnClickListener(this);
        mine.setOnClickListener(this);
        map_main.setOnClickListener(this);
        search_main.setOnClickListener(this);
        post_main.setOnClickListener(this);
        monitor_main.setOnClickListener(this);
        video_main.setOnClickListener(this);
        task_main.setOnClickListener(this);
        pump_monitor.setOnClickListener(this);
        manholeCoverActivity.setOnClickListener(this);
    }

    private void initDrawer() {
        drawerLayout = findViewById(R.id.drawer_layout);
        drawer = findViewById(R.id.drawer);
        TextView contact_view = findViewById(R.id.mine_contact);
        TextView setting_view = findViewById(R.id.mine_setting);
        TextView username_view = findViewById(R.id.username);
        TextView user_management_view = findViewById(R.id.user_management);// 用户管理
        TextView user_group_management_view = findViewById(R.id.user_group_management);// 用户组管理
        TextView basic_data_management_view = findViewById(R.id.basic_data_management);// 基础数据管理
        TextView layer_configuration_view = findViewById(R.id.layer_configuration);// 图层配置
        TextView layer_field_configuration_view = findViewById(R.id.layer_field_configuration);// 图层字段配置
        // The drawer header shows the username and email values read from the ConfigManager
        // preferences under these keys.
        String username = ConfigManager.getInstance().getDSpUtils().getStringFromSP("username");
        String email = ConfigManager.getInstance().getDSpUtils().getStringFromSP("email");
        username_view.setText(username);
        TextView email_view = findViewById(R.id.email);
        email_view.setText(email);
        contact_view.setOnClickListener(this);
        setting_view.setOnClickListener(this);
        user_management_view.setOnClickListener(this);
        user_group_management_view.setOnClickListener(this);
        basic_data_management_view.setOnClickListener(this);
        layer_configuration_view.setOnClickListener(this);
        layer_field_configuration_view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A single Intent is created for every tap; it gets a target class only in the cases that
        // launch a screen.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.map_main: // 地图
                intent.setClass(this, MapActivity.class);
                startActivity(intent);
                break;
            case R.id.search_main: // 设备查询
                intent.setClass(this, DeviceQueryActivity.class);
                startActivity(intent);
                break;
            case R.id.post_main: // 数据上报
                intent.setClass(this, DataUploadActivity.class);
                startActivity(intent);
                break;
            case R.id.monitor_main: // 监控中心
                intent.setClass(this, MapMonitorActivity.class);
                startActivity(intent);
                break;
            case R.id.video_main: // 视频调度
                intent.setClass(this, VideoActivity.class);
                startActivity(intent);
                break;
            case R.id.task_main: // 任务工单
                intent.setClass(this, TaskActivity.class);
                startActivity(intent);
                break;
            case R.id.main_me: // 我的
                // The profile icon only opens the side drawer and starts nothing.
                drawerLayout.openDrawer(drawer);
                break;
            case R.id.mine_contact:
                intent.setClass(this, ContactActivity.class);
                startActivity(intent);
                // The drawer is closed after launching, so it is shut when the user comes back to
                // this screen.
                drawerLayout.closeDrawer(drawer);
                break;
            case R.id.mine_setting:
                // The settings entry launches nothing and only closes the drawer.
                drawerLayout.closeDrawer(drawer);
                break;
            case R.id.user_management: // 用户管理
                intent.setClass(this, UserManagementActivity.class);
                startActivity(intent);
                drawerLayout.closeDrawer(drawer);
                break;
            case R.id.user_group_management: // 用户组管理
                intent.setClass(this, UserGroupActivity.class);
                startActivity(intent);
                drawerLayout.closeDrawer(drawer);
                break;
            case R.id.basic_data_management: // 基础数据管理
                intent.setClass(this, BaseDataActivity.class);
                startActivity(intent);
                drawerLayout.closeDrawer(drawer);
                break;
            case R.id.layer_configuration: // 图层配置
                intent.setClass(this, LayerConfigurationActivity.class);
                startActivity(intent);
                drawerLayout.closeDrawer(drawer);
                break;
            case R.id.layer_field_configuration: // 图层字段配置
                // Field configuration opens LaerConfigurationActivity, a separate class from the
                // LayerConfigurationActivity that layer_configuration opens.
                intent.setClass(this, LaerConfigurationActivity.class);
                startActivity(intent);
                drawerLayout.closeDrawer(drawer);
                break;
            case R.id.pump_monitor: // 泵站
                intent.setClass(this, PumpActivity.class);
                startActivity(intent);
                break;
            case R.id.manhole_monitor:
                intent.setClass(this, ManholeCoverActivity.class);
                startActivity(intent);
                break;
            // banner_image has a listener but no case here, so a banner tap ends in this branch
            // and does nothing.
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default finish of this screen is replaced by
        // the ActivityUtils call.
        ActivityUtils.getInstance().finishAllActivity();
    }


}
