/*
 * Main screen with three bottom tabs, map, task and user, each shown as a fragment inside
 * R.id.content. A tab click marks exactly that tab view selected and calls selectTab. selectTab
 * hides every fragment it knows of, then either adds the chosen one on first use or shows it
 * again, all in one transaction. Fragments are first looked up by tag, so ones the FragmentManager
 * already holds are reused rather than added twice. Back runs the default handling and then
 * ActivityUtils' finishAllActivity.
 */
package com.galdano.water.sz;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseFragmentActivity;
import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.sz.map.activity.MapFragment;
import com.galdano.water.sz.mine.activity.UserFragment;
import com.galdano.water.util.ActivityUtils;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.PermissionUtils;
import com.galdano.water.util.StatusBarUtil;

public class SzMainActivity extends BaseFragmentActivity implements View.OnClickListener, BaseView {

    public static final String TAG = "SzMainActivity";

    @BindView(R.id.tab_map)
    TextView tab_map;
    @BindView(R.id.tab_task)
    TextView tab_task;
    @BindView(R.id.tab_user)
    TextView tab_user;

    /**
     * Cached tab fragments; each is null until its tab is first opened or until selectTab finds it
     * by tag.
     */
    private Fragment mMapFragment;
    private Fragment mTaskFragment;
    private Fragment mUserFragment;

    @Override
    protected void setStatusBar() {
        LogUtils.debug(TAG, "setStatusBar");
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
    }

    /**
     * Besides returning the layout, this registers the activity with ActivityUtils and requests
     * permissions, so both side effects happen whenever the base class asks for the layout.
     */
    @Override
    public int setLayoutResource() {
        ActivityUtils.getInstance().addActivity(this);
        PermissionUtils.requestAllPermissions(this);
        return R.layout.activity_main_sz;
    }

    /**
     * Starts on the map tab. The selected flags and selectTab(0) must agree so the highlighted tab
     * matches the visible fragment.
     */
    @Override
    public void initView() {
        tab_map.setOnClickListener(this);
        tab_task.setOnClickListener(this);
        tab_user.setOnClickListener(this);

        tab_map.setSelected(true);
        tab_task.setSelected(false);
        tab_user.setSelected(false);
        selectTab(0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_map:
                tab_map.setSelected(true);
                tab_task.setSelected(false);
                tab_user.setSelected(false);
                selectTab(0);
                break;
            case R.id.tab_task:
                tab_map.setSelected(false);
                tab_task.setSelected(true);
                tab_user.setSelected(false);
                selectTab(1);
                break;
            case R.id.tab_user:
                tab_map.setSelected(false);
                tab_task.setSelected(false);
                tab_user.setSelected(true);
                selectTab(2);
                break;
        }
    }

    /**
     * tab的选中与显示
     * @param position
     */
    private void selectTab(int position){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Tag lookup lets the activity pick up fragments the manager still holds, for example
        // after it recreates them, instead of adding a second copy under the same tag.
        if (mMapFragment == null) mMapFragment = fragmentManager.findFragmentByTag("tab_map");
        if (mTaskFragment == null) mTaskFragment = fragmentManager.findFragmentByTag("tab_task");
        if (mUserFragment == null) mUserFragment = fragmentManager.findFragmentByTag("tab_user");
        // Everything is hidden before the chosen fragment is shown, so at most one of the three is
        // visible after commit.
        hideFragments(transaction);
        // Example: the first tap on task while map is open hides map; mTaskFragment is null, so a
        // new TaskFragment is added under tag tab_task. A later tap on task only shows it again. A
        // position outside 0..2 just hides all three.
        switch (position){
            case 0:
                if (mMapFragment == null){
                    mMapFragment = new MapFragment();
                    transaction.add(R.id.content, mMapFragment, "tab_map");
                } else {
                    transaction.show(mMapFragment);
                }
                break;
            case 1:
                if (mTaskFragment == null){
                    mTaskFragment = new TaskFragment();
                    transaction.add(R.id.content, mTaskFragment, "tab_task");
                } else {
                    transaction.show(mTaskFragment);
                }
                break;
            case 2:
                if (mUserFragment == null){
                    mUserFragment = new UserFragment();
                    transaction.add(R.id.content, mUserFragment, "tab_user");
                } else {
                    transaction.show(mUserFragment);
                }
                break;
        }
        // commit schedules the transaction, which runs later on the main thread rather than during
        // this call.
        transaction.commit();
    }

    /**
     * 隐藏所有的Fragment
     * @param ft
     */
    private void hideFragments(FragmentTransaction ft){
        if (mMapFragment != null){
            ft.hide(mMapFragment);
        }
        if (mTaskFragment != null){
            ft.hide(mTaskFragment);
        }
        if (mUserFragment != null){
            ft.hide(mUserFragment);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtils.getInstance().finishAllActivity();
    }
}
