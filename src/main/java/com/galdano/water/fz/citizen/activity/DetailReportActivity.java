/*
 * Fetches one citizen report by the id from the intent, using the citizen token, and fills the
 * detail layout when the data arrives. It skips that if the activity was destroyed meanwhile. show
 * formats the location, joins the replies into one text block, and adds an 80dp thumbnail for each
 * picture url. Tapping a thumbnail opens it in an image dialog.
 */
package com.galdano.water.fz.citizen.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.citizen.entity.CitizenReportInfo;
import com.galdano.water.fz.dialog.ImageDialog;
import com.galdano.water.okhttp.DataCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.ConvertUtils;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 举报详情：读出 "id_citizen_report" 那条市民举报，显示内容、举报人、位置、已有的回复和图片（点图看大图）。
 */
public class DetailReportActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_report_fz12);
        ((TextView) findViewById(R.id.title)).setText("举报详情");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        Map<String, String> params = new HashMap<>();
        // The caller must put the report id under "id_citizen_report"; a missing extra puts null
        // into the params.
        params.put("id", getIntent().getStringExtra("id_citizen_report"));
        OkHttp.instance().get(new DataCallback<CitizenReportInfo.Report>() {
            @Override
            public void onData(CitizenReportInfo.Report report) {
                // The reply can arrive after the user has left, and touching the views of a
                // destroyed activity is skipped.
                if (!isDestroyed()) {
                    show(report);
                }
            }
        }, ConfigManager.getInstance().getFzServer() + "/message/detail/",
                ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token_citizen"), params);
    }

    private void show(CitizenReportInfo.Report report) {
        setText(R.id.title_tv_fz12, report.getTitle());
        setText(R.id.user_tv_fz12, report.getUser().getNickname() + "  " + report.getUser().getPhone());
        setText(R.id.time_tv_fz12, report.getCreateTime());
        setText(R.id.description_tv_fz12, report.getDescription());
        // Locale.US keeps the decimal separator a dot on any device locale; for example, 31.2 and
        // 121.5 show as "31.200000, 121.500000".
        setText(R.id.location_tv_fz12, String.format(Locale.US, "%.6f, %.6f", report.getXCoor(), report.getYCoor()));
        StringBuilder replies = new StringBuilder();
        for (CitizenReportInfo.Reply reply : report.getReplies()) {
            // Each reply becomes "time  text" on its own line, in list order.
            replies.append(reply.getCreateTime()).append("  ").append(reply.getReply()).append('\n');
        }
        // trim drops the last newline; a report with no replies gives an empty text.
        setText(R.id.replies_tv_fz12, replies.toString().trim());
        LinearLayout pictures = findViewById(R.id.pics_ll_fz12);
        for (final String url : report.getPicUrls()) {
            ImageView picture = new ImageView(this);
            // dp2px makes the thumbnail 80dp square whatever the screen density.
            picture.setLayoutParams(new LinearLayout.LayoutParams(ConvertUtils.dp2px(80), ConvertUtils.dp2px(80)));
            Picasso.with(this).load(url).into(picture);
            // Each lambda captures its own url, so every thumbnail opens its own picture.
            picture.setOnClickListener(v -> {
                ImageDialog dialog = new ImageDialog(this);
                dialog.show();
                dialog.setData(this, url);
            });
            pictures.addView(picture);
        }
    }

    /**
     * Sets a TextView's text by its id.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
