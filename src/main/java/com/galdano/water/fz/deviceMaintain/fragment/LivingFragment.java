/*
 * Edits the on-site repair record of one work order. It loads the record through
 * DetailDeviceRepairPresenter and fills the time, text and radio fields in onSuccess. The user
 * changes fields through date pickers and EditMsgActivity, and the next-step button posts the
 * whole form to the server. The order id is read from the hosting activity's intent in initData
 * and is used by the presenter request in initPresenter. Table12, taken from the loaded record,
 * gates submission: when it is 1 the form is not posted. The host activity must implement
 * HasDataListener, and a successful save calls it with hasData(2).
 */
package com.galdano.water.fz.deviceMaintain.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.deviceMaintain.activity.EditMsgActivity;
import com.galdano.water.fz.deviceMaintain.contract.DetailDeviceRepairContract;
import com.galdano.water.fz.deviceMaintain.entity.WorkCardInfo;
import com.galdano.water.fz.deviceMaintain.presenter.DetailDeviceRepairPresenter;
import com.galdano.water.fz.mvp.base.BaseFragment;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.HintUtils;
import com.galdano.water.util.TimeUtils;
import com.galdano.water.util.ToastUtils;
import com.galdano.water.widget.datepicker2.CustomDatePicker;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view, which receives the loaded WorkCardInfo, and as the click handler
 * for the editable rows and the submit button.
 */
public class LivingFragment extends BaseFragment<DetailDeviceRepairPresenter> implements DetailDeviceRepairContract.View, View.OnClickListener {

    @BindView(R.id.CreateTime)
    TextView CreateTime;
    @BindView(R.id.EndTime)
    TextView EndTime;
    @BindView(R.id.Details)
    TextView Details;
    @BindView(R.id.Why)
    TextView Why;
    @BindView(R.id.Suggestion)
    TextView Suggestion;
    @BindView(R.id.reason123_1)
    RadioButton reason123_1;
    @BindView(R.id.reason123_2)
    RadioButton reason123_2;
    @BindView(R.id.reason123_3)
    RadioButton reason123_3;
    @BindView(R.id.Reason123)
    RadioGroup Reason123;
    @BindView(R.id.Solution_1)
    RadioButton Solution_1;
    @BindView(R.id.Solution_2)
    RadioButton Solution_2;
    @BindView(R.id.Solution_3)
    RadioButton Solution_3;
    @BindView(R.id.Solution_4)
    RadioButton Solution_4;
    @BindView(R.id.Solution_5)
    RadioButton Solution_5;
    @BindView(R.id.Solution)
    RadioGroup Solution;
    @BindView(R.id.Other)
    EditText Other;
    @BindView(R.id.next_step_tv)
    TextView next_step_tv;
    @BindView(R.id.Details_ll)
    LinearLayout Details_ll;
    @BindView(R.id.Why_ll)
    LinearLayout Why_ll;
    @BindView(R.id.Suggestion_ll)
    LinearLayout Suggestion_ll;
    /**
     * Host activity callback. It is set in onAttach and again in initView, and cleared in
     * onDestroyView, so every use must check for null.
     */
    private HasDataListener listener;
    private String ID;//工单的id
    /**
     * Review state of the loaded order. It stays -1 until onSuccess runs; a value of 1 makes the
     * submit button show a toast instead of posting.
     */
    private int Table12 = -1;

    @Override
    public int getContentViewId() {
        return R.layout.broken_live_edit_layout;
    }

    @Override
    protected void initPresenter() {
        // attachView must come before getDeviceRepair so the result has a view to reach in
        // onSuccess.
        mPresenter = new DetailDeviceRepairPresenter();
        mPresenter.attachView(this);
        mPresenter.getDeviceRepair(ID);
    }


    @Override
    protected void initView() {
        // Picks up the listener again when the view is rebuilt after onDestroyView cleared it.
        if (getActivity() instanceof HasDataListener) {
            listener = (HasDataListener) getActivity();
        }
        next_step_tv.setOnClickListener(this);
        Details_ll.setOnClickListener(this);
        Why_ll.setOnClickListener(this);
        Suggestion_ll.setOnClickListener(this);
        // Both time fields open the same kind of picker and receive its result as text.
        setDatePicker(CreateTime);
        setDatePicker(EndTime);
        new HintUtils().setHintTextSize(Other, "请输入其他方案", 14);

    }


