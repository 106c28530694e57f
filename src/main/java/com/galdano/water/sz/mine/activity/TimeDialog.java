/*
 * A dialog for picking a start and an end date-time and passing both back to a caller. The
 * constructor stores the initial strings, initView writes them into the two text fields, and the
 * pickers opened from those fields overwrite them. OK sends the current field text to the
 * registered listener and closes the dialog; cancel only closes it.
 */
package com.galdano.water.sz.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.util.TimeUtils;
import com.galdano.water.widget.datepicker2.CustomDatePicker;

public class TimeDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Initial values for the fields, as given to the constructor; they are read only by initView.
     */
    private String start_time ="";
    private String end_time = "";
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.end)
    TextView end;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.cancel)
    TextView cancel;
    private OkClickListener okClickListener;



    /**
     * The two strings go straight into the text fields, so the caller may pass empty strings for
     * "nothing chosen".
     */
    public TimeDialog(Context context,String str,String et) {
        super(context);
        start_time = str;
        end_time = et;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        start.setOnClickListener(this);
        end.setOnClickListener(this);
        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);

        //接收传递过来的start_time ,end_time
        start.setText(start_time);
        end.setText(end_time);

    }

    /**
     * Must be set for OK to do anything: with no listener, OK neither reports the range nor closes
     * the dialog.
     */
    public void setOkClickListener(OkClickListener okClickListener) {
        this.okClickListener = okClickListener;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.start:
                //选择起始时间
                chooseStartTime();
                break;
            case R.id.end:
                //选择结束时间
                chooseEndTime();
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.ok:

                if(okClickListener!=null){
                    // The text is sent exactly as shown, with no check that start comes before end
                    // and no check for empty fields; validating it is left to the listener.
                    okClickListener.okClick(start.getText()+"",end.getText()+"");
                    dismiss();
                }
                break;
        }
    }

    /**
     * The picker returns its time as "yyyy-MM-dd HH:mm", and ":00" is appended for the seconds.
     * Its bounds are the fixed earliest string and the current time, and it opens at the current
     * time rather than at the field's previous value.
     */
    private void chooseStartTime() {
        CustomDatePicker customDatePicker =new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                start.setText(String.format("%s:00",time));

            }
        }, "2010-01-01 00:00", TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm")); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        customDatePicker.show(TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
    }

    /**
     * Works the same way as chooseStartTime but writes into the end field; the two pickers do not
     * constrain each other.
     */
    private void chooseEndTime() {
        CustomDatePicker customDatePicker1 =new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                end.setText(String.format("%s:00",time));

            }
        }, "2010-01-01 00:00", TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm")); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePicker1.showSpecificTime(true); // 显示时和分
        customDatePicker1.setIsLoop(false); // 不允许循环滚动
        customDatePicker1.show(TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_time;
    }

    /**
     * Receives both field texts when OK is pressed.
     */
    public interface OkClickListener {
        public void okClick(String start,String end);
    }
}
