/*
 * Dialog for choosing a start and an end time as text. The constructor's strings fill the two
 * fields in initView. Tapping a field opens a CustomDatePicker limited from a fixed earliest time
 * up to the current minute, and the picked value is written back with ":00" seconds. OK passes
 * both field texts to OkClickListener and dismisses; Cancel only dismisses.
 */
package com.galdano.water.sz.querystatistics.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.util.TimeUtils;
import com.galdano.water.widget.datepicker2.CustomDatePicker;

public class TimeDialog extends BaseDialog implements View.OnClickListener {
    private OkClickListener okClickListener;
    /**
     * Initial texts for the two fields, read only in initView.
     */
    private String starttime, endtime;

    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.end)
    TextView end;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.cancel)
    TextView cancel;


    public TimeDialog(Context context, String starttime, String endtime) {
        super(context);
        this.starttime = starttime;
        this.endtime = endtime;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        start.setOnClickListener(this);
        end.setOnClickListener(this);
        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);

        start.setText(starttime);
        end.setText(endtime);
    }

    public void setOkClickListener(OkClickListener okClickListener) {
        this.okClickListener = okClickListener;
    }

    interface OkClickListener {
        void okClick(String starttime, String endtime);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_time;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.ok:
                if (okClickListener != null) {
                    // Concatenating with "" turns the CharSequence into a String. The dialog
                    // closes only when a listener is set; without one, tapping OK leaves it open.
                    okClickListener.okClick("" + start.getText(), "" + end.getText());
                    dismiss();
                }
                break;
            case R.id.start:
                chooseStartTime();
                break;
            case R.id.end:
                chooseEndTime();
                break;
        }
    }

    private void chooseStartTime() {
        CustomDatePicker startDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker gives minute precision, so ":00" adds zero seconds and turns
                // yyyy-MM-dd HH:mm into yyyy-MM-dd HH:mm:ss.
                start.setText(String.format("%s:00", time));
            }
        }, "2010-01-01 00:00", TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
        startDatePicker.showSpecificTime(true);
        startDatePicker.setIsLoop(false); // 不允许循环滚动

        // An empty field opens the picker at the current minute; otherwise it opens at the field's
        // current text.
        if ("".contentEquals(start.getText())) {
            startDatePicker.show(TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
        } else {
            startDatePicker.show("" + start.getText());
        }
    }

    private void chooseEndTime() {
        // Works the same way as chooseStartTime, but reads and writes the end field.
        CustomDatePicker startDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                end.setText(String.format("%s:00", time));
            }
        }, "2010-01-01 00:00", TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
        startDatePicker.showSpecificTime(true);
        startDatePicker.setIsLoop(false); // 不允许循环滚动

        if ("".contentEquals(end.getText())) {
            startDatePicker.show(TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
        } else {
            startDatePicker.show("" + end.getText());
        }
    }
}
