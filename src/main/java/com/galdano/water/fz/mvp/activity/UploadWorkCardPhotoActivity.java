/*
 * Lets a user collect work-card photos from the camera or the gallery, mark them as before or
 * after repair, and post each file to the server. Two lists hold the selection: infos has the grid
 * thumbnails plus a trailing add tile, and files has the matching File objects, so photo i is
 * infos[i] and files[i]. Taps reach the camera and upload steps through a Handler, and
 * onActivityResult appends each new photo to both lists. Confirm sends one upload request per file
 * and tallies the replies in index and failed to decide when the batch has finished.
 */
package com.galdano.water.fz.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.config.Constant;
import com.galdano.water.dialog.LoadingDialog;
import com.galdano.water.fz.fileManager.adapter.TakePhotoAdapter;
import com.galdano.water.fz.fileManager.base.BasePhotoWithoutBroadcastActivity;
import com.galdano.water.fz.fileManager.dialog.TakePhotoDialog;
import com.galdano.water.fz.view.SpinnerPopWindow;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.FileUtils;
import com.galdano.water.util.ImageUtils;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.PermissionUtils;
import com.galdano.water.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadWorkCardPhotoActivity extends BasePhotoWithoutBroadcastActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.photo_rv)
    RecyclerView photo_rv;
    @BindView(R.id.type_maintain_tv)
    TextView type_maintain_tv;
    private TakePhotoAdapter adapter;
    /**
     * Starts with only the photo_add tile; new photos are inserted before it, so it stays at the
     * end.
     */
    private List<Bitmap> infos;
    @BindView(R.id.type_rl)
    RelativeLayout type_rl;
    /**
     * Colour given to the repair-state label once an option is picked.
     */
    private int lightskyblue;
    private SpinnerPopWindow popWindow;
    @BindView(R.id.cancel_tv)
    TextView cancel_tv;
    @BindView(R.id.confirm_tv)
    TextView confirm_tv;
    private LoadingDialog dialog;
    /**
     * Path the camera is told to write to; read back when TAKE_PHOTO returns.
     */
    private String photoPath = "";
    /**
     * TAKE_PHOTO and CHOOSE_PHOTO are activity request codes; UP, Photo and GetPhoto are Handler
     * message codes.
     */
    private final int TAKE_PHOTO = 2;//系统拍摄结束
    private final int CHOOSE_PHOTO = 222;  //选择照片
    private final int UP = 2222;
    private final int Photo = 3333;
    private final int GetPhoto = 4444;
    /**
     * Holds one File per photo in infos, in the same order, without the add tile.
     */
    private List<File> files = new ArrayList<>();//上传文件数组
    private List<String> datas;
    private String ID;//工单ID
    /**
     * index counts upload replies received in the current batch and failed counts the bad ones;
     * both go back to 0 after the last reply.
     */
    private int index = 0;
    private int failed = 0;
    private String name_file = "";
    /**
     * Broadcast once every file in a batch has uploaded successfully.
     */
    private Intent intent = new Intent("Refresh_Data");
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UP:
                    // The chosen state is read from the label's text, so any text other than the
                    // two options means nothing was picked and no upload starts.
                    switch (type_maintain_tv.getText().toString()) {
                        case "维修前":
                            uploadBefore(0);
                            break;
                        case "维修后":
                            uploadBefore(1);
                            break;
                        default:
                            ToastUtils.showToast("请选择维修状态");
                    }
                    break;
                case GetPhoto:
                    if (PermissionUtils.checkPermission(UploadWorkCardPhotoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        choosePhoto();
                    } else {
                        PermissionUtils.requestCameraPermission(UploadWorkCardPhotoActivity.this);
                    }
                    break;
                case Photo:
                    if (PermissionUtils.checkPermission(UploadWorkCardPhotoActivity.this, Manifest.permission.CAMERA)) {
                        takephoto();
                    } else {
                        PermissionUtils.requestCameraPermission(UploadWorkCardPhotoActivity.this);
                    }
                    break;
            }
        }
    };

    /**
     * 打开相册
     */
    private void choosePhoto() {
        // ACTION_PICK over the external images content URI returns the chosen image as a content
        // Uri in the result data.
        Intent intent_ = new Intent("android.intent.action.PICK", null);
        intent_.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent_, CHOOSE_PHOTO);
    }

    @Override
    public void initData() {
        // May be null if the extra is absent; uploadBefore refuses to send in that case.
        ID = getIntent().getStringExtra("id_workcard");
        lightskyblue = this.getResources().getColor(R.color.lightskyblue);
        infos = new ArrayList<>();
        // Placeholder bitmap that the adapter shows as the add tile.
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.photo_add);
        infos.add(bitmap);
        datas = new ArrayList<>();
        // Order matters: popup index 0 is before repair, which maps to uploadBefore(0), and index
        // 1 to uploadBefore(1).
        datas.add("维修前");
        datas.add("维修后");
    }

    @Override
    public void initNet() {

    }

    @Override
    public void setTitle() {
        title.setText("照片上传");
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        confirm_tv.setOnClickListener(this);
        cancel_tv.setOnClickListener(this);
        type_rl.setOnClickListener(this);
        // The popup is built from datas, so initData must have filled it before this runs.
        popWindow = new SpinnerPopWindow<String>(this, datas);
        popWindow.setOnItemClickListener(new SpinnerPopWindow.OnItemClickListener() {
            @Override
            public void ItemClickListener(int index) {
                type_maintain_tv.setText(datas.get(index));
                type_maintain_tv.setTextColor(lightskyblue);
                popWindow.dismiss();
            }
        });
        dialog = new LoadingDialog(this);
        adapter = new TakePhotoAdapter();
        adapter.setOnAddClickListener(new TakePhotoAdapter.OnAddClickListener() {
            @Override
            public void onAddClickListener(int position_) {
                TakePhotoDialog dialog = new TakePhotoDialog(UploadWorkCardPhotoActivity.this);
                dialog.setDealPhoto(new TakePhotoDialog.DealPhoto() {
                    @Override
                    public void dealPhoto(int which) {
                        // Option 1 goes to the camera through the Photo message, which checks the
                        // CAMERA permission; option 2 opens the gallery directly after checking
                        // storage permission.
                        switch (which) {
                            case 1:
                                handler.sendEmptyMessage(Photo);
                                break;
                            case 2:
                                if (PermissionUtils.checkPermission(UploadWorkCardPhotoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    choosePhoto();
                                } else {
                                    PermissionUtils.requestCameraPermission(UploadWorkCardPhotoActivity.this);
                                }
                                break;
                        }
                    }
                });
                dialog.show();
                setDialogSize2(dialog);
            }
        });
        adapter.setOnClickListener(new TakePhotoAdapter.OnLongClickListener() {
            @Override
            public void onLongClickListener(int margin) {
                // Indices line up because the add tile is last: with infos [p0, p1, add] and files
                // [f0, f1], removing 1 drops p1 and f1 together.
                infos.remove(margin);//删除选中的照片
                files.remove(margin);//删除对应File
                // The adapter is given the list again and reattached so the grid redraws.
                adapter.setDatas(UploadWorkCardPhotoActivity.this, infos);
                photo_rv.setAdapter(adapter);
            }
        });
        adapter.setDatas(this, infos);
        photo_rv.setLayoutManager(new GridLayoutManager(this, 3));
        photo_rv.setAdapter(adapter);

    }

    public void takephoto() {
        //Constant.photo_path  系统响应存放路径
        File file = new File(Constant.photo_path);
        // mkdirs also creates missing parent folders so the camera has a directory to write into.
        if (!file.exists()) {
            file.mkdirs();
        }
        String filename = "";
        // Without a preset name, the current time in milliseconds becomes the file name, e.g.
        // "<millis>.jpg".
        if (TextUtils.isEmpty(name_file)) {
            filename = System.currentTimeMillis() + ".jpg";
        } else {
            filename = name_file + ".jpg";
        }
        // Stored because the camera writes to EXTRA_OUTPUT and returns no image data; the
        // TAKE_PHOTO result reads this path.
        photoPath = Constant.photo_path + "/" + filename;
        File photo = new File(Constant.photo_path, filename);
        //点击图片位置开启系统相机
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //指定相机拍摄完照片后图片的存放路径
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriForFile(photo));
        LogUtils.debug("XJL", "takephoto():file:" + photo);
        startActivityForResult(openCameraIntent, TAKE_PHOTO);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may run long enough for this activity to be recreated; saving the path
        // keeps the TAKE_PHOTO result pointed at the right file.
        outState.putString("photoPath", photoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the path saved above; otherwise the field would be back to its empty start
        // value.
        photoPath = savedInstanceState.getString("photoPath");
    }

    @Override
    public void onActivityResult(int requestCode_, int resultCode_, Intent data_) {
        super.onActivityResult(requestCode_, resultCode_, data_);
        // Only RESULT_OK is handled, so a cancelled camera or gallery leaves both lists as they
        // were.
        switch (resultCode_) {
            case RESULT_OK:
                switch (requestCode_) {
                    case TAKE_PHOTO: //系统拍照
                        // The thumbnail is decoded from the file the camera wrote, not from the
                        // result Intent, which carries no image here.
                        Bitmap bitmap1 = ImageUtils.getSmallBitmap(photoPath);
                        // Inserting at size()-1 puts the photo before the add tile: [add] becomes
                        // [p0, add], then [p0, p1, add].
                        infos.add(infos.size() - 1, bitmap1);
                        adapter.setDatas(getContext(), infos);
                        photo_rv.setAdapter(adapter);
                        File file = new File(photoPath);
                        files.add(file);
                        break;
                    case CHOOSE_PHOTO: //相册选择
                        Uri uri = data_.getData();
                        // The content Uri is resolved to a file path through the DATA column,
                        // because the upload works on File objects.
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                        cursor.moveToFirst();
                        String path = cursor.getString(cursor.getColumnIndex(proj[0]));
                        cursor.close();
                        Bitmap bitmap = ImageUtils.getSmallBitmap(path);
                        infos.add(infos.size() - 1, bitmap);
                        adapter.setDatas(getContext(), infos);
                        photo_rv.setAdapter(adapter);
                        File files_ = new File(path);
                        files.add(files_);
                        break;
                }
                break;
        }
    }

    @Override
    public void onClick(View v_) {
        switch (v_.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.confirm_tv:
                handler.sendEmptyMessage(UP);
                break;
            case R.id.type_rl:
                // popWindow is created in initView, so this guards a click arriving before it
                // exists.
                if (popWindow!=null) {
                    popWindow.showAsDropDown(type_maintain_tv);
                }
                break;
        }
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_upload_workcard_photo;
    }

    /**
     * 维修前和维修后
     * state 0维修前，1维修后
     */
    private void uploadBefore(int state) {
        // No work-card ID means there is nothing to attach the photos to, so nothing is sent.
        if (TextUtils.isEmpty(ID)) {
            ToastUtils.showToast("ID is Empty");
            return;
        }
        // A fresh dialog replaces the one made in initView, and the reply handlers dismiss this
        // one.
        dialog = new LoadingDialog(getContext());
        dialog.show();
        Map<String, String> map = new HashMap<>();
        String url = ConfigManager.getInstance().getFzServer() + "/device/Picture/upload/picture";
        map.put("ID", ID);
        // The popup state 0/1 is sent as BeforeAfter "1"/"2".
        if (state == 0) {
            map.put("BeforeAfter", "1");
        } else if (state == 1) {
            map.put("BeforeAfter", "2");
        }
        // Checked after the dialog is shown, so it has to be dismissed here before returning.
        if (files.isEmpty()) {
            dialog.dismiss();
            ToastUtils.showToast("图片数量为0");
            return;
        }
        // Every request is sent without waiting for the previous one, so replies may arrive in any
        // order; each reply counts toward index whichever file it belongs to.
        for (int i = 0; i < files.size(); i++) {
            OkHttp.instance().post2(new HttpCallbackOnUiThread() {
                                        @Override
                                        public void success(String result_) {
                                            LogUtils.debug("XJL", result_);
                                            try {
                                                JSONObject jsonObject = new JSONObject(result_);
                                                //返回1说明是成功
                                                if (jsonObject.getInt("ret") == 1) {
                                                    // index counts the files answered: the last one
                                                    // dismisses the dialog and, if none failed,
                                                    // broadcasts "Refresh_Data" and closes the screen.
                                                    if (index++ == files.size() - 1) {
                                                        index = 0;
                                                        // A failure was already reported by its own toast,
                                                        // so the screen stays open with its photos and only
                                                        // the dialog closes.
                                                        if (failed > 0) {
                                                            failed = 0;
                                                            dialog.dismiss();
                                                            return;
                                                        }
                                                        ToastUtils.showToast("上传成功");
                                                        getContext().sendBroadcast(intent);
                                                        dialog.dismiss();
                                                        finish();
                                                    }
                                                } else {
                                                    uploadFailed("上报失败");
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                uploadFailed("上报失败");
                                            }
                                        }

                                        @Override
                                        public void failure(String error_) {
                                            uploadFailed(error_);
                                        }
                                    }, url, map,
                    files.get(i));
        }
    }

    /**
     * Shows the error, counts the failure and advances index; when this is the last reply of the
     * batch it resets both counters and closes the dialog. Example with 3 files where the second
     * fails: replies raise index through 0, 1, 2, and whichever reply sees 2 ends the batch.
     */
    private void uploadFailed(String msg_) {
        ToastUtils.showToast(msg_);
        failed++;
        if (index++ == files.size() - 1) {
            index = 0;
            failed = 0;
            dialog.dismiss();
        }
    }
}
