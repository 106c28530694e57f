/*
 * Provides a base dialog for editing one item of type T, with close and ok buttons.
 */
package com.galdano.water.fz.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.TimeUtils;
import com.galdano.water.widget.datepicker2.CustomDatePicker;

/**
 * Subclasses give a body layout id, fill it from data in initView, and write results back in save.
 * On create, the subclass layout is inflated into the shared edit_dialog frame and the window is
 * stretched over the screen. Helpers read and write text, radio and date fields by view id. ok
 * runs save and then dismisses; close dismisses without saving.
 */
public abstract class EditDialog<T> extends Dialog implements View.OnClickListener {
    private static final String TAG = "EditDialog";
    private Context context;
    private int layoutId;
    /**
     * The item handed to initView; it is kept only so onCreate can pass it on.
     */
    private T data;

    public EditDialog(@NonNull Context context, int layoutId, int themeResId, T data) {
        super(context, themeResId);
        this.context = context;
        this.layoutId=layoutId;
        this.data=data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the frame must be set before R.id.content can be found, and the body must
        // be inflated before initView so the subclass can look up its own views.
        setContentView(R.layout.edit_dialog);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ViewGroup contentLayout = findViewById(R.id.content);
        layoutInflater.inflate(layoutId, contentLayout);
        initView(data);
        // The frame must contain close and ok, or these lines throw a NullPointerException.
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.ok).setOnClickListener(this);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Gravity BOTTOM with MATCH_PARENT width, height and zero decor padding makes the
            // dialog cover the whole window.
            window.setGravity(Gravity.BOTTOM);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(layoutParams);
        }
    }

    public abstract void initView(T data);

    /**
     * Views that are not TextViews and ids that are not found (null fails instanceof) are ignored
     * silently.
     */
    public void setText(int id, String text) {
        View view= findViewById(id);
        if(view instanceof  EditText){
            ((EditText)view).setText(text);
        }else if (view instanceof TextView)
            ((TextView)view).setText(text);
    }

    /**
     * Returns "" when the id is missing or the view is not a TextView, so callers cannot tell an
     * empty field from an absent one.
     */
    public String getText(int id) {
        View view= findViewById(id);
        if(view instanceof  EditText){
            return ((EditText) view).getText().toString();
        }else if (view instanceof TextView)
            return ((TextView) view).getText().toString();
        else
            return "";
    }

    /**
     * Does nothing if the view is missing or is not a RadioButton.
     */
    public void setCheck(int id, boolean check) {
        View view=findViewById(id);
        if(view instanceof RadioButton)
            ((RadioButton) view).setChecked(check);
    }

    /**
     * Unlike setCheck, this has no type check: a missing id throws a NullPointerException and a
     * view of another type throws a ClassCastException.
     */
    public boolean getCheck(int id) {
        return ((RadioButton) findViewById(id)).isChecked();
    }

    /**
     * The id must be a TextView. An empty defaultDate keeps the current text. The picker is
     * limited to 2000-01-01 through the current time, opens at the current time, and writes the chosen
     * time back into the view.
     */
    public void setDatePicker(int id, String defaultDate) {
        LogUtils.debug(TAG, "setDatePicker,id:" + id);
        TextView textView = findViewById(id);
        if(!TextUtils.isEmpty(defaultDate))
            textView.setText(defaultDate);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.debug(TAG, "onClick,id:" + v.getId());
                CustomDatePicker datePicker = new CustomDatePicker(context, new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        // The picker's result string replaces the text, so getText on this id
                        // returns the chosen time.
                        textView.setText(time);
                    }
                }, "2000-01-01 0:0", TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
                // Shows the hour and minute columns and stops the wheels from wrapping past the
                // ends of the range.
                datePicker.showSpecificTime(true);
                datePicker.setIsLoop(false);
                // 初始化时间
                datePicker.show(TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // add_photo dismisses the dialog like close, without calling save.
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                LogUtils.debug(TAG, "close");
                break;
            case R.id.ok:
                LogUtils.debug(TAG, "ok");
                // save runs before dismiss, so it can still read the dialog's views.
                save();
                dismiss();
                break;
            case R.id.add_photo:
                dismiss();
                break;
        }
    }

    public abstract void save();
}
