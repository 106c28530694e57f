/*
 * Dialog that shows a history trend chart built from pump records, with a back control that
 * dismisses it. initView wires the click listeners and sets the title. setData passes a fixed
 * array of axis labels and the PumpInfo list to the chart view, so it can only be called after the
 * views are bound.
 */
package com.galdano.water.sz.factorypumpsluice.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.sz.factorypumpsluice.entity.PumpInfo;
import com.galdano.water.widget.datepicker2.CustomDatePicker;

import java.util.List;

public class HistoryTableDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.trend_cv)
    HistoryChartView trend_cv;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;

    private CustomDatePicker mDatePicker;
    /**
     * Set by the one-argument constructor and replaced by the activity passed to setData.
     */
    private Context context;

    public HistoryTableDialog(Context context) {
        // Delegates using the loadingDialogStyle theme. context is stored only after the delegated
        // constructor has returned.
        this(context, R.style.loadingDialogStyle);
        this.context = context;
    }

    public HistoryTableDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_pump_dialog;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        back.setOnClickListener(this);
        // The chart also gets this listener, but onClick only handles the back id, so tapping the
        // chart does nothing.
        trend_cv.setOnClickListener(this);

        title_user_dialog.setText("历史数据趋势图");
    }

    public void setData(Activity activity, List<PumpInfo> list) {
        this.context = activity;

        // Seven labels, the first of them empty, are handed to the chart's SetInfo together with
        // the list.
        String x[] = {"", "3", "6", "9", "12", "15", "18"};
        trend_cv.SetInfo(x, list);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                dismiss();
                break;
        }
    }

}
