/*
 * Lists patrol tracks and routes to the other screens. initData fills locusList with five sample
 * tracks, and initView shows each by name through a BaseListAdapter. A row tap opens LocusActivity
 * with that track's order id, the record area opens LocusRecordingActivity, and search only shows
 * a toast. Each time the screen resumes, it reads LocusService.isRecoding to show whether
 * recording is running.
 */
package com.galdano.water.patrolMaintain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdano.water.R;
import com.galdano.water.base.BaseListAdapter;
import com.galdano.water.base.ViewHolder;
import com.galdano.water.util.ToastUtils;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检记录活动
 */
public class LocusManageActivity extends Activity implements View.OnClickListener {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.search)
    Button search;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.record)
    RelativeLayout record;

    /**
     * Backs the list; row positions index into it in the click handler.
     */
    private List<Locus> locusList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locus_manage);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    /**
     * 初始化虚拟数据
     */
    private void initData() {
        // Ids run from 1 to 5, so the names run from 1-XX巡检工单 to 5-XX巡检工单.
        for (int i = 1; i <= 5; i++) {
            Locus locus = new Locus();
            locus.setPoints(getPath());
            locus.setOrderid(i);
            locus.setOrderName(i + "-XX巡检工单");
            locusList.add(locus);
        }
    }

    /**
     * Each call returns a fresh list of the same ten points, stepping latitude by 0.001 from
     * 31.328 at fixed longitude 118.883.
     */
    private List<Point> getPath() {
        List<Point> path = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            path.add(new Point(118.883, 31.328 + (double) i * 0.001, SpatialReferences.getWgs84()));
        }
        return path;
    }

    /**
     * 初始化标题栏,查询按钮,列表和跳转事件
     */
    private void initView() {
        initTitle();
        // Each row sets only the order_name text.
        listView.setAdapter(new BaseListAdapter<Locus>(getApplication(), locusList, R.layout.item_locus) {
            @Override
            public void convert(ViewHolder viewHolder, Locus object) {
                viewHolder.setTextView(R.id.order_name, object.getOrderName());
            }
        });
        search.setOnClickListener(this);
        record.setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(getApplication(), LocusActivity.class);
                // LocusActivity reads this extra as locus_id; for example, the third row passes
                // order id 3.
                intent.putExtra("locus_id", locusList.get(position).getOrderid());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is read on every resume rather than once, so the label reflects changes made on the
        // recording screen. The flag is a static in LocusService and lives only as long as this
        // process.
        status.setText(LocusService.isRecoding ? "记录中" : "停止记录");
    }

    /**
     * 初始化标题:设置标题和返回键
     */
    private void initTitle() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView titleTv = (TextView) findViewById(R.id.title);
        titleTv.setText("巡检轨迹列表");
    }

    @Override
    public void onClick(View view) {
        // Ids other than record and search are ignored.
        switch (view.getId()) {
            case R.id.record:
                //跳转到记录界面
                Intent intent = new Intent();
                intent.setClass(getApplication(), LocusRecordingActivity.class);
                startActivity(intent);
                break;
            case R.id.search:
                ToastUtils.showToast("功能敬请期待");
                break;
        }
    }
}
