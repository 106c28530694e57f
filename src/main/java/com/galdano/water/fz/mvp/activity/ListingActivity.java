/*
 * Displays a form titled "待填清单" made of EditText fields for fault and cost details, and lets the
 * user close it with the back arrow. ButterKnife fills the annotated view fields through
 * ListingActivity_ViewBinding, and the BaseActivity hooks set the layout, read the record ID from
 * the launching Intent, set the title and attach the click listener.
 */
package com.galdano.water.fz.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.mvp.base.BaseActivity;

public class ListingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.PointFailure_et)
    EditText PointFailure_et;
    @BindView(R.id.Reason_et)
    EditText Reason_et;
    @BindView(R.id.Phenomenon_et)
    EditText Phenomenon_et;
    @BindView(R.id.Result_et)
    EditText Result_et;
    @BindView(R.id.FaultLocation_et)
    EditText FaultLocation_et;
    @BindView(R.id.Field_et)
    EditText Field_et;
    @BindView(R.id.Surrounding_et)
    EditText Surrounding_et;
    @BindView(R.id.MotorCode_et)
    EditText MotorCode_et;
    @BindView(R.id.LaborFeePrice_et)
    EditText LaborFeePrice_et;
    @BindView(R.id.JourneyTime_et)
    EditText JourneyTime_et;
    @BindView(R.id.TravelPrice_et)
    EditText TravelPrice_et;
    @BindView(R.id.AllTime_et)
    EditText AllTime_et;
    @BindView(R.id.OutSourcingPrice_et)
    EditText OutSourcingPrice_et;
    @BindView(R.id.OnsiteTime_et)
    EditText OnsiteTime_et;
    @BindView(R.id.TotalPrice_et)
    EditText TotalPrice_et;


    /**
     * Starts as an empty string and is replaced in initData by the "ListingDeal" Intent extra.
     */
    private String ID = "";

    /**
     * Only the back arrow is registered with this listener in initView, so the back case is the
     * only one that can fire.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_listing;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is absent, so ID can be null from here on.
        ID = getIntent().getStringExtra("ListingDeal");
    }

    @Override
    public void setTitle() {
        title.setText("待填清单");
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
    }

    @Override
    public void initNet() {

    }
}
