/*
 * Collects a river problem report with camera photos and hands it to the presenter. The order
 * arrives as a Parcelable inside the "bundle" extra and is stored on the presenter. Tapping add
 * photo checks the camera permission and launches the camera with an output file whose path is
 * kept in photoPath. onActivityResult then shows a thumbnail in photo_content and appends the file
 * to files. Tapping report copies the form fields, the chosen category and the stored user id into
 * a RiverPatrolReport and passes it with files to the presenter. photoPath and the file list are
 * saved and restored, so they survive recreation of the activity.
 */
package com.galdano.water.sz.river.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.config.Constant;
import com.galdano.water.sz.river.contract.RiverPatrolReportContract;
import com.galdano.water.sz.river.entity.RiverPatrolOrder;
import com.galdano.water.sz.river.entity.RiverPatrolReport;
import com.galdano.water.sz.river.presenter.RiverPatrolReportPresenter;
import com.galdano.water.util.ConvertUtils;
import com.galdano.water.util.FileUtils;
import com.galdano.water.util.ImageUtils;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 巡河举报
 */
public class RiverPatrolReportActivity extends BaseActivity<RiverPatrolReportPresenter> implements RiverPatrolReportContract.View, View.OnClickListener {

    private static final String TAG = "RiverPatrolReportActivity";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.add_pic)
    ImageView add_pic;
    @BindView(R.id.photo_content)
    LinearLayout photo_content;
    @BindView(R.id.report)
    TextView report;
    @BindView(R.id.RiverSegment)
    EditText RiverSegment;
    @BindView(R.id.RiverDepart)
    EditText RiverDepart;
    @BindView(R.id.RiverMan)
    EditText RiverMan;
    @BindView(R.id.RiverTel)
    EditText RiverTel;
    @BindView(R.id.QuestionMemo)
    EditText QuestionMemo;
    @BindView(R.id.QuestionCatalog)
    RadioGroup QuestionCatalog;

    /**
     * Request code that links the camera launch in takePhoto to its result in onActivityResult.
     */
    private final int TAKE_PHOTO = 111;
    /**
     * Path of the latest camera target; it is set before the camera launches and read when the
     * result returns.
     */
    private String photoPath;
    /**
     * Photos taken so far, in capture order, all sent with the report.
     */
    private List<File> files = new ArrayList<>();

    @Override
    public void initData() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Without the bundle, no order is stored on the presenter; this line needs initPresenter
        // to have run already, because mPresenter is used below.
        if (bundle == null) return;

        Parcelable parcelable = bundle.getParcelable("order");
        // A missing "order" entry gives null, which is stored as is; any other entry type must be
        // a RiverPatrolOrder for the cast to succeed.
        RiverPatrolOrder order = (RiverPatrolOrder) parcelable;

        mPresenter.setOrder(order);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RiverPatrolReportPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        add_pic.setOnClickListener(this);
        report.setOnClickListener(this);
    }

    @Override
    protected void start() {

    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_river_patrol_report;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_pic:
                takePhoto();
                break;
            case R.id.report:
                report();
                break;
            default:
                break;
        }
    }

    private void report() {
        RiverPatrolReport report = new RiverPatrolReport();
        int selectedId = QuestionCatalog.getCheckedRadioButtonId();
        // Each of the three radio buttons maps to a fixed category text; with none checked, the
        // category is left unset.
        switch (selectedId) {
            case R.id.QuestionCatalog1:
                report.setQuestionCatalog("污物堆积");
                break;
            case R.id.QuestionCatalog2:
                report.setQuestionCatalog("河道侵占");
                break;
            case R.id.QuestionCatalog3:
                report.setQuestionCatalog("污水偷排");
                break;
            default:
                break;
        }
        // Field text is copied as typed, so empty fields are sent as empty strings; no check is
        // made here.
        report.setRiverSegment(RiverSegment.getText().toString());
        report.setRiverDepart(RiverDepart.getText().toString());
        report.setRiverMan(RiverMan.getText().toString());
        report.setRiverTel(RiverTel.getText().toString());
        report.setQuestionMemo(QuestionMemo.getText().toString());
        // The user id is stored in shared preferences as a string and parsed here, so the stored
        // value must be a decimal integer.
        report.setUserid(Integer.parseInt(ConfigManager.getInstance().getSzSpUtils().getStringFromSP("userid")));

        // The report and the photo files go to the presenter together; this activity does nothing
        // further after the call.
        mPresenter.report(files, report);
    }

    private void takePhoto() {
        // Without the camera permission, it is requested and no photo is taken on this tap.
        if (!PermissionUtils.checkPermission(
                this, Manifest.permission.CAMERA)){
            startRequestPermission();
        } else {
            File path = new File(Constant.photo_path);
            // When the photo directory neither exists nor can be created, the user is told and no
            // photo is taken.
            if (!path.exists() && !path.mkdirs()) {
                Toast.makeText(this, "请检查SDCard！", Toast.LENGTH_SHORT).show();
                return;
            }
            // The name is the current time in milliseconds plus ".jpg", so taps in different
            // milliseconds get different files.
            String fileName = System.currentTimeMillis() + ".jpg";
            // photoPath and mPhotoFile name the same file; the path is kept because
            // onActivityResult reads the photo from it and not from the returned intent.
            photoPath = Constant.photo_path + "/" + fileName;
            File mPhotoFile = new File(Constant.photo_path, fileName);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // FileUtils.getUriForFile supplies the Uri that the camera app writes the picture to.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriForFile(mPhotoFile));
            startActivityForResult(intent, TAKE_PHOTO);
        }
    }

    //进行运行时权限处理
    //请求权限
    private void startRequestPermission() {
        // Only CAMERA is requested, with request code 321; once it is granted, the user taps add
        // photo again to take a picture.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CAMERA, }, 321);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled capture leaves the list and the thumbnails unchanged, even though photoPath
        // already names a file.
        if (resultCode == Activity.RESULT_OK && requestCode == TAKE_PHOTO) {
            // A null bitmap is only logged; it is still added as an empty thumbnail, and its file
            // is still added to the list.
            Bitmap bitmap = ImageUtils.getSmallBitmap(photoPath);
            LogUtils.debug(TAG, (bitmap == null) + "");
            addImg(bitmap);
            File file = new File(photoPath);
            files.add(file);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // photoPath is saved because the activity can be recreated while the camera app is open,
        // and the returned result then needs the path.
        outState.putString("photoPath", photoPath);
        ArrayList<String> paths = new ArrayList<>();
        for (File f : files) {
            paths.add(f.getAbsolutePath());
        }
        outState.putStringArrayList("photoFiles", paths);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoPath = savedInstanceState.getString("photoPath");
        ArrayList<String> paths = savedInstanceState.getStringArrayList("photoFiles");
        // Restoring only into an empty list stops a restore from duplicating entries; each saved
        // path gets its thumbnail and file entry back.
        if (paths != null && files.isEmpty()) {
            for (String p : paths) {
                addImg(ImageUtils.getSmallBitmap(p));
                files.add(new File(p));
            }
        }
    }

    private void addImg(Bitmap bmp) {
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(bmp);
        // Each thumbnail is 100dp square with a 10dp margin on every side, cropped to fill its
        // box.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(100), ConvertUtils.dp2px(100));
        int m = ConvertUtils.dp2px(10);
        layoutParams.setMargins(m, m, m, m);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        photo_content.addView(imageView, layoutParams);
    }
}
