/*
 * Lets the user capture or pick a photo, video or document for the collection item passed in, then
 * hands its path to an upload activity. Three fragments share one container, and the radio buttons
 * swap between them. The upload button copies the checked button into FileType and opens a
 * TakePhotoDialog. After a permission check, the dialog's choice starts a camera, gallery,
 * recorder or file-picker request. Paths fixed before launch (photoPath, fileName, Path_SysVideo)
 * are kept in fields and read back in onActivityResult, which filters by extension and forwards
 * selectCollectInfo as "collect_intent".
 */
package com.galdano.water.fz.fileManager.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdano.water.R;
import com.galdano.water.config.Constant;
import com.galdano.water.fz.fileManager.dialog.TakePhotoDialog;
import com.galdano.water.fz.fileManager.entity.SelectCollectInfo;
import com.galdano.water.fz.fileManager.fragment.PhotoFragment;
import com.galdano.water.fz.fileManager.fragment.VideoFragment;
import com.galdano.water.fz.fileManager.fragment.WordFragment;
import com.galdano.water.fz.mvp.base.BaseFragmentActivity;
import com.galdano.water.util.FileUtils;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.PermissionUtils;
import com.galdano.water.util.PickUtils;
import com.galdano.water.util.StatusBarUtil;
import com.galdano.water.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DetailFileUploadActivity extends BaseFragmentActivity implements View.OnClickListener, PhotoFragment.HasPhotoDataListener, VideoFragment.HasVideoDataListener, WordFragment.HasWordDataListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.photo_rb)
    RadioButton photo_rb;
    @BindView(R.id.video_rb)
    RadioButton video_rb;
    @BindView(R.id.word_rb)
    RadioButton word_rb;
    @BindView(R.id.content_fl)
    FrameLayout content_fl;
    /**
     * Set in initFragment; showFragment uses it, so initFragment must run before any tab is
     * tapped.
     */
    private FragmentManager fragmentManager = null;
    /**
     * Starts as a bare Fragment that is never added, so the first showFragment call sees a
     * different fragment and its remove does nothing; afterwards it holds the fragment last shown.
     */
    private Fragment currentFragment = new Fragment();
    private PhotoFragment photoFragment;
    private VideoFragment videoFragment;
    private WordFragment wordFragment;
    /**
     * 1 photo, 2 video, 3 document, set by setFileType on each upload tap; it is 0 until the first
     * tap, and 0 matches no case in onClick.
     */
    private int FileType = 0;
    /**
     * Last counts reported by the fragments through hasPhotoData, hasVideoData and hasWordData.
     */
    private int flowPhoto = 0, flowVideo = 0, flowWord = 0;
    /**
     * Request codes that onActivityResult switches on, so each must be distinct.
     */
    private final int TAKE_PHOTO = 111;
    private final int CHOOSE_PHOTO = 222;
    private final int CHOOSE_VIDEO = 333;
    private final int TAKE_Word = 444;
    private final int SYSTEM_VIDEO = 777;

    /**
     * Set by takephoto before the camera starts and read back for the TAKE_PHOTO result, so the
     * path forwarded is the file the camera was told to write.
     */
    private String photoPath;
    /**
     * Absolute output path of the last system recording, written by getOutputMediaFile and
     * forwarded for the SYSTEM_VIDEO result.
     */
    private String Path_SysVideo = "";

    /**
     * Item received as the "collect_info" extra; its path is overwritten before each hand-off to
     * an upload screen.
     */
    private SelectCollectInfo selectCollectInfo;

    /**
     * Name of the last captured photo: current milliseconds plus ".jpg".
     */
    private String fileName = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_file_upload);
        StatusBarUtil.setTransparentForImageView(this, null);
        // Binding must come before initview, which reads the bound views.
        ButterKnife.bind(this);
        initview();
    }

    /**
     * 拍照
     */
    public void takephoto() {
        // Creates the photo folder if it is missing so the camera app has somewhere to write.
        File fileDir = new File(Constant.photo_path);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // The path string is kept in a field because a capture that uses EXTRA_OUTPUT does not
        // return the path in its result intent.
        fileName = System.currentTimeMillis() + ".jpg";
        photoPath = Constant.photo_path + "/" + fileName;
        File file = new File(Constant.photo_path, fileName);
        Intent open = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full image to this URI instead of returning a
        // thumbnail.
        open.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriForFile(file));
        startActivityForResult(open, TAKE_PHOTO);
    }

    /**
     * 从相册选取图片
     */
    private void choosePhoto() {
        // ACTION_PICK on the external images URI returns a content URI, which onActivityResult
        // turns into a file path through the DATA column.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, CHOOSE_PHOTO);
    }

    private void initview() {
        // Precondition: the caller must pass a SelectCollectInfo as "collect_info"; the next lines
        // dereference it at once.
        selectCollectInfo = getIntent().getParcelableExtra("collect_info");
        LogUtils.info("FileManager", "TypeID：" + selectCollectInfo.getTypeID() + " BelongID：" + selectCollectInfo.getBelongID());
        search.setText("上传");
        title.setText("" + selectCollectInfo.getName());
        // Checking the photo button matches the photo fragment shown by initFragment, so
        // setFileType yields 1 before any tab is tapped.
        photo_rb.setChecked(true);
        back.setOnClickListener(this);
        photo_rb.setOnClickListener(this);
        video_rb.setOnClickListener(this);
        word_rb.setOnClickListener(this);
        search.setOnClickListener(this);
        initFragment();
    }

    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        // After recreation the manager restores the tab that was on screen; track it so it gets removed.
        Fragment restoredFragment = fragmentManager.findFragmentById(R.id.content_fl);
        if (restoredFragment != null) {
            currentFragment = restoredFragment;
        }
        // New instances are made here; a restored fragment is removed by the showFragment call
        // below because currentFragment now points at it.
        photoFragment = new PhotoFragment();
        videoFragment = new VideoFragment();
        wordFragment = new WordFragment();
        showFragment(photoFragment);
    }

    /**
     * Removes the current fragment and adds or shows the requested one in one transaction; asking
     * for null or for the fragment already current does nothing. Because the old fragment is
     * removed rather than hidden, switching back adds it again and its view is rebuilt.
     */
    private void showFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        } else {
            if (currentFragment != null && currentFragment != fragment) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(currentFragment);
                currentFragment = fragment;
                if (!fragment.isAdded()) {
                    // commitAllowingStateLoss does not throw if state was already saved, but the
                    // change may then not survive a restore.
                    transaction.add(R.id.content_fl, fragment).show(fragment).commitAllowingStateLoss();
                } else {
                    transaction.show(fragment).commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.video_rb:
                showFragment(videoFragment);
                break;
            case R.id.photo_rb:
                showFragment(photoFragment);
                break;
            case R.id.word_rb:
                showFragment(wordFragment);
                break;
            // Upload button: the checked radio button decides which chooser dialog appears.
            case R.id.search:
                setFileType();
                switch (FileType) {
                    case 1:
                        final TakePhotoDialog dialog = new TakePhotoDialog(this);
                        dialog.setDealPhoto(new TakePhotoDialog.DealPhoto() {
                            @Override
                            public void dealPhoto(int num) {
                                // Choice 1 takes a photo, 2 picks one from the gallery; when the
                                // permission is missing only a request is made, and nothing starts
                                // until the user taps again.
                                if (num == 1) {
                                    if (PermissionUtils.checkPermission(DetailFileUploadActivity.this, "android.permission.CAMERA")) {
                                        takephoto();
                                    } else {
                                        PermissionUtils.requestCameraPermission(DetailFileUploadActivity.this);
                                    }
                                } else if (num == 2) {
                                    if (PermissionUtils.checkPermission(DetailFileUploadActivity.this, "android.permission.READ_EXTERNAL_STORAGE")) {
                                        choosePhoto();
                                    } else {
                                        PermissionUtils.requestCameraPermission(DetailFileUploadActivity.this);
                                    }
                                }
                            }
                        });
                        dialog.show();
                        setDialogSize2(dialog);
                        break;
                    case 2:
                        TakePhotoDialog dialog_video = new TakePhotoDialog(this);
                        dialog_video.setDealPhoto(new TakePhotoDialog.DealPhoto() {
                            @Override
                            public void dealPhoto(int num) {
                                // Choice 1 hands the item to CustomRecordActivity and closes this
                                // screen, 2 picks an existing video, 3 records with the system
                                // camera.
                                if (num == 1) {
                                    Intent intent = new Intent(DetailFileUploadActivity.this, CustomRecordActivity.class);
                                    intent.putExtra("collect_intent", selectCollectInfo);
                                    startActivity(intent);
                                    finish();
                                } else if (num == 2) {
                                    if (PermissionUtils.checkPermission(DetailFileUploadActivity.this, "android.permission.READ_EXTERNAL_STORAGE") && PermissionUtils.checkPermission(DetailFileUploadActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                                        startActivityForResult(intent, CHOOSE_VIDEO);
                                    } else {
                                        PermissionUtils.requestSdcardPermission(DetailFileUploadActivity.this);
                                    }
                                } else if (num == 3) {
                                    if (PermissionUtils.checkPermission(DetailFileUploadActivity.this, "android.permission.READ_EXTERNAL_STORAGE") && PermissionUtils.checkPermission(DetailFileUploadActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                                        //调用相机录像
                                        /**
                                         * 以下是通过相机调取视频
                                         */
                                        File videoFile = getOutputMediaFile();
                                        // getOutputMediaFile returns null after showing a toast
                                        // when external storage is not mounted, so no recording
                                        // starts.
                                        if (videoFile == null) {
                                            return;
                                        }
                                        // The authority string must match a FileProvider declared
                                        // for the app, or getUriForFile throws.
                                        Uri videoUri = FileProvider.getUriForFile(getContext(), "com.galdano.water.fileprovider", videoFile);
                                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);//动作录像
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);//保存录像到指定的路径中
                                        // The duration limit is in seconds, so recording stops at
                                        // 10 s; a quality of 1 asks for high quality.
                                        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
                                        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024);
                                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                                        intent.putExtra(MediaStore.EXTRA_FULL_SCREEN, false);
                                        startActivityForResult(intent, SYSTEM_VIDEO);
                                    } else {
                                        PermissionUtils.requestSdcardPermission(DetailFileUploadActivity.this);
                                    }
                                }
                            }
                        });
                        dialog_video.show();
                        dialog_video.setData("录像", "从文件夹中选择", "视频", "系统录像");
                        setDialogSize2(dialog_video);
                        break;
                    case 3:
                        TakePhotoDialog dialog_word = new TakePhotoDialog(this);
                        dialog_word.setDealPhoto(new TakePhotoDialog.DealPhoto() {
                            @Override
                            public void dealPhoto(int num) {
                                // Only choice 2, choosing from a folder, is handled for documents;
                                // any other choice does nothing.
                                if (num == 2) {
                                    if (PermissionUtils.checkPermission(DetailFileUploadActivity.this, "android.permission.READ_EXTERNAL_STORAGE") && PermissionUtils.checkPermission(DetailFileUploadActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                                        takeWord();
                                    } else {
                                        PermissionUtils.requestSdcardPermission(DetailFileUploadActivity.this);
                                    }
                                }
                            }
                        });
                        dialog_word.show();
                        dialog_word.setData("", "从文件夹中选择", "文件", "");
                        setDialogSize2(dialog_word);
                        break;
                }
                break;
        }
    }

    /**
     * Later checks override earlier ones, so if several buttons were checked the document one
     * wins; if none is checked, FileType keeps its previous value.
     */
    private void setFileType() {
        if (photo_rb.isChecked()) {
            FileType = 1;
        }
        if (video_rb.isChecked()) {
            FileType = 2;
        }
        if (word_rb.isChecked()) {
            FileType = 3;
        }
    }

    /**
     * Builds the path for a system recording under galdano/video on external storage, creating the
     * folder if needed, and stores it in Path_SysVideo as a side effect. The name is "VID_" plus a
     * yyyyMMdd_HHmmss stamp plus ".mp4", so two calls within the same second give the same path.
     * Returns null when storage is not mounted.
     */
    private File getOutputMediaFile() {

        //获取SD卡状态
        String state = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            //如果未检测到SD卡， 可做一些处理
            Toast.makeText(this, "请检查SDCard！", Toast.LENGTH_SHORT).show();
            return null;
        }
        //设置视频存放目录
        File baseDir = Environment.getExternalStorageDirectory();
        File moveDir = new File(baseDir.toString() + "/galdano/video/");
        if (!moveDir.exists()) {
            moveDir.mkdirs();
        }
        //时间戳
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        Path_SysVideo = baseDir.toString() + "/galdano/video/VID_" + timeStamp + ".mp4";
        //创建输出文件
        File video_path = new File(Path_SysVideo);
        return video_path;
    }

    @Override
    public void hasPhotoData(int num) {
        flowPhoto = num;
    }

    @Override
    public void hasVideoData(int num) {
        flowVideo = num;
    }

    @Override
    public void hasWordData(int num) {
        flowWord = num;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored; only RESULT_OK is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO:
                    Intent intent = new Intent(DetailFileUploadActivity.this, UploadPhotoActivity.class);
                    // The file name is set only for camera photos; picked files keep whatever name
                    // the item already carried.
                    selectCollectInfo.setPath(photoPath);
                    selectCollectInfo.setFileName(fileName);
                    intent.putExtra("collect_intent", selectCollectInfo);
                    // The suffix test compares the last four characters: a path ending in "/1.jpg"
                    // passes, but "/1.jpeg" gives "jpeg" and is rejected. Since takephoto names
                    // every capture with ".jpg", this passes whenever photoPath was set.
                    if (!TextUtils.isEmpty(photoPath) && (photoPath.substring(photoPath.length() - 4).equals(".jpg") || photoPath.substring(photoPath.length() - 4).equals(".png"))) {
                        startActivity(intent);
                        // Finishing removes this screen from the back stack; the video and
                        // document branches start their upload screen without finishing.
                        finish();
                    } else {
                        ToastUtils.showToast("暂不支持该文件格式");
                    }
                    break;
                case CHOOSE_PHOTO:
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    String path = "";
                    // Reads the DATA column, the file system path of the picked media, from the
                    // first row of the query result.
                    Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    path = cursor.getString(columnIndex);
                    if (!TextUtils.isEmpty(path) && (path.substring(path.length() - 4).equals(".jpg") || path.substring(path.length() - 4).equals(".png"))) {
                        Intent photo = new Intent(DetailFileUploadActivity.this, UploadPhotoActivity.class);
                        selectCollectInfo.setPath(path);
                        photo.putExtra("collect_intent", selectCollectInfo);
                        startActivity(photo);
                        finish();
                    } else {
                        ToastUtils.showToast("暂不支持该文件格式");
                    }
                    cursor.close();
                    break;
                case CHOOSE_VIDEO:
                    Uri uri = data.getData();
                    String[] proj = {MediaStore.Video.Media.DATA};
                    String PathVideo = "";
                    //查询多媒体数据库
                    Cursor cursor2 = getContentResolver().query(uri, proj, null, null, null);
                    //获得用户选择的视频的索引值
                    cursor2.moveToFirst();
                    int column_index2 = cursor2.getColumnIndex(proj[0]);
                    //根据索引值获取视频路径
                    PathVideo = cursor2.getString(column_index2);
                    // Only paths ending in ".mp4" or ".avi" are accepted.
                    if (!TextUtils.isEmpty(PathVideo) && (PathVideo.substring(PathVideo.length() - 4).equals(".mp4") || PathVideo.substring(PathVideo.length() - 4).equals(".avi"))) {
                        Intent intent3 = new Intent(DetailFileUploadActivity.this, UploadVideoActivity.class);
                        selectCollectInfo.setPath(PathVideo);
                        intent3.putExtra("collect_intent", selectCollectInfo);
                        startActivity(intent3);
                    } else {
                        ToastUtils.showToast("暂不支持该文件格式");
                    }
                    cursor2.close();
                    break;
                case SYSTEM_VIDEO:
                    Intent recorded = new Intent(DetailFileUploadActivity.this, UploadVideoActivity.class);
                    // No data intent is read: the recorder wrote to the URI built from
                    // Path_SysVideo, so that stored path is forwarded.
                    selectCollectInfo.setPath(Path_SysVideo);
                    recorded.putExtra("collect_intent", selectCollectInfo);
                    startActivity(recorded);
                    break;
                case TAKE_Word:
                    if (resultCode == RESULT_OK) {
                        //得到uri，后面就是将uri转化成file的过程。
                        if (data.getData() == null) {
                            return;
                        }
                        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            ToastUtils.showToast("SD卡不可用,请检查");
                            return;
                        } else {
                            Uri uri2 = data.getData();
                            String str = PickUtils.getPath(getContext(), uri2);
                            // Most types are matched on the last four characters, and .docx and
                            // .xlsx on the last five. For "report.docx" the last four are "docx",
                            // which matches no four-character entry, but the last five, ".docx",
                            // match.
                            if (!TextUtils.isEmpty(str) && (str.substring(str.length() - 4).equals(".doc") || str.substring(str.length() - 4).equals(".ppt") || str.substring(str.length() - 4).equals(".txt") || str.substring(str.length() - 4).equals(".xls") || str.substring(str.length() - 4).equals(".dwg")
                                    || str.substring(str.length() - 4).equals(".zip") || str.substring(str.length() - 4).equals(".rar") || str.substring(str.length() - 4).equals(".pdf") || str.substring(str.length() - 5).equals(".docx") || str.substring(str.length() - 5).equals(".xlsx"))) {
                                Intent word = new Intent(this, UploadWordActivity.class);
                                selectCollectInfo.setPath(str);
                                word.putExtra("collect_intent", selectCollectInfo);
                                startActivity(word);
                            } else {
                                ToastUtils.showToast("暂不支持该文件格式");
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Opens a chooser for any file type; if no app can handle GET_CONTENT, a toast asks the user
     * to install a file manager instead of letting the exception escape.
     */
    public void takeWord() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            startActivityForResult(Intent.createChooser(intent, "选择文件上传"), TAKE_Word);
        } catch (ActivityNotFoundException ex) {
            ToastUtils.showToast("请安装一个文件管理器");
        }
    }


}
