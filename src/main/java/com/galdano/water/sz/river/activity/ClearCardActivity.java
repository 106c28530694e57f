/*
 * Lists cleaning work orders from the presenter's data in a RecyclerView and opens a detail screen
 * for the item that is tapped. The adapter is built on the list returned by mPresenter.getDatas(),
 * so the presenter must exist by the time initView runs. A search sends the search text as one of
 * four filter arguments of getAllClearCard, chosen by the condition label. The presenter signals
 * new data through initDataCompleted, which refreshes the adapter.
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
import com.galdano.water.sz.river.contract.ClearCardContract;
import com.galdano.water.sz.river.contract.ClearCardPresenter;
import com.galdano.water.sz.river.entity.ClearCardInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：保洁工单
 */
public class ClearCardActivity extends BaseActivity<ClearCardPresenter> implements ClearCardContract.View, View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.condition)
    TextView condition;
    @BindView(R.id.search_et)
    EditText content_serach_et;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.add)
    TextView add;


    /**
     * Bound to the list object from getDatas() at creation. notifyDataSetChanged only shows new
     * results if that same list object has been changed.
     */
    private BaseRecyclerViewAdapter<ClearCardInfo> adapter;

    @Override
    protected void initPresenter() {
        mPresenter = new ClearCardPresenter();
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
        add.setOnClickListener(this);
        // The adapter must be built before initRecyclerView attaches it. In the reverse order the
        // RecyclerView would be given a null adapter.
        initAdapter();
        initRecyclerView();
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_clear_card;
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        adapter = new BaseRecyclerViewAdapter<ClearCardInfo>(getContext(), mPresenter.getDatas(), R.layout.item_clear_card) {
            @Override
            public void bindView(ViewHolder holder, ClearCardInfo object) {
                holder.setTextView(R.id.name, object.getChargename());
                holder.setTextView(R.id.time, object.getCreatetime());
            }
        };
        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(ClearCardActivity.this, ClearCardDetailActivity.class);
                // position indexes the same presenter list the adapter shows. The id is passed
                // under "clear_card", the key ClearCardDetailActivity.initData reads.
                intent.putExtra("clear_card", mPresenter.getDatas().get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void start() {
        // The first load sends all four filters empty, which is the same request as the "全部"
        // condition.
        mPresenter.getAllClearCard("", "", "", "");
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.condition:
                chooseCondition();
                break;
            case R.id.search:
                // The label text picks which argument slot gets the search text. For example,
                // "工单状态" with the input "进行中" calls getAllClearCard("", "进行中", "", ""). Text that
                // matches no case sends no request.
                String content = "" + condition.getText();
                switch (content) {
                    case "全部":
                        mPresenter.getAllClearCard("", "", "", "");
                        break;
                    case "工单名称":
                        mPresenter.getAllClearCard("" + content_serach_et.getText(), "", "", "");
                        break;
                    case "工单状态":
                        mPresenter.getAllClearCard("", "" + content_serach_et.getText(), "", "");
                        break;
                    case "保洁位置":
                        mPresenter.getAllClearCard("", "", "" + content_serach_et.getText(), "");
                        break;
                    case "负责人名":
                        mPresenter.getAllClearCard("", "", "", "" + content_serach_et.getText());
                        break;

                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    //选择搜索条件
    private void chooseCondition() {
        // These entries must match the case strings in onClick exactly. A label that does not
        // match makes the search do nothing.
        List<String> data = new ArrayList<>();
        data.add("全部");
        data.add("工单名称");
        data.add("工单状态");
        data.add("保洁位置");
        data.add("负责人名");
        SelectorDialog selectorDialog = new SelectorDialog(getContext(), data, condition.getText().toString());
        selectorDialog.setOnclickListener(new SelectorDialog.OnItemClickListener() {
            @Override
            public void itemClick(String selected) {
                condition.setText(selected);
            }
        }).show();
    }


    /**
     * Called by the presenter after the list data changes, and redraws every row.
     */
    @Override
    public void initDataCompleted() {
        adapter.notifyDataSetChanged();
    }
}
