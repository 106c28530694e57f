/*
 * Shows a pump station screen made of a fixed image, a bundled HTML page in a WebView, and text
 * views for pool level, pH and the run and start/stop states of seven pumps. The view fields are
 * filled by the companion binding class. initView builds the WebView. loadPage fetches one JSON
 * list from the edition server and writes each recognised item into its text view. The binding's
 * unbind sets the view fields to null, and the response callback checks for that before it touches
 * any view. onDestroy tears the WebView down before the base class runs its own destroy.
 */
package com.galdano.water.aq.pump.fragment;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseFragment, from which the layout hook, initView, loadPage, handler and FAIL used
 * below are inherited.
 */
public class TianJingHuFragment extends BaseFragment {

    @BindView(R.id.image)
    ImageView image;

    /**
     * Empty container that receives the WebView at runtime; the WebView is not in the layout, so
     * it has no binding and is created and destroyed by hand.
     */
    @BindView(R.id.webView_content)
    FrameLayout webView_content;
    private WebView webView;

    @BindView(R.id.high_before_pool)
    TextView high_before_pool;

    @BindView(R.id.ph_pool)
    TextView ph_pool;

    /**
     * Both this and valST are reassigned at the top of every loop pass in loadPage before any view
     * reads them, so their initial values are never shown.
     */
    private String val = "正常";
    private String valST = "停止";


    /**
     * Each of the seven pumps has a run-signal, start/stop and broken-signal view, numbered 1 to
     * 7; loadPage matches the run-signal and start/stop views by station name.
     */
    @BindView(R.id.run_signal_1)
    TextView run_signal_1;

    @BindView(R.id.start_stop_status_1)
    TextView start_stop_status_1;


    @BindView(R.id.broken_signal_1)
    TextView broken_signal_1;


    @BindView(R.id.run_signal_2)
    TextView run_signal_2;

    @BindView(R.id.start_stop_status_2)
    TextView start_stop_status_2;

    @BindView(R.id.broken_signal_2)
    TextView broken_signal_2;


    @BindView(R.id.run_signal_3)
    TextView run_signal_3;


    @BindView(R.id.start_stop_status_3)
    TextView start_stop_status_3;

    @BindView(R.id.broken_signal_3)
    TextView broken_signal_3;

    @BindView(R.id.run_signal_4)
    TextView run_signal_4;

    @BindView(R.id.start_stop_status_4)
    TextView start_stop_status_4;

    @BindView(R.id.broken_signal_4)
    TextView broken_signal_4;


    @BindView(R.id.run_signal_5)
    TextView run_signal_5;


    @BindView(R.id.start_stop_status_5)
    TextView start_stop_status_5;

    @BindView(R.id.broken_signal_5)
    TextView broken_signal_5;


    @BindView(R.id.run_signal_6)
    TextView run_signal_6;

    @BindView(R.id.start_stop_status_6)
    TextView start_stop_status_6;

    @BindView(R.id.broken_signal_6)
    TextView broken_signal_6;


    @BindView(R.id.run_signal_7)
    TextView run_signal_7;

    @BindView(R.id.start_stop_status_7)
    TextView start_stop_status_7;

    @BindView(R.id.broken_signal_7)
    TextView broken_signal_7;