    @Override
    protected void initData() {
        // The order id is the new_case extra of the activity's intent. A missing extra gives null,
        // which is then used as is for both the fetch and the post.
        ID = getActivity().getIntent().getStringExtra("new_case");
    }

    @Override
    protected void initNet() {
    }

    @Override
    public void onClick(View v) {
        // The three text rows all open EditMsgActivity and differ only by request code.
        // onActivityResult uses that code to decide which field receives the returned text.
        switch (v.getId()) {
            case R.id.Details_ll:
                Intent intent_Details = new Intent(getContext(), EditMsgActivity.class);
                startActivityForResult(intent_Details, 1111);
                break;
            case R.id.Why_ll:
                Intent intent_Why = new Intent(getContext(), EditMsgActivity.class);
                startActivityForResult(intent_Why, 1112);
                break;
            case R.id.Suggestion_ll:
                Intent intent_Suggestion = new Intent(getContext(), EditMsgActivity.class);
                startActivityForResult(intent_Suggestion, 1113);
                break;
            case R.id.next_step_tv:
                // A value of 1 means the order was submitted for review. Posting stays blocked
                // until a fresh load reports another value.
                if (Table12 == 1) {
                    ToastUtils.showToast("已提交审核，不可修改");
                    return;
                }
                postBrokenLiveData();
                break;
        }
    }

    @Override
    public void onSuccess(WorkCardInfo info) {
        // Kept for the submit check in onClick.
        Table12 = info.getTable12();
        // Each text is written only when the server value is non-empty, and null counts as empty.
        // An empty value therefore leaves whatever the field already shows.
        if (!TextUtils.isEmpty(info.getEndTime())) {
            EndTime.setText(info.getEndTime() + "");
        }
        if (!TextUtils.isEmpty(info.getCreateTime())) {
            CreateTime.setText(info.getCreateTime() + "");
        }
        if (!TextUtils.isEmpty(info.getWhy())) {
            Why.setText(info.getWhy() + "");
        }
        if (!TextUtils.isEmpty(info.getDetails())) {
            Details.setText(info.getDetails() + "");
        }
        if (!TextUtils.isEmpty(info.getSuggestion())) {
            Suggestion.setText(info.getSuggestion() + "");
        }
        if (!TextUtils.isEmpty(info.getOther())) {
            Other.setText(info.getOther() + "");
        }
        // Codes 1 to 3 check the matching button. Any other value, such as 0, checks nothing and
        // leaves the buttons as they were.
        int reason123 = info.getReason123();
        switch (reason123) {
            case 1:
                reason123_1.setChecked(true);
                break;
            case 2:
                reason123_2.setChecked(true);
                break;
            case 3:
                reason123_3.setChecked(true);
                break;
        }
        // Same mapping for the five solution buttons; code 5 pairs with the free text in Other.
        int solution = info.getSolution();
        switch (solution) {
            case 1:
                Solution_1.setChecked(true);
                break;
            case 2:
                Solution_2.setChecked(true);
                break;
            case 3:
                Solution_3.setChecked(true);
                break;
            case 4:
                Solution_4.setChecked(true);
                break;
            case 5:
                Solution_5.setChecked(true);
                break;
        }
    }

