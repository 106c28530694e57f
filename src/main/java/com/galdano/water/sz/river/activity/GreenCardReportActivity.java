/*
 * Lets the user fill in a completion report and attach camera photos before sending it through the
 * presenter. Photos are kept in two lists side by side. bitmaps holds thumbnails for the grid,
 * with an add-picture tile kept last, and the presenter's getFiles() list holds the image files.
 * takePhoto() checks the camera permission, creates the photo directory, records photoPath and
 * starts the camera. onActivityResult() then loads that path, inserts the thumbnail before the
 * tile and adds the file. report() copies the form fields into a GreenSolution and passes it with
 * the files to the presenter.
 */
package com.galdano.water.sz.river.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.config.Constant;
import com.galdano.water.sz.river.contract.GreenCardReportContract;
import com.galdano.water.sz.river.entity.GreenSolution;
import com.galdano.water.sz.river.presenter.GreenCardReportPresenter;
import com.galdano.water.util.FileUtils;
import com.galdano.water.util.ImageUtils;
import com.galdano.water.util.PermissionUtils;
import com.galdano.water.util.TimeUtils;
import com.galdano.water.widget.datepicker2.CustomDatePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GreenCardReportActivity extends BaseActivity<GreenCardReportPresenter> implements View.OnClickListener, GreenCardReportContract.View {

    /**
     * Request code that onActivityResult matches to recognise the camera's reply.
     */
    public static final int TAKE_PHOTO = 111;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.chargename)
    EditText chargename;
    @BindView(R.id.completecontent)
    EditText completecontent;
    @BindView(R.id.completetime)
    TextView completetime;
    @BindView(R.id.description)
    EditText description;
    @BindView(R.id.place)
    EditText place;
    @BindView(R.id.solutionname)
    EditText solutionname;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.report)
    TextView report;
    private BaseRecyclerViewAdapter<Bitmap> adapter;
    /**
     * Grid data for the adapter; initData() puts the add-picture bitmap in as the only entry, and
     * photos are inserted in front of it.
     */
    private List<Bitmap> bitmaps;
    /**
     * Path of the photo being taken. It is set before the camera starts, read when the camera
     * returns, and carried across recreation through the saved instance state.
     */
    private String photoPath;

    @Override
    protected void initPresenter() {
        mPresenter = new GreenCardReportPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        bitmaps = new ArrayList<>();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.add_pic);
        bitmaps.add(bitmap);
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        report.setOnClickListener(this);
        completetime.setOnClickListener(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new BaseRecyclerViewAdapter<Bitmap>(this,bitmaps,R.layout.item_photo) {
            @Override
            public void bindView(ViewHolder viewHolder, Bitmap bitmap) {
                viewHolder.setImageBitmap(R.id.photo,bitmap);
            }
        };

        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the last cell, the add-picture tile, starts the camera; taps on photos do
                // nothing. For example, with two photos the list has three entries and only
                // position 2 reacts.
                if (position == bitmaps.size() - 1) {
                    takePhoto();
                }
            }

            @Override
            public void onItemLongClick(int i) {

            }
        });
        // Lays the thumbnails and the tile out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void start() {

    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_green_card_report;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.report:
                report();
                break;
            case R.id.completetime:
                chooseTime();
                break;
        }
    }

    private void chooseTime() {
        CustomDatePicker datePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String s) {
                completetime.setText(s);
            }
        },"2010-01-01 00:00", TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
        datePicker.showSpecificTime(false);
        datePicker.setIsLoop(false);//不循环滚动
        datePicker.show(TimeUtils.getCurrentTime("yyyy-MM-dd"));
    }

    private void report() {
        // Fields are read at tap time with no checks, so empty inputs are sent as empty strings.
        GreenSolution solution = new GreenSolution();
        solution.setChargename(chargename.getText().toString());
        solution.setCompletecontent(completecontent.getText().toString());
        solution.setCompletetime(completetime.getText().toString());
        solution.setPlace(place.getText().toString());
        solution.setDescription(description.getText().toString());
        solution.setSolutionname(solutionname.getText().toString());

        // The file list is the presenter's own, the same one onActivityResult appends to, so every
        // photo accepted with an OK result is included.
        mPresenter.report(mPresenter.getFiles(),solution);
    }

    public void takePhoto() {
        // Without the camera permission, it is requested (code 321) and no photo is taken on this
        // tap.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
            startRequestPermission();
            return;
        }
        File dir = new File(Constant.photo_path);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                // If the photo directory cannot be created, the user is told and the capture is
                // abandoned.
                Toast.makeText(this, "请检查SDCard！", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Naming the file by the current time in milliseconds gives each capture a distinct name
        // unless two start in the same millisecond.
        String photoName = System.currentTimeMillis() + ".jpg";
        photoPath = Constant.photo_path + "/" + photoName;
        File file = new File(Constant.photo_path, photoName);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT set, the camera app writes the full image to this URI rather than
        // returning it in the result intent, which is why onActivityResult reads photoPath instead
        // of data.
        Uri uri = FileUtils.getUriForFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri); // 指定图片输出地址
        startActivityForResult(intent, TAKE_PHOTO);
    }

    private void startRequestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 321);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This activity can be destroyed while the camera app runs; saving photoPath lets the
        // result be matched to its file after recreation.
        outState.putString("photoPath", photoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoPath = savedInstanceState.getString("photoPath");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TAKE_PHOTO:
                // On any other result, such as a cancel, nothing is added, so the grid and the
                // file list stay as they were.
                if(resultCode == RESULT_OK) {
                    // The thumbnail comes from the path chosen in takePhoto(), not from the result
                    // intent.
                    Bitmap photo = ImageUtils.getSmallBitmap(photoPath);
                    // Inserting at size-1 keeps the add tile last: [tile] becomes [photo, tile].
                    bitmaps.add(bitmaps.size()-1,photo);
                    adapter.notifyDataSetChanged();
                    File file = new File(photoPath);
                    mPresenter.getFiles().add(file);
                }
                break;
        }
    }
}
