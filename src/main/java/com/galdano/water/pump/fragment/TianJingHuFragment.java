/*
 * Shows a station screen made of a static image, a bundled HTML page in a WebView, and TextViews
 * filled from one HTTP JSON response. initView builds and attaches the WebView, loadPage requests
 * the data and maps each array entry onto one label by its station_NAME, and onDestroy tears the
 * WebView down. The val and valST fields are shared scratch state, rewritten for every entry
 * before the switch reads them. Request or parse failures are reported by posting a FAIL message
 * to the inherited handler.
 */
package com.galdano.water.pump.fragment;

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

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TianJingHuFragment extends BaseFragment {
    /**
     * Tag passed to LogUtils for every debug line from this screen.
     */
    private static final String TAG = "TianJingHuFragment";
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.webView_content)
    FrameLayout webView_content;


    @BindView(R.id.high_before_pool)
    TextView high_before_pool;
    @BindView(R.id.ph_pool)
    TextView ph_pool;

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

    /**
     * Built in code rather than bound from the layout; it is null before initView and after
     * onDestroy, and the null check in onDestroy relies on that.
     */
    private WebView webView;
    /**
     * Run-signal label text; it starts as "正常" (normal) and is overwritten for each entry in
     * loadPage.
     */
    private String val = "正常";
    /**
     * Start/stop label text; it starts as "停止" (stopped) and is always overwritten together with
     * val.
     */
    private String valST = "停止";

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_tian_jin_hu;
    }

    @Override
    protected void initView(View contentView) {
        image.setImageResource(R.drawable.tjhbz);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        // The application context keeps the WebView from holding the activity; requireNonNull
        // throws if the fragment is not attached when this runs.
        webView = new WebView(Objects.requireNonNull(getActivity()).getApplicationContext());
        webView.setLayoutParams(params);
        // A local asset URL, so the page loads without any network access.
        webView.loadUrl("file:///android_asset/html/tjh.html");//加载assets中的html
        // The WebView fills the FrameLayout because of the MATCH_PARENT params set just before.
        webView_content.addView(webView);
    }

    @Override
    public void onDestroy() {
        // Guards against a repeated call and against initView never having run.
        if (webView != null) {
            // Loading an empty page first stops whatever the asset page was running before
            // teardown.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            // The WebView is detached from its parent before destroy, as WebView.destroy expects.
            webView_content.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void loadPage() {
        // Fires a GET to the configured server plus the path given as the second argument; labels
        // are written only inside this callback, so they keep their layout text until a response
        // arrives.
        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // If the "data" array is missing, JSONException is thrown here and no label
                    // changes.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        // Only an exact 1.0 selects "异常"/"开启"; any other number, such as 0.0 or
                        // 2.0, gives "正常"/"停止". Both words are set even for level and PH entries,
                        // which use neither.
                        if (object.getDouble("data_VALUE") == 1.0) {
                            val = "异常";
                            valST = "开启";
                        } else {
                            val = "正常";
                            valST = "停止";
                        }
                        // Each known name updates exactly one label; unlisted names fall through
                        // with no effect, and a later duplicate name overwrites the earlier text.
                        // Example: an entry named with "泵3运行信号" and data_VALUE 1 sets run_signal_3
                        // to "运行信号:异常".
                        switch (object.getString("station_NAME")) {
                            case "首创数据_天井湖轴流泵1运行信号":
                                run_signal_1.setText(String.format("运行信号:%s", val));
                                break;
                            case "首创数据_天井湖轴流泵1启停输出":
                                start_stop_status_1.setText(String.format("起停状态:%s", valST));
                                break;
                            case "首创数据_天井湖轴流泵2运行信号":
                                run_signal_2.setText(String.format("运行信号:%s", val));
                                break;
                            case "首创数据_天井湖轴流泵2启停输出":
                                start_stop_status_2.setText(String.format("起停状态:%s", valST));
                                break;
                            case "首创数据_天井湖轴流泵3运行信号":
                                run_signal_3.setText(String.format("运行信号:%s", val));
                                break;
                            case "首创数据_天井湖轴流泵3启停输出":
                                start_stop_status_3.setText(String.format("起停状态:%s", valST));
                                break;
                            case "首创数据_天井湖轴流泵4运行信号":
                                run_signal_4.setText(String.format("运行信号:%s", val));
                                break;
                            case "首创数据_天井湖轴流泵4启停输出":
                                start_stop_status_4.setText(String.format("起停状态:%s", valST));
                                break;
                            case "首创数据_天井湖轴流泵5运行信号":
                                run_signal_5.setText(String.format("运行信号:%s", val));
                                break;
                            case "首创数据_天井湖轴流泵5启停输出":
                                start_stop_status_5.setText(String.format("起停状态:%s", valST));
                                break;
                            case "首创数据_天井湖轴流泵6运行信号":
                                run_signal_6.setText(String.format("运行信号:%s", val));
                                break;
                            case "首创数据_天井湖轴流泵6启停输出":
                                start_stop_status_6.setText(String.format("起停状态:%s", valST));
                                break;
                            case "首创数据_天井湖轴流泵7运行信号":
                                run_signal_7.setText(String.format("运行信号:%s", val));
                                break;
                            case "首创数据_天井湖轴流泵7启停输出":
                                start_stop_status_7.setText(String.format("起停状态:%s", valST));
                                break;
                            case "首创数据_天井湖前池液位显示输出"://天井湖前池液位显示输出
                                // The raw reading is shown through %s, which uses Double.toString,
                                // so 3 prints "3.0" and 2.45 prints "2.45".
                                high_before_pool.setText(String.format("前池液位:%s", object.getDouble("data_VALUE")));
                                break;
                            case "首创数据_天井湖前池PH值"://天井湖前池PH值
                                ph_pool.setText(String.format("PH值:%s", object.getDouble("data_VALUE")));
                                break;
                        }
                    }
                    // The whole response is logged only after every entry has been applied.
                    LogUtils.debug(TAG, "json：" + json);
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.debug(TAG, "loadConfig:JSONException");
                    // A new Message is built for each failure and handled by the inherited handler
                    // under the FAIL code.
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
        }, ConfigManager.getInstance().getEditionServer() + "/BZService/getTJHBZData");
    }


}
