/*
 * Shows pump and liquid-level status for one station: a preview image, a WebView that loads a
 * local HTML asset, and TextViews for run signals, start/stop states, levels and alarms.
 * BaseFragment calls loadPage on resume and every five seconds; loadPage issues a GET to the
 * configured server and, on success, parses the "data" array and writes each entry into the
 * TextView that matches its station_NAME. On failure it posts FAIL to the inherited handler, which
 * sends a broadcast. onDestroy empties and destroys the WebView before the base class unbinds the
 * views.
 */
package com.galdano.water.pump.fragment;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaoBaGouFragment extends BaseFragment {
    private static final String TAG = "SaoBaGouFragment";

    /**
     * 加载Webview ID
     */
    @BindView(R.id.webView_content)
    FrameLayout webView_content;
    /**
     * Created in initView on the application context and added to webView_content; onDestroy
     * releases it and sets it to null.
     */
    private WebView webView;

    // 场景预览图片初始化
    @BindView(R.id.image)
    ImageView image;

    // 轴流泵
    @BindView(R.id.run_signal_1_saobagou)
    TextView run_signal_1_saobagou;   //轴流泵1运行信号
    @BindView(R.id.run_signal_2_saobagou)
    TextView run_signal_2_saobagou;   //轴流泵2运行信号
    @BindView(R.id.start_stop_1_saobagou)
    TextView start_stop_1_saobagou;   //轴流泵1起停状态
    @BindView(R.id.start_stop_2_saobagou)
    TextView start_stop_2_saobagou;   //轴流泵2起停状态

    // 液位信号
    @BindView(R.id.liquid_level_out)
    TextView liquid_level_out;       //出口液位
    @BindView(R.id.liquid_level_low)
    TextView liquid_level_low;       //低限液位
    @BindView(R.id.liquid_level_high)
    TextView liquid_level_high;      //高限液位
    @BindView(R.id.liquid_level_before_pool)
    TextView liquid_level_before_pool;  //前池液位
    @BindView(R.id.liquid_level_high_before_pool)
    TextView liquid_level_high_before_pool;  //前池高限液位
    @BindView(R.id.low_alarm)
    TextView low_alarm;              //低限报警
    @BindView(R.id.high_alarm)
    TextView high_alarm;             //前池高限报警


    /**
     * Scratch values reset for every array entry in success: val feeds the run-signal and alarm
     * texts, valST feeds the start/stop texts.
     */
    private String val = "正常", valST = "停止";

    @Override
    protected void initView(View view) {

        // 场景预览图片初始化
        image.setImageResource(R.drawable.sbgbz);

        // MATCH_PARENT in both dimensions so the WebView fills webView_content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // requireNonNull throws if the fragment has no activity; the WebView is built on the
        // application context rather than on the activity.
        webView = new WebView(Objects.requireNonNull(getActivity()).getApplicationContext());
        webView.setLayoutParams(params);
        webView.loadUrl("file:///android_asset/html/sbg.html"); //加载本地数据
        webView_content.addView(webView);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Loads an empty page and clears history before detaching and destroying the WebView.
            // This runs before super.onDestroy because the base class unbinds views and sets
            // webView_content to null, and removeView would then fail.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            webView_content.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * 重载设置布局文件
     *
     * @return 布局文件R.layout
     */
    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_sao_ba_gou;
    }


    /**
     * 默认刷新加载数据
     */
    @Override
    protected void loadPage() {
        // Json数据加载
        HttpCallbackOnUiThread callback = new HttpCallbackOnUiThread() {
            @Override
            public void success(String json) {
                // Bound views are nulled once the fragment has been unbound.
                if (run_signal_1_saobagou == null) {
                    return;
                }
                try {
                    // Expects an object whose "data" array holds items with data_VALUE and
                    // station_NAME; a missing key throws JSONException, which skips the remaining
                    // items while views already updated keep their new text.
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject layerInfo = jsonArray.getJSONObject(i);
                        // 如果数据是1代表异常，否则代表正常
                        if (layerInfo.getDouble("data_VALUE") == 1) {
                            // Example: data_VALUE 1.0 gives val 异常 and valST 开启; 0.0 or any other
                            // value gives 正常 and 停止.
                            val = "异常";
                            valST = "开启";
                        } else {
                            val = "正常";
                            valST = "停止";
                        }

                        // Names that match no case fall to default and change nothing, so unknown
                        // entries are ignored.
                        String station_name = layerInfo.getString("station_NAME");
                        //  解析开停及指示灯的对应关系
                        switch (station_name) {
                            case "首创数据_扫把沟轴流泵1运行信号":
                                run_signal_1_saobagou.setText(String.format("运行信号:%s", val));
                                break;
                            case "首创数据_扫把沟轴流泵2运行信号":
                                run_signal_2_saobagou.setText(String.format("运行信号:%s", val));
                                break;
                            case "首创数据_扫把沟轴流泵1启停输出":
                                start_stop_1_saobagou.setText(String.format("起停状态:%s", valST));
                                break;
                            case "首创数据_扫把沟轴流泵2启停输出":
                                start_stop_2_saobagou.setText(String.format("起停状态:%s", valST));
                                break;
                            case "首创数据_扫把沟出水口液位显示输出":
                                // Level values print the raw double through %s, so 2.5 shows as
                                // 出口液位:2.5 and a whole value 3 shows as 3.0.
                                liquid_level_out.setText(String.format("出口液位:%s", layerInfo.getDouble("data_VALUE")));
                                break;
                            case "首创数据_扫把沟出水口液位低限设定":
                                liquid_level_low.setText(String.format("低限液位:%s", layerInfo.getDouble("data_VALUE")));
                                break;
                            case "首创数据_扫把沟出水口液位高限设定":
                                liquid_level_high.setText(String.format("高限液位:%s", layerInfo.getDouble("data_VALUE")));
                                break;
                            case "首创数据_扫把沟前池液位显示输出":
                                liquid_level_before_pool.setText(String.format("前池液位:%s", layerInfo.getDouble("data_VALUE")));
                                break;
                            case "首创数据_扫把沟前池液位高限设定":
                                liquid_level_high_before_pool.setText(String.format("高限液位:%s", layerInfo.getDouble("data_VALUE")));
                                break;
                            case "首创数据_扫把沟前池液位底限报警":
                                low_alarm.setText(String.format("低限报警:%s", val));
                                break;
                            case "首创数据_扫把沟前池液位高限报警":
                                high_alarm.setText(String.format("高限报警:%s", val));
                                break;
                            default:
                                break;
                        }
                    }
                    // The full response is logged only after every entry has been processed.
                    LogUtils.debug(TAG, "json：" + json);
                } catch (JSONException e) {
                    // A malformed response is only logged, and the views keep their earlier
                    // values.
                    LogUtils.debug(TAG, "loadConfig:JSONException");
                }
            }

            @Override
            public void failure(String json) {
                LogUtils.debug(TAG, "loadLayerConfig:" + json);
                // FAIL goes through the handler inherited from BaseFragment, which broadcasts the
                // Blank_VIEW intent.
                Message msg = new Message();
                msg.what = FAIL;
                handler.sendMessage(msg);
            }
        };
        //  Json数据加载
        OkHttp.instance().get(callback, ConfigManager.getInstance().getEditionServer() + "/BZService/getWGLBZData");
    }
}
