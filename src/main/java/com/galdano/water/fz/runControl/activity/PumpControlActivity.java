/*
 * A pump-station control screen with three tabs, for control, data and video, shown one at a time
 * in content_fl. It also holds a bound DeviceSocketService through which it sends two JSON login
 * messages. onCreate binds the views, starts binding the service, and posts a runnable that polls
 * every 500 ms until onServiceConnected has set mService, and then calls loginDevice. showFragment
 * swaps tabs by removing the tracked currentFragment and adding the chosen one. onDestroy stops
 * the polling and unbinds the service.
 */
package com.galdano.water.fz.runControl.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdano.water.R;
import com.galdano.water.fz.mvp.base.BaseFragmentActivity;
import com.galdano.water.fz.mvp.entity.DeviceLoginInfo;
import com.galdano.water.fz.mvp.entity.DeviceSocketInfo;
import com.galdano.water.fz.mvp.entity.Optvalue;
import com.galdano.water.fz.mvp.entity.UserPwdInfo;
import com.galdano.water.fz.runControl.fragment.GateControlFragment;
import com.galdano.water.fz.runControl.fragment.GateShowDataFragment;
import com.galdano.water.fz.runControl.fragment.VideoControlFragment;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.StatusBarUtil;
import com.galdano.water.websocket.DeviceSocketService;
import com.google.gson.Gson;

/**
 * 泵站控制
 */

