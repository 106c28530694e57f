/*
 * Builds a list of files of one kind and a device selection, then sends the files to the server
 * one request at a time. Files come from the collect_intent path, from a source extra passed to
 * pick at start, or from onActivityResult after pick launched a camera, recorder or picker; each
 * accepted path goes to the subclass through addFile. upload checks the list and selection, and
 * uploadNext sends the first file not yet in sent, calling itself from each success. The files and
 * sent lists and the choose selection are the state these methods share, and a failure keeps sent
 * so the next upload resumes where it stopped.
 */
package com.galdano.water.fz.fileManager.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.config.Constant;
import com.galdano.water.fz.fileManager.base.BasePhotoWithoutBroadcastActivity;
import com.galdano.water.fz.fileManager.dialog.DeviceSelectDialog;
import com.galdano.water.fz.fileManager.entity.ResultChooseInfo;
import com.galdano.water.fz.fileManager.entity.SelectCollectInfo;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.FileUtils;
import com.galdano.water.util.PermissionUtils;
import com.galdano.water.util.PickUtils;
import com.galdano.water.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传照片、视频或文档：选文件（"collect_intent" 的 Path，或在本页拍摄、选择），填备注，
 * 选河道、设备类型、设备和流程，逐个上传并显示进度。全部成功后发 "Refresh_Data" 并关闭。
 * An extra "source" (a TakePhotoDialog option) starts that way of getting a file at once.
 * Subclasses set up their own views, then call super.initView().
 */