    /**
     * Builds the form as string pairs from the current widget state and posts it. The reply
     * decides what the user is told and whether the host is notified.
     */
    private void postBrokenLiveData() {
        Map<String, String> map = new HashMap<>();
        map.put("ID", ID);
        // The picker fills the field as "yyyy-MM-dd HH:mm", so ":00" adds seconds, e.g. "14:30"
        // becomes "14:30:00". An unset field is sent as an empty string.
        map.put("EndTime", TextUtils.isEmpty(EndTime.getText()) ? "" : EndTime.getText() + ":00");
        map.put("CreateTime", TextUtils.isEmpty(CreateTime.getText()) ? "" : CreateTime.getText() + ":00");
        // Adding "" turns the CharSequence into a String for the map.
        map.put("Details", Details.getText() + "");
        map.put("Why", Why.getText() + "");
        map.put("Suggestion", Suggestion.getText() + "");
        // All three checks write the same key, so if several buttons were checked the last one in
        // this order wins. With none checked, the key is left out of the request.
        if (reason123_1.isChecked()) {
            map.put("Reason123", 1 + "");
        }
        if (reason123_2.isChecked()) {
            map.put("Reason123", 2 + "");
        }
        if (reason123_3.isChecked()) {
            map.put("Reason123", 3 + "");
        }
        if (Solution_1.isChecked()) {
            map.put("Solution", 1 + "");
        }
        if (Solution_2.isChecked()) {
            map.put("Solution", 2 + "");
        }
        if (Solution_3.isChecked()) {
            map.put("Solution", 3 + "");
        }
        if (Solution_4.isChecked()) {
            map.put("Solution", 4 + "");
        }
        // Other is sent only with solution 5; for any other choice, text typed into Other is
        // dropped.
        if (Solution_5.isChecked()) {
            map.put("Solution", 5 + "");
            map.put("Other", Other.getText() + "");
        }
        // The save address is the server base from ConfigManager plus the save path.
        String url = ConfigManager.getInstance().getFzServer() + "/device/PumpRepair2/postsave/";

        OkHttp.instance().post(new HttpCallbackOnUiThread() {

            @Override
            public void success(String data) {
                try {
                    JSONObject js = new JSONObject(data);
                    // ret 1 means success and notifies the host with 2, and 2009 means the order
                    // is closed; any other code shows nothing. A reply that is not JSON or lacks
                    // ret throws JSONException, which is only printed.
                    int ret = js.getInt("ret");
                    if (ret == 1) {
                        ToastUtils.showToast("修改成功");
                        // The view may already be destroyed when the reply arrives, in which case
                        // onDestroyView has cleared the listener.
                        if(listener != null) {
                            listener.hasData(2);
                        }
                    } else if (ret == 2009) {
                        ToastUtils.showToast("工单已结束，不可修改");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(String error) {
                // Shows the error text exactly as the HTTP layer passes it.
                ToastUtils.showToast(error);
            }
        }, url, map);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Rejects any host that does not implement HasDataListener, so a wrong host fails at
        // attach time rather than on save.
        if (context instanceof HasDataListener) {
            listener = (HasDataListener) context;
        } else {
            throw new IllegalArgumentException("活动必须继承List<PumpInfo> datas");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the host reference so a late save reply does not call into it.
        listener = null;
    }

    /**
     * Host callback; this fragment passes 2 after a successful save.
     */
    public interface HasDataListener {
        void hasData(int pumpInfo);
    }

    /**
     * Attaches a click handler that opens a CustomDatePicker and writes the chosen time into
     * textView.
     */
    private void setDatePicker(TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //自定义时间选择器 并传递一个字符串时间
                CustomDatePicker customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) { // 回调接口，获得选中的时间
                        // The picked string replaces the field text, and postBrokenLiveData later
                        // appends seconds to it.
                        textView.setText(time);
                    }
                }, "2000-01-01 0:0", TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));

                customDatePicker.showSpecificTime(true);
                customDatePicker.setIsLoop(false); // 不允许循环滚动

                // Opens at the current time, which is also the end value passed to the
                // constructor.
                customDatePicker.show(TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String des;
        // 2222 is the result code expected from EditMsgActivity; any other result, such as a
        // cancel, leaves the fields unchanged. The edited text comes back in the data_liveing
        // extra.
        if (resultCode == 2222) {
            switch (requestCode) {
                case 1111:
                    des = data.getStringExtra("data_liveing");
                    Details.setText(des);
                    break;
                case 1112:
                    des = data.getStringExtra("data_liveing");
                    Why.setText(des);
                    break;
                case 1113:
                    des = data.getStringExtra("data_liveing");
                    Suggestion.setText(des);
                    break;
            }
        }
    }
}
