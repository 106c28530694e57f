/*
 * Adds two entries to the TaskFragment2 home screen: one opens the citizen report list, the other
 * a full-screen statistics dialog. Any other click is left to TaskFragment2.
 */
package com.galdano.water.fz.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galdano.water.R;
import com.galdano.water.fz.citizen.activity.ShowCitizenReportActivity;
import com.galdano.water.fz.dialog.CensusDialog;
import com.galdano.water.fz.mvp.fragment.TaskFragment2;

/**
 * 首页（主界面第 0 页）：TaskFragment2 的入口（运行调度、设备维护、文件上传、巡查），加上市民举报列表和数据统计。
 */
public class HomeFzFragment extends TaskFragment2 {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The parent's setup runs first. This fragment then registers itself for its two extra
        // views, whose clicks arrive in onClick below.
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.citizen_tv_fz12).setOnClickListener(this);
        view.findViewById(R.id.census_tv_fz12).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.citizen_tv_fz12:
                startActivity(new Intent(getActivity(), ShowCitizenReportActivity.class));
                break;
            case R.id.census_tv_fz12:
                CensusDialog dialog = new CensusDialog(getContext());
                dialog.show();
                // Sized after show(): the dialog's window is stretched to match_parent in both
                // directions.
                setAllDialogSize(dialog);
                break;
            default:
                // Any other id goes to TaskFragment2's own click handling, so its entries keep
                // working.
                super.onClick(view);
        }
    }
}
