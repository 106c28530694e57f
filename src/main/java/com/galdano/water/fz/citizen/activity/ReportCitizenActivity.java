/*
 * Lets a citizen build a report from a title, a description and up to four photos taken with the
 * camera or picked from the gallery, then submits it. The photos are uploaded one by one, and the
 * report is sent with their returned URLs and the current coordinates. Taps on the add cell and on
 * the submit button become handler messages. The handler checks permissions before it starts the
 * camera or the gallery, or it starts the upload. Each accepted photo result adds a scaled bitmap
 * to infos for display and the matching File to files for upload, so the two lists grow together.
 * uploadPic counts the replies to the per-file posts and calls sendReport once every file has a
 * URL; success then opens the confirmation screen when the result is "1".
 */
package com.galdano.water.fz.citizen.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.config.Constant;
import com.galdano.water.dialog.LoadingDialog;
import com.galdano.water.fz.citizen.contract.ReportContract;
import com.galdano.water.fz.citizen.entity.ReportInfo;
import com.galdano.water.fz.citizen.presenter.ReportPresenter;
import com.galdano.water.fz.fileManager.adapter.TakePhotoAdapter;
import com.galdano.water.fz.fileManager.base.BasePhotoWithoutBroadcastActivity;
import com.galdano.water.fz.fileManager.dialog.TakePhotoDialog;
import com.galdano.water.location.CurrentLocationUtils;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.FileUtils;
import com.galdano.water.util.ImageUtils;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.PermissionUtils;
import com.galdano.water.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportCitizenActivity extends BasePhotoWithoutBroadcastActivity<ReportPresenter> implements ReportContract.View, View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.problemDescription_tv)
    TextView problemDescription_tv;
    @BindView(R.id.photo_upload_rv)
    RecyclerView photo_upload_rv;
    @BindView(R.id.report_tv)
    TextView report_tv;
    //加载中dialog
    private LoadingDialog dialog;
    //提交给服务器的文件
    private List<File> files = new ArrayList<>();
    /**
     * Picture URLs returned by the server, kept in the order the replies arrive rather than the
     * order of files; sendReport copies the first four into picUrl1 to picUrl4.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * TAKE_PHOTO and CHOOSE_PHOTO are request codes matched in onActivityResult. Photo, GetPhoto
     * and Report are message codes for handler.
     */
    private final int TAKE_PHOTO = 2;
    private final int CHOOSE_PHOTO = 222;
    private final int Photo = 3333;
    private final int GetPhoto = 4444;
    private final int Report = 5555;
    //图片路径
    private String photoPath = "";
    //图片显示
    private List<Bitmap> infos;
    private TakePhotoAdapter adapter;
    /**
     * Uploads that came back with ret 1 during the current submission; uploadPic resets it to zero
     * each time.
     */
    private int countUploadPic = 0;
    //上传失败的图片数
    private int countFailedPic = 0;
    /**
     * Supplies the coordinates written into the report; the Report branch of the handler starts a
     * lookup before uploading, and sendReport reads getLat and getlnt.
     */
    private CurrentLocationUtils currentLocationUtils = new CurrentLocationUtils();
    private double lat = 0;
    private double lnt = 0;

    @Override
    protected void initPresenter() {
        mPresenter = new ReportPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // infos always ends with the add-photo placeholder; onActivityResult inserts each photo
        // before it, so with two photos the list is [photo1, photo2, add].
        infos = new ArrayList<>();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.photo_add);
        infos.add(bitmap);
    }

    @Override
    public void setTitle() {

        title.setText("举报");
    }

    @Override
    public void initView() {

        back.setOnClickListener(this);
        report_tv.setOnClickListener(this);

        adapter = new TakePhotoAdapter();
        dialog = new LoadingDialog(this);
        adapter.setOnAddClickListener(new TakePhotoAdapter.OnAddClickListener() {
            @Override
            public void onAddClickListener(int position) {

                // With four files already held (4 > 3) the toast refuses, so at most four photos
                // are picked, one for each picUrl slot in sendReport.
                if (files.size() > 3) {
                    ToastUtils.showToast("上传图片不多于四张");

                } else {

                    TakePhotoDialog dialog = new TakePhotoDialog(ReportCitizenActivity.this);
                    // The dialog passes 1 for the camera and any other value for the gallery; the
                    // choice goes through the handler, which does the permission checks.
                    dialog.setDealPhoto(which -> handler.sendEmptyMessage(which == 1 ? Photo : GetPhoto));
                    dialog.show();
                    setDialogSize2(dialog);
                }
            }
        });

        adapter.setDatas(this, infos);
        // Three columns, so with three photos the add cell wraps to a second row.
        photo_upload_rv.setLayoutManager(new GridLayoutManager(this, 3));
        photo_upload_rv.setAdapter(adapter);
    }


    /**
     * 调用相机
     */
    public void takephoto() {
        // Creates the photo directory if it is absent, so the camera app has a place to write the
        // new file.
        File file = new File(Constant.photo_path);
        if (!file.exists()) {
            //强制创建文件夹
            file.mkdirs();
        }

        //用当前时间给取得的图片命名
        String photoFileName = System.currentTimeMillis() + ".jpg";

        // The camera result carries no path, so photoPath is kept in a field for onActivityResult
        // to read back under TAKE_PHOTO.
        photoPath = Constant.photo_path + "/" + photoFileName;
        file = new File(Constant.photo_path, photoFileName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


        // EXTRA_OUTPUT makes the camera write the full image to this Uri; onActivityResult uses
        // photoPath, not the result intent.
        Uri uri = FileUtils.getUriForFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        LogUtils.debug("XJL", "takephoto():file:" + file);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    /**
     * 从图库中选取照片
     */
    private void choosePhoto() {
        // The picked image comes back as a content Uri, which onActivityResult resolves to a file
        // path.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, CHOOSE_PHOTO); // 打开相册
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.report_tv:
                handler.sendEmptyMessage(Report);
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case Photo:
                    //权限判断
                    if (PermissionUtils.checkPermission(ReportCitizenActivity.this, Manifest.permission.CAMERA)) {
                        //拍照
                        takephoto();
                    } else {
                        //申请权限
                        PermissionUtils.requestCameraPermission(ReportCitizenActivity.this);
                    }

                    break;
                case GetPhoto:
                    //权限判断
                    if (PermissionUtils.checkPermission(ReportCitizenActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        //相册选取照片
                        choosePhoto();
                    } else {
                        PermissionUtils.requestSdcardPermission(ReportCitizenActivity.this);
                    }

                    break;
                case Report:
                    //提交举报
                    currentLocationUtils.getCurrentLocation();
                    uploadPic();
                    break;
            }
        }
    };

    /**
     * 上传图片
     */
    private void uploadPic() {
        // Posts every file separately and sends the report from the callback that brings the
        // count up to files.size(), or at once when there is no file.
        LogUtils.debug("XJL", "uploadPic");

        // Counters and urlList are reset so that a repeated tap on submit counts from zero again.
        countUploadPic = 0;
        countFailedPic = 0;
        urlList.clear();
        dialog.show();
        String url = ConfigManager.getInstance().getFzServer() + "/message/picture/upload";
        String token = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token_citizen");
        // The stored citizen id is passed on to sendReport as the report's user id.
        String id = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("id_citizen");
        for (int i = 0; i < files.size(); i++) {
            //把图片一张张上传到服务器
            OkHttp.instance().post3(new HttpCallbackOnUiThread() {
                @Override
                public void success(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        // ret 1 means the picture was stored and data holds its URL; any other
                        // ret, or an unparsable reply, counts as a failed upload.
                        if (object.getInt("ret") == 1) {

                            countUploadPic++;
                            //图片路径
                            String pictureUrl = object.getString("data");
                            urlList.add(pictureUrl);

                            //当图片上传完了
                            if (countUploadPic == files.size()) {
                                sendReport(id);
                            }
                        } else {
                            ToastUtils.showToast("上传失败");
                            countFailedPic++;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        countFailedPic++;
                    }
                    // Runs after every reply, successful or not, so the dialog can close once all
                    // files have answered.
                    checkUploadFinished();
                }

                @Override
                public void failure(String e) {
                    ToastUtils.showToast(e);
                    countFailedPic++;
                    checkUploadFinished();
                }
            }, url, token, files.get(i));
        }
        // With no photos, the loop posts nothing and no callback ever arrives, so the report is
        // sent directly.
        if (files.isEmpty()) {
            sendReport(id);
        }
    }

    /**
     * 有图片上传失败时，所有上传结束后关闭加载框
     */
    private void checkUploadFinished() {
        // Closes the dialog only after a failure, once every file has replied; for example, 3
        // files with 2 successes and 1 failure give 2 + 1 >= 3. With no failures, sendReport
        // closes the dialog instead.
        if (countFailedPic > 0 && countUploadPic + countFailedPic >= files.size()) {
            dialog.dismiss();
        }
    }

    /**
     * 提交举报
     */
    private void sendReport(String id) {
        ReportInfo reportInfo = new ReportInfo();

        reportInfo.setUserID(id);

        // Appending "" turns the CharSequence into a String; an empty title or description leaves
        // that field unset on the report.
        if (!TextUtils.isEmpty(title_tv.getText() + "")) {
            reportInfo.setTitle(title_tv.getText() + "");
        }

        if (!TextUtils.isEmpty(problemDescription_tv.getText() + "")) {
            reportInfo.setDescription(problemDescription_tv.getText() + "");
        }

        // URL j goes into picUrl j+1; for example, two URLs fill picUrl1 and picUrl2 only, and any
        // entries past the fourth are ignored.
        for (int j = 0; j < urlList.size(); j++) {
            if (j == 0) {
                reportInfo.setPicUrl1(urlList.get(j));
            }

            if (j == 1) {
                reportInfo.setPicUrl2(urlList.get(j));
            }

            if (j == 2) {
                reportInfo.setPicUrl3(urlList.get(j));
            }

            if (j == 3) {
                reportInfo.setPicUrl4(urlList.get(j));
            }
        }

        // The latitude goes into XCoor and the getlnt value into YCoor.
        reportInfo.setXCoor(currentLocationUtils.getLat());
        reportInfo.setYCoor(currentLocationUtils.getlnt());

        mPresenter.report(reportInfo);
        // The loading dialog closes as soon as report has been called on the presenter.
        dialog.dismiss();
    }


    @Override
    public void success(String result) {
        // Only "1" counts as accepted; any other result leaves the form open as it is.
        if (result.equals("1")) {
            ToastUtils.showToast("上报成功");
            startActivity(new Intent(this, SuccessReportActivity.class));
            // Finishing removes the form, so going back from the confirmation screen does not show
            // it again.
            finish();
        }
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_citizen_report;
    }

    @Override
    public void initNet() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the capture path if the activity is recreated while the camera app is in front, so
        // TAKE_PHOTO can still find the file.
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

        // Cancelled results are ignored, so neither list grows for a capture or pick that was
        // abandoned.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case TAKE_PHOTO:
                    Bitmap addBitmap = ImageUtils.getSmallBitmap(photoPath);
                    // Inserting at size() - 1 keeps the add placeholder in the last cell.
                    infos.add(infos.size() - 1, addBitmap);
                    adapter.setDatas(getContext(), infos);
                    // Setting the adapter again redraws the grid with the new photo.
                    photo_upload_rv.setAdapter(adapter);
                    //存放要提交的文件
                    File photo1 = new File(photoPath);
                    files.add(photo1);
                    break;
                case CHOOSE_PHOTO:
                    // The content Uri is queried for its DATA column to get a filesystem path,
                    // which both the thumbnail and the upload File need.
                    Uri uri = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(uri,
                            filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String choosePicPath = cursor.getString(columnIndex);
                    cursor.close();
                    Bitmap bitmap = ImageUtils.getSmallBitmap(choosePicPath);
                    infos.add(infos.size() - 1, bitmap);
                    adapter.setDatas(getContext(), infos);
                    photo_upload_rv.setAdapter(adapter);
                    //存放要提交的文件
                    File photo2 = new File(choosePicPath);
                    files.add(photo2);
                    break;

            }
        }
    }
}
