/*
 * Base Activity for MVP screens. onCreate builds a loading dialog that cannot be cancelled,
 * inflates the layout from setLayoutResource and binds views with ButterKnife. It then registers a
 * receiver for the Refresh_Data broadcast and calls the subclass hooks initData, initPresenter,
 * setTitle and initView in that order. The BaseView callbacks show or hide that dialog and show
 * toasts, and a Refresh_Data broadcast reruns initNet. onDestroy releases the binding, the dialog,
 * the presenter's view link and the receiver. The dialog helpers resize a Dialog's window against
 * the display width.
 */
package com.galdano.water.fz.gaode.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdano.water.R;
import com.galdano.water.dialog.LoadingDialog;
import com.galdano.water.fz.mvp.base.BasePresenter;
import com.galdano.water.fz.mvp.base.BaseView;

//普通的基类
public abstract class BaseActivityWithState<T extends BasePresenter> extends Activity implements BaseView {
    /**
     * One action string is shared by the IntentFilter in regiserBroadcastReceiver and the check in
     * onReceive, so a sender must use exactly this value to trigger initNet.
     */
    private final String Refresh_Data = "Refresh_Data";
    private LoadingDialog mLoadingDialog;
    private Unbinder mBinder;
    protected T mPresenter;
    /**
     * onDestroy unregisters this receiver and then sets it to null, so its null check keeps it
     * from being unregistered twice.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Refresh_Data)) {
                initNet();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化LoadingDialog
        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.setCancelable(false);
        // ButterKnife.bind must come after setContentView, because it looks up the views of the
        // layout inflated here.
        setContentView(setLayoutResource());
        mBinder = ButterKnife.bind(this);
        regiserBroadcastReceiver();
        // initData runs before initPresenter and initView, so anything it prepares is already
        // available to both.
        initData();
        initPresenter();
        setTitle();
        //执行后续操作
        initView(savedInstanceState);
    }

    protected abstract void initPresenter();

    public abstract void setTitle();

    //设置布局资源id
    public abstract int setLayoutResource();

    //执行后续操作
    public abstract void initView(Bundle savedInstanceState);

    //数据初始化
    public abstract void initData();

    //加载网络数据，收到刷新广播时也会调用
    public abstract void initNet();

    @Override
    public void showLoading() {
        // The isShowing checks make repeated showLoading or hideShowing calls do nothing extra
        // instead of showing or dismissing twice.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideShowing() {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showError() {
        showToast(getResources().getString(R.string.api_error_msg));
    }

    @Override
    public void showToast(String toast) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
        //释放内存
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        //解除"绑定"
        if (mPresenter != null) {
            mPresenter.detachView();
            Log.i("XJL", "mPresenter");
        }
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
        super.onDestroy();
    }

    public void setDialogSize(Dialog mDialog) {
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为屏幕
        mDialog.getWindow().setAttributes(p);     //设置生效

    }

    public void setDialogSize2(Dialog mDialog) {
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // On a display 1080 pixels wide this gives 972 pixels, and the int cast drops any
        // fraction.
        p.width = (int) (d.getWidth() * 0.90);    //宽度设置为屏幕0.9
        mDialog.getWindow().setAttributes(p);     //设置生效
    }

    public void setBottomDialogSize(Dialog mDialog) {
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为屏幕
        // The width is the full screen, as in setDialogSize, and bottom gravity places the window
        // against the lower edge of the screen.
        p.gravity = Gravity.BOTTOM;
        mDialog.getWindow().setAttributes(p);     //设置生效
    }

    /**
     * onCreate calls this once, and the filter matches only the Refresh_Data action.
     */
    private void regiserBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Refresh_Data);
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public Context getContext() {
        // BaseView callers get the activity itself as their Context.
        return BaseActivityWithState.this;
    }
}
