/*
 * Lists green-card work orders and lets the user filter, open or add them. The presenter owns the
 * list. The adapter is built over mPresenter.getDatas(), so it shows that same list. start() asks
 * for every record with six empty filters, and initDataCompleted() redraws the rows once the
 * presenter has filled the list. The search icon queries again, putting the text box contents into
 * the argument chosen by the condition label, which chooseCondition() sets from a dialog. Tapping
 * a row opens GreenCardDetailActivity with that row's greenid under the "green_card" extra.
 */
package com.galdano.water.sz.river.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.dialog.SelectorDialog;
import com.galdano.water.sz.river.contract.GreenCardContract;
import com.galdano.water.sz.river.entity.GreenCardInfo;
import com.galdano.water.sz.river.presenter.GreenCardPresenter;

import java.util.ArrayList;
import java.util.List;

public class GreenCardActivity extends BaseActivity<GreenCardPresenter> implements GreenCardContract.View, View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.condition)
    TextView condition;
    @BindView(R.id.search_et)
    EditText content_serach_et;

    /**
     * Row adapter built in initAdapter() over the presenter's list, so it needs mPresenter to have
     * been set by initPresenter() first.
     */
    private BaseRecyclerViewAdapter<GreenCardInfo> adapter;

    @Override
    protected void initPresenter() {
        mPresenter = new GreenCardPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        condition.setOnClickListener(this);
        search.setOnClickListener(this);
        // The add button has no bound field, so it is looked up directly; its id is the one
        // onClick matches to open the edit dialog.
        findViewById(R.id.add).setOnClickListener(this);
        // The adapter is created before the RecyclerView setup because initRecyclerView() hands it
        // to setAdapter().
        initAdapter();
        initRecyclerView();
    }

    private void initAdapter() {
        adapter = new BaseRecyclerViewAdapter<GreenCardInfo>(getContext(), mPresenter.getDatas(), R.layout.item_green_card) {
            @Override
            public void bindView(ViewHolder viewHolder, GreenCardInfo greenCardInfo) {
                viewHolder.setTextView(R.id.name, greenCardInfo.getGreename());
                viewHolder.setTextView(R.id.time, greenCardInfo.getCreatetime());
            }
        };
        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                Intent intent = new Intent(GreenCardActivity.this, GreenCardDetailActivity.class);
                // Position i indexes the presenter's list, the same list the adapter draws, so the
                // tapped row and the record match; the detail screen reads this id back under the
                // same "green_card" key.
                intent.putExtra("green_card", mPresenter.getDatas().get(i).getGreenid());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(int i) {

            }
        });
    }
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_green_card;
    }

    @Override
    protected void start() {
        // Six empty strings apply no filter on any field, which is the same query as the first
        // condition option.
        mPresenter.getAllGreenCard("","","","","","");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add:
                EditGreenCardDialog editGreenCardDialog = new EditGreenCardDialog(this);
                editGreenCardDialog.show();
                editGreenCardDialog.setData(1,this);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.search:
                // The label text chooses which of the six arguments receives the search text, and
                // the rest stay empty. For example, with the third label shown and "abc" typed,
                // the call is ("", "", "abc", "", "", ""). A label that matches no case sends no
                // request.
                switch (condition.getText()+"") {
                    case "全部":
                        mPresenter.getAllGreenCard("","","","","","");
                        break;
                    case "工单名称":
                        mPresenter.getAllGreenCard(content_serach_et.getText()+"","","","","","");
                        break;
                    case "工单状态":
                        mPresenter.getAllGreenCard("",content_serach_et.getText()+"","","","","");
                        break;
                    case "绿化位置":
                        mPresenter.getAllGreenCard("","",content_serach_et.getText()+"","","","");
                        break;
                    case "负责人名":
                        mPresenter.getAllGreenCard("","","",content_serach_et.getText()+"","","");
                        break;
                    case "是否有破损(是/否)":
                        mPresenter.getAllGreenCard("","","","",content_serach_et.getText()+"","");
                        break;
                    case "用户id":
                        mPresenter.getAllGreenCard("","","","","",content_serach_et.getText()+"");
                        break;
                }
                break;
            case R.id.condition:
                chooseCondition();
                break;
        }
    }

    private void chooseCondition() {
        // These labels must match the case strings in onClick exactly, because the search branch
        // compares the displayed label against them.
        List<String> conditions = new ArrayList<>();
        conditions.add("全部");
        conditions.add("工单名称");
        conditions.add("工单状态");
        conditions.add("绿化位置");
        conditions.add("负责人名");
        conditions.add("是否有破损(是/否)");
        conditions.add("用户id");
        SelectorDialog selector = new SelectorDialog(getContext(), conditions, condition.getText().toString());
        selector.setOnclickListener(new SelectorDialog.OnItemClickListener() {
            @Override
            public void itemClick(String item) {
                // Only the label changes here; the list is queried again only on the next tap of
                // the search icon.
                condition.setText(item);
            }
        }).show();
    }

    @Override
    public void initDataCompleted() {
        // The adapter already holds the presenter's list, so a full refresh is enough to show the
        // new results.
        adapter.notifyDataSetChanged();
    }
}
