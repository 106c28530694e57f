/*
 * Shows pump-station alarm records in a list, with a search box filtered by a chosen condition.
 * start asks the presenter to load the data, and showData refreshes the adapter built over the
 * presenter's list. The condition picker decides whether the search box can take focus. The search
 * button asks the presenter for a list filtered by station name or by alarm cause, depending on
 * the condition text, and swaps that list into the adapter.
 */
package com.galdano.water.sz.factorypumpsluice.activity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.base.mvp.BaseFragment;
import com.galdano.water.dialog.SelectorDialog;
import com.galdano.water.sz.factorypumpsluice.contract.PumpAlarmContract;
import com.galdano.water.sz.factorypumpsluice.entity.PumpAlarmInfo;
import com.galdano.water.sz.factorypumpsluice.presenter.PumpAlarmPresenter;
import com.galdano.water.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 泵站报警数据
 */
public class PumpAlarmFragment extends BaseFragment<PumpAlarmPresenter> implements View.OnClickListener,
        PumpAlarmContract.View {
    public static final String TAG = "PumpFragment";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.condition)
    TextView condition;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.search)
    ImageView search;

    private BaseRecyclerViewAdapter<PumpAlarmInfo> adapter;


    @Override
    protected void initPresenter() {
        mPresenter = new PumpAlarmPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        condition.setOnClickListener(this);
        search.setOnClickListener(this);
        delete.setOnClickListener(this);
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds text.
                if (!TextUtils.isEmpty(s)) {
                    delete.setVisibility(View.VISIBLE);
                } else {
                    delete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        initAdapter();
        initRecyclerView();

        // The box cannot be typed into until a condition other than "全部" is picked in
        // chooseCondition.
        search_et.setFocusable(false);
        search_et.setFocusableInTouchMode(false);
    }

    private void initAdapter() {
        // Starts from the presenter's getDatas list. search later replaces the adapter's data with
        // a filtered list.
        adapter = new BaseRecyclerViewAdapter<PumpAlarmInfo>(getContext(), mPresenter.getDatas(), R.layout.item_pump_alarm) {
            @Override
            public void bindView(ViewHolder holder, PumpAlarmInfo info) {
                holder.setTextView(R.id.name, info.getName());
                holder.setTextView(R.id.cause, info.getCause());
                holder.setTextView(R.id.time, info.getTime());
            }
        };
        // Item clicks only show the under-development toast; long clicks do nothing.
        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ToastUtils.showToast("功能开发中");
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // requireNonNull throws if the fragment is not attached to a context at this point.
        recyclerView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()),
                DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void start() {
        mPresenter.loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.condition:
                chooseCondition();
                break;
            case R.id.search:
                search();
                break;
            case R.id.delete:
                // Clearing the text also hides the clear icon through the text watcher.
                search_et.setText("");
                break;
        }
    }

    private void search() {
        // Appending "" turns the Editable into a String.
        String searchStr = search_et.getText() + "";
        // Only these two condition texts filter anything. Name text goes in the first argument and
        // cause text in the second, with the other argument left empty; any other condition leaves
        // the list unchanged.
        if ("泵站名称".equals(condition.getText().toString())) {
            List<PumpAlarmInfo> pumpInfos = ((PumpAlarmPresenter) mPresenter).loadData(searchStr, "");
            adapter.setDatas(pumpInfos);
            adapter.notifyDataSetChanged();
        } else if ("报警原因".equals(condition.getText().toString())) {
            List<PumpAlarmInfo> pumpInfos = ((PumpAlarmPresenter) mPresenter).loadData("", searchStr);
            adapter.setDatas(pumpInfos);
            adapter.notifyDataSetChanged();
        }
    }

    private void chooseCondition() {
        List<String> data = new ArrayList<>();
        data.add("全部");
        data.add("泵站名称");
        data.add("报警原因");
        // The current condition text is passed in so the dialog knows the present choice. A pick
        // then replaces that text.
        SelectorDialog selectorDialog = new SelectorDialog(Objects.requireNonNull(getContext()), data, condition.getText().toString());
        selectorDialog.setOnclickListener(new SelectorDialog.OnItemClickListener() {
            @Override
            public void itemClick(String str) {
                // Choosing "全部" makes the box unfocusable again. Any other choice makes it
                // focusable and moves focus into it.
                if (str.equals("全部")) {
                    search_et.setFocusable(false);
                    search_et.setFocusableInTouchMode(false);
                } else {
                    search_et.setFocusableInTouchMode(true);
                    search_et.setFocusable(true);
                    search_et.requestFocus();
                }
                condition.setText(str);
            }

        });
        selectorDialog.show();
    }

    @Override
    public int setLayoutResource() {
        return R.layout.fragment_pump_alarm;
    }

    @Override
    public void showData() {
        // Only refreshes the list; this view has no blank-state handling.
        adapter.notifyDataSetChanged();
    }
}
