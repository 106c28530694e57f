/*
 * Fragment for one step of a multi-step flow. Its next button asks the host to go to step 2, and
 * tapping the problem text opens ProblemDetailActivity to edit that text. The edited text comes
 * back through onActivityResult and replaces the label. The host must call setListener, or the
 * next button does nothing.
 */
package com.galdano.water.sz.facilityoperation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseFragment;

public class OnsiteFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.next_tv)
    Button next_tv;
    @BindView(R.id.problem_tv)
    TextView problem_tv;

    NextListener listener;
    private static String TAG = "OnsiteFragment";

    @Override
    protected void initPresenter() {

    }


    @Override
    public int setLayoutResource() {
        return R.layout.fragment_onsite;
    }

    @Override
    protected void initView() {
        next_tv.setOnClickListener(this);
        problem_tv.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void start() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.next_tv:
                if (listener != null){
                    // 2 is the number handed to the host's NextListener, which decides what it
                    // means.
                    listener.next(2);
                }
                break;
            case R.id.problem_tv:
                Intent intent = new Intent(getActivity(),ProblemDetailActivity.class);
                // Sends the current label text under the key "data", the same key read back from
                // the result.
                intent.putExtra("data",problem_tv.getText());
                // Request code 1 is matched in onActivityResult.
                startActivityForResult(intent,1);
                break;
        }
    }
    public void setListener(NextListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode==1){
            // Only result code 1 applies the text. ProblemDetailActivity must finish with that
            // code and a "data" string extra, and any other result, including a cancel, leaves the
            // label unchanged.
            if (resultCode==1){
                String str = data.getStringExtra("data");
                problem_tv.setText(str);
            }
        }
    }

}
