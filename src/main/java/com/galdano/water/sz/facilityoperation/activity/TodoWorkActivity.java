package com.galdano.water.sz.facilityoperation.activity;

import com.galdano.water.R;
import com.galdano.water.sz.dialog.ConfirmDialog;
import com.galdano.water.sz.facilityoperation.entity.OrderDesc;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 待办工单: an order waiting to be taken is taken (接单); a taken one is handled on site
 * (OnsiteFragment), and "下一步" completes it with the problem found.
 */
public class TodoWorkActivity extends WorkOrderActivity implements NextListener {
    private OnsiteFragment onsite;
    /**
     * Set together with onsite in open and read by next, which completes this order.
     */
    private OrderDesc handling;

    @Override
    String status() {
        return "todo";
    }

    @Override
    String title() {
        return "待办工单";
    }

    @Override
    void open(final OrderDesc order) {
        if (order.getProgress() == 2) {
            new ConfirmDialog(this).setTitle("确定接单？").setOnOkClickListener(new ConfirmDialog.OnOkClickListener() {
                @Override
                public void OnOkClick() {
                    send("/order/accept", order, null, "接单成功");
                }
            }).show();
        } else {
            handling = order;
            onsite = new OnsiteFragment();
            onsite.setListener(this);
            // commitNow attaches the fragment at once, before open returns.
            getSupportFragmentManager().beginTransaction().replace(R.id.content, onsite).commitNow();
        }
    }

    @Override
    public void next(int num) {
        send("/order/complete", handling, onsite.problem_tv.getText().toString(), "处理完成");
    }

    private void send(String path, OrderDesc order, String remark, final String done) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(order.getId()));
        // Only completion passes a remark, so accepting sends just the id.
        if (remark != null) {
            params.put("complete_remark", remark);
        }
        mPresenter.post(path, params, String.class, (String code) -> {
            ToastUtils.showToast(done);
            // Only a completion removes the on-site fragment; after an accept, any fragment
            // already shown stays in place.
            if (onsite != null && remark != null) {
                getSupportFragmentManager().beginTransaction().remove(onsite).commitNow();
                onsite = null;
            }
            start();
        });
    }
}
