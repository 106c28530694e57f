/*
 * Lists repair records in a RecyclerView and filters them by one chosen search condition. The
 * presenter owns the record list: the adapter is built on mPresenter.getDatas(), item clicks index
 * back into that same list, and showData refreshes visibility and the adapter after each query.
 * start requests every record with all-empty filters. The search button maps the condition label
 * to the argument position that carries the typed text. A tapped row opens RepairDetailActivity
 * with that record's fixId.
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
import com.galdano.water.sz.device.contract.RepairContract;
import com.galdano.water.sz.device.entity.RepairInfo;
import com.galdano.water.sz.device.presenter.RepairPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RepairFragment extends BaseFragment<RepairPresenter> implements RepairContract.View, View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.condition)
    TextView condition;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.blank_img)
    ImageView blank_img;
    @BindView(R.id.search_ll)
    LinearLayout search_ll;
    /**
     * Built in initAdapter over the presenter's data list. It is only created in initView, so
     * showData relies on initView having run first.
     */
    private BaseRecyclerViewAdapter<RepairInfo> adapter;

    @Override
    protected void initPresenter() {
        mPresenter = new RepairPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public int setLayoutResource() {
        return R.layout.fragment_device;
    }

    @Override
    protected void initView() {
        condition.setOnClickListener(this);
        search.setOnClickListener(this);

        // The adapter is built before the RecyclerView is set up, so setAdapter receives it rather
        // than null.
        initAdapter();
        initRecyclerView();
    }

    private void initAdapter() {
        // Reads mPresenter, so initPresenter must already have run. The row layout is
        // item_purchase, filled with four text lines.
        adapter = new BaseRecyclerViewAdapter<RepairInfo>(getContext(), mPresenter.getDatas(), R.layout.item_purchase) {
            @Override
            public void bindView(ViewHolder holder, RepairInfo data) {
                holder.setTextView(R.id.first_tv, "设备名称:" + data.getDeviceName());
                holder.setTextView(R.id.second_tv, "设备编号:" + data.getDeviceID());
                holder.setTextView(R.id.thrid_tv, "维修人:" + data.getFixMan());
                holder.setTextView(R.id.forth_tv, "维修电话:" + data.getFixTel());

            }
        };
        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), RepairDetailActivity.class);
                // The clicked position indexes the presenter's list. The record's fixId is passed
                // under "maintain_id", the key RepairDetailActivity reads in initData.
                intent.putExtra("maintain_id", (mPresenter.getDatas().get(position).getFixId()));
                startActivity(intent);
            }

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
    protected void initData() {

    }

    @Override
    protected void start() {
        // Six empty filters request every record, the same call the "全部" condition makes on
        // search.
        mPresenter.getMaintain("", "", "", "", "","");
    }

    @Override
    public void showData() {
        // An empty result hides the list and shows the blank image in its place; the search bar
        // stays visible.
        if (mPresenter.getDatas().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            search_ll.setVisibility(View.VISIBLE);
            blank_img.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            search_ll.setVisibility(View.VISIBLE);
            blank_img.setVisibility(View.VISIBLE);
        }
        // Called in both branches, so an empty result also clears rows that are already shown.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccessGetMaintainById(RepairInfo data) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.condition:
                chooseCondition();
                break;
            case R.id.search:
                // Prefixing "" turns the CharSequence into a String so it can be matched against
                // the labels. A label that matches no case sends no request. For example, "维修人"
                // with typed text "Li" calls getMaintain("", "", "Li", "", "", ""). The fifth and
                // sixth arguments are always empty here.
                switch ("" + condition.getText()) {
                    case "全部":
                        mPresenter.getMaintain("", "", "", "", "","");
                        break;
                    case "设备编号":
                        mPresenter.getMaintain("" + search_et.getText(), "", "", "", "","");
                        break;
                    case "设备名称":
                        mPresenter.getMaintain("", "" + search_et.getText(), "", "", "","");
                        break;
                    case "维修人":
                        mPresenter.getMaintain("", "", "" + search_et.getText(), "", "","");
                        break;
                    case "负责人":
                        mPresenter.getMaintain("", "", "", "" + search_et.getText(), "","");
                        break;
                }
                break;
        }

    }

    /**
     * The list order matches the codes in the trailing comment, but only the label text is used
     * afterwards.
     */
    private void chooseCondition() {//0全部 1.设备编号 2设备名称 3维修人 4负责人
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("设备编号");
        list.add("设备名称");
        list.add("维修人");
        list.add("负责人");
        // The dialog opens with the current condition text preselected. requireNonNull throws if
        // the fragment has no context, for example when it is detached.
        SelectorDialog selectorDialoh = new SelectorDialog(Objects.requireNonNull(getContext()), list, condition.getText().toString());
        selectorDialoh.setOnclickListener(new SelectorDialog.OnItemClickListener() {
            @Override
            public void itemClick(String name) {
                // Choosing "全部" makes the search field non-focusable, since its text is ignored
                // for that condition. Any other choice calls setFocusableInTouchMode(true), which
                // also makes the view focusable again.
                if (name.equals("全部")) {
                    search_et.setFocusable(false);
                } else {
                    search_et.setFocusableInTouchMode(true);
                }
                // The chosen label is what the search switch later matches on.
                condition.setText(name);
            }
        });
        selectorDialoh.show();
    }
}
