/*
 * Shows the SaoBaGou pump station page: a station image, a local HTML page in a WebView, and text
 * views for two pumps' run and start-stop states, the alarm flags and the liquid levels.
 * BaseFragment calls loadPage on resume and every 5 seconds after that. Each call fetches a JSON
 * list from the configured server and updates the view whose case matches each entry's
 * station_NAME. A failed request is sent to the base handler as FAIL, and onDestroy tears down the
 * WebView that initView created.
 */
package com.galdano.water.aq.pump.fragment;

import android.os.Message;
import android.view.View;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaoBaGouFragment extends BaseFragment {

    private static final String TAG = "SaoBaGouFragment";
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.webView_content)
    FrameLayout webView_content;
    @BindView(R.id.liquid_level_before_pool)
    TextView liquid_level_before_pool;
    @BindView(R.id.liquid_level_high_before_pool)
    TextView liquid_level_high_before_pool;
    @BindView(R.id.high_alarm)
    TextView high_alarm;
    @BindView(R.id.low_alarm)
    TextView low_alarm;
    @BindView(R.id.liquid_level_out)
    TextView liquid_level_out;
    @BindView(R.id.liquid_level_low)
    TextView liquid_level_low;
    @BindView(R.id.liquid_level_high)
    TextView liquid_level_high;
    @BindView(R.id.run_signal_1_saobagou)
    TextView run_signal_1_saobagou;
    @BindView(R.id.start_stop_1_saobagou)
    TextView start_stop_1_saobagou;
    @BindView(R.id.run_signal_2_saobagou)
    TextView run_signal_2_saobagou;
    @BindView(R.id.start_stop_2_saobagou)
    TextView start_stop_2_saobagou;
    private WebView webView;
    /**
     * Working labels recomputed for each JSON entry before it is matched: val feeds the run-signal
     * and alarm views, and valST feeds the start-stop views.
     */
    private String val = "正常";
    private String valST = "停止";

    @Override
    protected void initView(View mView) {
        image.setImageResource(R.drawable.sbgbz);
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Destroys any WebView left from an earlier view creation before building a new one.
        if (webView != null) {
            webView.destroy();
        }
        // Built on the application context rather than the activity, and added to webView_content
        // in code rather than declared in the layout.
        webView = new WebView(SaoBaGouFragment.this.getActivity().getApplicationContext());
        webView.setLayoutParams(mParams);
        webView.loadUrl("file:///android_asset/html/sbg.html");
        webView_content.addView(webView);
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_sao_ba_gou;
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Blanks the page, clears its history and detaches the view before destroying it, then
            // nulls the field so a later initView starts fresh.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView_content.removeView(webView);
            webView.destroy();
            webView = null;
        }
        // super.onDestroy unbinds the views, so it has to come after removeView, which still needs
        // webView_content.
        super.onDestroy();
    }


    @Override
    protected void loadPage() {
        // Requests the data URL built from the configured edition server; success parses the body,
        // and failure forwards FAIL to the handler.
        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String result) {
                // Returns early once unbind has cleared the views, as when a response lands after
                // onDestroy; liquid_level_out is the only field checked.
                if (liquid_level_out == null) {
                    return;
                }
                try {
                    // Expects an object with a data array whose entries carry station_NAME and
                    // data_VALUE; a missing key or non-numeric value throws, which ends the loop,
                    // so later entries are skipped while views already updated keep their new
                    // text.
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        double dataValue = object.getDouble("data_VALUE");
                        // Only a value of exactly 1 picks the second pair of labels; any other
                        // value, such as 0 or 2.5, keeps the defaults.
                        if (dataValue == 1) {
                            val = "异常";
                            valST = "开启";
                        } else {
                            val = "正常";
                            valST = "停止";
                        }
                        // Names not listed are ignored; if a name appears twice, the later entry's
                        // text wins.
                        switch (object.getString("station_NAME")) {

                            case "首创数据_扫把沟轴流泵1运行信号":
                                run_signal_1_saobagou.setText("运行信号:" + val);
                                break;
                            case "首创数据_扫把沟轴流泵1启停输出":
                                start_stop_1_saobagou.setText("起停状态:" + valST);
                                break;
                            case "首创数据_扫把沟轴流泵2运行信号":
                                run_signal_2_saobagou.setText("运行信号:" + val);
                                break;
                            case "首创数据_扫把沟轴流泵2启停输出":
                                start_stop_2_saobagou.setText("起停状态:" + valST);
                                break;
                            case "首创数据_扫把沟前池液位高限报警":
                                high_alarm.setText("高限报警:" + val);
                                break;
                            case "首创数据_扫把沟前池液位底限报警":
                                low_alarm.setText("低限报警:" + val);
                                break;
                            case "首创数据_扫把沟前池液位高限设定":
                                // Level entries show the raw double, so a value of 3 appears as
                                // 3.0.
                                liquid_level_high_before_pool.setText("高限液位:" + object.getDouble("data_VALUE"));
                                break;
                            case "首创数据_扫把沟前池液位显示输出":
                                liquid_level_before_pool.setText("前池液位:" + object.getDouble("data_VALUE"));
                                break;
                            case "首创数据_扫把沟出水口液位高限设定":
                                liquid_level_high.setText("高限液位:" + object.getDouble("data_VALUE"));
                                break;
                            case "首创数据_扫把沟出水口液位低限设定":
                                liquid_level_low.setText("低限液位:" + object.getDouble("data_VALUE"));
                                break;
                            case "首创数据_扫把沟出水口液位显示输出":
                                liquid_level_out.setText("出口液位:" + object.getDouble("data_VALUE"));
                                break;
                            default:
                                break;
                        }
                    }
                    LogUtils.debug(TAG, "json：" + result);
                } catch (JSONException e) {
                    LogUtils.debug(TAG, "loadConfig:JSONException");
                }
            }

            @Override
            public void failure(String result) {
                // Logs the failure, then hands FAIL to BaseFragment's handler, which sends the
                // broadcast.
                LogUtils.debug(TAG, "loadLayerConfig:" + result);
                Message msg = new Message();
                msg.what = FAIL;
                handler.sendMessage(msg);
            }
        }, ConfigManager.getInstance().getEditionServer() + "/BZService/getWGLBZData");
    }
}
