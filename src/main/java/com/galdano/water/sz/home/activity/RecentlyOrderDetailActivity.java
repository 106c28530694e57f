package com.galdano.water.sz.home.activity;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.facilityoperation.activity.ListTakePhotoAdapter;
import com.galdano.water.sz.facilityoperation.activity.ShowPhotoAdapter;
import com.galdano.water.sz.home.contract.RecentlyOrderContract;
import com.galdano.water.sz.home.presenter.RecentlyOrderPresenter;
import com.galdano.water.sz.mine.entity.OrderInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for a recent order; the presenter calls back through showData and reportSuccess.
 */
public class RecentlyOrderDetailActivity extends BaseActivity<RecentlyOrderPresenter>
        implements RecentlyOrderContract.View, View.OnClickListener {
    private static String TAG="RecentlyOrderDetailActivity";
    private OrderInfo info;

    /**
     * ButterKnife fields must not be private, because the generated binding class assigns them
     * directly.
     */
    @BindView(R.id.back)ImageView back;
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
    @BindView(R.id.target_tv)
    TextView target_tv;
    @BindView(R.id.value_tv)
    TextView value_tv;
    @BindView(R.id.range_tv)
    TextView range_tv;
    @BindView(R.id.complete_remark_et)
    EditText complete_remark_et;
    @BindView(R.id.picture_rv)
    RecyclerView picture_rv;
    @BindView(R.id.complete_pics_rv)
    RecyclerView complete_pics_rv;
    @BindView(R.id.value_ll)
    LinearLayout value_ll;

    @BindView(R.id.problemPic_ll)LinearLayout problemPic_ll;
    private ShowPhotoAdapter adapter;
    /**
     * The view id is submit_tv but the field is submit; the layout view must be a Button or
     * binding fails.
     */
    @BindView(R.id.submit_tv)
    Button submit;
    private List<Bitmap> bitmapList;



    private ListTakePhotoAdapter photoAdapter;
    private List<String> list = new ArrayList<>();
    private final int TAKE_PHOTO = 111;
    private final int CHOOSE_PHOTO = 222;
    private List<File> files = new ArrayList<>();
    private String photoPath;


    @Override
    protected void initPresenter() {
        // Attach right after creating it, so the presenter holds this view before any request.
        mPresenter = new RecentlyOrderPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public int setLayoutResource() {
        // This layout must contain every @BindView id; a missing one makes binding throw.
        return R.layout.activity_recently_order_detail;
    }

    @Override
    protected void start() {

    }

    @Override
    public void initData() {
        // A missing "id" extra yields 0.
        getIntent().getIntExtra("id",0);
    }

    @Override
    public void initView() {


    }

    @Override
    public void showData(OrderInfo info) {
    }

    @Override
    public void reportSuccess() {

    }

    @Override
    public void onClick(View v) {
    }

}
