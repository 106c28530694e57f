/*
 * Shows the patrol problem list. initView builds the adapter over datas and start() shows loading
 * and fetches the list. The success callback swaps the new items into datas, refreshes the
 * adapter, and shows the blank image when nothing came back. A row tap sends the tapped item to
 * ProblemDetailActivity under "data".
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.mobilepatrol.entity.PatrolProblemInfo;
import com.galdano.water.sz.mobilepatrol.model.SzHttp;
import com.galdano.water.util.StatusBarUtil;
import com.galdano.water.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检问题: the reported patrol points with an abnormal device or surrounding item
 * (GET /patorl/get_problem_list); a row opens ProblemDetailActivity.
 */
public class PatrolProblemActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private ImageView blank_data;
    /**
     * The list is final and handed to the adapter, so its content is changed in place rather than
     * replaced.
     */
    private final List<PatrolProblemInfo> datas = new ArrayList<>();
    private BaseRecyclerViewAdapter<PatrolProblemInfo> adapter;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_patrol_problem;
    }

    /**
     * Empty: this screen has no presenter and calls SzHttp directly from start().
     */
    @Override
    protected void initPresenter() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        back = findViewById(R.id.back);
        blank_data = findViewById(R.id.blank_data);
        back.setOnClickListener(this);
        // Reuses the finished-patrol row layout. The status slot shows the plan name, and the
        // right-hand text is always "详情".
        adapter = new BaseRecyclerViewAdapter<PatrolProblemInfo>(this, datas, R.layout.item_finish_patrol) {
            @Override
            public void bindView(ViewHolder holder, PatrolProblemInfo item) {
                holder.setTextView(R.id.name_tv, item.getPatrol_point_name());
                holder.setTextView(R.id.time_tv, item.getPatorl_time());
                holder.setTextView(R.id.status, item.getPlan_name());
                holder.setTextView(R.id.detail_tv, "详情");
            }
        };
        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(PatrolProblemActivity.this, ProblemDetailActivity.class);
                // position indexes datas directly, so datas must match what the adapter shows.
                // putExtra needs PatrolProblemInfo to be Serializable or Parcelable.
                intent.putExtra("data", datas.get(position));
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(int position) {
            }
        });
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void start() {
        showLoading();
        // null sends no parameters. The TypeToken carries the element type, so the reply is read
        // as a List<PatrolProblemInfo>.
        SzHttp.get("/patorl/get_problem_list", null, new TypeToken<List<PatrolProblemInfo>>() {
        }.getType(), new com.galdano.water.base.mvp.Callback<List<PatrolProblemInfo>>() {
            @Override
            public void onSuccess(List<PatrolProblemInfo> list) {
                datas.clear();
                // An empty reply clears the old rows and reveals blank_data below.
                datas.addAll(list);
                adapter.notifyDataSetChanged();
                blank_data.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String message) {
                // On failure the old rows stay and blank_data keeps its last state; only the
                // message is shown.
                ToastUtils.showToast(message);
            }

            @Override
            public void onComplete() {
                // Hides the loading view that start() opened.
                hideShowing();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
