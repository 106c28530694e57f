/*
 * Shows one device repair work card and lets the user edit its sections. The card id comes from
 * the host activity's intent. The presenter loads the card, and onSuccess keeps it in info and
 * copies its fields into the bound views. Each icon tap opens the matching form dialog with that
 * card, stretched to the screen width by showDialog, while the photo areas open LivingDealActivity
 * with the same id. Coded answers such as reason, solution, approval and satisfaction become text
 * through string arrays in choice; codes that arrive as text go through parse first.
 */
package com.galdano.water.fz.mvp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.adapter.ReplaceAdapter;
import com.galdano.water.fz.deviceMaintain.contract.DetailDeviceRepairContract;
import com.galdano.water.fz.deviceMaintain.entity.WorkCardInfo;
import com.galdano.water.fz.deviceMaintain.presenter.DetailDeviceRepairPresenter;
import com.galdano.water.fz.dialog.ApprovalOpinionDialog;
import com.galdano.water.fz.dialog.BrokenLiveDialog;
import com.galdano.water.fz.dialog.DeviceEditDialog;
import com.galdano.water.fz.dialog.ExpenseListDialog;
import com.galdano.water.fz.dialog.SureEngineerDialog;
import com.galdano.water.fz.mvp.activity.LivingDealActivity;
import com.galdano.water.fz.mvp.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract's View: the presenter reports the loaded card through onSuccess, and the
 * fragment handles its own icon taps in onClick.
 */
public class DeviceRepairDetailFragment extends BaseFragment<DetailDeviceRepairPresenter> implements DetailDeviceRepairContract.View, View.OnClickListener {


    /**
     * Opens the device edit dialog; like every clickable view here, it is wired to onClick in
     * initView.
     */
    @BindView(R.id.device_edit)
    ImageView device_edit;

    /**
     * These text fields are filled only in onSuccess, so they keep their layout text until the
     * card has loaded.
     */
    @BindView(R.id.SerialNumber_tv)
    TextView SerialNumber_tv;
    @BindView(R.id.DeviceName_tv)
    TextView DeviceName_tv;
    @BindView(R.id.PumpID_tv)
    TextView PumpID_tv;
    @BindView(R.id.MakeDate_tv)
    TextView MakeDate_tv;
    @BindView(R.id.ProducingArea_tv)
    TextView ProducingArea_tv;
    @BindView(R.id.ServeUnit_tv)
    TextView ServeUnit_tv;
    @BindView(R.id.ApprpvalOpinion_tv)
    TextView ApprpvalOpinion_tv;
    @BindView(R.id.CheckPerson1_tv)
    TextView CheckPerson1_tv;
    /**
     * Shows the approval code as an entry of repair_apprpval, and stays empty when the code is
     * missing or not a number.
     */
    @BindView(R.id.Apprpval_tv)
    TextView Apprpval_tv;
    @BindView(R.id.OutStress_tv)
    TextView OutStress_tv;
    @BindView(R.id.InStress_tv)
    TextView InStress_tv;
    @BindView(R.id.Power_tv)
    TextView Power_tv;
    @BindView(R.id.RunCurrent_tv)
    TextView RunCurrent_tv;
    @BindView(R.id.Temperature_tv)
    TextView Temperature_tv;
    @BindView(R.id.Suggestion_tv)
    TextView Suggestion_tv;
    @BindView(R.id.OtherDescription_tv)
    TextView OtherDescription_tv;
    @BindView(R.id.Why_tv)
    TextView Why_tv;
    @BindView(R.id.UseSystem_tv)
    TextView UseSystem_tv;


    /**
     * approval_opinion_iv and suggestion_final_user_iv both open ApprovalOpinionDialog, in mode 1
     * and mode 2 respectively.
     */
    @BindView(R.id.approval_opinion_iv)
    ImageView approval_opinion_iv;

    @BindView(R.id.suggestion_final_user_iv)
    ImageView suggestion_final_user_iv;

    /**
     * expense_list_iv and fas_iv both open ExpenseListDialog, in mode 1 and mode 2 respectively.
     */
    @BindView(R.id.expense_list_iv)
    ImageView expense_list_iv;

    @BindView(R.id.fas_iv)
    ImageView fas_iv;

    @BindView(R.id.broken_change_iv)
    ImageView broken_change_iv;

    @BindView(R.id.broken_order_iv)
    ImageView broken_order_iv;

    /**
     * Shares BrokenLiveDialog with Reason123_iv and SolutionResult_iv, so all three icons open the
     * same form.
     */
    @BindView(R.id.broken_live_iv)
    ImageView broken_live_iv;

    @BindView(R.id.Unit_tv)
    TextView Unit_tv;

