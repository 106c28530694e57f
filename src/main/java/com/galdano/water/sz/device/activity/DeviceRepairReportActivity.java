/*
 * Builds a repair report from seven text fields plus any number of camera photos, and passes both
 * to the presenter. Tapping add_pic first checks camera permission. If it is missing, the tap only
 * requests it and returns. Otherwise the tap picks a timestamped file under Constant.photo_path,
 * stores its path in photoPath and starts the camera with that file as output. When the camera
 * returns RESULT_OK, the photo is shown as a thumbnail and its file is appended to files, which
 * report() sends along with the form. photoPath is saved and restored with the instance state so
 * the result can still find its file if the activity is recreated while the camera is open.
 */
package com.galdano.water.sz.device.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.config.Constant;
import com.galdano.water.sz.device.contract.DeviceRepairReportContract;
import com.galdano.water.sz.device.entity.DeviceRepairReport;
import com.galdano.water.sz.device.presenter.DeviceRepairReportPresenter;
import com.galdano.water.util.ConvertUtils;
import com.galdano.water.util.FileUtils;
import com.galdano.water.util.ImageUtils;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 设备上报
 */

public class DeviceRepairReportActivity extends BaseActivity implements View.OnClickListener, DeviceRepairReportContract.View {

    /**
     * Log tag for the debug line in onActivityResult.
     */
    private static final String TAG = "DeviceRepairReportActivity";

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.DeviceName)
    EditText DeviceName;
    @BindView(R.id.DeviceType)
    EditText DeviceType;
    @BindView(R.id.DeviceDesc)
    EditText DeviceDesc;
    @BindView(R.id.Address)
    EditText Address;
    @BindView(R.id.DeviceWay)
    EditText DeviceWay;
    @BindView(R.id.DeviceReason)
    EditText DeviceReason;
    @BindView(R.id.DeviceMan)
    EditText DeviceMan;
    @BindView(R.id.photo_content)
    LinearLayout photo_content;
    @BindView(R.id.add_pic)
    ImageView add_pic;

    @BindView(R.id.report)
    TextView report;

    /**
     * Created and attached in initPresenter. report() calls it without a null check, so
     * initPresenter must have run first.
     */
    private DeviceRepairReportPresenter presenter;

    /**
     * Request code matched in onActivityResult to recognise the camera's result.
     */
    private final int TAKE_PHOTO = 111; // 拍照
    /**
     * Path of the photo the camera is currently writing. Each new capture overwrites it, so only
     * one capture can be pending at a time.
     */
    private String photoPath;
    /**
     * Photos grow in the order they were taken and nothing here removes them. Reporting twice
     * sends every photo taken so far.
     */
    private List<File> files = new ArrayList<>();

    @Override
    protected void initPresenter() {
        presenter = new DeviceRepairReportPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void start() {

    }

    @Override
    public void initView() {
        title.setText("设备维修上报");

        back.setOnClickListener(this);
        report.setOnClickListener(this);
        add_pic.setOnClickListener(this);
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
            case R.id.add_pic:
                takePhoto();
                break;
        }
    }

    /**
     * Text is taken exactly as typed. An empty field becomes an empty string, and there is no
     * check before the presenter is called.
     */
    private void report() {
        DeviceRepairReport repairReport = new DeviceRepairReport();
        repairReport.setAddress(Address.getText().toString());
        repairReport.setDeviceName(DeviceName.getText().toString());
        repairReport.setDeviceType(DeviceType.getText().toString());
        repairReport.setDeviceDesc(DeviceDesc.getText().toString());
        repairReport.setDeviceWay(DeviceWay.getText().toString());
        repairReport.setDeviceReason(DeviceReason.getText().toString());
        repairReport.setDeviceMan(DeviceMan.getText().toString());
        presenter.report(files,repairReport);
    }

    private void takePhoto() {
        // Without permission the tap ends after the request, so the user must tap again once it is
        // granted.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
            startRequestPermission();
            return;
        }

        File f = new File(Constant.photo_path);
        if (!f.exists()) {
            // mkdirs also creates any missing parent directories.
            f.mkdirs();
        }
        // The file name is the current clock in milliseconds, so a reading of 1234567 gives
        // "1234567.jpg".
        long times = System.currentTimeMillis();
        String name = times + ".jpg";

        // photoPath and out name the same file: the directory, a slash, then the name.
        photoPath = Constant.photo_path + "/" + name;
        File out = new File(Constant.photo_path, name);
        Intent intent_photo = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT set, the camera writes the full image to this file instead of
        // returning it in the result intent.
        intent_photo.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriForFile(out));
        startActivityForResult(intent_photo, TAKE_PHOTO);
    }

    private void startRequestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 321);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending path across recreation, because the camera result may arrive in a new
        // instance.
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
        // Cancelled captures are ignored, so no thumbnail or file is added.
        if (resultCode == RESULT_OK) {
            if (requestCode == TAKE_PHOTO) {
                Bitmap bitmap = ImageUtils.getSmallBitmap(photoPath);
                // Logs only whether decoding returned null. The file is still added either way.
                LogUtils.debug(TAG, "" + (bitmap == null));
                addImg(bitmap);
                File photo = new File(photoPath);
                files.add(photo);
            }
        }
    }

    private void addImg(Bitmap bitmap) {
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(bitmap);
        // Each thumbnail is 100dp square with 10dp on every side, so it takes 120dp along the row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(100), ConvertUtils.dp2px(100));
        int space = ConvertUtils.dp2px(10);
        layoutParams.setMargins(space, space, space, space);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        photo_content.addView(imageView, layoutParams);
    }

    @Override
    public void initData() {

    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_device_repair_report;
    }
}
