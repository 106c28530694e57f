/*
 * Lets a technician review and complete the on-site repair record for one work card, identified by
 * the "LivingDeal" Intent extra. The presenter loads the WorkCardInfo and onSuccess fills the date
 * fields, text fields and radio groups from it. Photos taken with the camera app are shown as
 * thumbnails in a "before" or "after" strip according to flag, and the whole list for that strip
 * is uploaded. The URL returned for each strip is kept in beforeUrl or afterUrl. Pressing ok posts
 * both URLs with the ID to the save endpoint and closes the screen when the server answers ret 1.
 */
package com.galdano.water.fz.mvp.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.config.Constant;
import com.galdano.water.dialog.LoadingDialog;
import com.galdano.water.fz.deviceMaintain.contract.DetailDeviceRepairContract;
import com.galdano.water.fz.deviceMaintain.entity.WorkCardInfo;
import com.galdano.water.fz.deviceMaintain.presenter.DetailDeviceRepairPresenter;
import com.galdano.water.fz.mvp.base.BaseActivity;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.ConvertUtils;
import com.galdano.water.util.FileUtils;
import com.galdano.water.util.ImageUtils;
import com.galdano.water.util.PermissionUtils;
import com.galdano.water.util.TimeUtils;
import com.galdano.water.util.ToastUtils;
import com.galdano.water.widget.datepicker2.CustomDatePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LivingDealActivity extends BaseActivity<DetailDeviceRepairPresenter> implements
        DetailDeviceRepairContract.View, View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.EndTime)
    TextView EndTime;
    @BindView(R.id.CreateTime)
    TextView CreateTime;
    @BindView(R.id.Reason123)
    RadioGroup Reason123;
    @BindView(R.id.Solution)
    RadioGroup Solution;
    @BindView(R.id.SolutionResult)
    RadioGroup SolutionResult;
    @BindView(R.id.Details)
    EditText Details;
    @BindView(R.id.Why)
    EditText Why;
    @BindView(R.id.Suggestion)
    EditText Suggestion;
    @BindView(R.id.Other)
    EditText Other;
    @BindView(R.id.OtherReasons)
    EditText OtherReasons;
    @BindView(R.id.add_before_tv)
    TextView add_before_tv;
    @BindView(R.id.photo_reason123_ll)
    LinearLayout photo_reason123_ll;
    @BindView(R.id.add_after_tv)
    TextView add_after_tv;
    @BindView(R.id.photo_solutionresult_ll)
    LinearLayout photo_solutionresult_ll;

    /**
     * Starts as an empty string and is set from the "LivingDeal" extra in initData; upload refuses
     * to run while it is null or empty.
     */
    private String ID = "";

    /**
     * Request code that lets onActivityResult tell a camera result apart from other results.
     */
    private final int TAKE_PHOTO = 111;
    /**
     * Photos grow across the screen's lifetime, and each upload sends the whole list for its
     * group, not only the newest photo.
     */
    private List<File> filesBefore = new ArrayList<>();
    private List<File> filesAfter = new ArrayList<>();
    private LoadingDialog dialog;
    /**
     * 1 selects the before group (photo_reason123_ll, filesBefore, beforeUrl) and 2 selects the
     * after group (photo_solutionresult_ll, filesAfter, afterUrl). It is set before the camera
     * starts and read when the photo comes back.
     */
    private int flag = 1;
    /**
     * Replaced by the "url" value from each successful upload of its group, so it always holds the
     * latest response.
     */
    private String beforeUrl = "";
    private String afterUrl = "";
    /**
     * Path the camera app is asked to write to; onActivityResult reads the photo from here rather
     * than from the result Intent.
     */
    private String photoPath;
    @BindView(R.id.reason123_1)
    RadioButton reason123_1;
    @BindView(R.id.reason123_2)
    RadioButton reason123_2;
    @BindView(R.id.reason123_3)
    RadioButton reason123_3;


    @BindView(R.id.Solution_1)
    RadioButton Solution_1;
    @BindView(R.id.Solution_2)
    RadioButton Solution_2;
    @BindView(R.id.Solution_3)
    RadioButton Solution_3;
    @BindView(R.id.Solution_4)
    RadioButton Solution_4;
    @BindView(R.id.Solution_5)
    RadioButton Solution_5;
    @BindView(R.id.SolutionResult_1)
    RadioButton SolutionResult_1;
    @BindView(R.id.SolutionResult_2)
    RadioButton SolutionResult_2;
    @BindView(R.id.SolutionResult_3)
    RadioButton SolutionResult_3;
    @BindView(R.id.SolutionResult_4)
    RadioButton SolutionResult_4;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // flag is set before the permission check, so if permission is requested instead, the
            // group choice is already recorded.
            case R.id.add_after_tv:
                flag = 2;
                if (PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
                    takePhoto();
                } else {
                    PermissionUtils.requestCameraPermission(this);
                }
                break;
            case R.id.add_before_tv:
                flag = 1;
                if (PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
                    takePhoto();
                } else {
                    PermissionUtils.requestCameraPermission(this);
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.ok:
                // Sends whatever URLs the uploads have stored so far, including the initial empty
                // values when no upload has succeeded.
                uploadUrl(beforeUrl, afterUrl, ID);
                break;
        }
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_living_case;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new DetailDeviceRepairPresenter();
        mPresenter.attachView(this);
        // Starts loading the work card for the current ID; the result arrives in onSuccess.
        mPresenter.getDeviceRepair(ID);
    }

    @Override
    public void initData() {
        ID = getIntent().getStringExtra("LivingDeal");
    }

    @Override
    public void setTitle() {
        title.setText("故障现场以及实际服务内容");
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        add_before_tv.setOnClickListener(this);
        add_after_tv.setOnClickListener(this);
        ok.setOnClickListener(this);
    }


    @Override
    public void initNet() {

    }

    /**
     * A null WorkCardInfo leaves the form unchanged. For each radio group a stored code selects
     * the matching button, such as Solution 4 checking Solution_4. A code outside the listed cases
     * checks nothing and leaves the group as it was.
     */
    @Override
    public void onSuccess(WorkCardInfo workCardInfo) {
        if (workCardInfo != null) {
            setDatePicker(R.id.EndTime, workCardInfo.getEndTime());
            setDatePicker(R.id.CreateTime, workCardInfo.getCreateTime());
            Details.setText(workCardInfo.getDetails());
            Why.setText(workCardInfo.getWhy());
            Suggestion.setText(workCardInfo.getSuggestion());

            switch (workCardInfo.getReason123()) {
                case 1:
                    reason123_1.setChecked(true);
                    break;
                case 2:
                    reason123_2.setChecked(true);
                    break;
                case 3:
                    reason123_3.setChecked(true);
                    break;
            }

            switch (workCardInfo.getSolution()) {
                case 1:
                    Solution_1.setChecked(true);
                    break;
                case 2:
                    Solution_2.setChecked(true);
                    break;
                case 3:
                    Solution_3.setChecked(true);
                    break;
                case 4:
                    Solution_4.setChecked(true);
                    break;
                case 5:
                    Solution_5.setChecked(true);
                    break;
            }
            Other.setText(workCardInfo.getOther());

            switch (workCardInfo.getSolutionResult()) {
                case 1:
                    SolutionResult_1.setChecked(true);
                    break;
                case 2:
                    SolutionResult_2.setChecked(true);
                    break;
                case 3:
                    SolutionResult_3.setChecked(true);
                    break;
                case 4:
                    SolutionResult_4.setChecked(true);
                    break;
            }
            OtherReasons.setText(workCardInfo.getOtherReasons());
        }
    }

    /**
     * Shows the stored time only when it is non-empty, and always attaches a picker. The picker's
     * range runs from "2000-01-01 0:0" up to the current minute and opens at the current minute;
     * the chosen value replaces the text.
     */
    private void setDatePicker(final int id, String time) {
        final TextView textView = findViewById(id);
        if (!TextUtils.isEmpty(time)) {
            textView.setText(time);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDatePicker customDatePicker = new CustomDatePicker(LivingDealActivity.this, new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        textView.setText(time);
                    }
                }, "2000-01-01 0:0", TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
                customDatePicker.showSpecificTime(true);
                customDatePicker.setIsLoop(false);
                customDatePicker.show(TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
            }
        });
    }

    /**
     * Adds a 100dp square, center-cropped thumbnail with a 10dp margin on every side. flag 1 puts
     * it in the before strip; any other value puts it in the after strip.
     */
    private void addImg(Bitmap bitmap, int flag) {
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(bitmap);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(100), ConvertUtils.dp2px(100));
        int margin = ConvertUtils.dp2px(10);
        layoutParams.setMargins(margin, margin, margin, margin);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (flag == 1) {
            photo_reason123_ll.addView(imageView, layoutParams);
        } else {
            photo_solutionresult_ll.addView(imageView, layoutParams);
        }
    }

    public void takePhoto() {
        // Creates the photo directory on first use so the camera app has somewhere to write.
        File dirFile = new File(Constant.photo_path);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        // A millisecond timestamp gives each photo its own file name, for example
        // 1700000000000.jpg.
        String photoName = System.currentTimeMillis() + ".jpg";
        photoPath = Constant.photo_path + "/" + photoName;
        File file = new File(Constant.photo_path, photoName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = FileUtils.getUriForFile(file);
        // With EXTRA_OUTPUT set, the camera app writes the full image to this file, which is why
        // photoPath must be kept.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    /**
     * The camera app runs in front of this screen, and Android may recreate the activity
     * meanwhile. Saving photoPath and flag lets the result be matched to the right file and group
     * after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoPath", photoPath);
        outState.putInt("flag", flag);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoPath = savedInstanceState.getString("photoPath");
        // Falls back to the before group when no flag was saved.
        flag = savedInstanceState.getInt("flag", 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and other request codes are ignored, so nothing is added or uploaded.
        if (resultCode == RESULT_OK && requestCode == TAKE_PHOTO) {
            if (flag == 1) {
                // The thumbnail comes from a reduced bitmap of the saved file, while the full file
                // is what goes into the list for upload.
                addImg(ImageUtils.getSmallBitmap(photoPath), 1);
                File file = new File(photoPath);
                filesBefore.add(file);
                upload(filesBefore, flag);
            } else if (flag == 2) {
                addImg(ImageUtils.getSmallBitmap(photoPath), 2);
                File file = new File(photoPath);
                filesAfter.add(file);
                upload(filesAfter, flag);
            }
        }
    }

    /**
     * Sends the ID and the full file list of one group to the picture upload endpoint. On ret 1 it
     * stores data.url into the group's URL field; any other ret shows that code in a toast. Both
     * callbacks dismiss the loading dialog.
     */
    private void upload(final List<File> files, final int flag) {
        if (TextUtils.isEmpty(ID)) {
            ToastUtils.showToast("planId is Empty");
            return;
        }
        dialog = new LoadingDialog(this);
        dialog.show();

        // The dialog is shown before the empty-list check below.
        Map<String, String> data = new HashMap<>();
        String url = ConfigManager.getInstance().getFzServer() + "/device/Picture/upload/picture";
        data.put("ID", ID);

        if (files.isEmpty()) {
            ToastUtils.showToast("图片数量为0");
            return;
        }
        OkHttp.instance().post(new HttpCallbackOnUiThread() {

            @Override
            public void success(String response) {
                try {
                    // A response without "ret", or a success without data.url, raises
                    // JSONException and shows the failure toast; the dialog is still dismissed
                    // after the catch.
                    JSONObject jsonObject = new JSONObject(response);
                    int ret = jsonObject.getInt("ret");
                    if (ret == 1) {
                        JSONObject object = jsonObject.getJSONObject("data");
                        if (flag == 1) {
                            beforeUrl = object.getString("url");
                        } else if (flag == 2) {
                            afterUrl = object.getString("url");
                        }
                    } else {
                        ToastUtils.showToast("ret:" + ret);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("上报失败");
                }
                dialog.dismiss();
            }

            @Override
            public void failure(String e) {
                ToastUtils.showToast(e);
                dialog.dismiss();
            }

        }, url, data, files);
    }

    /**
     * Posts the ID and both image URLs to the repair save endpoint. Only ret 1 shows success and
     * closes the screen; any other ret leaves the screen open without a message, and a transport
     * failure shows the error text.
     */
    private void uploadUrl(String beforeImgUrl, String afterImgUrl, String ID) {
        Map<String, String> data = new HashMap<>();
        data.put("ID", ID);
        data.put("BeforeImgUrl", beforeImgUrl);
        data.put("AfterImgUrl", afterImgUrl);
        String url = ConfigManager.getInstance().getFzServer() + "/device/PumpRepair/postsave/";
        OkHttp.instance().post(new HttpCallbackOnUiThread() {

            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int ret = jsonObject.getInt("ret");
                    if (ret == 1) {
                        ToastUtils.showToast("上报成功");
                        // no dialog exists when no photo was uploaded
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("上报失败");
                }
            }

            @Override
            public void failure(String e) {
                ToastUtils.showToast(e);
            }

        }, url, data);
    }
}
