/*
 * Shows a finished work order read-only. initData reads the order id from the launching intent and
 * asks the presenter to load it, and showData, the contract callback, receives the OrderInfo.
 * showData fills the text views and uses the order's situation type id to choose which sections
 * stay visible, which text becomes the description and which picture field to parse. Picture
 * fields become server URLs in two lists, problem pictures and completion pictures, each shown by
 * its own adapter in a two-column grid. showData relies on both adapters having been built in
 * initView, since it hands them the lists.
 */
package com.galdano.water.sz.mine.activity;

import android.annotation.SuppressLint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.sz.mine.contract.FocusWorkDetailContract;
import com.galdano.water.sz.mine.entity.OrderInfo;
import com.galdano.water.sz.mine.presenter.FocusWorkDetailPresenter;
import com.galdano.water.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class FocusFinishedActivity extends BaseActivity<FocusWorkDetailPresenter> implements View.OnClickListener, FocusWorkDetailContract.View {


    private static String TAG = "FocusFinishedActivity";

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.number_tv)
    TextView number_tv;

    @BindView(R.id.name_tv)
    TextView name_tv;

    @BindView(R.id.level_tv)
    TextView level_tv;

    @BindView(R.id.time_tv)
    TextView time_tv;

    @BindView(R.id.watername_tv)
    TextView watername_tv;

    @BindView(R.id.deviceInfo_ll)
    LinearLayout deviceInfo_ll;


    @BindView(R.id.devicename_tv)
    TextView devicename_tv;

    @BindView(R.id.facilityename_tv)
    TextView facilityename_tv;

    @BindView(R.id.description_tv)
    TextView description_tv;

    @BindView(R.id.complete_remark_et)
    EditText complete_remark;

    @BindView(R.id.picture_rv)
    RecyclerView picture_rv;

    @BindView(R.id.complete_pics_rv)
    RecyclerView complete_pics_rv;

    @BindView(R.id.value_ll)
    LinearLayout value_ll;

    @BindView(R.id.problemPic_ll)
    LinearLayout problemPic_ll;

    @BindView(R.id.target_tv)
    TextView target_tv;


    @BindView(R.id.value_tv)
    TextView value_tv;

    /**
     * Problem pictures, shown in picture_rv from the URLs in list, which showData only ever
     * appends to.
     */
    private ShowPhotoAdapter adapter;
    private List<String> list = new ArrayList<>();

    /**
     * Completion pictures, shown in complete_pics_rv from the URLs in list2.
     */
    private ShowPhotoAdapter photoAdapter;
    private List<String> list2 = new ArrayList<>();

    private String str = "";


    @Override
    public int setLayoutResource() {
        return R.layout.activity_focus_finished;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new FocusWorkDetailPresenter();
        mPresenter.attachView(this);
    }


    @Override
    public void initData() {
        // An intent without an "id" extra loads order 0.
        int id = getIntent().getIntExtra("id", 0);
        mPresenter.loadData(id);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        back.setOnClickListener(this);

        number_tv.setSelected(true);
        name_tv.setSelected(true);

        // The adapters are built first so that the recycler views below are given non-null
        // adapters.
        initPhotoAdapter();
        initPhotoRecyclerView();

    }

    private void initPhotoRecyclerView() {
        // Both picture grids lay out two images per row.
        picture_rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        picture_rv.setAdapter(adapter);

        complete_pics_rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        complete_pics_rv.setAdapter(photoAdapter);
    }

    private void initPhotoAdapter() {
        adapter = new ShowPhotoAdapter(getContext());
        adapter.setOnClickListener(new ShowPhotoAdapter.OnClickListener() {
            @Override
            public void clickListener(final int pos) {
                // A tap is passed back to the same adapter with the tapped position.
                adapter.showPhoto(pos);
            }
        });

        photoAdapter = new ShowPhotoAdapter(this);
        photoAdapter.setOnClickListener(new ShowPhotoAdapter.OnClickListener() {
            @Override
            public void clickListener(int position) {
                photoAdapter.showPhoto(position);
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void showData(OrderInfo info) {

        number_tv.setText(info.getOrder_description().getCode());

        name_tv.setText(info.getOrder_description().getName());
        // Level 1 gets the first label, and every other level, including 0 or unknown values, gets
        // the second.
        if (info.getOrder_description().getLevel() == 1) {
            level_tv.setText("一般");
        } else {
            level_tv.setText("加急");
        }

        time_tv.setText(info.getOrder_description().getCreatetime());
        watername_tv.setText(info.getOrder_detail().getWater_name());
        // Only type 3 orders fill the device and facility row; all other types hide it.
        if (info.getOrder_description().getSituation_type_id() == 3) {
            devicename_tv.setText(info.getOrder_detail().getDevice_name());
            facilityename_tv.setText(info.getOrder_detail().getFacility_name());
        } else {
            deviceInfo_ll.setVisibility(View.GONE);
        }

        // The description source depends on the type: 1 and 4 use the situation remark, 5 uses the
        // order description, and all others use the detail's explain text.
        if (info.getOrder_description().getSituation_type_id() == 1 || info.getOrder_description().getSituation_type_id() == 4) {
            description_tv.setText(info.getOrder_detail().getSituation_remark());
        } else if (info.getOrder_description().getSituation_type_id() == 5) {
            description_tv.setText(info.getOrder_description().getDescription());
        } else {
            description_tv.setText(info.getOrder_detail().getExplain());
        }


        // The remark field is display-only: with focus and clicks off, it cannot open the keyboard
        // or be edited.
        complete_remark.setFocusable(false);
        complete_remark.setFocusableInTouchMode(false);
        complete_remark.setClickable(false);
        complete_remark.setText(info.getOrder_description().getComplete_remark());

        // Type 2 shows the monitored index and its warning value instead of problem pictures;
        // every other type hides that value row.
        if (info.getOrder_description().getSituation_type_id() == 2) {
            problemPic_ll.setVisibility(View.GONE);
            target_tv.setText(info.getOrder_detail().getMonitor_index_name());
            // %s turns the value into text whatever its type, and turns a null value into the text
            // "null".
            value_tv.setText(String.format("%s", info.getOrder_detail().getWarning_indicator_value()));
        } else {
            value_ll.setVisibility(View.GONE);
            // Type 3 reads pictures from pics, type 5 shows none, and all remaining types read
            // situation_pics.
            if (info.getOrder_description().getSituation_type_id() == 3) {
                // A length over 2 skips null and the empty list "[]".
                if (info.getOrder_detail().getPics() != null && info.getOrder_detail().getPics().length() > 2) {
                    // Picture fields hold a bracketed list of quoted file names; strip the brackets and quotes
                    String[] photos = info.getOrder_detail().getPics().substring(1, info.getOrder_detail().getPics().length() - 1).split(",");
                    for (String photo : photos) {
                        // Each name is wrapped in a showpic URL on the configured server. For
                        // example, ["a.jpg","b.jpg"] gives server +
                        // "/tools/showpic?filename=a.jpg" and the same for b.jpg.
                        list.add(ConfigManager.getInstance().getSzServer() + "/tools/showpic?filename="
                                + photo.substring(1, photo.length() - 1));
                    }
                }

            } else if (info.getOrder_description().getSituation_type_id() == 5) {
                problemPic_ll.setVisibility(View.GONE);
            } else {
                if (info.getOrder_detail().getSituation_pics() != null && info.getOrder_detail().getSituation_pics().length() > 2) {
                    // Same parsing as for pics, applied to situation_pics.
                    String[] photos = info.getOrder_detail().getSituation_pics().substring(1, info.getOrder_detail().getSituation_pics().length() - 1).split(",");
                    for (String photo : photos) {
                        list.add(ConfigManager.getInstance().getSzServer() + "/tools/showpic?filename="
                                + photo.substring(1, photo.length() - 1));
                    }
                }

            }
        }


        // Completion pictures are parsed the same way for every type and go into list2.
        if (info.getOrder_description().getComplete_pics() != null && info.getOrder_description().getComplete_pics().length() > 2) {
            String[] pics = info.getOrder_description().getComplete_pics().substring(1, info.getOrder_description().getComplete_pics().length() - 1).split(",");
            for (String pic : pics) {
                list2.add(ConfigManager.getInstance().getSzServer() + "/tools/showpic?filename="
                        + pic.substring(1, pic.length() - 1));
            }
        }

        // The lists reach the adapters only after all parsing is done, so each grid receives its
        // full set.
        adapter.setDatas(getContext(), list);
        photoAdapter.setDatas(this, list2);

    }

    @Override
    public void reportSuccess() {

    }

    @Override
    protected void start() {

    }


}