public class PumpControlActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Butter Knife fills these six fields in onCreate through PumpControlActivity_ViewBinding, and
     * they are null before that.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.choose_channel_rb)
    RadioButton choose_channel_rb;
    @BindView(R.id.show_data_rb)
    RadioButton show_data_rb;
    @BindView(R.id.content_fl)
    FrameLayout content_fl;
    @BindView(R.id.video_rb)
    RadioButton video_rb;
    /**
     * This is set in initFragment, so showFragment must not run before initFragment.
     */
    private FragmentManager fragmentManager = null;
    /**
     * It tracks the tab on screen; the empty starting Fragment is never added, so the first
     * showFragment call always sees a difference.
     */
    private Fragment currentFragment = new Fragment();
    private VideoControlFragment videoControlFragment;
    private Fragment gateShowDataFragment;
    private GateControlFragment gateControlFragment;
    private String Name;
    /**
     * It stays null until onServiceConnected runs, and runnable checks it to decide when to log
     * in.
     */
    private DeviceSocketService mService=null;
    private Intent intent;
    /**
     * This box serial goes into the "004" login message and reaches the data tab under the key
     * "pump_bsn".
     */
    private String bsn="2-30002-001851-00156";
    /**
     * The Handler is created on the main thread, so runnable runs there, the same thread that
     * receives the ServiceConnection callbacks.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler();
    // 等待服务绑定后登录设备
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Example: if the connection arrives at 1.2 s, the checks run at 0, 0.5, 1.0 and 1.5
            // s, and the login happens on the fourth run.
            if(mService==null){
                handler.postDelayed(this,500);
                LogUtils.debug("XJL","定时");
            }else {
                loginDevice();
                // The runnable is not posted again after this, so loginDevice runs once per
                // onCreate.
                handler.removeCallbacks(this);
                LogUtils.debug("XJL","结束定时");
            }
        }
    };
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because the views have to exist before
        // they can be looked up.
        setContentView(R.layout.activity_run_control);
        StatusBarUtil.setTransparentForImageView(this,null);
        ButterKnife.bind(this);
        iniview();

        initFragment();

    }

    private void iniview() {
        intent=new Intent(getContext(), DeviceSocketService.class);
        // Binding completes asynchronously, so mService is still null here; that is why runnable
        // is posted next.
        bindService(intent,mConnection,BIND_AUTO_CREATE);
        handler.post(runnable);
        Name=getIntent().getStringExtra("name");
        title.setText(Name);
        choose_channel_rb.setText("控制监控");
        show_data_rb.setText("数据显示");
        back.setOnClickListener(this);
        choose_channel_rb.setOnClickListener(this);
        show_data_rb.setOnClickListener(this);
        video_rb.setOnClickListener(this);
    }

    /**
     * Sends two messages in order: a user login with optid "003", then a box login with optid
     * "004" that carries bsn. mService must be non-null, which runnable checks before calling
     * this.
     */
    private void loginDevice(){
        Gson gson= new Gson();
        UserPwdInfo info=new UserPwdInfo();
        info.setPassword("YOUR_PASSWORD");
        info.setUsername("YOUR_USERNAME");
        DeviceSocketInfo info1= new DeviceSocketInfo();
        info1.setOptvalue(info);
        info1.setOptid("003");
        info1.setOptResult("xxxxxxxxxxxx");
        String loginMessage=gson.toJson(info1);
        // The user login is sent before the box message is built, so it goes out first.
        mService.sendMsg(loginMessage);



        Optvalue optvalue=new Optvalue();
        optvalue.setBoxsn(bsn);
        DeviceLoginInfo info2=new DeviceLoginInfo();
        info2.setOptid("004");
        info2.setOptvalue(optvalue);
        info2.setOptResult("是的发送到发送到");

        String boxLoginMessage=gson.toJson(info2);
        mService.sendMsg(boxLoginMessage);
        LogUtils.debug("XJL",gson.toJson(info2));



    }
    ServiceConnection mConnection=new ServiceConnection(){

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast succeeds only if the service's onBind returns a
            // DeviceSocketService.MyBinder.
            DeviceSocketService.MyBinder myBinder= (DeviceSocketService.MyBinder) service;
            mService= myBinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // This only logs, and mService keeps its last value.
            LogUtils.debug("XJL","onServiceDisconnected:");
        }
    };
    @Override
    protected void onDestroy() {
        // Removing the runnable first stops a pending poll from calling loginDevice after
        // teardown, and unbindService pairs with the bindService call in iniview.
        handler.removeCallbacks(runnable);
        unbindService(mConnection);
        LogUtils.debug("XJL","unbindService");
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Each radio button maps to one tab fragment; video_rb's case runs on into default, which
        // only breaks.
        switch ((v.getId())){
            case R.id.back:
                finish();
                break;
            case R.id.choose_channel_rb:
                showFragment(gateControlFragment);
                break;
            case R.id.show_data_rb:
                showFragment(gateShowDataFragment);
                break;
            case R.id.video_rb:
                showFragment(videoControlFragment);
            default:
                break;
        }
    }


    private void showFragment(Fragment showFragment){
        // Tapping the tab that is already shown does nothing.
        if(currentFragment != showFragment){
            FragmentTransaction ft = fragmentManager.beginTransaction();
            //将之前显示的Fragment移除
            ft.remove(currentFragment);
            // currentFragment is updated before commit, so the next call compares against the new
            // tab.
            currentFragment = showFragment;
            //若没被添加，则添加到Activity中
            if(!showFragment.isAdded()){
                // Removed tabs are no longer added, so returning to a tab adds it again.
                ft.add(R.id.content_fl,showFragment).show(showFragment).commit();
            }else{
                ft.show(showFragment).commit();
            }

        }
    }
    private void initFragment() {
        // The first radio button is checked to match the control tab that is shown below.
        choose_channel_rb.setChecked(true);
        fragmentManager=getSupportFragmentManager();
        // After recreation the manager restores the tab that was on screen; track it so it gets removed.
        Fragment restoredFragment=fragmentManager.findFragmentById(R.id.content_fl);
        // On a first launch nothing is in content_fl yet, so the placeholder is kept.
        if(restoredFragment!=null){
            currentFragment=restoredFragment;
        }
        gateControlFragment =new GateControlFragment();
        // It is built through the overridable showDataFragment, so a subclass can supply a
        // different data tab.
        gateShowDataFragment = showDataFragment(bsn);
        videoControlFragment=new VideoControlFragment();
        showFragment(gateControlFragment);
    }

    /** The data tab: the pump station's panels, of box bsn. */
    protected Fragment showDataFragment(String bsn) {
        // The box serial is passed as fragment arguments under "pump_bsn".
        GateShowDataFragment gateShowDataFragment =new GateShowDataFragment();
        Bundle bundle=new Bundle();
        bundle.putString("pump_bsn",bsn);
        gateShowDataFragment.setArguments(bundle);
        return gateShowDataFragment;
    }
}
