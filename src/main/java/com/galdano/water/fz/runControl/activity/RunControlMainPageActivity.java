/*
 * The main run-control page, where three radio tabs for pump, gate and intercept well swap
 * fragments in content_f1. A "select" text is shown only on the intercept-well tab, and it opens a
 * RightOpenDialog that fills the screen height against the right edge. onCreate also stores the
 * display size in the shared Constant.point. Tab switching follows the same remove-then-add
 * pattern as the other control screens, tracked by currentFragment.
 */
package com.galdano.water.fz.runControl.activity;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdano.water.R;
import com.galdano.water.fz.mvp.base.BaseFragmentActivity;
import com.galdano.water.fz.runControl.dialog.RightOpenDialog;
import com.galdano.water.fz.runControl.fragment.GateFragment;
import com.galdano.water.fz.runControl.fragment.InterceptWellFragment;
import com.galdano.water.fz.runControl.fragment.PumpFragment;
import com.galdano.water.util.Constant;
import com.galdano.water.util.StatusBarUtil;

public class RunControlMainPageActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * These fields are filled by RunControlMainPageActivity_ViewBinding in onCreate.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.Pump_rb)
    RadioButton Pump_rb;
    @BindView(R.id.Gate_rb)
    RadioButton Gate_rb;
    @BindView(R.id.InterceptWell_rb)
    RadioButton InterceptWell_rb;
    private FragmentManager fragmentManager;
    private PumpFragment pumpFragment;

    private GateFragment gateFragment;
    private InterceptWellFragment interceptWellFragment;
    /**
     * It starts as an empty Fragment that is never added, so the first showFragment call always
     * differs from it.
     */
    private Fragment currentFragment = new Fragment();
    @BindView(R.id.select)
    TextView select;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_control_main);
        StatusBarUtil.setTransparentForImageView(this,null);
        ButterKnife.bind(this);
        // The display size in pixels goes into the shared static Constant.point, replacing any
        // earlier value each time this activity is created.
        Constant.point=new Point();
        getWindowManager().getDefaultDisplay().getSize(Constant.point);
        initview();
        // initview runs before initFragment, and both need the views that ButterKnife has just
        // bound.
        initFragment();
    }
    private void initview(){
        back.setOnClickListener(this);
        Pump_rb.setOnClickListener(this);
        Gate_rb.setOnClickListener(this);
        InterceptWell_rb.setOnClickListener(this);
        select.setOnClickListener(this);
    }
    private void initFragment() {
        fragmentManager=getSupportFragmentManager();
        // After recreation the manager restores the tab that was on screen; track it so it gets removed.
        Fragment restoredFragment=fragmentManager.findFragmentById(R.id.content_f1);
        // On a first launch content_f1 is empty and the placeholder stays.
        if(restoredFragment!=null){
            currentFragment=restoredFragment;
        }
        pumpFragment =new PumpFragment();
        gateFragment=new GateFragment();
        interceptWellFragment=new InterceptWellFragment();
        // Pump_rb is checked to match the pump tab that is shown next.
        Pump_rb.setChecked(true);
        showFragment(pumpFragment);
    }

    private void showFragment(Fragment showFragment){
        // Tapping the tab that is already shown does nothing.
        if(currentFragment != showFragment){
            FragmentTransaction ft = fragmentManager.beginTransaction();
            //将之前显示的Fragment移除
            ft.remove(currentFragment);
            // currentFragment is updated before commit, so later calls compare against the new
            // tab.
            currentFragment = showFragment;
            //若没被添加，则添加到Activity中
            if(!showFragment.isAdded()){
                // Because the previous tab is removed, switching back re-adds it rather than
                // reusing an existing instance.
                ft.add(R.id.content_f1,showFragment).show(showFragment).commit();
            }else{
                ft.show(showFragment).commit();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch ((v.getId())){
            case R.id.back:
                finish();
                break;
            case R.id.Pump_rb:
                // The select text appears only while the intercept-well tab is active.
                select.setVisibility(View.GONE);
                showFragment(pumpFragment);
                break;
            case R.id.Gate_rb:
                select.setVisibility(View.GONE);
                showFragment(gateFragment);
                break;
            case R.id.InterceptWell_rb:
                select.setVisibility(View.VISIBLE);
                showFragment(interceptWellFragment);
                break;
            case R.id.select:
                RightOpenDialog dialog= new  RightOpenDialog(getContext());
                dialog.show();
                // The dialog is sized after show(); setAttributes updates its window in place.
                setRightDialogSize(dialog);
                break;
            default:
                break;
        }
    }
    // 对话框铺满屏幕高度并靠右显示
    private void  setRightDialogSize(Dialog dialog){
        // Example: on a display 1920 px tall, the dialog height becomes 1920 and its width is
        // unchanged.
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.height = d.getHeight();
        p.gravity = Gravity.RIGHT;

        dialog.getWindow().setAttributes(p);
    }
}
