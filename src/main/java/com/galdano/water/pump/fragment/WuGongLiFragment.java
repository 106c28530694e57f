package com.galdano.water.pump.fragment;

import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 五公里 station: its three submersible pumps (run, start/stop and three fault signals each),
 * the belt, the fore-pool and outlet levels and the four 扫把沟 axial pumps it also reports, from the
 * WGL data service. The fields are public because the anqing page is this class too.
 */
public class WuGongLiFragment extends BaseFragment {
    private static final String TAG = "WuGongLiFragment";
    /** How an item's value is shown: 正常/异常, 开启/停止, or the number itself. */
    private static final int SIGNAL = 0;
    private static final int SWITCH = 1;
    private static final int NUMBER = 2;

    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.webView_content)
    public FrameLayout webView_content;
    @BindView(R.id.run_signal_1_wugongli_1)
    public TextView run_signal_1_wugongli_1;
    @BindView(R.id.start_stop_status_1_wugongli_1)
    public TextView start_stop_status_1_wugongli_1;
    @BindView(R.id.signal_broken_1_wugongli_1)
    public TextView signal_broken_1_wugongli_1;
    @BindView(R.id.signal_broken_2_wugongli_1)
    public TextView signal_broken_2_wugongli_1;
    @BindView(R.id.signal_broken_3_wugongli_1)
    public TextView signal_broken_3_wugongli_1;
    @BindView(R.id.run_signal_1_wugongli_2)
    public TextView run_signal_1_wugongli_2;
    @BindView(R.id.start_stop_status_1_wugongli_2)
    public TextView start_stop_status_1_wugongli_2;
    @BindView(R.id.signal_broken_1_wugongli_2)
    public TextView signal_broken_1_wugongli_2;
    @BindView(R.id.signal_broken_2_wugongli_2)
    public TextView signal_broken_2_wugongli_2;
    @BindView(R.id.signal_broken_3_wugongli_2)
    public TextView signal_broken_3_wugongli_2;
    @BindView(R.id.run_signal_1_wugongli_3)
    public TextView run_signal_1_wugongli_3;
    @BindView(R.id.start_stop_status_1_wugongli_3)
    public TextView start_stop_status_1_wugongli_3;
    @BindView(R.id.signal_broken_1_wugongli_3)
    public TextView signal_broken_1_wugongli_3;
    @BindView(R.id.signal_broken_2_wugongli_3)
    public TextView signal_broken_2_wugongli_3;
    @BindView(R.id.signal_broken_3_wugongli_3)
    public TextView signal_broken_3_wugongli_3;
    @BindView(R.id.run_signal_belt_wugongli)
    public TextView run_signal_belt_wugongli;
    @BindView(R.id.start_stop_belt_wugongli)
    public TextView start_stop_belt_wugongli;
    @BindView(R.id.liquid_level_before_pool_wugongli)
    public TextView liquid_level_before_pool_wugongli;
    @BindView(R.id.liquid_level_high_before_pool_wugongli)
    public TextView liquid_level_high_before_pool_wugongli;
    @BindView(R.id.high_alarm_wugongli)
    public TextView high_alarm_wugongli;
    @BindView(R.id.low_alarm_wugongli)
    public TextView low_alarm_wugongli;
    @BindView(R.id.liquid_level_out_wugongli)
    public TextView liquid_level_out_wugongli;
    @BindView(R.id.liquid_level_low_wugongli)
    public TextView liquid_level_low_wugongli;
    @BindView(R.id.liquid_level_high_wugongli)
    public TextView liquid_level_high_wugongli;
    @BindView(R.id.run_signal_1_saobagou_wugongli)
    public TextView run_signal_1_saobagou_wugongli;
    @BindView(R.id.start_stop_1_saobagou_wugongli)
    public TextView start_stop_1_saobagou_wugongli;
    @BindView(R.id.run_signal_2_saobagou_wugongli)
    public TextView run_signal_2_saobagou_wugongli;
    @BindView(R.id.start_stop_2_saobagou_wugongli)
    public TextView start_stop_2_saobagou_wugongli;
    @BindView(R.id.run_signal_3_saobagou_wugongli)
    public TextView run_signal_3_saobagou_wugongli;
    @BindView(R.id.start_stop_3_saobagou_wugongli)
    public TextView start_stop_3_saobagou_wugongli;
    @BindView(R.id.run_signal_4_saobagou_wugongli)
    public TextView run_signal_4_saobagou_wugongli;
    @BindView(R.id.start_stop_4_saobagou_wugongli)
    public TextView start_stop_4_saobagou_wugongli;

    /** station_NAME → the label it fills, its text pattern and its kind. */
    private final Map<String, Object[]> labels = new HashMap<>();

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_wu_gong_li;
    }

    @Override
    protected void initView(View view) {
        String station = "首创数据_五公里";
        TextView[][] pumps = {
                {run_signal_1_wugongli_1, start_stop_status_1_wugongli_1, signal_broken_1_wugongli_1, signal_broken_2_wugongli_1, signal_broken_3_wugongli_1},
                {run_signal_1_wugongli_2, start_stop_status_1_wugongli_2, signal_broken_1_wugongli_2, signal_broken_2_wugongli_2, signal_broken_3_wugongli_2},
                {run_signal_1_wugongli_3, start_stop_status_1_wugongli_3, signal_broken_1_wugongli_3, signal_broken_2_wugongli_3, signal_broken_3_wugongli_3}};
        for (int i = 0; i < pumps.length; i++) {
            String pump = station + "潜水泵" + (i + 1);
            label(pump + "运行信号", pumps[i][0], "运行信号:%s", SIGNAL);
            label(pump + "启停输出", pumps[i][1], "起停状态:%s", SWITCH);
            for (int k = 1; k <= 3; k++) {
                label(pump + "故障" + k, pumps[i][k + 1], "故障" + k + ":%s", SIGNAL);
            }
        }
        TextView[][] axial = {
                {run_signal_1_saobagou_wugongli, start_stop_1_saobagou_wugongli}, {run_signal_2_saobagou_wugongli, start_stop_2_saobagou_wugongli},
                {run_signal_3_saobagou_wugongli, start_stop_3_saobagou_wugongli}, {run_signal_4_saobagou_wugongli, start_stop_4_saobagou_wugongli}};
        for (int i = 0; i < axial.length; i++) {
            String pump = station + "扫把沟轴流泵" + (i + 1);
            label(pump + "运行信号", axial[i][0], "扫把沟" + (i + 1) + "运行信号:%s", SIGNAL);
            label(pump + "启停输出", axial[i][1], "扫把沟" + (i + 1) + "起停状态:%s", SWITCH);
        }
        label(station + "皮带机运行信号", run_signal_belt_wugongli, "皮带机运行信号:%s", SIGNAL);
        label(station + "皮带机启停输出", start_stop_belt_wugongli, "皮带机起停状态:%s", SWITCH);
        label(station + "前池液位显示输出", liquid_level_before_pool_wugongli, "前池液位:%s", NUMBER);
        label(station + "前池液位高限设定", liquid_level_high_before_pool_wugongli, "前池高限液位:%s", NUMBER);
        label(station + "前池液位高限报警", high_alarm_wugongli, "高限报警:%s", SIGNAL);
        label(station + "前池液位底限报警", low_alarm_wugongli, "低限报警:%s", SIGNAL);
        label(station + "出水口液位显示输出", liquid_level_out_wugongli, "出口液位:%s", NUMBER);
        label(station + "出水口液位低限设定", liquid_level_low_wugongli, "低限液位:%s", NUMBER);
        label(station + "出水口液位高限设定", liquid_level_high_wugongli, "高限液位:%s", NUMBER);
    }

    private void label(String name, TextView view, String format, int kind) {
        labels.put(name, new Object[]{view, format, kind});
    }

    @Override
    protected void loadPage() {
        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String json) {
                try {
                    JSONArray items = new JSONObject(json).getJSONArray("data");
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        Object[] label = labels.get(item.getString("station_NAME"));
                        if (label == null) {
                            continue;
                        }
                        double value = item.getDouble("data_VALUE");
                        int kind = (Integer) label[2];
                        Object shown = kind == NUMBER ? value : kind == SIGNAL ? (value == 1 ? "异常" : "正常") : (value == 1 ? "开启" : "停止");
                        ((TextView) label[0]).setText(String.format((String) label[1], shown));
                    }
                } catch (JSONException e) {
                    LogUtils.debug(TAG, "loadConfig:JSONException");
                    Message message = new Message();
                    message.what = FAIL;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void failure(String msg) {
                LogUtils.debug(TAG, "loadLayerConfig:" + msg);
                Message message = new Message();
                message.what = FAIL;
                handler.sendMessage(message);
            }
        }, ConfigManager.getInstance().getEditionServer() + "/BZService/getWGLBZData");
    }
}
