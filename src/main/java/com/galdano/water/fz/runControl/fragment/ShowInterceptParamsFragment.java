/*
 * Shows four intercept parameter values, each rounded to two decimals. On creation the presenter
 * fetches a snapshot for the fixed key "YQJL02", and success passes each tag/value pair to
 * showCurrentData. While attached, the fragment is also registered with the RunSubject singleton,
 * so update can apply single live changes. showCurrentData is the shared path: it matches the tag
 * to one TextView and ignores any other tag.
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

//显示截流参数Fragment
public class ShowInterceptParamsFragment extends BaseFragment<TempDataPresenter> implements TempDataContract.View, ObserverRun {

    @BindView(R.id.Water_crest_height)
    TextView Water_crest_height;

    @BindView(R.id.Flood_level_setting)
    TextView Flood_level_setting;

    @BindView(R.id.Setting_subsided_liquid_level)
    TextView Setting_subsided_liquid_level;

    @BindView(R.id.Rainy_season_time)
    TextView Rainy_season_time;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_show_intercept_params;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TempDataPresenter();
        mPresenter.attachView(this);
        mPresenter.getTempData("YQJL02");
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
        // Registered on attach and removed on detach, so RunSubject only calls update while this
        // fragment is attached; the two calls must stay paired.
        RunSubject.getInstance().add(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        RunSubject.getInstance().remove(this);
    }

    @Override
    public void update(RunControlInfo info) {
        // Walks the nested message level by level; a missing level or a null tag leaves the screen
        // unchanged, while the value itself is passed on unchecked.
        if (info != null) {
            if (info.getOptvalue() != null) {
                if (info.getOptvalue().getCmds() != null) {
                    if (info.getOptvalue().getCmds().getTag() != null) {
                        showCurrentData(info.getOptvalue().getCmds().getTag(), info.getOptvalue().getCmds().getVal());
                    }
                }
            }
        }
    }

    /* 显示当前数据 */
    private void showCurrentData(String tag, String val) {
        // Tags not listed fall through with no effect, so unrelated entries in a snapshot are
        // skipped.
        switch (tag) {
            case "ParaSet_FloodRe_L": //设定消落水位
                Setting_subsided_liquid_level.setText(twoDecimals(val) + " m");
                break;
            case "ParaSet_Flood_L": //设定汛限水位
                Flood_level_setting.setText(twoDecimals(val) + " m");
                break;
            case "ParaSet_In_Top_L": //堰顶高度
                Water_crest_height.setText(twoDecimals(val) + " m");
                break;
            case "ParaSet_In_Rain": //雨季时段
                // The rainy-season value gets no unit suffix, unlike the three levels shown in
                // metres.
                Rainy_season_time.setText("" + twoDecimals(val));
                break;
        }
    }

    @Override
    public void success(TempData tempData) {
        // Only the inner list is checked; a null or empty list leaves the labels as the layout set
        // them.
        if (tempData.getData().getData() != null && tempData.getData().getData().size() > 0) {
            for (int i = 0; i < tempData.getData().getData().size(); i++) {
                // Each entry's tnm is used as its tag and matched against the same names that
                // update receives.
                showCurrentData(tempData.getData().getData().get(i).getTnm(),tempData.getData().getData().get(i).getVal());
            }
        }
    }


    /**
     * 保留两位小数点
     */
    private String twoDecimals(String val) {
        // Parses and rounds half-up to two places, e.g. "3.456" gives "3.46" and "2" gives "2.00".
        // String.format uses the default locale, so the decimal separator can vary, and a null or
        // non-numeric value throws from Double.valueOf.
        return String.format("%.2f", Double.valueOf(val));
    }
}
