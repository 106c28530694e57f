/*
 * Shows one work order, loaded by id, and lets the user either accept it or submit its completion
 * with a remark and photos. initData passes the intent's "id" extra to RecentlyOrderPresenter,
 * which answers through showData. onClick then calls accept or complete depending on the order's
 * progress, and reportSuccess broadcasts Refresh_Data and closes the screen. Completion photos are
 * held in two lists that match by index: bitmapList for thumbnails and files for the images taken.
 * The camera output path is kept across recreation through the saved instance state.
 */
package com.galdano.water.sz.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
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
import com.galdano.water.config.ConfigManager;
import com.galdano.water.config.Constant;
import com.galdano.water.sz.facilityoperation.activity.ListTakePhotoAdapter;
import com.galdano.water.sz.facilityoperation.activity.ShowPhotoAdapter;
import com.galdano.water.sz.home.contract.RecentlyOrderContract;
import com.galdano.water.sz.home.presenter.RecentlyOrderPresenter;
import com.galdano.water.sz.mine.entity.OrderInfo;
import com.galdano.water.util.FileUtils;
import com.galdano.water.util.ImageUtils;
import com.galdano.water.util.ToastUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecentlyOrderDetailActivity extends BaseActivity<RecentlyOrderPresenter>
        implements RecentlyOrderContract.View, View.OnClickListener {
    private static String TAG="RecentlyOrderDetailActivity";
    /**
     * The order last received by showData. onClick and reportSuccess read its id and progress, and
     * submit taps are ignored while it is still null.
     */
    private OrderInfo info;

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
    @BindView(R.id.submit_tv)
    Button submit;
    /**
     * Thumbnails for the completion grid; the last element is the add_pic tile, and each earlier
     * element matches the entry at the same index in files.
     */
    private List<Bitmap> bitmapList;



    private ListTakePhotoAdapter photoAdapter;
    /**
     * Full URLs of the problem pictures, cleared and rebuilt on each showData call.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Request code that onActivityResult matches for camera results.
     */
    private final int TAKE_PHOTO = 111;
    private final int CHOOSE_PHOTO = 222;
    /**
     * Photo files passed to complete; entry i is the file behind thumbnail i in bitmapList.
     */
    private List<File> files = new ArrayList<>();
    /**
     * Path the camera is told to write to; it is set before the camera launches and read back in
     * onActivityResult.
     */
    private String photoPath;


    @Override
    protected void initPresenter() {
        mPresenter = new RecentlyOrderPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_recently_order_detail;
    }

    @Override
    protected void start() {

    }

    @Override
    public void initData() {
        // A missing "id" extra yields 0, which is still passed to loadData.
        mPresenter.loadData(getIntent().getIntExtra("id",0));
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        submit.setOnClickListener(this);
        adapter = new ShowPhotoAdapter(this);
        adapter.setOnClickListener(position -> adapter.showPhoto(position));
        picture_rv.setLayoutManager(new GridLayoutManager(this, 2));
        picture_rv.setAdapter(adapter);
        // the completion photos, the last tile adds one from the camera
        bitmapList = new ArrayList<>();
        bitmapList.add(BitmapFactory.decodeResource(getResources(), R.drawable.add_pic));
        photoAdapter = new ListTakePhotoAdapter(this);
        photoAdapter.setOnAddClickListener(position -> takePhoto());
        // Removing the same index from both lists keeps thumbnails and files aligned, and the add
        // tile stays last.
        photoAdapter.setOnDeleteClickListener(position -> {
            bitmapList.remove(position);
            files.remove(position);
            photoAdapter.setDatas(this, bitmapList);
        });
        photoAdapter.setDatas(this, bitmapList);
        complete_pics_rv.setLayoutManager(new GridLayoutManager(this, 3));
        complete_pics_rv.setAdapter(photoAdapter);
    }

    /** Shows the order; one waiting to be taken offers 接单, one being handled takes the remark and photos, a completed one only shows. */
    @Override
    public void showData(OrderInfo info) {
        this.info = info;
        OrderInfo.Description order = info.getOrder_description();
        OrderInfo.Detail detail = info.getOrder_detail();
        number_tv.setText(order.getCode());
        name_tv.setText(order.getName());
        // Level 1 reads 一般; every other value reads 加急.
        level_tv.setText(order.getLevel() == 1 ? "一般" : "加急");
        time_tv.setText(order.getCreatetime());
        watername_tv.setText(detail.getWater_name());
        devicename_tv.setText(detail.getDevice_name());
        facilityename_tv.setText(detail.getFacility_name());
        description_tv.setText(detail.getExplain());
        // The indicator name and value row shows only for situation_type_id 2, which
        // RecentlyOrderAdapter labels as online monitoring.
        value_ll.setVisibility(order.getSituation_type_id() == 2 ? View.VISIBLE : View.GONE);
        target_tv.setText(detail.getMonitor_index_name());
        value_tv.setText(detail.getWarning_indicator_value());
        // pics is a JSON array of file names, and null is read as an empty array. Each name is
        // appended to the Sz server address plus /tools/showpic?filename=, so a.jpg becomes that
        // prefix followed by a.jpg.
        list.clear();
        for (String name : new Gson().fromJson(detail.getPics() == null ? "[]" : detail.getPics(), String[].class)) {
            list.add(ConfigManager.getInstance().getSzServer() + "/tools/showpic?filename=" + name);
        }
        adapter.setDatas(this, list);
        // The problem-picture section is hidden when the array yields no names.
        problemPic_ll.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        complete_remark_et.setText(order.getComplete_remark());
        // Progress decides the mode. With 3, the remark is editable and the photo grid is shown.
        // With 2, the button reads 接单. With 5, the button is hidden. Any other value keeps a 提交
        // button with the remark locked and the grid hidden.
        complete_remark_et.setEnabled(order.getProgress() == 3);
        complete_pics_rv.setVisibility(order.getProgress() == 3 ? View.VISIBLE : View.GONE);
        submit.setText(order.getProgress() == 2 ? "接单" : "提交");
        submit.setVisibility(order.getProgress() == 5 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void reportSuccess() {
        // The message depends on the progress stored at showData time: 2 means an accept request
        // has succeeded, and any other value means a completion.
        ToastUtils.showToast(info.getOrder_description().getProgress() == 2 ? "接单成功" : "处理完成");
        // Broadcasts the Refresh_Data action, for any receiver registered for it, before the
        // screen closes.
        sendBroadcast(new Intent("Refresh_Data"));
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.submit_tv && info != null) {
            int id = info.getOrder_description().getId();
            // Progress 2 sends accept; every other progress sends complete with the remark text
            // and the current files.
            if (info.getOrder_description().getProgress() == 2) {
                mPresenter.accept(id);
            } else {
                // Appending an empty string turns the Editable into a String.
                mPresenter.complete(id, complete_remark_et.getText() + "", files);
            }
        }
    }

    private void takePhoto() {
        // Creates the photo folder and any missing parents before the camera writes into it.
        File dir = new File(Constant.photo_path);
        dir.mkdirs();
        // The file is named after the current time in milliseconds, with a .jpg suffix.
        photoPath = new File(dir, System.currentTimeMillis() + ".jpg").getPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT set, the camera writes the full image to this Uri, so onActivityResult
        // receives no image data and reads photoPath instead.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriForFile(new File(photoPath)));
        startActivityForResult(intent, TAKE_PHOTO);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The activity can be recreated while the camera is in front; without this, photoPath
        // would be null when the result arrives.
        outState.putString("photoPath", photoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoPath = savedInstanceState.getString("photoPath");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            // Inserting at size - 1 puts the new thumbnail just before the add tile. For example,
            // with two photos plus the tile, the new one goes to index 2 and the tile moves to 3.
            // files grows in step, so the indexes stay matched.
            bitmapList.add(bitmapList.size() - 1, ImageUtils.getSmallBitmap(photoPath));
            files.add(new File(photoPath));
            photoAdapter.setDatas(this, bitmapList);
        }
    }

}
