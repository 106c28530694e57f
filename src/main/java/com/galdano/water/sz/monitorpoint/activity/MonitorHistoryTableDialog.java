/*
 * Shows a history trend chart for a list of monitor points inside a dialog, with twelve check
 * boxes that choose what the chart draws. setData hands the points and a set of labels to the
 * chart view and then posts message 1111, and every check box click posts the same message. The
 * handler reads all twelve check box states into the is_* flags, passes them to the chart in a
 * fixed order and asks it to redraw, so the chart follows the boxes as they stand when the message
 * runs. The view fields are filled through ButterKnife's @BindView binding, so setData and the
 * handler can only work once that binding has run.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.sz.monitorpoint.entity.MonitorPoint;
import com.galdano.water.util.Constant;

import java.util.List;

public class MonitorHistoryTableDialog extends BaseDialog implements View.OnClickListener {

    private Context context;
    private List<MonitorPoint> datas;
    @BindView(R.id.trend_cv)
    MonitorHistoryChartView trend_cv;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.tem_cb)
    CheckBox tem_cb;
    @BindView(R.id.ph_cb)
    CheckBox ph_cb;
    @BindView(R.id.oxy_cb)
    CheckBox oxy_cb;
    @BindView(R.id.con_cb)
    CheckBox con_cb;
    @BindView(R.id.tur_cb)
    CheckBox tur_cb;
    @BindView(R.id.itr_cb)
    CheckBox itr_cb;
    @BindView(R.id.tp_cb)
    CheckBox tp_cb;
    @BindView(R.id.tn_cb)
    CheckBox tn_cb;
    @BindView(R.id.cod_cb)
    CheckBox cod_cb;
    @BindView(R.id.ece_cb)
    CheckBox ece_cb;
    @BindView(R.id.wq_cb)
    CheckBox wq_cb;
    @BindView(R.id.fw_cb)
    CheckBox fw_cb;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Each flag holds its box's checked state as of the last refresh message; only the handler
     * writes them, and they are read only as arguments to setDraw.
     */
    private boolean is_tem_cb, is_ph_cb, is_oxy_cb, is_con_cb, is_tur_cb, is_itr_cb, is_tp_cb;
    private boolean is_tn_cb, is_cod_cb, is_ece_cb, is_wq_cb, is_fw_cb;

    /**
     * Private, so outside code goes through the Activity constructor, which fixes the theme to
     * loadingDialogStyle.
     */
    private MonitorHistoryTableDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    MonitorHistoryTableDialog(Activity context) {
        this(context, R.style.loadingDialogStyle);
        this.context = context;
        // Writes the default display's size in pixels into the shared static Constant.point; code
        // that reads that point sees the size taken by the most recently constructed dialog.
        context.getWindowManager().getDefaultDisplay().getSize(Constant.point);

    }

    @Override
    protected int setLayoutResouece() {
        // This layout must contain every id bound here, otherwise binding throws before initView
        // runs.
        return R.layout.dialog_water_quality;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Clicks on the chart view itself also reach onClick, but no case matches its id, so they
        // do nothing.
        back.setOnClickListener(this);
        trend_cv.setOnClickListener(this);
        title_user_dialog.setText("历史数据趋势图");

        // A box needs only a click listener: it toggles its own checked state, and onClick then
        // schedules a refresh that re-reads every box, not just this one.
        tem_cb.setOnClickListener(this);
        ph_cb.setOnClickListener(this);
        oxy_cb.setOnClickListener(this);
        con_cb.setOnClickListener(this);
        tur_cb.setOnClickListener(this);
        itr_cb.setOnClickListener(this);
        tp_cb.setOnClickListener(this);
        tn_cb.setOnClickListener(this);
        cod_cb.setOnClickListener(this);
        ece_cb.setOnClickListener(this);
        wq_cb.setOnClickListener(this);
        fw_cb.setOnClickListener(this);
    }

    /**
     * trend_cv is dereferenced here, so calling this before the views are bound throws a
     * NullPointerException. The chart gets seven label strings, the first blank and the rest
     * running from 3 to 18 in steps of 3.
     */
    public void setData(Activity context, List<MonitorPoint> monitorPoints) {
        this.context = context;
        this.datas = monitorPoints;
        trend_cv.SetInfo(new String[]{"", "3", "6", "9", "12", "15", "18"}, monitorPoints);
        // Posting a refresh here makes the first drawing use the boxes' initial states from the
        // layout instead of waiting for a click.
        handler.sendEmptyMessage(1111);
    }

    @Override
    public void onClick(View v) {
        // All twelve box cases do the same thing; a new box needs its id here as well as a
        // listener in initView and a flag in the handler.
        switch (v.getId()) {
            case R.id.tem_cb:
                handler.sendEmptyMessage(1111);
                break;
            case R.id.ph_cb:
                handler.sendEmptyMessage(1111);
                break;
            case R.id.oxy_cb:
                handler.sendEmptyMessage(1111);
                break;
            case R.id.con_cb:
                handler.sendEmptyMessage(1111);
                break;
            case R.id.tur_cb:
                handler.sendEmptyMessage(1111);
                break;
            case R.id.itr_cb:
                handler.sendEmptyMessage(1111);
                break;
            case R.id.tp_cb:
                handler.sendEmptyMessage(1111);
                break;
            case R.id.tn_cb:
                handler.sendEmptyMessage(1111);
                break;
            case R.id.cod_cb:
                handler.sendEmptyMessage(1111);
                break;
            case R.id.ece_cb:
                handler.sendEmptyMessage(1111);
                break;
            case R.id.wq_cb:
                handler.sendEmptyMessage(1111);
                break;
            case R.id.fw_cb:
                handler.sendEmptyMessage(1111);
                break;
            case R.id.back:
                dismiss();
                break;
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it runs messages on the looper of the
     * thread that constructs the dialog, which must have one. Because messages are queued, a
     * refresh runs after the current click callback has returned.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1111 is the only message code used; any other code is ignored.
            if (msg.what == 1111) {
                if (tem_cb.isChecked()) {
                    is_tem_cb = true;
                } else {
                    is_tem_cb = false;
                }
                if (ph_cb.isChecked()) {
                    is_ph_cb = true;
                } else {
                    is_ph_cb = false;
                }
                if (oxy_cb.isChecked()) {
                    is_oxy_cb = true;
                } else {
                    is_oxy_cb = false;
                }
                if (con_cb.isChecked()) {
                    is_con_cb = true;
                } else {
                    is_con_cb = false;
                }
                if (tur_cb.isChecked()) {
                    is_tur_cb = true;
                } else {
                    is_tur_cb = false;
                }
                if (itr_cb.isChecked()) {
                    is_itr_cb = true;
                } else {
                    is_itr_cb = false;
                }
                if (tp_cb.isChecked()) {
                    is_tp_cb = true;
                } else {
                    is_tp_cb = false;
                }
                if (tn_cb.isChecked()) {
                    is_tn_cb = true;
                } else {
                    is_tn_cb = false;
                }
                if (cod_cb.isChecked()) {
                    is_cod_cb = true;
                } else {
                    is_cod_cb = false;
                }
                if (ece_cb.isChecked()) {
                    is_ece_cb = true;
                } else {
                    is_ece_cb = false;
                }
                if (wq_cb.isChecked()) {
                    is_wq_cb = true;
                } else {
                    is_wq_cb = false;
                }
                if (fw_cb.isChecked()) {
                    is_fw_cb = true;
                } else {
                    is_fw_cb = false;
                }

                // setDraw takes the flags by position, so this order must match its parameter
                // order exactly; swapping two flags would tie a box to another parameter.
                trend_cv.setDraw(is_tem_cb, is_ph_cb, is_oxy_cb, is_con_cb, is_tur_cb, is_itr_cb, is_tp_cb, is_tn_cb, is_cod_cb, is_ece_cb, is_wq_cb,
                        is_fw_cb);
                // invalidate requests a fresh draw of the chart after its flags have been updated.
                trend_cv.invalidate();
            }
        }
    };


}
