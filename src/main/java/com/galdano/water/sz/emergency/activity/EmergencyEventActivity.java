/*
 * Lists emergency events supplied by EmergencyEventPresenter and lets the user filter them by
 * keyword, open one, or start a new report. start loads with an empty keyword, and search loads
 * with the text typed in the search field. The presenter then calls showData, which chooses
 * between the list and a blank image and refreshes the adapter. The adapter receives the list from
 * getDatas() once, when it is built. Item clicks and showData call getDatas() again each time.
 * Both child screens are started with request code 1, and a result code of 1 from either one
 * reloads the list.
 */
package com.galdano.water.sz.emergency.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.emergency.contract.EmergencyEventContract;
import com.galdano.water.sz.emergency.entity.EmergencyInfo;
import com.galdano.water.sz.emergency.presenter.EmergencyEventPresenter;

public class EmergencyEventActivity extends BaseActivity<EmergencyEventPresenter> implements EmergencyEventContract.View, View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.search_ll)
    LinearLayout search_ll;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseRecyclerViewAdapter<EmergencyInfo> adapter;
    @BindView(R.id.blank_img)
    ImageView blank_img;
    @BindView(R.id.report)
    TextView report;
    @Override
    protected void initPresenter() {
        mPresenter = new EmergencyEventPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        search.setOnClickListener(this);
        report.setOnClickListener(this);
        delete.setOnClickListener(this);
        // Shows the clear button only while the search field holds text.
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // TextUtils.isEmpty is true for both null and zero-length text, so the clear
                // button hides in either case.
                if (TextUtils.isEmpty(s)) {
                    delete.setVisibility(View.GONE);
                } else {
                    delete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initAdapter();
        initRecyclerView();
    }

    private void initAdapter() {
        // Reads mPresenter here, so initPresenter must already have set it.
        adapter = new BaseRecyclerViewAdapter<EmergencyInfo>(getContext(), mPresenter.getDatas(), R.layout.item_emergency) {
            @Override
            public void bindView(ViewHolder holder, EmergencyInfo obj) {
                // Appending an empty string turns each value into text; a null value shows as the
                // word "null".
                holder.setTextView(R.id.firsteventcontent_tv, obj.getFirsteventcontent() + "");
                holder.setTextView(R.id.firsteventtime_tv, obj.getFirsteventtime() + "");
                // Location and type are shown after fixed text labels.
                holder.setTextView(R.id.firsteventspot_tv, "事故地点:" + obj.getFirsteventspot());
                holder.setTextView(R.id.firsteventtype_tv, "事故类型:" + obj.getFirsteventtype());
            }
        };
        //Setting up the Adapter Listener
        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the presenter's list, so that list has to be in the same order
                // as the adapter's rows. The record is sent both as its id and as the whole
                // object.
                Intent intent = new Intent(EmergencyEventActivity.this, EmergencyDisposalActivity.class);
                intent.putExtra("emergency_id", mPresenter.getDatas().get(position).getFirsteventid());
                // The cast needs EmergencyInfo to be Parcelable; otherwise a ClassCastException is
                // thrown at click time.
                intent.putExtra("emergency_data", (Parcelable) mPresenter.getDatas().get(position));
                // Request code 1 is the one onActivityResult checks.
                startActivityForResult(intent,1);
            }

            @Override
            public void onItemLongClick(int position) {
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void start() {
        // Also used to reload after a child screen returns. Any keyword still in the search field
        // is not applied to that reload.
        mPresenter.loadData("");
    }

    @Override
    public void initData() {

    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_emergency_event;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.delete:
                // Clearing the text fires the watcher, which hides this button. The list is not
                // reloaded until search or start runs.
                search_et.setText("");
                break;
            case R.id.report:
                Intent intent = new Intent(getContext(), EmergencyReportActivity.class);//Skip to a new incident report interface
                startActivityForResult(intent,1);
                break;
            case R.id.search:
                search();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when request code 1 meets result code 1. Any other result, such as leaving
        // the child screen with back, keeps the current list.
        if(requestCode==1&&resultCode==1){
            start();
        }
    }

    /**
     * The keyword starts as "" and has the field text appended, so it is never null. Searching
     * with an empty field loads the same as start.
     */
    private void search() {
        String keyword = "";
        keyword += search_et.getText().toString();
        mPresenter.loadData(keyword);
    }

    @Override
    public void showData() {
        // An empty result hides the list and shows the blank image; the search bar stays visible.
        if (mPresenter.getDatas().size() > 0) {
            blank_img.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            search_ll.setVisibility(View.VISIBLE);
        } else {
            blank_img.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            search_ll.setVisibility(View.VISIBLE);
        }
        // Runs after the visibility change, so the rows shown match the presenter's current list.
        adapter.notifyDataSetChanged();
    }
}
