/*
 * Extends the repair detail fragment with its own layout and a next_step_tv button whose tap is
 * reported to the host through ExpenseFragmentListener.
 */
package com.galdano.water.fz.deviceMaintain.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdano.water.R;
import com.galdano.water.fz.mvp.fragment.DeviceRepairDetailFragment;

/**
 * 费用清单：整张工单（设备、故障分析、更换配件、费用、签字、审批、满意度），每一部分由它的编辑表单修改；
 * "下一步" 让宿主转到拍照。
 */
public class ExpenseListFragment extends DeviceRepairDetailFragment {
    private ExpenseFragmentListener listener;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_expense_list;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // onAttach has already checked and stored the host, so this cast repeats its result and
        // sets the same listener again.
        listener = (ExpenseFragmentListener) getContext();
        view.findViewById(R.id.next_step_tv).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.next_step_tv) {
            if (listener != null) {
                // Passes the fixed value 3 to the host; every other id falls through to the
                // parent's click handling.
                listener.hasExpenseData(3);
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ExpenseFragmentListener) {
            listener = (ExpenseFragmentListener) context;
        } else {
            // Fails at attach time, so a host without the interface crashes when the fragment is
            // added rather than on the first tap.
            throw new IllegalArgumentException("活动必须实现 ExpenseFragmentListener");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view; onClick checks for null before calling.
        listener = null;
    }

    public interface ExpenseFragmentListener {
        void hasExpenseData(int fragment);
    }
}