    @BindView(R.id.MotorID_tv)
    TextView MotorID_tv;
    @BindView(R.id.Motor_tv)
    TextView Motor_tv;
    @BindView(R.id.MotorCode_tv)
    TextView MotorCode_tv;
    @BindView(R.id.MotorAddress_tv)
    TextView MotorAddress_tv;
    @BindView(R.id.MotorDate_tv)
    TextView MotorDate_tv;
    @BindView(R.id.Voltage_tv)
    TextView Voltage_tv;
    @BindView(R.id.Frequency_tv)
    TextView Frequency_tv;
    @BindView(R.id.MotorVA_tv)
    TextView MotorVA_tv;
    @BindView(R.id.MotorRev_tv)
    TextView MotorRev_tv;

    @BindView(R.id.CreateTime_tv)
    TextView CreateTime_tv;
    @BindView(R.id.ChargeName_tv)
    TextView ChargeName_tv;
    @BindView(R.id.ChargePhone_tv)
    TextView ChargePhone_tv;
    @BindView(R.id.Address_tv)
    TextView Address_tv;
    @BindView(R.id.ErrorDate_tv)
    TextView ErrorDate_tv;
    @BindView(R.id.Field_tv)
    TextView Field_tv;
    @BindView(R.id.ServiceDate_tv)
    TextView ServiceDate_tv;
    @BindView(R.id.Details_tv)
    TextView Details_tv;

    @BindView(R.id.ServiceReson_tv)
    TextView ServiceReson_tv;
    @BindView(R.id.Result_tv)
    TextView Result_tv;
    /**
     * Shows the satisfaction code as an entry of repair_satisfaction, and stays empty for a
     * missing or non-numeric code.
     */
    @BindView(R.id.UserSatisfaction_tv)
    TextView UserSatisfaction_tv;
    @BindView(R.id.LaborFeePrice_tv)
    TextView LaborFeePrice_tv;
    @BindView(R.id.OutSourcingPrice_tv)
    TextView OutSourcingPrice_tv;
    @BindView(R.id.TravelPrice_tv)
    TextView TravelPrice_tv;
    @BindView(R.id.TotalPrice_tv)
    TextView TotalPrice_tv;

    @BindView(R.id.Reason_tv)
    TextView Reason_tv;

    @BindView(R.id.change_rv)
    RecyclerView change_rv;
    private ReplaceAdapter adapterChange;
    @BindView(R.id.order_rv)
    RecyclerView order_rv;
    private ReplaceAdapter adapterOrder;

    /**
     * Both photo areas start LivingDealActivity for the same card id.
     */
    @BindView(R.id.add_photo)
    RelativeLayout add_photo;
    @BindView(R.id.add_result_photo)
    RelativeLayout add_result_photo;
    /**
     * Opens SureEngineerDialog with the loaded card.
     */
    @BindView(R.id.engineer_sign_iv)
    ImageView engineer_sign_iv;
    /**
     * Filled from repair_reason123 with no extra text, so even its last choice shows alone.
     */
    @BindView(R.id.Reason123_tv)
    TextView Reason123_tv;
    @BindView(R.id.Reason123_iv)
    ImageView Reason123_iv;
    @BindView(R.id.PointFailure_tv)
    TextView PointFailure_tv;
    @BindView(R.id.Bearing_tv)
    TextView Bearing_tv;
    @BindView(R.id.OnsiteTime_tv)
    TextView OnsiteTime_tv;
    @BindView(R.id.JourneyTime_tv)
    TextView JourneyTime_tv;
    @BindView(R.id.StartDate_tv)
    TextView StartDate_tv;
    @BindView(R.id.EndTime_tv)
    TextView EndTime_tv;
    @BindView(R.id.AllTime_tv)
    TextView AllTime_tv;
    @BindView(R.id.SolutionResult_iv)
    ImageView SolutionResult_iv;
    /**
     * Filled from repair_solution_result; when the last choice is picked, the card's other reasons
     * are appended.
     */
    @BindView(R.id.SolutionResult_tv)
    TextView SolutionResult_tv;
    @BindView(R.id.FaultLocation_tv)
    TextView FaultLocation_tv;
    @BindView(R.id.SameNum_tv)
    TextView SameNum_tv;
    @BindView(R.id.Surrounding_tv)
    TextView Surrounding_tv;
    @BindView(R.id.MediaTemperature_tv)
    TextView MediaTemperature_tv;
    @BindView(R.id.Phenomenon_tv)
    TextView Phenomenon_tv;
    /**
     * Filled from repair_solution; when the last choice is picked, the card's other text is
     * appended.
     */
    @BindView(R.id.Solution_tv)
    TextView Solution_tv;


    /**
     * Stays null until onSuccess. onClick checks it, and every dialog receives this same object,
     * so the dialogs see whatever card was loaded last.
     */
    private WorkCardInfo info = null;

