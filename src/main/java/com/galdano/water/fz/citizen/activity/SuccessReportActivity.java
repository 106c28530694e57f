/*
 * Shows a confirmation image after a report is accepted; tapping the image opens the report list
 * and closes this screen.
 */
package com.galdano.water.fz.citizen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdano.water.R;

public class SuccessReportActivity extends Activity {

    @BindView(R.id.report_success_iv)
    ImageView reportSuccessIv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_success_report);
        // Binding must come after setContentView, or the image view could not be found.
        ButterKnife.bind(this);

        reportSuccessIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SuccessReportActivity.this,ShowCitizenReportActivity.class));
                // Finishing keeps the confirmation screen off the back stack.
                finish();
            }
        });
    }
}
