/*
 * Shows the company configuration as an editable list and writes single-value changes back to the
 * server. On start it logs in again with the stored credentials and keeps both the raw config JSON
 * text and a Gson-parsed LoginResult. The main-thread handler then builds the rows and attaches
 * the adapter. Editing a row swaps its value label for an inline text field; on confirm, the new
 * value is spliced into the raw config text and the whole config is posted back. The handler then
 * adopts the sent text as the current config, broadcasts Refresh_Data and redraws the list.
 */
package com.galdano.water.systemsetting.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.adapter.BaseDataAdapter;
import com.galdano.water.base.BaseActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.login.entity.LoginResult;
import com.galdano.water.okhttp.HttpCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.systemsetting.choose.ChangeCtrol;
import com.galdano.water.systemsetting.entity.BaseDataEntity;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.MessageUtils;
import com.galdano.water.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseDataActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "BaseDataActivity";

    /**
     * These are the what codes for handler messages: SUCCESS comes from login, FAIL from login or
     * save, and SAVED from save.
     */
    private static final int SUCCESS = 123;
    private static final int FAIL = -123;
    private static final int SAVED = -1111;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.base_data_rv)
    RecyclerView base_data_rv;

    private BaseDataAdapter adapter;
    private List<BaseDataEntity> datas = null;
    private LoginResult loginResult;
    /**
     * The value is 0 when no row is being edited and 1 while one is, which limits inline editing
     * to a single row at a time.
     */
    private int flag = 0;
    /**
     * These fields are shared with the handler and editBaseData: edit_vs is the active row's input
     * and show_tv that row's value label, and both are replaced whenever a row enters edit mode.
     */
    private EditText edit_vs;
    private TextView compent_vs;
    private TextView cancel_vs;
    private TextView show_tv;
    private Intent intent;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    // loginResult is assigned before SUCCESS is sent, so getData can read it; the
                    // row list is rebuilt from scratch each time.
                    getData();
                    adapter.setData(BaseDataActivity.this, datas);
                    base_data_rv.setAdapter(adapter);
                    break;
                case FAIL:
                    // A null obj falls back to a generic toast; a String obj, such as a ret code,
                    // an exception name or a network message, is shown as it is.
                    if (msg.obj == null) {
                        ToastUtils.showToast("修改失败");
                    } else if (msg.obj instanceof String) {
                        String err = (String) msg.obj;
                        ToastUtils.showToast(err);
                    }
                    break;
                case SAVED:
                    // The config text that was sent becomes the base for the next edit, so a later
                    // patternRex search sees the value already changed.
                    config = (String) msg.obj;
                    ToastUtils.showToast("修改成功");
                    sendBroadcast(intent);
                    adapter.setData(BaseDataActivity.this, datas);
                    base_data_rv.setAdapter(adapter);
                    if (show_tv != null) {
                        // Copies the typed text into the label of the row just saved, since
                        // show_tv still points at that row.
                        show_tv.setText(edit_vs.getText() + "");
                    }


                    break;
            }
        }
    };
    /**
     * Holds the raw config JSON text as received at login and after each save; editBaseData edits
     * it by string replacement, not by parsing.
     */
    private String config = "";
    private String value = "";
    private String json = "";
    private String escapedConfig = "";
    private String requestBody = "";
    private String url = "";
    private String token = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_data);
        // initView must run before initNet, because init() inside it sets the token that login()
        // sends.
        initView();
        initNet();
    }

    protected void initView() {
        initTitle();
        init();
        back.setOnClickListener(this);
        adapter = new BaseDataAdapter();
        adapter.setSingleClickListener(new BaseDataAdapter.SingleClickListener() {
            @Override
            public void SingleClickListener(final View view, final TextView value_bd, final ViewStub viewStub_edit, final ViewStub viewStub_value, final int index) {
                // Only the edit button reacts; other clicks reported by the adapter are ignored.
                if (view.getId() == R.id.edit_bd) {
                    if (flag == 0) {
                        flag = 1;
                        LogUtils.debug(TAG, "index:" + index);
                        view.setVisibility(View.GONE);
                        value_bd.setVisibility(View.GONE);
                        show_tv = value_bd;
                        try {
                            // ViewStub.inflate works once per stub. A second edit of the same row
                            // throws and lands in the catch, which re-shows the views inflated the
                            // first time; their listeners are already attached.
                            View v = viewStub_value.inflate();
                            final EditText rowEdit = v.findViewById(R.id.edit_vs);
                            edit_vs = rowEdit;
                            // The field starts with the value currently shown, so confirming
                            // without typing resends that value unchanged.
                            edit_vs.setText(value_bd.getText());

                            View view_Stub = viewStub_edit.inflate();
                            compent_vs = view_Stub.findViewById(R.id.compent_vs);
                            cancel_vs = view_Stub.findViewById(R.id.cancel_vs);

                            compent_vs.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    flag = 0;
                                    viewStub_value.setVisibility(View.GONE);
                                    viewStub_edit.setVisibility(View.GONE);
                                    view.setVisibility(View.VISIBLE);
                                    value_bd.setVisibility(View.VISIBLE);
                                    // ChangeCtrol maps the row index to the config key being
                                    // edited (getBeferStr) and to the key that follows it
                                    // (getAfterStr); patternRex needs both to locate the old
                                    // value.
                                    ChangeCtrol changeCtrol = new ChangeCtrol();

                                    changeCtrol.setNumber(index);
                                    changeCtrol.changeCtrol();

                                    // edit_vs is reset from the captured rowEdit because it is
                                    // shared, and a later inflation for another row may have
                                    // replaced it.
                                    edit_vs = rowEdit;
                                    BaseDataEntity bean = datas.get(index);
                                    // The row model changes before the request is sent, so it
                                    // already holds the new value when SAVED re-sets the adapter.
                                    bean.setValue(edit_vs.getText() + "");

                                    editBaseData(changeCtrol.getBeferStr() + "", changeCtrol.getAfterStr() + "");
                                }
                            });

                            cancel_vs.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    flag = 0;
                                    viewStub_value.setVisibility(View.GONE);
                                    viewStub_edit.setVisibility(View.GONE);
                                    view.setVisibility(View.VISIBLE);
                                    value_bd.setVisibility(View.VISIBLE);
                                }
                            });
                        } catch (Exception e) {
                            // This is reached when the stubs were inflated earlier; setVisibility
                            // on an inflated ViewStub acts on the layout it inflated.
                            viewStub_value.setVisibility(View.VISIBLE);
                            viewStub_edit.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtils.showToast("尚有修改未完成");
                    }
                }
            }
        });
        base_data_rv.setLayoutManager(new LinearLayoutManager(this));
        base_data_rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void init() {
        // url and token are read once here and kept for the activity's life, so a token changed
        // later in preferences is not picked up.
        url = ConfigManager.getInstance().getDServer() + "/auth/company/config/postsave/";
        token = ConfigManager.getInstance().getDSpUtils().getStringFromSP("token");

        intent = new Intent("Refresh_Data");
    }

    /**
     * Worked example: config is {"lng":120.1,"lat":30.2}, befer is lng, after is lat, and the
     * typed text is 121.5. patternRex returns 120.1, the replace yields {"lng":121.5,"lat":30.2},
     * and the body sent is {"config":"{\"lng\":121.5,\"lat\":30.2}"}.
     */
    private void editBaseData(String befer, String after) {
        StringBuffer sb = new StringBuffer();
        value = patternRex(config, befer, after);

        // Only lng may be written as a bare JSON number; every other key gets a quoted string, so
        // numeric text such as 18 becomes "18" for them.
        if (befer.equals("lng")) {
            // String.replace substitutes every occurrence of the old key-and-value text, not only
            // the first one.
            json = config.replace("\"" + befer + "\":" + value, "\"" + befer + "\":" + numberOrQuoted(edit_vs.getText() + ""));
        } else {
            json = config.replace("\"" + befer + "\":" + value, "\"" + befer + "\":" + JSONObject.quote(edit_vs.getText() + ""));
        }

        // Backslashes are doubled before quotes are escaped; in the other order, the backslashes
        // added for the quotes would be doubled as well. For example, {"a":1} becomes {\"a\":1}.
        escapedConfig = json.replace("\\", "\\\\").replace("\"", "\\\"");
        // The config travels as a single JSON string value inside the request object, not as a
        // nested object.
        requestBody = sb.append("{\"config\":\"").append(escapedConfig).append("\"}").toString();


        LogUtils.debug(TAG, "   value:" + value + "        /edit_vs:" + edit_vs.getText() + "\"");

        // This is a captured copy of json, because another edit may overwrite the field before
        // this response arrives, and SAVED must adopt exactly what this request sent.
        final String sentConfig = json;
        OkHttp.instance().postJson(new HttpCallback() {
            @Override
            public void success(String result) {
                // Any HTTP success posts SAVED. The response body is not read.
                handler.sendMessage(MessageUtils.create(sentConfig, SAVED));
            }

            @Override
            public void fail(String msg) {
                LogUtils.debug(TAG, "   msg:" + msg);
                // The failure text becomes the FAIL toast.
                handler.sendMessage(MessageUtils.create(msg, FAIL));
            }
        }, url, token, requestBody);
    }

    protected void initNet() {

        login();
    }

    /**
     * Builds the list rows from loginResult. Each row's position is the index later handed to
     * ChangeCtrol, so reordering rows changes which config key an edit targets.
     */
    private void getData() {
        datas = new ArrayList<>();
        BaseDataEntity bean = new BaseDataEntity();
        bean.setName("最大图层");
        bean.setValue(loginResult.getConfig().getMaxZoom());
        datas.add(bean);
        try {

            // Every further row is a clone of the first, renamed and given a new value; if a clone
            // fails, the catch keeps only the rows added up to that point.
            BaseDataEntity bean1 = (BaseDataEntity) bean.clone();
            bean1.setName("最小图层");
            bean1.setValue(loginResult.getConfig().getMinZoom());
            datas.add(bean1);

            BaseDataEntity bean2 = (BaseDataEntity) bean.clone();
            bean2.setName("初始化经度");
            bean2.setValue(loginResult.getConfig().getLng());
            datas.add(bean2);

            BaseDataEntity bean3 = (BaseDataEntity) bean.clone();
            bean3.setName("初始化纬度");
            bean3.setValue(loginResult.getConfig().getLat());
            datas.add(bean3);

            BaseDataEntity bean4 = (BaseDataEntity) bean.clone();
            bean4.setName("服务器地址");
            bean4.setValue(loginResult.getConfig().getServerUrl());
            datas.add(bean4);

            BaseDataEntity bean5 = (BaseDataEntity) bean.clone();
            bean5.setName("token地址");
            bean5.setValue(loginResult.getConfig().getHostUrl());
            datas.add(bean5);

            BaseDataEntity bean6 = (BaseDataEntity) bean.clone();
            bean6.setName("连通性地址");
            bean6.setValue(loginResult.getConfig().getArcgis_network_connection());
            datas.add(bean6);

            BaseDataEntity bean7 = (BaseDataEntity) bean.clone();
            bean7.setName("路径地址");
            bean7.setValue(loginResult.getConfig().getArcgis_network_routeresult());
            datas.add(bean7);

            BaseDataEntity bean8 = (BaseDataEntity) bean.clone();
            bean8.setName("纵剖面地址");
            bean8.setValue(loginResult.getConfig().getArcgis_network_verticalsection());
            datas.add(bean8);

            BaseDataEntity bean9 = (BaseDataEntity) bean.clone();
            bean9.setName("上下游地址");
            bean9.setValue(loginResult.getConfig().getArcgis_network_flowstream());
            datas.add(bean9);

            BaseDataEntity bean10 = (BaseDataEntity) bean.clone();
            bean10.setName("查询容差");
            bean10.setValue(loginResult.getConfig().getSelectTolerance());
            datas.add(bean10);

            BaseDataEntity bean11 = (BaseDataEntity) bean.clone();
            bean11.setName("初始化的地图级别");
            bean11.setValue(loginResult.getConfig().getInitialMap());
            datas.add(bean11);

            BaseDataEntity bean12 = (BaseDataEntity) bean.clone();
            bean12.setName("历史视频的地址");
            bean12.setValue(loginResult.getConfig().getHistoricalVideoAddress());
            datas.add(bean12);

            BaseDataEntity bean13 = (BaseDataEntity) bean.clone();
            bean13.setName("实时监控的地址");
            bean13.setValue(loginResult.getConfig().getRealtimeMonitoringAddress());
            datas.add(bean13);

            BaseDataEntity bean14 = (BaseDataEntity) bean.clone();
            bean14.setName("ArcGIS服务用户名");
            bean14.setValue(loginResult.getConfig().getArcGISUsername());
            datas.add(bean14);

            BaseDataEntity bean15 = (BaseDataEntity) bean.clone();
            bean15.setName("ArcGIS服务密码");
            bean15.setValue(loginResult.getConfig().getArcGISPassword());
            datas.add(bean15);

            BaseDataEntity bean16 = (BaseDataEntity) bean.clone();
            bean16.setName("GeoServer服务地址");
            bean16.setValue(loginResult.getConfig().getGoeServerAddress());
            datas.add(bean16);

            BaseDataEntity bean17 = (BaseDataEntity) bean.clone();
            bean17.setName("雨量预警值");
            bean17.setValue(loginResult.getConfig().getRainWarnValue());
            datas.add(bean17);

            BaseDataEntity bean18 = (BaseDataEntity) bean.clone();
            bean18.setName("海康视频监控地址");
            bean18.setValue(loginResult.getConfig().getVideoUrl());
            datas.add(bean18);

            BaseDataEntity bean19 = (BaseDataEntity) bean.clone();
            bean19.setName("雨量报警通信地址");
            bean19.setValue(loginResult.getConfig().getMonitorUrl());
            datas.add(bean19);

            BaseDataEntity bean20 = (BaseDataEntity) bean.clone();
            bean20.setName("示例智慧云平台");
            bean20.setValue(loginResult.getConfig().getName());
            datas.add(bean20);

            BaseDataEntity bean21 = (BaseDataEntity) bean.clone();
            bean21.setName("示例智慧水务");
            bean21.setValue(loginResult.getConfig().getTitle());
            datas.add(bean21);

            BaseDataEntity bean22 = (BaseDataEntity) bean.clone();
            bean22.setName("平台logo");
            bean22.setValue(loginResult.getConfig().getLogo());
            datas.add(bean22);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the login with the username and password saved in preferences to get the current
     * company config. A ret other than 1, an unparseable body or a network failure ends in a FAIL
     * message.
     */
    private void login() {
        Map<String, String> map = new HashMap<>();
        map.put("username", ConfigManager.getInstance().getDSpUtils().getStringFromSP("username"));
        map.put("password", ConfigManager.getInstance().getDSpUtils().getStringFromSP("password"));
        String url = ConfigManager.getInstance().getDServer() + "/auth/login/";
        OkHttp.instance().post(new HttpCallback() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int ret = jsonObject.getInt("ret");
                    if (ret == 1) {
                        String data = jsonObject.getString("data");
                        JSONObject ja = new JSONObject(data);
                        // The config is kept as raw text here because editBaseData works on the
                        // string; loginResult holds the same data parsed for display.
                        config = ja.getString("config");
                        Gson gson = new Gson();
                        // Gson parses the whole data object; its parse errors are unchecked
                        // exceptions and are not caught by the JSONException handler.
                        loginResult = gson.fromJson(data, new TypeToken<LoginResult>() {
                        }.getType());
                        handler.sendEmptyMessage(SUCCESS);
                    } else {
                        Message msg = MessageUtils.create("ret:" + ret, FAIL);
                        handler.sendMessage(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Message msg = MessageUtils.create("JSONException", FAIL);
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void fail(String msg) {
                Message msg1 = MessageUtils.create(msg, FAIL);
                handler.sendMessage(msg1);
            }
        }, url, token, map);
    }

    protected void initTitle() {
        title.setText("基础数据管理");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Double.parseDouble accepts surrounding whitespace, so the text is trimmed before being
     * written unquoted. For example, " 121.5 " gives 121.5, while east gives the quoted "east".
     */
    private static String numberOrQuoted(String text) {
        try {
            Double.parseDouble(text);
            return text.trim();
        } catch (NumberFormatException e) {
            return JSONObject.quote(text);
        }
    }

    /**
     * Returns the text between "befer": and the next ,"after":, matched lazily so it stops at the
     * first such boundary, or an empty string when nothing matches. Both keys are placed in the
     * pattern as given.
     */
    private String patternRex(String config, String befer, String after) {
        StringBuffer sb = new StringBuffer();
        String beRegx = sb
                .append("(?<=(\"")
                .append(befer)
                .append("\":)).*?(?=,\"")
                .append(after)
                .append("\":)")
                .toString();
        LogUtils.debug(TAG,"   regx:"+beRegx);
        Pattern beP = Pattern.compile(beRegx);
        Matcher beM = beP.matcher(config);
        String body = "";
        if (beM.find()) {
            body = beM.group(0);
        }
        return body;
    }
}