    private List<String> ReplacementPartsList = new ArrayList<>();
    private List<Integer> ReplaceNumList = new ArrayList<>();
    private List<String>OrderPartsList=new ArrayList<>();
    private List<Integer>OrderNumList=new ArrayList<>();

    /**
     * Starts empty, and initData replaces it with the intent extra, which is null if the extra is
     * absent. Both the load request and the photo screen use this value.
     */
    private String ID = "";

    @Override
    protected void initPresenter() {
        // The view must be attached before initNet asks for the card, because the result comes
        // back through this fragment's onSuccess.
        mPresenter = new DetailDeviceRepairPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        // All clickable views share one listener, and onClick tells them apart by view id.
        device_edit.setOnClickListener(this);

        approval_opinion_iv.setOnClickListener(this);
        suggestion_final_user_iv.setOnClickListener(this);
        expense_list_iv.setOnClickListener(this);
        fas_iv.setOnClickListener(this);
        broken_change_iv.setOnClickListener(this);
        broken_order_iv.setOnClickListener(this);
        broken_live_iv.setOnClickListener(this);
        add_photo.setOnClickListener(this);
        add_result_photo.setOnClickListener(this);
        engineer_sign_iv.setOnClickListener(this);
        Reason123_iv.setOnClickListener(this);
        SolutionResult_iv.setOnClickListener(this);

        // Each list stacks rows vertically with a divider line between neighbours.
        change_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        change_rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapterChange = new ReplaceAdapter();

        order_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        order_rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapterOrder = new ReplaceAdapter();


    }

    @Override
    protected void initData() {
        // Reads the card id that the opening activity stored under "new_case"; getStringExtra
        // returns null when that extra is missing.
        ID = getActivity().getIntent().getStringExtra("new_case");
    }

    @Override
    protected void initNet() {
        // Sends the ID set in initData; if that has not run, the request carries the empty
        // default.
        mPresenter.getDeviceRepair(ID);

    }

    /**
     * Only the width changes; the height stays as the dialog's layout and style make it.
     */
    private void setDialogSize(Dialog dialog) {
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The display width is in pixels, so the dialog spans the whole screen edge to edge.
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_device_repair;
    }

    /**
     * Each icon opens the form of its part of the card; the two photo areas open the on-site
     * photo screen. Nothing opens before the card has loaded. A saved form sends "Refresh_Data",
     * which loads the card again.
     */
    @Override
    public void onClick(View v) {
        // Every dialog is built from the card, so taps made before onSuccess are dropped instead
        // of opening a form without data.
        if (info == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.device_edit:
                showDialog(new DeviceEditDialog(getContext(), R.layout.dialog_device_edit, R.style.loadingDialogStyle, info));
                break;
            case R.id.broken_live_iv:
            case R.id.Reason123_iv:
            case R.id.SolutionResult_iv:
                showDialog(new BrokenLiveDialog(getContext(), R.layout.dialog_broken_live, R.style.loadingDialogStyle, info));
                break;
            case R.id.expense_list_iv:
            case R.id.fas_iv:
                ExpenseListDialog expenseListDialog = new ExpenseListDialog(getContext());
                // Mode 1 is for the expense list icon and mode 2 for fas_iv; the dialog gets the
                // mode and the context along with the card.
                expenseListDialog.setData(v.getId() == R.id.expense_list_iv ? 1 : 2, getContext(), info);
                showDialog(expenseListDialog);
                break;
            case R.id.approval_opinion_iv:
            case R.id.suggestion_final_user_iv:
                ApprovalOpinionDialog approvalOpinionDialog = new ApprovalOpinionDialog(getContext());
                // Mode 1 is for the approval opinion icon and mode 2 for the final user suggestion
                // icon.
                approvalOpinionDialog.setData(v.getId() == R.id.approval_opinion_iv ? 1 : 2, info);
                showDialog(approvalOpinionDialog);
                break;
            case R.id.engineer_sign_iv:
                SureEngineerDialog sureEngineerDialog = new SureEngineerDialog(getContext());
                sureEngineerDialog.setData(getContext(), info);
                showDialog(sureEngineerDialog);
                break;
            case R.id.add_photo:
            case R.id.add_result_photo:
                Intent intent = new Intent(getContext(), LivingDealActivity.class);
                // The photo screen receives only the card id under "LivingDeal", not the loaded
                // card.
                intent.putExtra("LivingDeal", ID);
                startActivity(intent);
                break;
        }
    }

    private void showDialog(Dialog dialog) {
        // Sizing runs after show(), so the full width set here replaces the width the window got
        // while being shown.
        dialog.show();
        setDialogSize(dialog);
    }

