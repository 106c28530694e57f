/*
 * Shows the details of one reported task that arrives as a Parcelable extra, with its text fields
 * and two photo grids. initData reads the task, and initView then fills the text views and turns
 * the comma-separated picture names into image URLs. It also builds one ShowPhotoAdapter per grid
 * and attaches each to a two-column RecyclerView. The only interaction is the back button, which
 * closes the screen.
 */
package com.galdano.water.sz.querystatistics.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.sz.querystatistics.entity.TaskInfo;
import com.galdano.water.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportStatisticsInfoActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "ReportStatisticsInfoActivity";

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.addr_tv)
    TextView addr_tv;
    @BindView(R.id.remark_tv)
    TextView remark_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.code_tv)
    TextView code_tv;
    @BindView(R.id.create_time_tv)
    TextView create_time_tv;
    @BindView(R.id.pics_rv)
    RecyclerView pics_rv;
    @BindView(R.id.complete_time_tv)
    TextView complete_time_tv;
    @BindView(R.id.complete_remark_tv)
    TextView complete_remark_tv;
    @BindView(R.id.complete_pics_rv)
    RecyclerView complete_pics_rv;
    /**
     * adapter holds the pictures from the report and photoAdapter holds the pictures from the
     * completion; each opens its own photos on click.
     */
    private ShowPhotoAdapter adapter, photoAdapter;
    private TaskInfo info;

    /**
     * Image URLs for the report pictures, filled in initView before being handed to adapter.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Image URLs for the completion pictures, filled in initView before being handed to
     * photoAdapter.
     */
    private List<String> list2 = new ArrayList<>();

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_report_statistics_info;
    }

    @Override
    protected void start() {

    }

    @Override
    public void initData() {
        // Reads the task stored under the key "data"; initView dereferences info without a null
        // check, so it needs this to have run first with that extra present.
        info = getIntent().getParcelableExtra("data");
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);

        name_tv.setText(String.format("问题信息:%s", info.getTitle()));
        addr_tv.setText(String.format("问题地点:%s", info.getIp()));
        remark_tv.setText(String.format("问题描述:%s", info.getDescription()));
        type_tv.setText(String.format("问题类型:%s", info.getMessage_type()));
        code_tv.setText(String.format("问题编号:%s", info.getCode()));
        complete_time_tv.setText(info.getComplete_time());
        create_time_tv.setText(info.getCreatetime());
        complete_remark_tv.setText(String.format("处理说明:%s", info.getComplete_remark()));

        // Splits the names on commas and skips empty pieces, so ",a.jpg" gives one URL: the server
        // address plus "/tools/showpic?filename=a.jpg".
        if (info.getPics() != null && !"".equals(info.getPics())) {
            String[] strs = info.getPics().split(",");
            for (String str : strs) {
                if (!str.equals("")) {
                    list.add(ConfigManager.getInstance().getSzServer() + "/tools/showpic?filename=" + str);
                }
            }
        }

        // Same conversion for the completion pictures; a null or empty value leaves list2 empty
        // and the grid shows nothing.
        if (info.getComplete_pics() != null && !"".equals(info.getComplete_pics())) {
            String[] strs2 = info.getComplete_pics().split(",");
            for (String str : strs2) {
                if (!str.equals("")) {
                    list2.add(ConfigManager.getInstance().getSzServer() + "/tools/showpic?filename=" + str);
                }
            }
        }

        // The adapters must exist before initPhotoRecyclerView attaches them, otherwise setAdapter
        // would receive null.
        initPhotoAdapter();
        initPhotoRecyclerView();
    }

    private void initPhotoRecyclerView() {
        pics_rv.setLayoutManager(new GridLayoutManager(this, 2));
        pics_rv.setAdapter(adapter);
        complete_pics_rv.setLayoutManager(new GridLayoutManager(this, 2));
        complete_pics_rv.setAdapter(photoAdapter);
    }

    private void initPhotoAdapter() {
        adapter = new ShowPhotoAdapter(this);
        // A tap on item i asks the same adapter to show photo i, so each grid opens only its own
        // pictures.
        adapter.setOnClickListener(new ShowPhotoAdapter.OnClickListener() {
            @Override
            public void clickListener(int i) {
                adapter.showPhoto(i);
            }
        });
        adapter.setDatas(this, list);

        photoAdapter = new ShowPhotoAdapter(this);
        photoAdapter.setOnClickListener(new ShowPhotoAdapter.OnClickListener() {
            @Override
            public void clickListener(int i) {
                photoAdapter.showPhoto(i);
            }
        });
        photoAdapter.setDatas(this, list2);
    }

    @Override
    public void onClick(View v) {
        // Only the back view is registered with this listener, so only its id is acted on.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

}
