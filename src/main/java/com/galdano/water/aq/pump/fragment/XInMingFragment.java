/*
 * Shows a screen made of a fixed image, a local HTML page in a WebView and a set of TextViews for
 * measured values, and requests station data from a server. initView builds the WebView and
 * attaches it to the bound container. loadPage sends the request and parses the reply on success.
 * onDestroy tears the WebView down before the fragment goes away. The parsing loop writes the
 * shared fields val and valST, and a failed request sends a FAIL message to the inherited handler.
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

public class XInMingFragment extends BaseFragment {
    private static final String TAG = "XInMingFragment";

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.webView_content)
    FrameLayout webView_content;

    @BindView(R.id.enter_water_cod)
    TextView enter_water_cod; //进水cod值

    @BindView(R.id.enter_water_nh3)
    TextView enter_water_nh3; //进水nh3值

    @BindView(R.id.enter_water_ph)
    TextView enter_water_ph; //进水ph值

    @BindView(R.id.enter_water_flow)
    TextView enter_water_flow; //进水流量值

    @BindView(R.id.enter_water_liquid_level)
    TextView enter_water_liquid_level; //进水液位值

    @BindView(R.id.enter_water_temperature)
    TextView enter_water_temperature;   //进水温度值

    @BindView(R.id.enter_water_SS)
    TextView enter_water_SS;    //进水SS值

    @BindView(R.id.oxygen_do_12)
    TextView oxygen_do_12;   //好氧池一二组DO值

    @BindView(R.id.hypoxia_do_12)
    TextView hypoxia_do_12;   //缺氧池一二组DO值

    @BindView(R.id.mlss_12)
    TextView mlss_12;   //MLSS值

    @BindView(R.id.oxygen_do_34)
    TextView oxygen_do_34;   //好氧池三四组DO值

    @BindView(R.id.hypoxia_do_34)
    TextView hypoxia_do_34;   //缺氧池三四组DO值

    @BindView(R.id.mlss_34)
    TextView mlss_34;   //MLSS值

    @BindView(R.id.breeze)
    TextView breeze;   //风量值

    @BindView(R.id.liquid_level)
    TextView liquid_level;   //液位值

    @BindView(R.id.sludge_reflux_flow)
    TextView sludge_reflux_flow;   //污泥回流流量值

    @BindView(R.id.residual_sludge_flow)
    TextView residual_sludge_flow;   //剩余污泥流量值

    @BindView(R.id.out_water_cod)
    TextView out_water_cod;   //出水COD值

    @BindView(R.id.out_water_nh3)
    TextView out_water_nh3;   //出水Nh3值

    @BindView(R.id.out_water_flow)
    TextView out_water_flow;   //出水流量值

    @BindView(R.id.out_water_liquid_level)
    TextView out_water_liquid_level;   //出水液位值

    /**
     * Hold the strings chosen for the most recently parsed item; each item overwrites both, so
     * after the loop they reflect the last element of the array.
     */
    private String val="正常";
    private String valST="停止";

    /**
     * Created in code rather than bound from the layout, so the binding's unbind never clears it
     * and onDestroy releases it instead.
     */
    private WebView webView;

    @Override
    protected int setLayoutResourceId() {
        // Every view lookup in the binding is required, so this layout must contain each bound id
        // or binding throws.
        return R.layout.fragment_xin_ming;
    }

    @Override
    protected void initView(View view) {
        image.setImageResource(R.drawable.xmws);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Built from the application context, so the WebView keeps no reference to the hosting
        // Activity; getActivity() must be non-null at this point.
        webView = new WebView(getActivity().getApplicationContext());
        webView.setLayoutParams(layoutParams);
        webView.loadUrl("file:///android_asset/html/xmws.html");
        // webView_content is a bound field, so initView depends on binding having already run.
        webView_content.addView(webView);
    }

    @Override
    public void onDestroy() {
        // Loading empty content and clearing history come first, then the view is detached from
        // its parent before destroy, since a WebView should be out of the view tree when
        // destroyed; the reset to null makes a repeat call a no-op.
        if(webView!=null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView_content.removeView(webView);
            webView.destroy();
            webView=null;
        }
        super.onDestroy();
    }

    @Override
    protected void loadPage() {
        // The host is read from ConfigManager on every call, so a changed server setting takes
        // effect on the next loadPage.
        final String url=ConfigManager.getInstance().getEditionServer() + "/BZService/getWGLBZData";

        HttpCallbackOnUiThread httpCallbackOnUiThread=new HttpCallbackOnUiThread() {
            @Override
            public void success(String json) {
                try {
                    JSONObject jsonObject=new JSONObject(json);
                    JSONArray jsonArray=jsonObject.getJSONArray("data");
                    JSONObject item;
                    // An empty data array leaves val and valST unchanged. A missing data key, or
                    // an item without a numeric data_VALUE or without station_NAME, throws
                    // JSONException, which skips the rest of the array and the success log.
                    for(int i=0;i<jsonArray.length();i++){
                        item=jsonArray.getJSONObject(i);
                        double data_val=item.getDouble("data_VALUE");
                        // Exact comparison: only 1.0 selects the first pair, while 0.0, 2.0 or
                        // 0.999 all select the second.
                        if(data_val==1.0){
                            val="异常";
                            valST="开启";
                        }else{
                            val="正常";
                            valST="停止";
                        }

                        String station_NAME=item.getString("station_NAME");
                        switch (station_NAME){
                            case "进水COD":

                                break;
                            case "风机1":

                                break;
                            case "风机2":

                                break;
                            case "风机3":

                                break;
                            case "风机4":

                                break;
                            case "离心机":

                                break;
                            case "集泥井液位示数":

                                break;
                            case "剩余污泥流量":

                                break;
                            case "综合液位计":

                                break;
                        }
                    }
                    LogUtils.debug(TAG, "json："+json);
                } catch (JSONException e) {
                    LogUtils.debug(TAG, "loadConfig:JSONException");
                }
            }

            @Override
            public void failure(String e) {
                LogUtils.debug(TAG, "loadLayerConfig:"+e);
                // Posting FAIL through the handler moves the failure handling onto the handler's
                // own thread instead of running it inside this callback.
                Message msg=new Message();
                msg.what=FAIL;
                handler.sendMessage(msg);
            }
        };
        OkHttp.instance().get(httpCallbackOnUiThread,url);
    }
}
