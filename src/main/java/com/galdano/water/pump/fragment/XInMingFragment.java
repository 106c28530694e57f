/*
 * Shows a static process image with a local HTML page in a WebView, and requests status records
 * from the configured server. initView builds the WebView and puts it in the bound container, and
 * onDestroy empties, detaches and destroys it in that order. loadPage fetches the records and
 * reduces each one to the two strings held in val and valST. Parse and network failures are both
 * reported to the inherited handler as a FAIL message.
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
import com.galdano.water.okhttp.HttpCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XInMingFragment extends BaseFragment {

    private static final String TAG = "XInMingFragment";

    /**
     * These defaults match the else branch in loadPage, so before any response arrives the pair
     * reads 正常 and 停止.
     */
    private String val = "正常";
    private String valST = "停止";

    /**
     * XInMingFragment_ViewBinding writes these fields directly, so none of them may be private.
     */
    @BindView(R.id.image)
    ImageView image;                   //工艺图
    @BindView(R.id.webView_content)
    FrameLayout webView_content;

    @BindView(R.id.enter_water_cod)
    TextView enter_water_cod;           //进水cod
    @BindView(R.id.enter_water_nh3)
    TextView enter_water_nh3;           //进水氨氮
    @BindView(R.id.enter_water_ph)
    TextView enter_water_ph;           //进水ph
    @BindView(R.id.enter_water_flow)
    TextView enter_water_flow;           //进水流量
    @BindView(R.id.enter_water_liquid_level)
    TextView enter_water_liquid_level;           //进水液位
    @BindView(R.id.enter_water_temperature)
    TextView enter_water_temperature;           //进水温度
    @BindView(R.id.enter_water_SS)
    TextView enter_water_SS;           //进水SS

    @BindView(R.id.oxygen_do_12)
    TextView oxygen_do_12;           //好氧池do12
    @BindView(R.id.hypoxia_do_12)
    TextView hypoxia_do_12;           //缺氧池do12
    @BindView(R.id.mlss_12)
    TextView mlss_12;           //mlss12
    @BindView(R.id.oxygen_do_34)
    TextView oxygen_do_34;           //好氧池do34
    @BindView(R.id.hypoxia_do_34)
    TextView hypoxia_do_34;           //缺氧池do34
    @BindView(R.id.mlss_34)
    TextView mlss_34;           //mlss34
    @BindView(R.id.breeze)
    TextView breeze;           //风量
    @BindView(R.id.liquid_level)
    TextView liquid_level;           //液位
    @BindView(R.id.sludge_reflux_flow)
    TextView sludge_reflux_flow;           //污泥回流流量
    @BindView(R.id.residual_sludge_flow)
    TextView residual_sludge_flow;           //残余污泥流量

    @BindView(R.id.out_water_cod)
    TextView out_water_cod;           //出水cod
    @BindView(R.id.out_water_nh3)
    TextView out_water_nh3;           //出水氨氮
    @BindView(R.id.out_water_flow)
    TextView out_water_flow;           //出水流量
    @BindView(R.id.out_water_liquid_level)
    TextView out_water_liquid_level;           //出水液位


    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_xin_ming;
    }

    /**
     * Created in initView and set back to null in onDestroy. The null check there covers a
     * fragment destroyed before initView ran.
     */
    private WebView webView;

    @Override
    protected void initView(View view) {
        image.setImageResource(R.drawable.xmws);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        // Built with the application context, so the WebView holds no reference to the hosting
        // activity.
        webView = new WebView(getActivity().getApplicationContext());
        webView.setLayoutParams(params);
        // The page file is read from the app's assets rather than fetched from the server.
        webView.loadUrl("file:///android_asset/html/xmws.html");
        webView_content.addView(webView);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Swapping in an empty page before teardown stops the loaded page from staying on
            // screen while the view is removed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            // Detached from its container before destroy, because a WebView should not be
            // destroyed while it is still in a view hierarchy.
            webView_content.removeView(webView);
            webView.destroy();
            // Nulling the field makes a repeated onDestroy skip this whole block.
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void loadPage() {
        // The URL is the configured server base plus a fixed path. The callback receives either
        // the body text or a failure message.
        OkHttp.instance().get(new HttpCallback() {
            @Override
            public void success(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // Each item overwrites val and valST, so after the loop they reflect only the
                    // last item. For data_VALUE 1 then 0 the result is 正常 and 停止, and for 0 then 1
                    // it is 异常 and 开启. An empty array leaves both unchanged.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        // Only exactly 1 counts here. Any other number, such as 2 or 0.5, falls
                        // into the else branch.
                        if (item.getDouble("data_VALUE") == 1d) {
                            val = "异常";
                            valST = "开启";
                        } else {
                            val = "正常";
                            valST = "停止";
                        }
                        // station name is read but not mapped to any view
                        item.getString("station_NAME");
                    }
                    LogUtils.debug(TAG,"json：" + json);
                } catch (JSONException e) {
                    // Reached when the body is not JSON, has no data array, or an item lacks a
                    // numeric data_VALUE or a station_NAME. Items before the failing one have
                    // already updated val and valST.
                    LogUtils.debug(TAG, "loadConfig:JSONException");
                    Message msg = new Message();
                    msg.what = FAIL;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void fail(String message) {
                // Network failures take the same FAIL path as parse errors, so the handler
                // receives no way to tell them apart.
                LogUtils.debug(TAG, "loadLayerConfig:" + message);
                Message msg = new Message();
                msg.what = FAIL;
                handler.sendMessage(msg);
            }
        }, ConfigManager.getInstance().getEditionServer() + "/BZService/getWGLBZData");
    }
}
