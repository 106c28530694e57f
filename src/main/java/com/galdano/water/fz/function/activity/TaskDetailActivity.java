/*
 * Screen for one facility inside a patrol work order: it loads the order from the server, shows
 * what was already uploaded, collects new watermarked photos, one video, a pass/fail choice, a
 * remark and an end time, and submits them. Loading goes through the presenter, whose
 * successGetPatrolCard callback fills the shared fields (data, updateInfo, Status, yes_no,
 * facility coordinates) that the submit path reads. Submitting either updates the facility at once
 * or first checks in with the device coordinates, depending on yes_no and the distance to the
 * facility. After the presenter reports success, uploads run as a chain: new photos, then the
 * video thumbnail, then the video, then the screen closes and broadcasts "Refresh_Data". Each
 * location update from LocationSubject is also sent to a position-check endpoint while the screen
 * is registered.
 */
package com.galdano.water.fz.function.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.config.Constant;
import com.galdano.water.dialog.LoadingDialog;
import com.galdano.water.fz.deviceMaintain.adapter.TakePhotoHaveDataAdapter;
import com.galdano.water.fz.fileManager.activity.CustomRecordActivity;
import com.galdano.water.fz.fileManager.activity.EditFileActivity;
import com.galdano.water.fz.fileManager.dialog.TakePhotoDialog;
import com.galdano.water.fz.fileManager.entity.DownloadInfo;
import com.galdano.water.fz.function.adapter.TakePhotoPatrolAdapter;
import com.galdano.water.fz.function.contract.UpdateFaclityContract;
import com.galdano.water.fz.function.dialog.DeletePatrolDialog;
import com.galdano.water.fz.function.dialog.SignDialog;
import com.galdano.water.fz.function.entity.DetailPatrolWorkInfo;
import com.galdano.water.fz.function.entity.UploadFaclityInfo;
import com.galdano.water.fz.function.presenter.UpdateFaclityPresenter;
import com.galdano.water.fz.mvp.base.BaseFragmentActivity2;
import com.galdano.water.gaode.GaodeLocationAPI;
import com.galdano.water.location.LocationSubject;
import com.galdano.water.location.Observer;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.FileUtils;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.PermissionUtils;
import com.galdano.water.util.StatusBarUtil;
import com.galdano.water.util.TimeUtils;
import com.galdano.water.util.ToastUtils;
import com.galdano.water.util.WaterMarkUtils;
import com.galdano.water.widget.datepicker2.CustomDatePicker;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 巡检工单详情
 */

