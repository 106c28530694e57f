/*
 * Full-screen form that creates a monitor point on the server. On setup it fetches every monitor
 * type and caches id-to-name pairs in typeDatas. Tapping the type field shows those names in a
 * SelectorDialog, writes the chosen name into the field and keeps that type's numeric id in
 * typeId. Pressing ok checks that all five fields are non-empty, then posts the name, code, stored
 * typeId and coordinates to the add endpoint. A reply with ret 1 toasts success and notifies the
 * registered OnAddSuccessListener. The type list loads asynchronously, so the selector only offers
 * types whose response has already arrived.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseFullscreenDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.dialog.SelectorDialog;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.sz.monitorpoint.entity.MonitorPoint;
import com.galdano.water.sz.monitorpoint.entity.MonitorTypeInfo;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddMonitorPointDialog extends BaseFullscreenDialog implements View.OnClickListener {
    public static final String TAG = "AddMonitorPointDialog";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.monitorName_et)
    EditText monitorName_et;
    @BindView(R.id.monitorCode_et)
    EditText monitorCode_et;
    @BindView(R.id.monitorTypeid_et)
    EditText monitorTypeid_et;
    @BindView(R.id.longitude_et)
    EditText longitude_et;
    @BindView(R.id.latitude_et)
    EditText latitude_et;
    @BindView(R.id.ok)
    TextView ok;
    private MonitorPoint pointInfo;
    private OnAddSuccessListener listener;
    /**
     * Maps each numeric monitor type id to its display name and is filled by getAllMonitorType.
     * chooseCondition lists the names by position and turns the chosen name back into its key.
     */
    private SparseArray<String> typeDatas=new SparseArray<>();
    /**
     * Id of the type last picked in the selector, as a decimal string. This, not the text shown in
     * the type field, is what submit sends, and it stays null until a type is picked.
     */
    private String typeId;

    AddMonitorPointDialog(Context context) {
        super(context);
    }

    /**
     * Stores the point and returns this so the call can be chained after the constructor.
     */
    public AddMonitorPointDialog setData(MonitorPoint info) {
        this.pointInfo=info;
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        back.setOnClickListener(this);
        ok.setOnClickListener(this);
        monitorTypeid_et.setOnClickListener(this);
        // Starts the type download once the listeners are set. Until its response arrives
        // typeDatas is empty and the selector offers no entries.
        getAllMonitorType();
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.add_monitor_point_dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                dismiss();
                break;
            case R.id.ok:
                // The trailing +"" leaves the text unchanged. Only these local copies are checked
                // for emptiness; submit reads the fields again itself.
                String monitorName=monitorName_et.getText().toString()+"";
                String monitorCode=monitorCode_et.getText().toString()+"";
                String monitorTypeid=monitorTypeid_et.getText().toString()+"";
                String longitude=longitude_et.getText().toString()+"";
                String latitude=latitude_et.getText().toString()+"";

                // Any blank field blocks submission, including the type field when no type has
                // been chosen, and a required-fields toast is shown instead.
                if(TextUtils.isEmpty(monitorName)||
                        TextUtils.isEmpty(monitorCode)||
                        TextUtils.isEmpty(monitorTypeid)||
                        TextUtils.isEmpty(longitude)||
                        TextUtils.isEmpty(latitude)){
                    ToastUtils.showToast("存在必填项没有填写");
                }else{
                    // submit only queues the request and the dialog closes at once; the reply is
                    // handled later in the callback, which can still toast and notify the
                    // listener.
                    submit();
                    dismiss();
                }
                break;
            case R.id.monitorTypeid_et:
                chooseCondition();
                break;
        }
    }

    /**
     * Builds the form map and posts it. action and is_collect are fixed at "1", and monitorTypeid
     * comes from typeId rather than from the type field's text.
     */
    private void submit() {
        String url = ConfigManager.getInstance().getSzServer() + "/monitor/add_monitor";

        Map<String, String> map = new HashMap<>();
        map.put("action", "1");
        map.put("monitorName", monitorName_et.getText()+"");
        map.put("monitorCode", monitorCode_et.getText()+"");
        map.put("monitorTypeid", typeId);
        map.put("longitude", longitude_et.getText()+"");
        map.put("latitude", latitude_et.getText()+"");
        map.put("is_collect", "1");

        // The callback runs on the UI thread, so it can toast and call dismiss directly. A reply
        // that is not JSON or lacks ret only prints a stack trace.
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String body) {
                LogUtils.debug(TAG, "result body:"+body);
                try {
                    JSONObject object=new JSONObject(body);
                    int ret = object.getInt("ret");
                    // Only ret 1 counts as success; any other value is shown raw, e.g. a reply of
                    // {"ret":0} toasts "ret:0".
                    if(ret==1){
                        ToastUtils.showToast("操作成功");
                        if(listener!=null){
                            listener.addSuccess();
                        }
                    }else{
                        ToastUtils.showToast("ret:"+ret);
                    }
                    dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(String e) {
                ToastUtils.showToast(e);
            }
        }, url, map);
    }

    public void setListener(OnAddSuccessListener listener) {
        this.listener = listener;
    }

    public interface OnAddSuccessListener{
        void addSuccess();
    }

    /**
     * SparseArray keeps its keys in ascending order, so the names are listed in id order and
     * position i in the list matches valueAt(i).
     */
    private void chooseCondition() {
        List<String> list=new ArrayList<>();
        if(typeDatas!=null){
            for(int i=0;i<typeDatas.size();i++){
                LogUtils.debug(TAG, "typeDatas.get(i):"+typeDatas.get(i));
                list.add(typeDatas.valueAt(i));
            }
            LogUtils.debug(TAG, "typeDatas:"+typeDatas.toString());
            LogUtils.debug(TAG, "text:"+this.monitorTypeid_et.getText());
            new SelectorDialog(getContext(), list, ""+this.monitorTypeid_et.getText()).setOnclickListener(new SelectorDialog.OnItemClickListener() {
                @Override
                public void itemClick(String text) {
                    LogUtils.debug(TAG, "text:"+text);
                    AddMonitorPointDialog.this.monitorTypeid_et.setText(text);
                    // map the chosen type name back to its type id
                    int index = typeDatas.indexOfValue(text);
                    // indexOfValue gives the position of the chosen name and keyAt turns that
                    // position back into the id. With types {3:"A", 7:"B"}, picking "B" gives
                    // index 1, key 7 and typeId "7".
                    int i1 = typeDatas.keyAt(index);
                    LogUtils.debug(TAG, "i1:"+i1);
                    typeId=i1+"";
                }
            }).show();
        }else{
            ToastUtils.showToast("typeDatas is null");
        }
    }

    /**
     * Fetches all monitor types with limit 0 and fills typeDatas. The reply's data value is read
     * as text and parsed again as an object, and that object's inner data array goes to Gson as a
     * list of MonitorTypeInfo.
     */
    public void getAllMonitorType() {
        int type = 0;

        String url = ConfigManager.getInstance().getSzServer() + "/monitor/get_all_monitortype";

        Map<String, String> map = new HashMap<>();
        map.put("limit", "" + type);

        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    int ret=json.getInt("ret");
                    // For any ret other than 1 the map is left as it was and no message is shown.
                    if(ret==1) {
                        String data = json.getString("data");
                        JSONObject jsonObject=new JSONObject(data);
                        String strData = jsonObject.getString("data");
                        Gson gson=new Gson();
                        List<MonitorTypeInfo> monitorTypeInfos=gson.fromJson(strData, new TypeToken<List<MonitorTypeInfo>>() {
                        }.getType());
                        for(MonitorTypeInfo info:monitorTypeInfos){
                            LogUtils.debug(TAG, "MonitorTypeInfo:" + info.getMonitorTypeName());
                            // Type ids arrive as strings and are parsed into int keys. A repeated
                            // id overwrites the earlier name, and a non-numeric id throws
                            // NumberFormatException, which the JSONException catch does not
                            // handle.
                            typeDatas.put(Integer.parseInt(info.getMonitorTypeId()), info.getMonitorTypeName());
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                LogUtils.debug("XJL", "json--getAllMonitorParams:" + result);
            }

            @Override
            public void failure(String e) {
                ToastUtils.showToast(e);
            }
        }, url, map);
    }
}