    private final static String TAG = "TianJingHuFragment";

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_tian_jin_hu;
    }

    @Override
    protected void initView(View view) {
        image.setImageResource(R.drawable.tjhbz);
        // MATCH_PARENT in both directions makes the WebView fill webView_content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // The application context is used, so the WebView keeps no reference to the hosting
        // activity.
        webView = new WebView(getActivity().getApplicationContext());
        webView.setLayoutParams(params);
        // Loads a page from the app's assets folder; nothing in this class passes data to it.
        webView.loadUrl("file:///android_asset/html/tjh.html");
        webView_content.addView(webView);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Replaces the loaded content with a blank page and drops history before teardown.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            // The WebView is detached from its container before destroy(), so the hierarchy never
            // holds a destroyed WebView; the null check and the null assignment make any later
            // pass through onDestroy skip this block.
            webView_content.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void loadPage() {
        // The request URL is the configured edition server plus a fixed path; the result arrives
        // in success or failure below.
        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String res) {
                // unbind sets run_signal_1 to null together with every other bound field, so a
                // response that arrives after the views are released returns here without touching
                // any view.
                if (run_signal_1 == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // Expects an object whose "data" array holds items with "station_NAME" and a
                    // numeric "data_VALUE". A missing key or a non-numeric value throws
                    // JSONException, which ends the loop; items handled before that point have
                    // already been applied.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject data = jsonArray.getJSONObject(i);
                        double valDouble = data.getDouble("data_VALUE");
                        // Only a value of exactly 1 takes the first branch. For example, 1.0 gives
                        // the 异常/开启 pair, while 0.0, 2.0 or 0.5 all give 正常/停止.
                        if (valDouble == 1) {
                            val = "异常";
                            valST = "开启";
                        } else {
                            val = "正常";
                            valST = "停止";
                        }
                        // Names that match no case are ignored, since there is no default. If a
                        // name appears twice, the later item's text wins. Run-signal views read
                        // val and start/stop views read valST.
                        switch (data.getString("station_NAME")) {
                            case "首创数据_天井湖轴流泵1运行信号":
                                run_signal_1.setText("运行信号:" + val);
                                break;
                            case "首创数据_天井湖轴流泵2运行信号":
                                run_signal_2.setText("运行信号:" + val);
                                break;
                            case "首创数据_天井湖轴流泵3运行信号":
                                run_signal_3.setText("运行信号:" + val);
                                break;
                            case "首创数据_天井湖轴流泵4运行信号":
                                run_signal_4.setText("运行信号:" + val);
                                break;
                            case "首创数据_天井湖轴流泵5运行信号":
                                run_signal_5.setText("运行信号:" + val);
                                break;
                            case "首创数据_天井湖轴流泵6运行信号":
                                run_signal_6.setText("运行信号:" + val);
                                break;
                            case "首创数据_天井湖轴流泵7运行信号":
                                run_signal_7.setText("运行信号:" + val);
                                break;
                            case "首创数据_天井湖轴流泵1启停输出":
                                start_stop_status_1.setText("起停状态:" + valST);
                                break;
                            case "首创数据_天井湖轴流泵2启停输出":
                                start_stop_status_2.setText("起停状态:" + valST);
                                break;
                            case "首创数据_天井湖轴流泵3启停输出":
                                start_stop_status_3.setText("起停状态:" + valST);
                                break;
                            case "首创数据_天井湖轴流泵4启停输出":
                                start_stop_status_4.setText("起停状态:" + valST);
                                break;
                            case "首创数据_天井湖轴流泵5启停输出":
                                start_stop_status_5.setText("起停状态:" + valST);
                                break;
                            case "首创数据_天井湖轴流泵6启停输出":
                                start_stop_status_6.setText("起停状态:" + valST);
                                break;
                            case "首创数据_天井湖轴流泵7启停输出":
                                start_stop_status_7.setText("起停状态:" + valST);
                                break;
                            case "首创数据_天井湖前池液位显示输出":
                                // Level and pH show the raw number rather than the mapped strings,
                                // using Java's double-to-string conversion, so a value of 3
                                // displays as 3.0.
                                high_before_pool.setText("前池液位:" + data.getDouble("data_VALUE"));
                                break;
                            case "首创数据_天井湖前池PH值":
                                ph_pool.setText("PH值:" + data.getDouble("data_VALUE"));
                                break;
                        }
                    }
                    // The full response is logged only when parsing did not throw.
                    LogUtils.debug(TAG, "json：" + res);
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.debug(TAG, "loadConfig:JSONException");
                }
            }

            @Override
            public void failure(String err) {
                LogUtils.debug(TAG, "loadLayerConfig:" + err);
                // On failure, FAIL is sent to the inherited handler; no view is changed here.
                Message msg = new Message();
                msg.what = FAIL;
                handler.sendMessage(msg);
            }
        }, ConfigManager.getInstance().getEditionServer() + "/BZService/getTJHBZData");
    }


}
