/*
 * Shows the privacy policy bundled in the app's assets in a WebView, with a back icon that closes
 * the screen.
 */
package com.galdano.water.fz.mvp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdano.water.R;

/**
 * 隐私政策全文：PrivacyDialog 的条款链接打开此页，WebView 显示随应用附带的政策。
 */
public class PaivacyActivity extends Activity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webView_content)
    WebView webView_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_fz12);
        // Binding has to come after setContentView and before the fields below are used, or they
        // are still null.
        ButterKnife.bind(this);
        title.setText("隐私政策");
        back.setOnClickListener(this);
        webView_content.loadUrl("file:///android_asset/privacy_fz12.html");
    }

    @Override
    public void onClick(View v) {
        // Only the back icon has this listener, so any click that arrives here ends the screen.
        finish();
    }
}
