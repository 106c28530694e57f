/*
 * Lets the user edit either the expense figures or the fault analysis of a work card in up to
 * eight label/input rows, then posts the edited values to the PumpRepair save endpoint. setData
 * must run first to choose the mode and supply the card, because initView reads flag and info to
 * fill the rows. The ok button sends the inputs, keyed by mode. A response with ret 1 broadcasts
 * the Refresh_Data intent, and each response outcome shows a toast.
 */
package com.galdano.water.fz.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.deviceMaintain.entity.WorkCardInfo;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpenseListDialog extends BaseDialog{



    @BindView(R.id.first_tv)
    TextView first_tv;

    @BindView(R.id.first_et)
    EditText first_et;

    @BindView(R.id.second_tv)
    TextView second_tv;

    @BindView(R.id.second_et)
    EditText second_et;

    @BindView(R.id.third_tv)
    TextView third_tv;

    @BindView(R.id.third_et)
    EditText third_et;

    @BindView(R.id.fourth_tv)
    TextView fourth_tv;

    @BindView(R.id.fourth_et)
    EditText fourth_et;

    @BindView(R.id.fifth_tv)
    TextView fifth_tv;

    @BindView(R.id.fifth_et)
    EditText fifth_et;

    @BindView(R.id.six_tv)
    TextView six_tv;

    @BindView(R.id.six_et)
    EditText six_et;

    @BindView(R.id.seven_tv)
    TextView seven_tv;

    @BindView(R.id.seven_et)
    EditText seven_et;

    @BindView(R.id.eight_tv)
    TextView eight_tv;

    @BindView(R.id.eight_et)
    EditText eight_et;

    @BindView(R.id.ok)
    Button ok;

    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.final_ll)
    LinearLayout final_ll;

    /**
     * setData replaces this with its own context argument, which initView then uses to read the
     * label arrays.
     */
    private Context context;
    /**
     * Created in initView, so the broadcast in the success callback relies on initView having run.
     */
    private Intent intent=null;
    /**
     * Stays 0 until setData. In initView any value other than 1 selects the fault arrays, but
     * postData adds field values only for 1 or 2, so 0 posts just JobCard and ID.
     */
    private int flag=0;
    /**
     * Posted as the JobCard parameter with every save, next to ID.
     */
    private String JobCard="";
    private String ID="";
    /**
     * Must be non-null by the time initView runs; each getter result becomes the starting text of
     * one input.
     */
    private WorkCardInfo info=null;

    private ExpenseListDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }
    public ExpenseListDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }


    @Override
    protected void initView(Bundle savedInstanceState){
        close.setOnClickListener(this);
        ok.setOnClickListener(this);
        intent=new Intent("Refresh_Data");
        // The rows are labelled by the flag's mapping and show the card's current values. Flag 1
        // has seven values, so the eighth row is hidden.
        TextView[] labels = {first_tv, second_tv, third_tv, fourth_tv, fifth_tv, six_tv, seven_tv, eight_tv};
        EditText[] inputs = {first_et, second_et, third_et, fourth_et, fifth_et, six_et, seven_et, eight_et};
        // The loop runs over names.length, so the selected resource array may hold no more entries
        // than values has (7 for flag 1, 8 otherwise); a longer array goes out of bounds.
        String[] names = context.getResources().getStringArray(flag == 1 ? R.array.repair_expense : R.array.repair_fault);
        String[] values = flag == 1
                ? new String[]{info.getLaborFeePrice(), info.getJourneyTime(), info.getTravelPrice(), info.getAllTime(),
                info.getOutSourcingPrice(), info.getOnsiteTime(), info.getTotalPrice()}
                : new String[]{info.getPointFailure(), info.getReason(), info.getPhenomenon(), info.getResult(),
                info.getFaultLocation(), info.getField(), info.getSurrounding(), info.getMotorCode()};
        for (int i = 0; i < names.length; i++) {
            labels[i].setText(names[i]);
            inputs[i].setText(values[i]);
        }
        final_ll.setVisibility(flag == 1 ? View.GONE : View.VISIBLE);
    }


    /**
     * flag 1 edits the expenses, flag 2 the fault analysis, of the card info. Called before show().
     */
    public void setData(int flag, final Context context , WorkCardInfo info){
        this.flag = flag;
        this.context = context;
        this.info = info;
        // Appending "" turns the card's ID into text; for example, 42 becomes "42". A null info
        // throws here.
        ID = info.getID() + "";
    }

    @Override
    protected void doNet() {

    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_expense_list;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.close:
                dismiss();
                break;
            case R.id.ok:
                // dismiss follows postData directly, so the dialog closes whatever the result. The
                // success handler's own broadcast and toast act on the server's answer.
                postData(flag,JobCard,ID);
                dismiss();
                break;
        }
    }

    private void postData(int flag, String jobCard,String ID) {
        // Keys are the server's field names. Flag 1 yields 9 entries (JobCard, ID and seven
        // expense values), flag 2 yields 10 (JobCard, ID and eight fault fields), and any other
        // flag yields only the two identifiers.
        Map<String, String> map = new HashMap<>();
        map.put("JobCard", jobCard);
        map.put("ID",ID);
        if(flag==1){
            // getText() + "" copies each input's current text, so an empty input is sent as an
            // empty string rather than being left out.
            map.put("LaborFeePrice",first_et.getText()+"");
            map.put("JourneyTime",second_et.getText()+"");
            map.put("TravelPrice",third_et.getText()+"");
            map.put("AllTime",fourth_et.getText()+"");
            map.put("OutSourcingPrice",fifth_et.getText()+"");
            map.put("OnsiteTime",six_et.getText()+"");
            map.put("TotalPrice",seven_et.getText()+"");
        }else if(flag==2){
            map.put("PointFailure",first_et.getText()+"");
            map.put("Reason",second_et.getText()+"");
            map.put("Phenomenon",third_et.getText()+"");
            map.put("Result",fourth_et.getText()+"");
            map.put("FaultLocation",fifth_et.getText()+"");
            map.put("Field",six_et.getText()+"");
            map.put("Surrounding",seven_et.getText()+"");
            map.put("MotorCode",eight_et.getText()+"");
        }
        // The endpoint is built from the configured server address, and the map goes with it
        // through OkHttp.instance().post.
        String url = ConfigManager.getInstance().getFzServer() + "/device/PumpRepair/postsave/";
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String json) {
                LogUtils.debug("XJL", "JSON:" + json);
                try {
                    // Only ret == 1 counts as success: it broadcasts, closes and shows a toast.
                    // Any other ret, or a body that is not JSON or lacks ret, shows a failure
                    // toast.
                    JSONObject object = new JSONObject(json);
                  int ret= object.getInt("ret");
                    if(ret==1){
                        // The broadcast goes through the dialog's own context and reuses the
                        // intent created in initView.
                        getContext().sendBroadcast(intent);
                        dismiss();
                        ToastUtils.showToast("修改成功");
                    }else{
                        ToastUtils.showToast("修改失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("修改失败");
                }
            }

            @Override
            public void failure(String message) {
                // The failure path shows whatever message the HTTP layer passes in, rather than
                // the fixed failure text.
                ToastUtils.showToast(message);
            }
        }, url, map);
    }


}