public class TaskDetailActivity extends BaseFragmentActivity2<UpdateFaclityPresenter> implements View.OnClickListener, Observer , UpdateFaclityContract.View{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.img_1)
    ImageView img_1;
    @BindView(R.id.img1_ll)
    LinearLayout img1_ll;
    @BindView(R.id.img_2)
    ImageView img_2;
    @BindView(R.id.img2_ll)
    LinearLayout img2_ll;
    @BindView(R.id.pic_rv)
    RecyclerView pic_rv;
    @BindView(R.id.had_upload_pic_rv)
    RecyclerView had_upload_pic_rv;
    @BindView(R.id.upload_pic)
    ImageView upload_pic;
    @BindView(R.id.upload_video)
    ImageView upload_video;
    @BindView(R.id.play_video_tv)
    TextView play_video_tv;
    @BindView(R.id.excepytion_et)
    EditText excepytion_et;
    @BindView(R.id.time_end)
    TextView time_end;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    /**
     * Facility name from the "faclity_name" extra; shown in name_tv only when not null.
     */
    private String name;
    private static String TAG = "PatrolDetailActivity";
    private LoadingDialog loadingDialog;
    private String token;
    /**
     * Index into the order's facility list; every read of data.getData().getPatrolFacility() uses
     * it, so it must be inside that list's range.
     */
    private int faclity_position;
    /**
     * Stays null until successGetPatrolCard builds it, so a submit before the order has loaded
     * only shows the "required fields" toast.
     */
    private UploadFaclityInfo updateInfo;
    private WaterMarkUtils waterMarkUtils;
    /**
     * Watermarked bitmaps not yet uploaded; kept index-aligned with files, so removing position i
     * must remove it from both lists.
     */
    private List<Bitmap> infos;
    private TakePhotoPatrolAdapter adapter;
    private String photoPath;
    private final int TAKE_PHOTO = 111;
    private final int CHOOSE_PHOTO = 222;
    /**
     * Watermarked image files for upload, one per bitmap in infos at the same index; upPic posts
     * every entry.
     */
    private List<File> files = new ArrayList<>();
    private String address = "";//地址
    /**
     * Device longitude and latitude from the Gaode listener; both stay 0.0 until a fix with error
     * code 0 arrives.
     */
    private double x_coor;
    private double y_coor;
    /**
     * Last work order from the server; upPic, sign and uploadVideo read the facility id from it,
     * so they need it to be loaded.
     */
    private DetailPatrolWorkInfo data;
    private TakePhotoHaveDataAdapter hadUpLoadAdapter;
    /**
     * URLs of pictures the server already holds for this facility, rebuilt on every reload.
     */
    private List<String> picList;
    private String work_id;
    /**
     * Order status from the server, -1 until loaded; 5 blocks editing and submitting, and 4 also
     * blocks submitting.
     */
    private int Status = -1;
    /**
     * Per-facility flag from the server; when true, submit updates the facility directly and skips
     * the distance check and check-in.
     */
    private boolean yes_no;
    /**
     * One broadcast intent reused for every "Refresh_Data" notice sent after a successful submit.
     */
    private Intent intent = new Intent("Refresh_Data");
    /**
     * Earth radius in kilometres; getDistance multiplies by it and then converts to metres.
     */
    private static final double EARTH_RADIUS = 6378.137;
    /**
     * Facility longitude and latitude from the loaded order, compared with x_coor/y_coor by
     * getDistance.
     */
    private double x_coorFacility;
    private double y_coorFacility;
    private final int SYSTEM_VIDEO = 777;
    /**
     * Output path chosen by getOutputMediaFile; the SYSTEM_VIDEO result branch reads it back after
     * the camera returns.
     */
    private String Path_SysVideo = "";
    /**
     * Local video to upload; when non-null after a successful update, the thumbnail and video
     * uploads run.
     */
    private File file;
    private String fileName = "";
    /**
     * JPEG thumbnail of the chosen video, posted by uploadVideoPic before the video itself.
     */
    private File filePic;
    /**
     * URL of the first video the server holds for this facility; only this URL is opened when the
     * video text is tapped.
     */
    private String urlNetVideo;
    /**
     * Local path of the video picked from the gallery or returned by the custom recorder.
     */
    private String urlVideo;


    @Override
    public int setLayoutResource() {
        return R.layout.activity_task_detail_fz;
    }

    /**
     * Needs work_id to be read from the intent before this runs, since the order request is sent
     * right after attaching the view.
     */
    @Override
    protected void initPresenter() {
        mPresenter = new UpdateFaclityPresenter();
        mPresenter.attachView(this);
        mPresenter.getPatrolCard(work_id);
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initData() {
        //  得到 work_id
        name = getIntent().getStringExtra("faclity_name");
        // Registering here means locationUpdate sends positions to the server until onDestroy
        // removes the observer.
        LocationSubject.getInstance().addObserver(this);
        // The position comes as a string extra; a missing or non-numeric value makes parseInt
        // throw and stops the screen from starting.
        faclity_position = Integer.parseInt(getIntent().getStringExtra("faclity_position"));
        work_id = getIntent().getStringExtra("work_id");

        picList = new ArrayList<>();
        infos = new ArrayList<>();
        waterMarkUtils = new WaterMarkUtils(getContext());
        token = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token");
        loadingDialog = new LoadingDialog(getContext());
        // Starts the Gaode request now so a fix may exist before the submit button compares
        // distances.
        initGaoDeLocation();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        //状态栏透明
        StatusBarUtil.setTransparentForImageView(this, null);
        back.setOnClickListener(this);
        if (name != null) {
            name_tv.setText(name);
        }
        img1_ll.setOnClickListener(this);
        img2_ll.setOnClickListener(this);
        play_video_tv.setOnClickListener(this);
        submit_tv.setOnClickListener(this);
        //拍照  录像
        upload_pic.setOnClickListener(this);
        upload_video.setOnClickListener(this);

        // Defaults the result to normal; successGetPatrolCard overwrites both selections with the
        // server's patrol status.
        img_1.setSelected(true);
        setView();

        hadUpLoadAdapter = new TakePhotoHaveDataAdapter();
        // Tapping an uploaded picture opens EditFileActivity with its URL wrapped in a
        // DownloadInfo.
        hadUpLoadAdapter.setOnClickListener(new TakePhotoHaveDataAdapter.OnClickListener() {
            @Override
            public void onClickListener(int i) {
                Intent intent = new Intent(TaskDetailActivity.this, EditFileActivity.class);
                DownloadInfo downloadInfo = new DownloadInfo();
                downloadInfo.setUrl(picList.get(i));
                intent.putExtra("intent_pic", downloadInfo);
                startActivity(intent);
            }


        });
        hadUpLoadAdapter.setOnLongClickListener(new TakePhotoHaveDataAdapter.OnLongClickListener() {
            @Override
            public void onLongClickListener(int i) {
                DeletePatrolDialog dialog = new DeletePatrolDialog(getContext());
                dialog.setSureDeleteListener(new DeletePatrolDialog.SureDeleteListener() {
                    @Override
                    public void sureDelete(boolean isSure) {
                        if (isSure) {
                            // After a confirmed delete, the order is reloaded so picList and
                            // updateInfo are rebuilt from the server.
                            mPresenter.getPatrolCard(work_id);
                        }
                    }
                });
                dialog.setData(getContext(), picList.get(i), 1);
                dialog.show();
            }
        });
        // Both picture grids use four columns.
        had_upload_pic_rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new TakePhotoPatrolAdapter();
        // Long-press on a new photo removes it from infos and files at the same index, keeping the
        // two lists aligned, then rebinds the grid.
        adapter.setOnClickListener(new TakePhotoPatrolAdapter.OnLongClickListener() {
            @Override
            public void onLongClickListener(int i) {
                infos.remove(i);
                files.remove(i);
                adapter.setDatas(getContext(), infos);
                pic_rv.setAdapter(adapter);
            }
        });
        adapter.setDatas(getContext(), infos);
        pic_rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        pic_rv.setAdapter(adapter);
        //录像  长按删除
        play_video_tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only opens the delete dialog when a video path or URL is shown; on confirm just
                // the text is cleared.
                if (!TextUtils.isEmpty(play_video_tv.getText().toString())) {
                    DeletePatrolDialog dialog = new DeletePatrolDialog(getContext());
                    dialog.setSureDeleteListener(new DeletePatrolDialog.SureDeleteListener() {
                        @Override
                        public void sureDelete(boolean isSure) {
                            if (isSure) {
                                play_video_tv.setText("");
                            }
                        }
                    });
                    dialog.setData(getContext(), play_video_tv.getText().toString(), 2);
                    dialog.show();
                }
                return true;
            }
        });
    }

    /**
     * The end-time field opens the date picker when tapped.
     */
    private void setView() {
        setDatePicker(time_end);
    }

    @Override
    public void initNet() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // The video dialog offers three sources, each with its own request code: 1 is the
            // in-app recorder (3333), 2 is the media-library picker (66) and 3 is the system
            // camera (SYSTEM_VIDEO).
            case R.id.upload_video: {
                TakePhotoDialog dialog = new TakePhotoDialog(getContext());
                dialog.setDealPhoto(new TakePhotoDialog.DealPhoto() {
                    @Override
                    public void dealPhoto(int type) {
                        switch (type) {
                            case 1:
                                //录像
                                Intent intent = new Intent(getContext(), CustomRecordActivity.class);
                                intent.putExtra("patrol_video", "patrol_video");
                                startActivityForResult(intent, 3333);
                                break;
                            case 2:
                                //从文件夹选择视频
                                boolean isReadPermission = PermissionUtils.checkPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
                                boolean isWritePermission = PermissionUtils.checkPermission(getContext(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (isReadPermission && isWritePermission) {
                                    //从系统媒体库选择视频
                                    Intent intentVideo = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                                    // Request code 66 is matched in onActivityResult, where the
                                    // chosen item's file path is read through a cursor.
                                    startActivityForResult(intentVideo, 66);
                                } else {
                                    PermissionUtils.requestSdcardPermission(TaskDetailActivity.this);
                                }
                                break;
                            case 3:
                                //系统录像
                                boolean isReadPermission1 = PermissionUtils.checkPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
                                boolean isWritePermission1 = PermissionUtils.checkPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (isReadPermission1 && isWritePermission1) {
                                    // getOutputMediaFile also stores the target path in
                                    // Path_SysVideo, which the SYSTEM_VIDEO result branch needs to
                                    // find the recording.
                                    android.net.Uri uri = FileProvider.getUriForFile(getContext(), "com.galdano.water.fileprovider", getOutputMediaFile());
                                    Intent intent2 = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                                    //指定开启系统相机的Action
                                    intent2.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                    //限制时长
                                    intent2.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
                                    //限制大小
                                    intent2.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024);
                                    // Asks the camera for a limit of 10 seconds and high quality
                                    // (1 for the video-quality extra), alongside the size and
                                    // full-screen extras.
                                    intent2.putExtra("android.intent.extra.videoQuality", 1);
                                    //设置全屏
                                    intent2.putExtra(MediaStore.EXTRA_FULL_SCREEN, false);
                                    startActivityForResult(intent2, SYSTEM_VIDEO);
                                } else {
                                    PermissionUtils.requestSdcardPermission(TaskDetailActivity.this);
                                }
                                break;
                        }
                    }
                });
                dialog.show();
                // The labels are set after show(), so the dialog's views exist when setData fills
                // them.
                dialog.setData("录像", "从文件夹中选择", "视频", "系统录像");
                setDialogSize1(dialog);
            }
            break;
            case R.id.upload_pic:
                // Photos cannot be added once the order status is 5.
                if (Status == 5) {
                    ToastUtils.showToast("工单已完成，不能修改");
                    break;
                }
                TakePhotoDialog dialog = new TakePhotoDialog(getContext());
                dialog.setDealPhoto(new TakePhotoDialog.DealPhoto() {
                    @Override
                    public void dealPhoto(int type) {
                        switch (type) {
                            case 1:
                                boolean isCamera = PermissionUtils.checkPermission(TaskDetailActivity.this, Manifest.permission.CAMERA);
                                if (isCamera) {
                                    takephoto();//调用照相机
                                } else {
                                    PermissionUtils.requestCameraPermission(TaskDetailActivity.this);
                                }
                                break;
                            case 2:
                                boolean isSdcard = PermissionUtils.checkPermission(TaskDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                                if (isSdcard) {
                                    choosePhoto();
                                } else {
                                    PermissionUtils.requestCameraPermission(TaskDetailActivity.this);
                                }
                                break;
                        }
                    }
                });
                dialog.show();
                setDialogSize1(dialog);
                break;

            case R.id.submit_tv: {
                boolean hasCoarseLocation = PermissionUtils.checkPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
                boolean hasFineLocation = PermissionUtils.checkPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
                // Both coarse and fine location are required; otherwise it only requests the GPS
                // permission and nothing is submitted.
                if (hasCoarseLocation && hasFineLocation) {

                    // x_coor and y_coor are written only inside this listener, and only on error
                    // code 0. The screen asked for a fix when it opened, so the distance check
                    // below has one; this request refreshes it for the next submit.
                    initGaoDeLocation();
                    // Leaves onClick at once for status 4 or 5, while the other rejections below
                    // use break.
                    if (Status == 5 || Status == 4) {
                        ToastUtils.showToast("工单已提交，不能修改");
                        return;
                    }
                    /**
                     * 巡检结果异常时，需填写异常情况
                     */
                    if (updateInfo != null) {

                        // A photo is required: either a new one in infos or at least one already
                        // stored for this facility; for example, no new photos and an empty server
                        // list shows "图片不为空".
                        if (infos.size() <= 0 && (data.getData().getPatrolFacility().get(faclity_position).getPic() == null || data.getData().getPatrolFacility().get(faclity_position).getPic().size() <= 0)) {
                            ToastUtils.showToast("图片不为空");
                            break;
                        }
                        // When "abnormal" is selected, the remark must not be empty.
                        if (img_2.isSelected() && TextUtils.isEmpty(excepytion_et.getText())) {
                            ToastUtils.showToast("巡检结果异常时，需说明情况");
                            break;
                        }
                        updateInfo.setPatrol_status(img_1.isSelected());
                        updateInfo.setExcepytion(excepytion_et.getText().toString());
                        // The picker writes "yyyy-MM-dd HH:mm", so a picked "08:30" is sent as
                        // "08:30:00".
                        updateInfo.setEnd_time(time_end.getText() + ":00");
                        // yes_no true skips the location check entirely; the presenter's success
                        // callback then starts the upload chain.
                        if (yes_no) {
                            mPresenter.updateFaclity(updateInfo);
                        } else {
                            // Distance in metres between the last fix and the facility; with no
                            // fix yet the device side is (0, 0), which normally gives a large
                            // distance and the confirm dialog.
                            double distance = getDistance(x_coor, y_coor, x_coorFacility, y_coorFacility);
                            /**
                             * 判断偏差距离是否大于1公里
                             * 小于则正常上报
                             * 大于则弹出提示框，提示需签到
                             */
                            if (distance <= 1000) {
                                // Within 1000 m the check-in runs without asking; sign() then
                                // triggers the facility update.
                                sign();
                            } else {

                                // Beyond 1000 m the user sees the distance and must confirm before
                                // the check-in runs.
                                SignDialog dialog3 = new SignDialog(getContext());
                                dialog3.setData(distance, getContext());
                                dialog3.show();
                                dialog3.SetSignListener(new SignDialog.SignListener() {
                                    @Override
                                    public void signListener(boolean isSure) {
                                        if (isSure) {
                                            sign();
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        ToastUtils.showToast("有必填项未填");
                    }
                } else {
                    PermissionUtils.requestGpsPermission(TaskDetailActivity.this);
                }
            }
            break;
            case R.id.img1_ll:
                if (Status == 5) {
                    ToastUtils.showToast("工单已完成，不能修改");
                    break;
                }
                img_1.setSelected(true);
                img_2.setSelected(false);
                break;
            case R.id.img2_ll:
                if (Status == 5) {
                    ToastUtils.showToast("工单已完成，不能修改");
                    break;
                }
                img_1.setSelected(false);
                img_2.setSelected(true);
                break;
            case R.id.play_video_tv:

                // Only a server video can be played here; a local path alone shows in the text
                // view but opening it does nothing.
                if (TextUtils.isEmpty(urlNetVideo)) {
                    return;
                }
                // The MIME type comes from the URL's extension, for example "mp4" gives
                // "video/mp4", so the viewer chooser can match a video player.
                String extension = MimeTypeMap.getFileExtensionFromUrl(urlNetVideo);
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(urlNetVideo), mimeType);
                startActivity(intent);

                break;
        }
    }

    /**
     * 获取系统录像文件
     */
    private File getOutputMediaFile() {
        // Without mounted external storage, a toast is shown and null is returned.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Toast.makeText(getContext(), "请检查SDCard！", Toast.LENGTH_SHORT).show();
            return null;
        }
        File rootFile = Environment.getExternalStorageDirectory();
        File mediaStorageDir = new File(rootFile.toString() + "/galdano/video/");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        // Names the file by the current second, for example VID_yyyyMMdd_HHmmss.mp4; two captures
        // in the same second get the same path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        Path_SysVideo = rootFile.toString() + "/galdano/video/VID_" + timeStamp + ".mp4";
        return new File(Path_SysVideo);
    }

    /**
     * Stretches the dialog window to the full display width and height.
     */
    void setDialogSize4(Dialog dialog) {
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        lp.height = display.getHeight();
        dialog.getWindow().setAttributes(lp);
    }

    public void setDialogSize1(Dialog dialog) {
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Sets the dialog width to 90% of the display; on a 1080-pixel-wide screen that is 972
        // pixels.
        lp.width = (int) (display.getWidth() * 0.9);
        dialog.getWindow().setAttributes(lp);
    }

    //调用照相机
    public void takephoto() {
        //创建存放照片的目录
        File outputImage = new File(Constant.photo_path);

        if (!outputImage.exists()) {
            outputImage.mkdirs();
        }
        // Stores the file name and full path in fields because the camera result carries no path;
        // the TAKE_PHOTO branch reads photoPath and reuses fileName for the watermarked copy.
        fileName = System.currentTimeMillis() + ".jpg";
        photoPath = Constant.photo_path + "/" + fileName;
        File file = new File(Constant.photo_path, fileName);

        //启动相机，拍照，显示结果
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full-size picture to this URI instead of returning a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriForFile(file));

        startActivityForResult(intent, TAKE_PHOTO);

    }

    //打开相册，调用系统图库选择照片
    private void choosePhoto() {

        // Limits the picker to images; the CHOOSE_PHOTO branch resolves the returned URI to a file
        // path.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, CHOOSE_PHOTO);

    }


    //回调数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the current address on every result; it is the text drawn onto each photo's
        // watermark.
        address = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("address_current");

        String picturePath;//声明照片的地址

        // Only RESULT_OK results for the listed codes are handled; the in-app recorder uses its
        // own result code 33333 in the branch after this block.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Resolves the chosen video's URI to a file path through the MediaStore data
                // column, reading only the first row.
                case 66: {
                    android.net.Uri uri = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    urlVideo = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));    //获取视频路径
                    if (!TextUtils.isEmpty(urlVideo)) {
                        // The check compares the last four characters exactly, so "clip.mp4"
                        // passes while "CLIP.MP4" or ".mkv" files are rejected with a toast.
                        if (urlVideo.substring(urlVideo.length() - 4).equals(".mp4") || urlVideo.substring(urlVideo.length() - 4).equals(".avi")) {
                            file = new File(urlVideo);
                            // Kind 1 is MediaStore's MINI_KIND; the frame is then cropped to
                            // 160×160 and saved as the JPEG uploaded before the video.
                            Bitmap videoThumbnail = getVideoThumbnail(urlVideo, 160, 160, 1);
                            if (videoThumbnail != null) {
                                filePic = getFile(videoThumbnail);
                            }
                            play_video_tv.setText(urlVideo);
                        } else {
                            ToastUtils.showToast("暂不支持该文件格式");
                        }
                    } else {
                        ToastUtils.showToast("暂不支持该文件格式");
                    }
                    cursor.close();

                }
                break;
                case TAKE_PHOTO:
                    // photoPath is built by takephoto with a ".jpg" name, so this format check
                    // passes for photos this screen started.
                    if (!TextUtils.isEmpty(photoPath)) {

                        if (photoPath.substring(photoPath.length() - 4).equals(".jpg") || photoPath.substring(photoPath.length() - 4).equals(".png")) {


                            Bitmap bitmap = BitmapFactory.decodeFile(photoPath);//将图片转换成Bitmap
                            // The watermark adds the address read above; the watermarked bitmap,
                            // not the original, is shown and uploaded.
                            Bitmap waterMarkBitmap = waterMarkUtils.addWaterMark(getContext(), bitmap, address, false);//添加图片水印
                            infos.add(waterMarkBitmap);
                            adapter.setDatas(getContext(), infos);

                            pic_rv.setAdapter(adapter);
                            // The watermarked file reuses the camera file's name, and it is
                            // appended to files in step with infos.
                            File waterMarkFile = waterMarkUtils.getWaterMarkFile(waterMarkBitmap, fileName);
                            files.add(waterMarkFile);
                        } else {
                            ToastUtils.showToast("不支持该文件格式");
                            return;
                        }
                    } else {
                        ToastUtils.showToast("不支持该文件格式");
                        return;
                    }

                    break;


                // Gallery images are resolved to a path and accepted only for ".jpg" or ".png"
                // endings; other files return without a toast.
                case CHOOSE_PHOTO:

                    //打开相册
                    android.net.Uri uri = data.getData();//得到图片路径
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    //从数据表中查询指定路径下的图片
                    Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    //获取照片路径
                    picturePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                    //关闭游标
                    cursor.close();
                    if (!TextUtils.isEmpty(picturePath)) {
                        if (picturePath.substring(picturePath.length() - 4).equals(".jpg") || picturePath.substring(picturePath.length() - 4).equals(".png")) {

                            Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
                            Bitmap waterMarkBitmap = waterMarkUtils.addWaterMark(getContext(), bitmap, address, false);
                            infos.add(waterMarkBitmap);
                            adapter.setDatas(getContext(), infos);
                            pic_rv.setAdapter(adapter);
                            // Gallery images pass an empty name to getWaterMarkFile, unlike camera
                            // photos, which pass their timestamp name.
                            File waterMarkFile = waterMarkUtils.getWaterMarkFile(waterMarkBitmap, "");
                            files.add(waterMarkFile);


                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                    break;
                // The system camera wrote to Path_SysVideo, so the file and its thumbnail are
                // built from that stored path.
                case SYSTEM_VIDEO:
                    file = new File(Path_SysVideo);
                    Bitmap videoThumbnail = getVideoThumbnail(Path_SysVideo, 160, 160, 1);
                    if (videoThumbnail != null) {
                        filePic = getFile(videoThumbnail);
                    }
                    play_video_tv.setText(Path_SysVideo);
                    break;

            }
        } else if (requestCode == 3333 && resultCode == 33333) {
            // The in-app recorder returns its file path in the "url_video_patrol" extra; that path
            // becomes the video to upload.
            urlVideo = data.getStringExtra("url_video_patrol");
            play_video_tv.setText(urlVideo);
            file = new File(urlVideo);
        }

    }

    private void initGaoDeLocation() {
        //初始化定位
        GaodeLocationAPI.getInstance().initLocation(true, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Coordinates change only on error code 0, so a failed fix keeps the previous
                // values.
                if (aMapLocation.getErrorCode() == 0) {
                    x_coor = aMapLocation.getLongitude();
                    y_coor = aMapLocation.getLatitude();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void success(String result) {
        // "1" means the facility update was accepted; any other result changes nothing here.
        if (result.equals("1")) {

            //后续上传图片  工单结束 刷新数据

            if (infos.size() > 0) {
                // Photos go first; upPic moves on to the video or finishes once every photo
                // succeeds.
                upPic();

            } else {

                /**
                 * 没有上传   图片   则   上视频
                 */
                if (file != null) {
                    // With no photos but a video, the thumbnail-then-video chain runs; with
                    // neither, the screen closes straight away.
                    uploadVideoPic();
                } else {

                    infos.clear();
                    finish();
                }
            }
            // Sent for every accepted update, whether or not uploads are still running; the upload
            // callbacks send it again when they finish.
            getContext().sendBroadcast(intent);

        }
    }

    @Override
    public void successGetPatrolCard(DetailPatrolWorkInfo data) {
        this.data = data;
        // Status gates editing (5) and submitting (4 or 5) in the click handlers and the date
        // picker.
        Status = data.getData().getStatus();
        picList.clear();
        // A new UploadFaclityInfo is built on each load, so values entered earlier are not kept in
        // it; submit copies them from the views again.
        updateInfo = new UploadFaclityInfo();
        updateInfo.setId(data.getData().getPatrolFacility().get(faclity_position).getId() + "");
        updateInfo.setWork_id(work_id + "");
        // Saved for submit, where true skips the distance check and check-in.
        yes_no = data.getData().getPatrolFacility().get(faclity_position).isYes_no();
        if (!TextUtils.isEmpty(data.getData().getPatrolFacility().get(faclity_position).getEnd_time())) {
            time_end.setText(data.getData().getPatrolFacility().get(faclity_position).getEnd_time() + "");
        }

        if (!TextUtils.isEmpty(data.getData().getPatrolFacility().get(faclity_position).getExcepytion())) {
            excepytion_et.setText(data.getData().getPatrolFacility().get(faclity_position).getExcepytion() + "");
        }
        if (data.getData().getPatrolFacility().get(faclity_position).isPatrol_status()) {
            img_1.setSelected(true);
            img_2.setSelected(false);
        } else {
            img_1.setSelected(false);
            img_2.setSelected(true);
        }

        // Only the first server video is used; its URL is shown and stored for playback.
        if(data.getData().getPatrolFacility().get(faclity_position).getVideo()!=null  && data.getData().getPatrolFacility().get(faclity_position).getVideo().size()>0){
            urlNetVideo = data.getData().getPatrolFacility().get(faclity_position).getVideo().get(0).getV_url();
            play_video_tv.setText(urlNetVideo);

        }
        // A null picture list leaves picList empty; each stored picture adds its URL in server
        // order.
        if (data.getData().getPatrolFacility().get(faclity_position).getPic() != null) {
            for (int i = 0; i < data.getData().getPatrolFacility().get(faclity_position).getPic().size(); i++) {
                picList.add(data.getData().getPatrolFacility().get(faclity_position).getPic().get(i).getP_url());
            }
        }

        hadUpLoadAdapter.setDatas(getContext(), picList);
        had_upload_pic_rv.setAdapter(hadUpLoadAdapter);

        // Facility coordinates used by getDistance, read as longitude (x) and latitude (y) like
        // the device coordinates.
        x_coorFacility = data.getData().getPatrolFacility().get(faclity_position).getXcoor();
        y_coorFacility = data.getData().getPatrolFacility().get(faclity_position).getYcoor();
    }

    private void setDatePicker(final TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end time cannot be changed once the order status is 5.
                if (Status == 5) {
                    ToastUtils.showToast("工单已完成，不能修改");
                    return;
                }


                // Selectable times run from the fixed start up to the current minute, so a future
                // end time cannot be chosen.
                CustomDatePicker customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) { // 回调接口，获得选中的时间
                        textView.setText(time);
                    }
                }, "2000-01-01 0:0", TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm")); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
                customDatePicker.showSpecificTime(true); // 显示时和分
                customDatePicker.setIsLoop(false); // 不允许循环滚动
                // Opens at the current time rather than at the value already in the field.
                customDatePicker.show(TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
            }
        });


    }

    /**
     * Posts every file in files to the picture endpoint in parallel, each with the work and
     * facility ids; called only from success() when infos is non-empty.
     */
    private void upPic() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("work_id", work_id + "");
        // The facility id comes from the loaded order, so data must not be null here.
        params.put("patrol_facility_id", data.getData().getPatrolFacility().get(faclity_position).getId() + "");

        String url = ConfigManager.getInstance().getFzServer() + "/file/upload/picture";

        // A one-element array lets the anonymous callbacks count down a shared value; with 3 files
        // it starts at 3 and the third successful reply brings it to 0.
        final int[] pending = {files.size()};
        for (int i = 0; i < files.size(); i++) {

            OkHttp.instance().post2(new HttpCallbackOnUiThread() {
                @Override
                public void success(String data) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        int ret = jsonObject.getInt("ret");
                        // The decrement only happens when ret is 1, so the next step runs only
                        // after every upload reports success; then either the screen closes or the
                        // video chain starts.
                        if (ret == 1 && --pending[0] == 0) {
                            if (file == null) {
                                infos.clear();
                                finish();
                                getContext().sendBroadcast(intent);
                            } else {
                                uploadVideoPic();
                            }

                        }
                        // Dismissed after each reply, so the loading dialog closes on the first
                        // response even while others are pending.
                        loadingDialog.dismiss();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void failure(String msg) {
                    ToastUtils.showToast(msg);
                }
            }, url, token, params, files.get(i));
        }
    }

    /**
     * 签到
     */
    private void sign() {
        // Check-in endpoint, called by GET with the work id, facility id and the last device
        // coordinates.
        String url = ConfigManager.getInstance().getFzServer() + "/device/check/on/";

        Map<String, Object> params = new HashMap<>();
        params.put("work_id", work_id + "");
        params.put("patrol_facility_id", data.getData().getPatrolFacility().get(faclity_position).getId() + "");
        // Sends the raw doubles as text; with no fix yet these are "0.0".
        params.put("x_coor", x_coor + "");
        params.put("y_coor", y_coor + "");
        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int ret = jsonObject.getInt("ret");
                    // Only a successful check-in lets the facility update go ahead; its success
                    // callback then starts the uploads.
                    if (ret == 1) {
                        mPresenter.updateFaclity(updateInfo);

                    } else {
                        ToastUtils.showToast("签到失败");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(String msg) {
                ToastUtils.showToast(msg);
            }
        }, url, token, params);
    }

    /**
     * 巡检  上传视频缩略图，成功后上传视频
     */
    private void uploadVideoPic() {
        // Posts filePic with no extra parameters; the reply's data object holds the thumbnail URL
        // passed to uploadVideo.
        LogUtils.debug("XJL", "Thumbnail   filePic:" + filePic);
        String url = ConfigManager.getInstance().getFzServer() + "/device/Thumbnail/pic";
        OkHttp.instance().post2(new HttpCallbackOnUiThread() {
            @Override
            public void success(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int ret = jsonObject.getInt("ret");
                    // Any ret other than 1 stops the chain silently; only a JSON parse error shows
                    // "上报失败".
                    if (ret == 1) {
                        LogUtils.debug("XJL", "ret:");
                        String data1 = jsonObject.getString("data");
                        JSONObject dataJson = new JSONObject(data1);
                        String url = dataJson.getString("url");
                        uploadVideo(url);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("上报失败");
                }
            }

            @Override
            public void failure(String msg) {
                ToastUtils.showToast(msg);
            }
        }, url, token, null, filePic);

    }

    /**
     * 上传视频
     *
     * @param url_thumbnail 缩略图url
     */
    private void uploadVideo(String url_thumbnail) {
        // Posts the video file with the work and facility ids and the thumbnail URL from
        // uploadVideoPic.
        loadingDialog.show();

        Map<String, Object> params = new HashMap<>();
        String url = ConfigManager.getInstance().getFzServer() + "/file/upload/video";
        params.put("work_id", work_id + "");
        params.put("patrol_facility_id", data.getData().getPatrolFacility().get(faclity_position).getId() + "");
        // Links the video to the thumbnail already stored by the server.
        params.put("Thumbnail_url", url_thumbnail);
        OkHttp.instance().post2(new HttpCallbackOnUiThread() {
            @Override
            public void success(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int ret = jsonObject.getInt("ret");
                    // Success clears the pending bitmaps, closes the screen and broadcasts the
                    // refresh; the dialog is dismissed whatever ret is.
                    if (ret == 1) {

                        infos.clear();
                        finish();
                        getContext().sendBroadcast(intent);

                    }
                    loadingDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(String msg) {
                ToastUtils.showToast(msg);
            }
        }, url, token, params, file);
    }

    /**
     * 地理围栏判断
     *
     * @param location
     */

    private void checkPosition(Location location) {
        // Sends every location update to the geofence endpoint of the fuzhou server. The reply's
        // ret is read but not acted on, and failures are ignored.
        Map<String, Object> params = new HashMap<>();
        // Sends the work id with the device longitude as x_coor and latitude as y_coor, the same
        // order the check-in uses.
        String url = ConfigManager.getInstance().getFzServer() + "/device/patrol/checkon/position/";
        params.put("work_id", work_id + "");
        params.put("x_coor", location.getLongitude() + "");
        params.put("y_coor", location.getLatitude() + "");

        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    jsonObject.getInt("ret");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(String msg) {

            }
        }, url, token, params);
    }

    /**
     * 根据移动设备经纬度判断是否越过监管范围，偏移程度是否在誤差範圍內
     *
     * @param deviceLongitude     移动设备经度
     * @param deviceLatitude      移动设备纬度
     * @param supervisionLongitue 监管范围的经度
     * @param supervisionLatitude 监管范围的纬度
     * @return 距离（米）
     */
    public static double getDistance(double deviceLongitude, double deviceLatitude, double supervisionLongitue, double supervisionLatitude) {
        // 求两点的弧度
        double radLat1 = rad(deviceLatitude);
        // Uses the haversine formula: latitudes and the longitude difference are converted to
        // radians before the sine and cosine terms.
        double radLat2 = rad(supervisionLatitude);
        // 两点的差
        double a = radLat1 - radLat2;
        // For example, two points 0.01° of latitude apart on one longitude give a = 0.01·π/180 ≈
        // 0.00017453 and b = 0.
        double b = rad(deviceLongitude) - rad(supervisionLongitue);
        // 求公式的第一部分：
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // 求公式的第二部分：
        s = s * EARTH_RADIUS;
        // The kilometre value is rounded to four decimals, a resolution of 0.1 m; the example
        // gives 1.113195 km, then 11132, and a return of 1113.2 m.
        s = Math.round(s * 10000);
        // 单位转换成米
        return s / 10000.0 * 1000;
    }

    /**
     * 求弧度
     *
     * @param d 经度或纬度
     * @return 弧度
     */
    private static double rad(double d) {
        // Degrees to radians; 180 gives π.
        return d * Math.PI / 180.0;
    }

    //获取视频的第一帧图片

    /**
     * 参数说明
     *
     * @param videoPath 视频的路径
     * @param width     指定输出视频缩略图的宽度
     * @param height    指定输出视频缩略图的高度度
     * @param kind      参照MediaStore.Images.Thumbnails类中的常量MINI_KIND和MICRO_KIND。
     *                  其中，MINI_KIND: 512 x 384，MICRO_KIND: 96 x 96
     * @return 指定大小的视频缩略图
     */
    private static Bitmap getVideoThumbnail(String videoPath, int width, int height, int kind) {
        Bitmap bitmap = null;
        // 获取视频的缩略图
        bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (bitmap != null) {
            // Centre-crops the frame to the given size and recycles the larger frame; a null frame
            // (unreadable video) returns null, and callers then leave filePic unchanged.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /**
     * 将Bitmap保存为jpg文件
     */
    private File getFile(Bitmap bitmap) {
        // Writes a JPEG at quality 100, named with the current milliseconds. Returns null if
        // writing failed.
        String fileName = System.currentTimeMillis() + ".jpg";

        // Stored in the same directory as camera photos.
        File files = new File(Constant.photo_path, fileName);
        BufferedOutputStream bos = null;
        try {
            // Creates the photo directory if needed before the stream is opened.
            files.getParentFile().mkdirs();
            bos = new BufferedOutputStream(new FileOutputStream(files));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return files;
    }

    /**
     * Called by LocationSubject for each new position while this screen is registered; every
     * update goes to checkPosition.
     */
    @Override
    public void locationUpdate(Location location) {
        checkPosition(location);
    }

    /**
     * Removing the observer before destruction stops LocationSubject from calling back into a
     * finished screen.
     */
    @Override
    public void onDestroy() {

        //反注册监听器
        LocationSubject.getInstance().removeObserver(this);
        super.onDestroy();
    }
}
