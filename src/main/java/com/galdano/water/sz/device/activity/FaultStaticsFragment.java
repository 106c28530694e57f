/*
 * Lists fault statistics records with a single-field search. The presenter holds the rows. The
 * adapter draws what mPresenter.getDatas() returns, and after each load the presenter calls
 * showData, which toggles the empty state and refreshes the list. The chosen condition label
 * decides which of loadData's three arguments receives the search text. Tapping a row opens
 * FaultStaticsDetailActivity for that row's questionId.
 */
package com.galdano.water.sz.device.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.base.mvp.BaseFragment;
import com.galdano.water.dialog.SelectorDialog;
import com.galdano.water.sz.device.contract.FaultStaticsContract;
import com.galdano.water.sz.device.entity.FaultStaticsInfo;
import com.galdano.water.sz.device.presenter.FaultStaticsPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 故障统计
 */

public class FaultStaticsFragment extends BaseFragment<FaultStaticsPresenter> implements FaultStaticsContract.View, View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.condition)
    TextView condition;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.search_ll)
    LinearLayout search_ll;
    @BindView(R.id.blank_img)
    ImageView blank_img;

    /**
     * Built in initView from the presenter's list. The item click handler indexes that same
     * getter, so positions match the drawn rows.
     */
    private BaseRecyclerViewAdapter<FaultStaticsInfo> adapter;

    @Override
    protected void initPresenter() {
        mPresenter = new FaultStaticsPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        condition.setOnClickListener(this);
        search.setOnClickListener(this);

        // The adapter must exist before initRecyclerView attaches it.
        initAdapter();
        initRecyclerView();
    }

    @Override
    protected void start() {
        // Three empty strings mean no filter, the same as the "全部" choice.
        mPresenter.loadData("", "", "");
    }

    @Override
    public int setLayoutResource() {
        return R.layout.fragment_device;
    }

    private void initAdapter() {
        // Reuses item_purchase with four text rows: device name, question id, person in charge and
        // supplier.
        adapter = new BaseRecyclerViewAdapter<FaultStaticsInfo>(getContext(), mPresenter.getDatas(), R.layout.item_purchase) {
            @Override
            public void bindView(ViewHolder holder, FaultStaticsInfo obj) {
                holder.setTextView(R.id.first_tv, "设备名称:" + obj.getDeviceName());
                holder.setTextView(R.id.second_tv, "问题编号ID:" + obj.getQuestionId());
                holder.setTextView(R.id.thrid_tv, "负责人:" + obj.getCharge());
                holder.setTextView(R.id.forth_tv, "供货商:" + obj.getSupplyCorp());
            }
        };

        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), FaultStaticsDetailActivity.class);
                // questionId goes out as "fault_id", which the detail screen stores and uses to
                // load and delete.
                intent.putExtra("fault_id", mPresenter.getDatas().get(position).getQuestionId());
                startActivity(intent);
            }

            // Long presses do nothing.
            @Override
            public void onItemLongClick(int position) {
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showData() {
        // An empty result hides the list and shows the blank image. The search bar stays visible
        // so another filter can be chosen.
        if (mPresenter.getDatas().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            search_ll.setVisibility(View.VISIBLE);
            blank_img.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            search_ll.setVisibility(View.VISIBLE);
            blank_img.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, so the list redraws even when it is hidden.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.condition:
                chooseCondition();
                break;
            case R.id.search:
                // Compared exactly with the four labels from chooseCondition. Text matching none
                // of them loads nothing.
                String start = condition.getText() + "";
                switch (start) {
                    // Ignores whatever is in the search box.
                    case "全部":
                        mPresenter.loadData("", "", "");
                        break;
                    case "设备名称":
                        // Argument slots are device name, supplier, then person in charge. For
                        // example, "供货商" with input "abc" calls loadData("", "abc", "").
                        mPresenter.loadData(search_et.getText() + "", "", "");
                        break;
                    case "供货商":
                        mPresenter.loadData("", search_et.getText() + "", "");
                        break;
                    case "负责人":
                        mPresenter.loadData("", "", search_et.getText() + "");
                        break;

                }
                break;
        }
    }

    private void chooseCondition() {
        // These labels must match the cases in onClick character for character, or a choice stops
        // searching.
        final List<String> mStrings = new ArrayList<>();
        mStrings.add("全部");
        mStrings.add("设备名称");
        mStrings.add("供货商");
        mStrings.add("负责人");
        // requireNonNull throws if the fragment has no context. The current label is passed to the
        // dialog with the choices.
        SelectorDialog dialog = new SelectorDialog(Objects.requireNonNull(getContext()), mStrings, condition.getText().toString());
        dialog.setOnclickListener(new SelectorDialog.OnItemClickListener() {
            @Override
            public void itemClick(String string) {
                // Choosing "全部" makes the box unfocusable. setFocusable(false) also clears
                // focusable-in-touch-mode, which is why other choices turn both back on.
                if (string.equals(mStrings.get(0))) {
                    search_et.setFocusable(false);
                } else {
                    search_et.setFocusable(true);
                    search_et.setFocusableInTouchMode(true);
                }
                // The stored label is what onClick reads on the next search.
                condition.setText(string);
            }
        });
        dialog.show();
    }
}
