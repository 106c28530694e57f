/*
 * A bottom dialog offers two labelled options, keeps one marked as selected, and reports the
 * chosen position through a listener when confirm is tapped. The caller supplies the starting
 * position and two labels. initView binds them and marks the starting option, and onClick swaps
 * the selection and the index between the two image views. Without a listener set through
 * setOnclickListener, confirm only closes the dialog. Touching outside closes it without
 * reporting.
 */
package com.galdano.water.aq.query.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.util.ScreenUtils;

public class QueryConditionDialog2 extends Dialog implements View.OnClickListener{
    private static final String TAG = "QueryConditionDialog2";
    private ImageView select_1,select_2;
    /**
     * The image view now marked as selected. onClick clears it before marking the one that was
     * tapped.
     */
    private ImageView currentImageView;
    private String[] conditions;
    /**
     * Chosen position, 0 or 1. It starts from the constructor argument, changes in onClick, and is
     * sent to the listener on confirm.
     */
    private int index;
    private OnDialogClickListener mOnDialogClickListener;
    private Context mContext;
    
    /**
     * conditions must hold at least two labels, and index should be 0 or 1 so that initView can
     * pick a starting view.
     */
    public QueryConditionDialog2(@NonNull Context context, int index, String[] conditions) {
        this(context);
        this.index = index;
        this.conditions = conditions;
    }

    public QueryConditionDialog2(@NonNull Context context) {
        this(context, R.style.BottomDialogStyle);
        this.mContext = context;
    }

    public QueryConditionDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
    
    protected QueryConditionDialog2(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_query_condition2);
        setCanceledOnTouchOutside(true);
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ScreenUtils.getScreenWidth();
        mWindow.setAttributes(lp);
        
        initView();
    }
    
    private void initView() {
        Button confirm  = findViewById(R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is reported only when a listener exists. The dismiss runs
                // regardless.
                if(mOnDialogClickListener != null) {
                    mOnDialogClickListener.onChecked(index);
                }
                QueryConditionDialog2.this.dismiss();
            }
        });
        select_1 = findViewById(R.id.select_1);
        select_2 = findViewById(R.id.select_2);
        TextView condition_1 = findViewById(R.id.condition_1) ;
        TextView condition_2 = findViewById(R.id.condition_2) ;

        // conditions[0] labels select_1 (index 0) and conditions[1] labels select_2 (index 1).
        condition_1.setText(conditions[0]);
        condition_2.setText(conditions[1]);

        select_1.setOnClickListener(this);
        select_2.setOnClickListener(this);

        // Any value other than 0 or 1 matches no case and leaves currentImageView unset.
        switch(index) {
            case 0:
                currentImageView = select_1;
                break;
            case 1:
                currentImageView = select_2;
                break;
        }
    
        currentImageView.setSelected(true);
    
    }
    
    public QueryConditionDialog2 setOnclickListener(OnDialogClickListener listener) {
        // A null listener is ignored, so an earlier one is kept. Returning this allows chaining.
        if(listener != null) {
            this.mOnDialogClickListener = listener;
        }
        return this;
    }
    
    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.select_1:
                // Re-tapping the current option does nothing. For example, tapping select_2 while
                // select_1 is current clears select_1, selects select_2 and sets index to 1.
                if(currentImageView != select_1) {
                    currentImageView.setSelected(false);
                    select_1.setSelected(true);
                    currentImageView = select_1;
                    index = 0;
                }
                break;
            case R.id.select_2:
                if(currentImageView != select_2) {
                    currentImageView.setSelected(false);
                    select_2.setSelected(true);
                    currentImageView = select_2;
                    index = 1;
                }
                break;
        }
    }
    
    /**
     * Receives the confirmed position, 0 or 1.
     */
    public interface OnDialogClickListener{
        public void onChecked(int index);
    }
}
