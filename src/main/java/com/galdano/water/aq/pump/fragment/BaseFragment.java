/*
 * Serves as the base for the pump tab fragments: it inflates the layout a subclass names, binds
 * its views and drives a periodic refresh. While the fragment is resumed, loadPage runs once
 * straight away, and a Timer posts OUTOREFRESH to the handler every 5 seconds, which calls
 * loadPage again; onPause cancels that Timer. Subclasses report request failures by sending FAIL
 * to the handler, which broadcasts the Blank_VIEW intent.
 */
package com.galdano.water.aq.pump.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdano.water.dialog.LoadingDialog;
import com.galdano.water.util.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 公共fragment
 */

public abstract class BaseFragment extends Fragment {

    private View mView;
    private Intent mIntent;
    private Context mContext;
    private Unbinder unbinder;
    /**
     * Message codes for handler: OUTOREFRESH calls loadPage, FAIL broadcasts mIntent, and SUCCESS
     * is accepted but does nothing.
     */
    public final int OUTOREFRESH = 1111;
    public final int SUCCESS = 123;
    public final int FAIL = -123;
    private Timer timer;
    private static final String TAG = "BaseFragment";
    public LoadingDialog dialog = null;


    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                //连接超时
                case FAIL:
                    // Re-reads the context when init has not stored one yet.
                    if (mContext == null) {
                        mContext = getContext();
                    }
                    mContext.sendBroadcast(mIntent);
                    LogUtils.debug(TAG, "连接超时");
                    break;
                case SUCCESS:

                    break;
                //刷新页面
                case OUTOREFRESH:
                    LogUtils.debug(TAG, "刷新");
                    loadPage();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // bind runs before init and initView, so subclasses can use bound views in initView, and
        // the context and dialog already exist by then.
        mView = inflater.inflate(setLayoutResourceId(), container, false);
        unbinder = ButterKnife.bind(this, mView);
        init();
        initView(mView);
        return mView;
    }

    /**
     * 初始化组件
     */
    private void init() {

        mContext = getContext();
        // Action broadcast on FAIL; no extras are attached.
        mIntent = new Intent("Blank_VIEW");
        dialog = new LoadingDialog(mContext);
    }

    protected abstract void loadPage();
    protected abstract void initView(View mView);
    protected abstract int setLayoutResourceId();

    @Override
    public void onResume() {
        super.onResume();
        // One immediate load, then outRefresh repeats it every 5 seconds after an initial 5-second
        // delay.
        loadPage();
        outRefresh();
        LogUtils.debug(TAG, "onResume():");
    }

    @Override
    public void onPause() {
        super.onPause();
        // A cancelled java.util.Timer cannot be scheduled again, which is why outRefresh creates a
        // new one on each resume.
        timer.cancel();
        LogUtils.debug(TAG, "onPause():");
    }

    private void outRefresh() {
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = OUTOREFRESH;
                handler.sendMessage(message);
            }
        };
        timer.schedule(task, 5000, 5000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields, so callbacks that arrive later find them null.
        unbinder.unbind();
    }
}
