/*
 * Shows the first record of a device repair work card in read-only text views and hands the host
 * activity a "next step" signal. initData reads the work card id from the activity intent extra
 * "new_case", initPresenter sends that id to the presenter, and the presenter's onSuccess callback
 * fills the views. initPresenter sends whatever ID holds at that moment, so initData must already
 * have run. onAttach rejects any host that does not implement BaseFragmentListener, and the
 * next-step click reports fragment number 1 to that host.
 */
package com.galdano.water.fz.deviceMaintain.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.deviceMaintain.contract.BaseDeviceRepairContract;
import com.galdano.water.fz.deviceMaintain.entity.BaseFragmentWorkcardInfo;
import com.galdano.water.fz.deviceMaintain.presenter.BaseDeviceRepairPresenter;
import com.galdano.water.fz.mvp.base.BaseFragment;
import com.galdano.water.util.LogUtils;

import java.util.Arrays;

/**
 * 项目中的报修页面信息
 */

public class BaseMessageFragment extends BaseFragment<BaseDeviceRepairPresenter> implements BaseDeviceRepairContract.View, View.OnClickListener {
    /**
     * Work card id read from the intent; if the extra is missing it stays null and is still sent
     * to the presenter.
     */
    private String ID;
    @BindView(R.id.next_step_tv)
    TextView next_step_tv;
    /**
     * Set from the host activity in onAttach and again in initView, and cleared in onDestroyView,
     * so a click after that does nothing.
     */
    private BaseFragmentListener listener;
    @BindView(R.id.Unit_tv)
    TextView Unit_tv;
    @BindView(R.id.ServiceDate_tv)
    TextView ServiceDate_tv;
    @BindView(R.id.Address_tv)
    TextView Address_tv;
    @BindView(R.id.ChargeName_tv)
    TextView ChargeName_tv;
    @BindView(R.id.CheckPerson1_tv)
    TextView CheckPerson1_tv;
    @BindView(R.id.ServiceReson_tv)
    TextView ServiceReson_tv;
    @BindView(R.id.DeviceName_et)
    TextView DeviceName_et;
    @BindView(R.id.ChargePhone_tv)
    TextView ChargePhone_tv;
    @BindView(R.id.District_tv)
    TextView District_tv;
    @BindView(R.id.Type_tv)
    TextView Type_tv;
    @BindView(R.id.Name_tv)
    TextView Name_tv;

    @Override
    protected void initNet() {

    }

    @Override
    protected void initPresenter() {
        mPresenter = new BaseDeviceRepairPresenter();
        // The view is attached before the request so the presenter has a target for onSuccess.
        mPresenter.attachView(this);
        mPresenter.getDeviceRepair(ID);
    }

    @Override
    protected void initView() {
        // This cast throws ClassCastException for a host that is not a listener, but onAttach has
        // already turned such hosts away.
        listener = (BaseFragmentListener) getContext();
        next_step_tv.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        ID = getActivity().getIntent().getStringExtra("new_case");
        LogUtils.debug("XJL", "ID：" + ID);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_base_message;
    }

    @Override
    public void onClick(View v) {
        // Only the next-step view is handled here; the argument 1 tells the host which fragment
        // finished.
        switch (v.getId()) {
            case R.id.next_step_tv:
                if (listener != null) {
                    listener.hasBaseData(1);
                }
                break;
        }

    }

    @Override
    public void onSuccess(BaseFragmentWorkcardInfo baseFragmentWorkcardInfo) {
        // Every field below reads entry 0 of the inner data list, so an empty list throws
        // IndexOutOfBoundsException. Appending "" turns a null getter result into the text "null".
        StringBuffer sb = new StringBuffer();
        if (baseFragmentWorkcardInfo != null) {
            DeviceName_et.setText(baseFragmentWorkcardInfo.getData().getData().get(0).getDeviceName() + "");
            Unit_tv.setText(baseFragmentWorkcardInfo.getData().getData().get(0).getUnit() + "");
            ServiceDate_tv.setText(baseFragmentWorkcardInfo.getData().getData().get(0).getServiceDate() + "");
            Address_tv.setText(baseFragmentWorkcardInfo.getData().getData().get(0).getAddress() + "");
            ChargeName_tv.setText(baseFragmentWorkcardInfo.getData().getData().get(0).getChargeName() + "");
            // Collects every user whose id equals one of the comma-separated ids in the first
            // repair user's UserID. Each name is followed by two spaces, so users A (id "7") and B (id "12")
            // against "7,12" give "A  B  ".
            for (int i = 0; i < baseFragmentWorkcardInfo.getData().getDatausers().size(); i++) {
                if (Arrays.asList(baseFragmentWorkcardInfo.getData().getData().get(0).getRepairUsers().get(0).getUserID().split(",")).contains(baseFragmentWorkcardInfo.getData().getDatausers().get(i).getId())) {
                    sb.append(baseFragmentWorkcardInfo.getData().getDatausers().get(i).getName());
                    sb.append("  ");
                }
            }
            CheckPerson1_tv.setText(sb.toString());
            ServiceReson_tv.setText(baseFragmentWorkcardInfo.getData().getData().get(0).getServiceReson() + "");
            ChargePhone_tv.setText(baseFragmentWorkcardInfo.getData().getData().get(0).getChargePhone() + "");
            District_tv.setText(baseFragmentWorkcardInfo.getData().getData().get(0).getDistrict() + "");
            //设备类型1.截流井2.调蓄池3.泵站4.泵闸
            switch (baseFragmentWorkcardInfo.getData().getData().get(0).getType() + "") {
                case "1":
                    Type_tv.setText("截流井");
                    break;
                case "2":
                    Type_tv.setText("调蓄池");
                    break;
                case "3":
                    Type_tv.setText("泵站");
                    break;
                case "4":
                    Type_tv.setText("泵闸");
                    break;
            }
            // Unlike the other fields, the name is not concatenated with "", so a null name is
            // passed to setText directly rather than shown as "null".
            Name_tv.setText(baseFragmentWorkcardInfo.getData().getData().get(0).getName());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails here with IllegalArgumentException,
        // before any view is created.
        if (context instanceof BaseFragmentListener) {
            listener = (BaseFragmentListener) context;
        } else {
            throw new IllegalArgumentException("活动必须继承List<PumpInfo> datas");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listener = null;
    }

    /**
     * Implemented by the host activity, which receives the number of the fragment that was
     * completed.
     */
    public interface BaseFragmentListener {
        void hasBaseData(int fragment);
    }
}