    @Override
    public void onSuccess(WorkCardInfo workCardInfo) {
        // Stored before the views are filled, so taps from now on open forms with this card. A
        // later call replaces it and rewrites every view.
        info = workCardInfo;
        SerialNumber_tv.setText(info.getSerialNumber());
        DeviceName_tv.setText(info.getDeviceName());
        PumpID_tv.setText(info.getPumpID());
        MakeDate_tv.setText(info.getMakeDate());
        ProducingArea_tv.setText(info.getProducingArea());
        ServeUnit_tv.setText(info.getServeUnit());
        Unit_tv.setText(info.getUnit());
        UseSystem_tv.setText(info.getUseSystem());
        SameNum_tv.setText(info.getSameNum());
        MediaTemperature_tv.setText(info.getMediaTemperature());
        InStress_tv.setText(info.getInStress());
        OutStress_tv.setText(info.getOutStress());
        Power_tv.setText(info.getPower());
        RunCurrent_tv.setText(info.getRunCurrent());
        Temperature_tv.setText(info.getTemperature());
        Motor_tv.setText(info.getMotor());
        MotorID_tv.setText(info.getMotorID());
        MotorAddress_tv.setText(info.getMotorAddress());
        MotorDate_tv.setText(info.getMotorDate());
        Voltage_tv.setText(info.getVoltage());
        Frequency_tv.setText(info.getFrequency());
        MotorVA_tv.setText(info.getMotorVA());
        MotorRev_tv.setText(info.getMotorRev());
        Bearing_tv.setText(info.getBearing());
        StartDate_tv.setText(info.getStartDate());
        ErrorDate_tv.setText(info.getErrorDate());
        ChargeName_tv.setText(info.getChargeName());
        ChargePhone_tv.setText(info.getChargePhone());
        Address_tv.setText(info.getAddress());
        ServiceDate_tv.setText(info.getServiceDate());
        ServiceReson_tv.setText(info.getServiceReson());
        CreateTime_tv.setText(info.getCreateTime());
        EndTime_tv.setText(info.getEndTime());
        Details_tv.setText(info.getDetails());
        Why_tv.setText(info.getWhy());
        Suggestion_tv.setText(info.getSuggestion());
        // A code of 0 or one beyond the array leaves the view empty instead of failing.
        Reason123_tv.setText(choice(R.array.repair_reason123, info.getReason123(), ""));
        Solution_tv.setText(choice(R.array.repair_solution, info.getSolution(), info.getOther()));
        SolutionResult_tv.setText(choice(R.array.repair_solution_result, info.getSolutionResult(), info.getOtherReasons()));
        PointFailure_tv.setText(info.getPointFailure());
        Reason_tv.setText(info.getReason());
        Phenomenon_tv.setText(info.getPhenomenon());
        Result_tv.setText(info.getResult());
        FaultLocation_tv.setText(info.getFaultLocation());
        Field_tv.setText(info.getField());
        Surrounding_tv.setText(info.getSurrounding());
        MotorCode_tv.setText(info.getMotorCode());
        LaborFeePrice_tv.setText(info.getLaborFeePrice());
        JourneyTime_tv.setText(info.getJourneyTime());
        TravelPrice_tv.setText(info.getTravelPrice());
        AllTime_tv.setText(info.getAllTime());
        OutSourcingPrice_tv.setText(info.getOutSourcingPrice());
        OnsiteTime_tv.setText(info.getOnsiteTime());
        TotalPrice_tv.setText(info.getTotalPrice());
        CheckPerson1_tv.setText(info.getCheckPerson1());
        // Approval and satisfaction codes arrive as text. For example, "2" selects the second
        // entry, while null or "x" parses to 0 and leaves the view empty.
        Apprpval_tv.setText(choice(R.array.repair_apprpval, parse(info.getApprpval()), ""));
        ApprpvalOpinion_tv.setText(info.getApprpvalOpinion());
        UserSatisfaction_tv.setText(choice(R.array.repair_satisfaction, parse(info.getUserSatisfaction()), ""));
        OtherDescription_tv.setText(info.getOtherDescription());
    }

    /** The text of choice number n (from 1) of a form's list; the last choice, "other", adds its text. */
    private String choice(int array, int n, String other) {
        // For example, with a four-entry array, n = 2 gives entry two; n = 4 with other "leak"
        // gives entry four, a full-width colon, then "leak"; n = 0 or 5 gives "".
        String[] choices = getResources().getStringArray(array);
        // Codes count from 1, so n maps to index n - 1; anything outside 1 to the array length has
        // no entry.
        if (n < 1 || n > choices.length) {
            return "";
        }
        // Extra text is appended only to the last entry, and only when it is non-null and
        // non-empty; otherwise the entry shows alone.
        return n == choices.length && other != null && !other.isEmpty() ? choices[n - 1] + "：" + other : choices[n - 1];
    }

    /**
     * Turns a code string into a number, or into 0 for null, empty, spaced, non-numeric or
     * out-of-int-range text, since Integer.parseInt throws NumberFormatException for each of
     * these. The 0 then makes choice return an empty string.
     */
    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
