/*
 * Shows eleven pump parameter values: three start levels, three stop levels and an emergency-stop
 * level in M, three given frequencies in HZ and a grid reverse current in A. The presenter first
 * fetches a snapshot for the fixed key "MZZBZ", and success feeds its entries to showCurrentData.
 * While attached, the fragment is also a RunSubject observer, so update applies single live
 * tag/value changes through the same method. Every value is rounded to two decimals before
 * display.
 */
package com.galdano.water.fz.runControl.fragment;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.mvp.base.BaseFragment;
import com.galdano.water.fz.mvp.entity.RunControlInfo;
import com.galdano.water.fz.runControl.Observer.ObserverRun;
import com.galdano.water.fz.runControl.Observer.RunSubject;
import com.galdano.water.fz.runControl.contract.TempDataContract;
import com.galdano.water.fz.runControl.entity.TempData;
import com.galdano.water.fz.runControl.presenter.TempDataPresenter;
import com.galdano.water.util.LogUtils;

/*显示泵参数Fragment*/
public class ShowPumpParamsFragment extends BaseFragment<TempDataPresenter> implements TempDataContract.View, ObserverRun {

    @BindView(R.id.start_1)
    TextView start_1;

    @BindView(R.id.start_2)
    TextView start_2;

    @BindView(R.id.start_3)
    TextView start_3;

    @BindView(R.id.stop_1)
    TextView stop_1;

    @BindView(R.id.stop_2)
    TextView stop_2;

    @BindView(R.id.stop_3)
    TextView stop_3;

    @BindView(R.id.scram_stop)
    TextView scram_stop;

    @BindView(R.id.frequency_of_given_1)
    TextView frequency_of_given_1;

    @BindView(R.id.frequency_of_given_2)
    TextView frequency_of_given_2;

    @BindView(R.id.frequency_of_given_3)
    TextView frequency_of_given_3;

    @BindView(R.id.grid_reverses_current)
    TextView grid_reverses_current;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_show_pump_params;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TempDataPresenter();
        mPresenter.attachView(this);
        mPresenter.getTempData("MZZBZ");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Subscribed from attach to detach so live updates only reach an attached fragment; add
        // and remove must stay paired.
        RunSubject.getInstance().add(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        RunSubject.getInstance().remove(this);
    }

    @Override
    public void update(RunControlInfo info) {
        // Each nested level is checked in turn; any null level or a null tag drops the message
        // without touching the screen.
        if (info != null) {
            if (info.getOptvalue() != null) {
                if (info.getOptvalue().getCmds() != null) {
                    if (info.getOptvalue().getCmds().getTag() != null) {
                        showCurrentData(info.getOptvalue().getCmds().getTag(), info.getOptvalue().getCmds().getVal());
                        // Logs the raw value under the tag "QXL" after it is shown; if
                        // showCurrentData throws on a bad value, this line is not reached.
                        LogUtils.debug("QXL",info.getOptvalue().getCmds().getVal());
                    }
                }
            }
        }
    }

    /* 显示当前数据 */
    private void showCurrentData(String tag, String val) {
        // Each known tag updates one TextView with a unit suffix and unknown tags are ignored,
        // e.g. tag "Re_Pump1_Fre_Input" with value "50" shows "50.00 HZ".
        switch (tag) {
            case "Re_One_Pump_Run_LV_ST": //设置开泵水位 1
                start_1.setText(twoDecimals(val) + " M");
                break;
            case "Re_Two_Pump_Run_LV_ST": //设置开泵水位 2
                start_2.setText(twoDecimals(val) + " M");
                break;
            case "Re_Three_Pump_Run_LV_ST": //设置开泵水位 3
                start_3.setText(twoDecimals(val) + " M");
                break;
            case "Re_One_Pump_Stop_LV_ST": //设置停泵水位 1
                stop_1.setText(twoDecimals(val) + " M");
                break;
            case "Re_Two_Pump_Stop_LV_ST": //设置停泵水位 2
                stop_2.setText(twoDecimals(val) + " M");
                break;
            case "Re_Three_Pump_Stop_LV_ST": //设置停泵水位 3
                stop_3.setText(twoDecimals(val) + " M");
                break;
            case "Re_E_Stop_LV_ST": // 事故停泵水位
                scram_stop.setText(twoDecimals(val) + " M");
                break;
            case "Re_Pump1_Fre_Input": // 1#泵给定频率
                frequency_of_given_1.setText(twoDecimals(val) + " HZ");
                break;
            case "Re_Pump2_Fre_Input": // 2#泵给定频率
                frequency_of_given_2.setText(twoDecimals(val) + " HZ");
                break;
            case "Re_Pump3_Fre_Input": // 3#泵给定频率
                frequency_of_given_3.setText(twoDecimals(val) + " HZ");
                break;
            case "Re_Screen_REV_Current_Set": // 设置格栅反转电流
                grid_reverses_current.setText(twoDecimals(val) + " A");
                break;
        }
    }

    @Override
    public void success(TempData tempData) {
        // A null or empty inner list leaves every label as the layout set it.
        if (tempData.getData().getData() != null && tempData.getData().getData().size() > 0) {
            for (int i = 0; i < tempData.getData().getData().size(); i++) {
                // The entry's tnm serves as the tag, so snapshot entries and live updates share
                // one lookup.
                showCurrentData(tempData.getData().getData().get(i).getTnm(),tempData.getData().getData().get(i).getVal());
            }
        }
    }


    /**
     * 保留两位小数点
     */
    private String twoDecimals(String val) {
        // Parses and rounds half-up to two places, e.g. "1.005" is parsed as a double just below
        // 1.005 and shows "1.00", while "12" shows "12.00". A null or non-numeric value throws
        // from Double.valueOf.
        return String.format("%.2f", Double.valueOf(val));
    }
}
