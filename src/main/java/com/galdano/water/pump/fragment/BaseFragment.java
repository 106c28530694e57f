/*
 * Abstract base for fragments that inflate a layout chosen by the subclass, bind its views with
 * ButterKnife, and refresh their content by polling. onCreateView inflates the layout from
 * setLayoutResourceId, binds it, runs init to capture the context, the broadcast intent and the
 * loading dialog, then passes the view to initView. Each onResume calls loadPage once and starts a
 * Timer that posts OUTOREFRESH to the handler every five seconds, and the handler calls loadPage
 * again; onPause cancels that timer. A FAIL message sent to the handler broadcasts an intent with
 * action "Blank_VIEW".
 */
package com.galdano.water.pump.fragment;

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

public abstract class BaseFragment extends Fragment {
    private static final String TAG = "BaseFragment";
    private Unbinder unbinder;
    private View mView;
    /**
     * Message codes read by handler: OUTOREFRESH reloads the page, FAIL sends the broadcast, and
     * SUCCESS does nothing.
     */
    public final int OUTOREFRESH = 1111;            //轮询
    public final int SUCCESS = 123;
    public final int FAIL = -123;
    private Intent mIntent;
    private Context mContext;
    public LoadingDialog dialog = null;
    /**
     * A new Timer is created in each onResume and cancelled in onPause, because a cancelled Timer
     * cannot be scheduled again.
     */
    private Timer timer;                  //定时器

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FAIL:
                    // mContext is only assigned in init, so this fallback covers a FAIL that
                    // arrives before onCreateView has run.
                    if (mContext == null) {
                        mContext = getContext();
                    }
                    mContext.sendBroadcast(mIntent);   //发送消息
                    LogUtils.debug(TAG, "连接超时");
                    break;
                case SUCCESS:
                    break;
                case OUTOREFRESH:
                    LogUtils.debug(TAG, "刷新");
                    loadPage();
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * 设置布局文件ID       这是个扩展接口
     *
     * @return id
     */
    protected abstract int setLayoutResourceId();

    /**
     * 加载页面  这是个扩展接口
     */
    protected abstract void loadPage();

    /**
     * 初始化View   这是个扩展接口
     */
    protected abstract void initView(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        mView = inflater.inflate(setLayoutResourceId(), container, false);
        // Binding happens before initView because subclasses use their bound fields there; the
        // Unbinder is kept so onDestroy can clear them.
        unbinder = ButterKnife.bind(this, mView);
        init();
        initView(mView);
        return mView;
    }

    private void init() {
        mContext = getContext();
        mIntent = new Intent("Blank_VIEW");
        dialog = new LoadingDialog(mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadPage();      //加载页面json
        // loadPage has just run once, and polling starts 5 s later.
        outRefresh();    //轮询
        LogUtils.debug(TAG, "onResume():");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is never null here because onResume always precedes onPause, and cancelling it
        // stops OUTOREFRESH messages while paused.
        timer.cancel();
        LogUtils.debug(TAG, "onPause():");
    }

    private void outRefresh() {
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's own thread, so it only posts a message, and loadPage
                // then runs on the handler's thread.
                Message message = new Message();
                message.what = OUTOREFRESH;
                handler.sendMessage(message);
            }
        };
        // The first run comes after 5000 ms, then one every 5000 ms.
        timer.schedule(task, 5000, 5000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the bound view fields are null, so callbacks that arrive late must check
        // them.
        unbinder.unbind();
    }
}