public abstract class BaseUploadActivity extends BasePhotoWithoutBroadcastActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content_et)
    EditText content_et;
    @BindView(R.id.progress_tv)
    TextView progress_tv;
    @BindView(R.id.progress_rl)
    RelativeLayout progress_rl;
    @BindView(R.id.cancel_tv)
    TextView cancel_tv;
    @BindView(R.id.river_tv)
    TextView river_tv;
    @BindView(R.id.river_rl)
    RelativeLayout river_rl;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.type_rl)
    RelativeLayout type_rl;
    @BindView(R.id.device_tv)
    TextView device_tv;
    @BindView(R.id.device_rl)
    RelativeLayout device_rl;
    @BindView(R.id.flow_tv)
    TextView flow_tv;
    @BindView(R.id.flow_rl)
    RelativeLayout flow_rl;

    /**
     * Request codes only need to differ from each other; onActivityResult uses them to find where
     * the path comes from.
     */
    private static final int TAKE_PHOTO = 111;
    private static final int CHOOSE_PHOTO = 222;
    private static final int CHOOSE_VIDEO = 333;
    private static final int TAKE_WORD = 444;
    private static final int RECORD_VIDEO = 555;
    private static final int SYSTEM_VIDEO = 777;
    /**
     * Upload path per kind; index 0 is unused, so kind 3 posts to /file/upload/file.
     */
    private static final String[] URLS = {"", "/file/upload/picture", "/file/upload/video", "/file/upload/file"};
    /**
     * Allowed extensions per kind, lowercase with the dot, matched against the ending cut from the
     * chosen path.
     */
    private static final List<List<String>> TYPES = Arrays.asList(null, Arrays.asList(".jpg", ".png"), Arrays.asList(".mp4", ".avi"),
            Arrays.asList(".doc", ".ppt", ".txt", ".xls", ".dwg", ".zip", ".rar", ".pdf", ".docx", ".xlsx"));

    /** The files to upload, in order. */
    final List<File> files = new ArrayList<>();
    /**
     * Null when the screen was opened without collect_intent.
     */
    private SelectCollectInfo collectInfo;
    /**
     * Set only by the device dialog; upload refuses to start while it is null.
     */
    private ResultChooseInfo choose;
    /** Where the camera writes; the result carries no path. */
    private String capturePath;
    /** The files the server has taken; a retry sends only the others. */
    private final List<File> sent = new ArrayList<>();

    /** 1 照片，2 视频，3 文档 */
    abstract int kind();

    /** Takes in a file that was got; it goes into files. */
    abstract void addFile(String path);

    @Override
    public void initData() {
        collectInfo = getIntent().getParcelableExtra("collect_intent");
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        cancel_tv.setOnClickListener(this);
        river_rl.setOnClickListener(this);
        type_rl.setOnClickListener(this);
        device_rl.setOnClickListener(this);
        flow_rl.setOnClickListener(this);
        // A passed path is added before any source is picked, so it comes first in files.
        if (collectInfo != null && !TextUtils.isEmpty(collectInfo.getPath())) {
            addFile(collectInfo.getPath());
        }
        // 0, the default when the extra is absent, means nothing is started.
        int source = getIntent().getIntExtra("source", 0);
        if (source > 0) {
            pick(source);
        }
    }

    @Override
    public void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
            case R.id.cancel_tv:
                finish();
                break;
            // Any of the four rows opens the same dialog, and its result fills all four labels at
            // once.
            case R.id.river_rl:
            case R.id.type_rl:
            case R.id.device_rl:
            case R.id.flow_rl:
                DeviceSelectDialog dialog = new DeviceSelectDialog(this);
                dialog.set(info -> {
                    choose = info;
                    river_tv.setText(info.getRiverName());
                    type_tv.setText(info.getTypeName());
                    device_tv.setText(info.getBelongName());
                    flow_tv.setText(info.getFlowName());
                });
                dialog.show();
                setDialogSize2(dialog);
                break;
        }
    }

    /** Gets a file the way option (1, 2 or 3 of TakePhotoDialog) names for this kind of file. */
    void pick(int option) {
        // kind times ten plus option: kind 2 with option 3 gives 23, the system recorder; every
        // pair not listed, such as any kind 3 choice, opens the document picker.
        switch (kind() * 10 + option) {
            case 11:
                if (granted(Manifest.permission.CAMERA)) {
                    File file = new File(Constant.photo_path, System.currentTimeMillis() + ".jpg");
                    // Parent folders are created before the camera is asked to write there.
                    file.getParentFile().mkdirs();
                    capturePath = file.getPath();
                    Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriForFile(file));
                    startActivityForResult(camera, TAKE_PHOTO);
                }
                break;
            case 12:
                if (granted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    startActivityForResult(new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), CHOOSE_PHOTO);
                }
                break;
            case 21:
                // CustomRecordActivity is started without a permission check here.
                startActivityForResult(new Intent(this, CustomRecordActivity.class), RECORD_VIDEO);
                break;
            case 22:
                if (granted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), CHOOSE_VIDEO);
                }
                break;
            case 23:
                if (granted(Manifest.permission.CAMERA)) {
                    File video = new File(Environment.getExternalStorageDirectory(), "galdano/video/VID_" + System.currentTimeMillis() + ".mp4");
                    video.getParentFile().mkdirs();
                    capturePath = video.getPath();
                    Intent recorder = new Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriForFile(video));
                    startActivityForResult(recorder, SYSTEM_VIDEO);
                }
                break;
            default:
                if (granted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
                    // If no activity can handle the chooser, the exception becomes a toast instead
                    // of a crash.
                    try {
                        startActivityForResult(Intent.createChooser(intent, "选择文件上传"), TAKE_WORD);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showToast("请安装一个文件管理器");
                    }
                }
        }
    }

    private boolean granted(String permission) {
        if (PermissionUtils.checkPermission(this, permission)) {
            return true;
        }
        // After asking for permission it returns false, and the calling case then launches
        // nothing.
        PermissionUtils.requestCameraPermission(this);
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results add nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        String path;
        // Camera and system recorder write to capturePath; CustomRecordActivity returns a URI
        // whose path is used directly; the pickers return a URI that PickUtils turns into a path.
        if (requestCode == TAKE_PHOTO || requestCode == SYSTEM_VIDEO) {
            path = capturePath;
        } else if (requestCode == RECORD_VIDEO) {
            path = data.getData().getPath();
        } else {
            path = PickUtils.getPath(this, data.getData());
        }
        // No dot or a null path gives an empty type, which no list holds: "/x/IMG_1.JPG" gives
        // ".jpg" and is taken for kind 1, while "/x/notes" is refused.
        String type = path == null || path.lastIndexOf('.') < 0 ? "" : path.substring(path.lastIndexOf('.')).toLowerCase();
        if (TYPES.get(kind()).contains(type)) {
            addFile(path);
        } else {
            ToastUtils.showToast("暂不支持该文件格式");
        }
    }

    /** Checks that there are files and a device with its flow, then uploads the files one by one. */
    void upload() {
        // Both checks run before the progress view appears, so a refused upload changes nothing on
        // screen.
        if (files.isEmpty()) {
            ToastUtils.showToast("请选择文件");
            return;
        }
        if (choose == null) {
            ToastUtils.showToast("请选择设备与流程");
            return;
        }
        progress_rl.setVisibility(View.VISIBLE);
        uploadNext();
    }

    private void uploadNext() {
        // Remaining files are those not yet in sent, matched by File equality: with 3 files and 1
        // sent the label reads 1/3 and the second file goes next.
        List<File> left = new ArrayList<>(files);
        left.removeAll(sent);
        progress_tv.setText("正在上传 " + (files.size() - left.size()) + "/" + files.size());
        // Reached right after the last success, so the label shows 3/3 of 3 files before the
        // broadcast and finish.
        if (left.isEmpty()) {
            ToastUtils.showToast("上传成功");
            sendBroadcast(new Intent("Refresh_Data"));
            finish();
            return;
        }
        final File file = left.get(0);
        // Every file in a batch carries the same selection and note, read again for each request.
        Map<String, Object> params = new HashMap<>();
        params.put("river_id", choose.getRiverId());
        params.put("type_id", choose.getTYPE());
        params.put("belong_id", choose.getDeviceId());
        params.put("flow", choose.getFlow());
        params.put("mark", content_et.getText().toString());
        String url = ConfigManager.getInstance().getFzServer() + URLS[kind()];
        String token = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token");
        OkHttp.instance().post2(new HttpCallbackOnUiThread() {
            @Override
            public void success(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    // A ret other than 1 is routed through failure, so both error kinds hide the
                    // progress and keep sent as it is.
                    if (json.getInt("ret") != 1) {
                        failure(json.optString("msg"));
                        return;
                    }
                } catch (JSONException e) {
                    failure(e.getMessage());
                    return;
                }
                // Marked only after the server accepts it; the next request starts from this
                // callback, so one upload is in flight at a time.
                sent.add(file);
                uploadNext();
            }

            @Override
            public void failure(String msg) {
                // Files already sent stay in sent, so tapping upload again resumes with the file
                // that failed.
                progress_rl.setVisibility(View.GONE);
                ToastUtils.showToast(msg);
            }
        }, url, token, params, file);
    }
}
