/*
 * Runs a screen for reporting a device problem. The user narrows down river, area, facility and
 * device through chained selector dialogs, and each list is fetched from the server using the id
 * chosen one level up. Photos come from the camera or the gallery and are kept in two lists:
 * thumbnails in infos, whose last entry is the "add" placeholder, and image files in files, in the
 * same order. After the user confirms, the device id, device code and remark are set on a reused
 * IssueReport and passed to the presenter along with the photo files.
 */
package com.galdano.water.sz.facilityoperation.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.config.Constant;
import com.galdano.water.dialog.SelectorDialog3;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.sz.dialog.ConfirmDialog;
import com.galdano.water.sz.facilityoperation.contract.IssueReportContract;
import com.galdano.water.sz.facilityoperation.entity.AreaInfo;
import com.galdano.water.sz.facilityoperation.entity.DeviceInfo;
import com.galdano.water.sz.facilityoperation.entity.FacilityInfo;
import com.galdano.water.sz.facilityoperation.entity.IssueReport;
import com.galdano.water.sz.facilityoperation.presenter.IssueReportPresenter;
import com.galdano.water.sz.onlinemonitor.entity.RiverInfo;
import com.galdano.water.util.FileUtils;
import com.galdano.water.util.ImageUtils;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.PermissionUtils;
import com.galdano.water.util.StatusBarUtil;
import com.galdano.water.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the presenter's view and handles its own clicks. All request callbacks and dialog
 * listeners run on the UI thread and change the selection fields directly.
 */
public class IssueReportActivity extends BaseActivity<IssueReportPresenter> implements IssueReportContract.View,View.OnClickListener {
    private static String TAG="IssueReportActivity";
    /**
     * Each of these four lists is replaced, or for devices cleared and refilled, from the latest
     * server response before its selector dialog opens, so every dialog shows fresh data.
     */
    private List<RiverInfo> riverInfos=new ArrayList<>();
    private List<AreaInfo> datas=new ArrayList<>();
    private List<FacilityInfo> facilityInfos=new ArrayList<>();
    private List<DeviceInfo> deviceInfos=new ArrayList<>();
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.river_rl)
    RelativeLayout river_rl;
    @BindView(R.id.river)
    TextView river;
    @BindView(R.id.area_rl)
    RelativeLayout area_rl;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.facility_rl)
    RelativeLayout facility_rl;
    @BindView(R.id.facility)
    TextView facility;
    @BindView(R.id.device_rl)
    RelativeLayout device_rl;
    @BindView(R.id.device)
    TextView device;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.remark_et)
    EditText remark_et;
    @BindView(R.id.submit)
    Button submit;
    private ListTakePhotoAdapter adapter;
    /**
     * Bitmaps shown in the photo grid. The last element is the placeholder set in initData, and
     * real photos are always inserted just before it.
     */
    private List<Bitmap> infos;
    /**
     * Camera output path, or the resolved gallery path. It is saved across activity recreation
     * because the camera result intent does not carry it.
     */
    private String photoPath;//图片存放路径
    private String device_code;
    /**
     * A value of -1 means nothing is selected. onClick checks the parent level's id before it
     * opens a child selector, and report checks device_id.
     */
    private int water_id = -1;
    private int area_id = -1;
    private int facility_id = -1;
    private int device_id = -1;
    /**
     * Taken from the chosen facility and sent as facility_type_id when devices are requested.
     */
    private int type_id = 0;
    private final int TAKE_PHOTO = 111;
    private final int CHOOSE_PHOTO = 222;
    /**
     * Image files to upload, with index i matching infos index i. This holds because the
     * placeholder stays at the end of infos.
     */
    private List<File> files = new ArrayList<>();
    /**
     * A single instance is reused: each submit overwrites its code, id and remark.
     */
    private IssueReport report =new IssueReport();

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void initPresenter() {
        mPresenter=new IssueReportPresenter();
        mPresenter.attachView(this);
    }



    @Override
    public int setLayoutResource() {
        return R.layout.activity_issue_report;
    }

    /**
     * Must run before initPhotoAdapter, which passes infos to the adapter. Starting with only the
     * placeholder makes the first photo insert at index 0.
     */
    @Override
    public void initData() {
        infos = new ArrayList<>();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.add_pic);
        infos.add(bitmap);
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        river_rl.setOnClickListener(this);
        area_rl.setOnClickListener(this);
        facility_rl.setOnClickListener(this);
        device_rl.setOnClickListener(this);
        submit.setOnClickListener(this);
        //init照片
        initPhotoAdapter();
        initPhotoRecyclerView();
    }

    @Override
    protected void start() {

    }

    /**
     * A selector click starts a network fetch, and the dialog appears only in the success
     * callback. Area, facility and device are blocked with a toast until the level above has an
     * id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.river_rl:
                getAllRiver();
                break;
            case R.id.area_rl:
                if (water_id == -1) {
                    ToastUtils.showToast("请先选择河道");
                } else {
                    getAllArea();
                }
                break;
            case R.id.facility_rl:
                if (area_id == -1) {
                    ToastUtils.showToast("请先选择区域");
                } else {
                    getAllFacility();
                }
                break;
            case R.id.device_rl:
                if (facility_id == -1) {
                    ToastUtils.showToast("请先选择设施");
                } else {
                    getAllDevice();
                }
                break;
            case R.id.submit:
                report();
                break;
        }
    }


    /**
     * Shows river names in server order. Picking a different river clears area, facility and
     * device, both the text and the ids, so a stale child can't be submitted under a new parent.
     */
    private void showRiverDialog() {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < riverInfos.size(); i++) {
            strings.add(i, riverInfos.get(i).getName());
        }
        new SelectorDialog3(getContext())
                .setOldCheckedStr(river.getText() + "").setStrings(strings).setTitle("河道选择")
                .setOnclickListener(new SelectorDialog3.OnCloseClickListener() {
                    @Override
                    public void itemClick(String s) {
                        // contentEquals compares the String with the TextView's CharSequence.
                        // Choosing the same river again keeps the lower selections.
                        if (!s.contentEquals(river.getText())) {
                            river.setText(s);
                            area.setText("");
                            facility.setText("");
                            device.setText("");
                            area_id = -1;
                            facility_id = -1;
                            device_id = -1;
                        }
                        // The id is looked up by display name with no break, so if two rivers
                        // share a name the last one wins.
                        for (int i = 0; i < riverInfos.size(); i++) {
                            if (s.equals(riverInfos.get(i).getName())) {
                                water_id = riverInfos.get(i).getId();
                            }
                        }
                    }
                }).show();
    }

    /**
     * Same pattern one level down: a new area clears facility and device but leaves the river as
     * it is.
     */
    private void showAreaDialog() {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            strings.add(i, datas.get(i).getName());
        }
        new SelectorDialog3(getContext())
                .setOldCheckedStr(area.getText() + "").setStrings(strings).setTitle("区域选择")
                .setOnclickListener(new SelectorDialog3.OnCloseClickListener() {
                    @Override
                    public void itemClick(String s) {
                        if (!s.contentEquals(area.getText())) {
                            area.setText(s);
                            facility.setText("");
                            device.setText("");
                            facility_id = -1;
                            device_id = -1;
                        }
                        for (int i = 0; i < datas.size(); i++) {
                            if (s.equals(datas.get(i).getName())) {
                                area_id = datas.get(i).getId();
                            }
                        }
                    }
                }).show();
    }

    /**
     * Choosing a facility also stores its type id, which getAllDevice needs.
     */
    private void showFacilityDialog() {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < facilityInfos.size(); i++) {
            strings.add(i, facilityInfos.get(i).getName());
        }
        new SelectorDialog3(getContext())
                .setOldCheckedStr(facility.getText() + "").setStrings(strings).setTitle("设施选择")
                .setOnclickListener(new SelectorDialog3.OnCloseClickListener() {
                    @Override
                    public void itemClick(String s) {
                        if (!s.contentEquals(facility.getText())) {
                            facility.setText(s);
                            device.setText("");
                            device_id = -1;
                        }
                        for (int i = 0; i < facilityInfos.size(); i++) {
                            if (s.equals(facilityInfos.get(i).getName())) {
                                facility_id = facilityInfos.get(i).getId();
                                type_id = facilityInfos.get(i).getType_id();
                            }
                        }
                    }
                }).show();
    }

    /**
     * The device is the last level, so nothing below it is reset. Its code is kept for the report.
     */
    private void showDeviceDialog() {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < deviceInfos.size(); i++) {
            strings.add(i, deviceInfos.get(i).getName());
        }
        new SelectorDialog3(getContext())
                .setOldCheckedStr(device.getText() + "").setStrings(strings).setTitle("设备选择")
                .setOnclickListener(new SelectorDialog3.OnCloseClickListener() {
                    @Override
                    public void itemClick(String s) {
                        device.setText(s);
                        for (int i = 0; i < deviceInfos.size(); i++) {
                            if (s.equals(deviceInfos.get(i).getName())) {
                                device_id = deviceInfos.get(i).getId();
                                device_code = deviceInfos.get(i).getCode();
                            }
                        }
                    }
                }).show();
    }


    /**
     * Sends a GET with the stored token and no parameters. The UI-thread callback parses the list
     * and opens the dialog, so the river list is requested again on every tap.
     */
    private void getAllRiver() {
        String url = ConfigManager.getInstance().getSzServer() + "/patorl/get_all_watername";
        String token = ConfigManager.getInstance().getSzSpUtils().getStringFromSP("token");
        final Map map = new HashMap<String, String>();
        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("ret") == 1) {
                        // The river list is nested one level deeper (data.data) than the area and
                        // facility lists, which read data directly.
                        String datas = jsonObject.getJSONObject("data").getString("data");
                        Gson gson = new Gson();
                        riverInfos = gson.fromJson(datas, new TypeToken<List<RiverInfo>>() {
                        }.getType());
                        showRiverDialog();
                    } else {
                        // When ret is not 1, the server's msg is shown. Parse errors are only
                        // printed, and no dialog opens.
                        ToastUtils.showToast(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(String s) {
                ToastUtils.showToast(s);
            }
        }, url, token, map);
    }

    /**
     * Asks for the areas of the selected river, passing water_id as a string parameter.
     */
    private void getAllArea(){
        String url = ConfigManager.getInstance().getSzServer() + "/patorl/get_area_by_watername";
        String token = ConfigManager.getInstance().getSzSpUtils().getStringFromSP("token");
        Map map = new HashMap<String,String>();
        map.put("water_id", water_id + "");
        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("ret") == 1) {
                        String datas = jsonObject.getString("data");
                        Gson gson = new Gson();
                        List<AreaInfo> areaInfos = gson.fromJson(datas, new TypeToken<List<AreaInfo>>() {
                        }.getType());
                        // Qualified with the outer class because the local string datas hides the
                        // field of the same name.
                        IssueReportActivity.this.datas = areaInfos;
                        showAreaDialog();
                    } else {
                        ToastUtils.showToast(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(String message) {
                ToastUtils.showToast(message);
            }
        }, url, token, map);

    }

    private void getAllFacility(){
        String url = ConfigManager.getInstance().getSzServer() + "/patorl/get_facility_by_area";
        String token = ConfigManager.getInstance().getSzSpUtils().getStringFromSP("token");
        Map map = new HashMap<String,String>();
        map.put("area_id", area_id + "");
        // The request start time is kept only to log how long the facility query takes.
        final long time1=System.currentTimeMillis();
        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String response) {
                try {
                    long time2=System.currentTimeMillis();
                    long l=time2-time1;
                    LogUtils.debug(TAG,"time:"+l);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("ret") == 1) {
                        String datas = jsonObject.getString("data");
                        Gson gson = new Gson();
                        facilityInfos = gson.fromJson(datas, new TypeToken<List<FacilityInfo>>() {
                        }.getType());
                        showFacilityDialog();
                    } else {
                        ToastUtils.showToast(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(String message) {
                ToastUtils.showToast(message);
            }
        }, url, token, map);
    }

    private void getAllDevice() {
        // Cleared before the request because the success handler appends to the list instead of
        // replacing it. Without this, repeated taps would show duplicate devices.
        deviceInfos.clear();
        String url = ConfigManager.getInstance().getSzServer() + "/patorl/get_device_by_facility";
        String token = ConfigManager.getInstance().getSzSpUtils().getStringFromSP("token");
        Map map = new HashMap<String,String>();
        map.put("facility_id", facility_id + "");
        map.put("facility_type_id", type_id + "");
        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("ret") == 1) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each element of data wraps its device under device_info, and Gson
                            // turns each one into a DeviceInfo.
                            String data = jsonArray.getJSONObject(i).getString("device_info");
                            Gson gson = new Gson();
                            DeviceInfo deviceInfo = gson.fromJson(data, new TypeToken<DeviceInfo>() {
                            }.getType());
                            deviceInfos.add(deviceInfo);
                        }
                        showDeviceDialog();
                    } else {
                        ToastUtils.showToast(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(String message) {
                ToastUtils.showToast(message);
            }
        }, url, token, map);
    }

    private void initPhotoRecyclerView() {
        // The photos are laid out in a grid three columns wide.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
    }

    private void initPhotoAdapter() {
        adapter = new ListTakePhotoAdapter(getContext());
        adapter.setOnAddClickListener(new ListTakePhotoAdapter.OnAddClickListener() {
            @Override
            public void onAddClickListener(int position) {
                showTakePhotoDialog();
            }
        });
        // A long press on a photo does nothing.
        adapter.setOnClickListener(new ListTakePhotoAdapter.OnLongClickListener() {
            @Override
            public void onLongClickListener(int position) {
            }
        });
        adapter.setOnDeleteClickListener(new ListTakePhotoAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClickListener(int position) {
                // The same index is removed from both lists. This lines up because photo positions
                // come before the placeholder, so position n maps to files[n].
                infos.remove(position);
                files.remove(position);
                adapter.setDatas(getContext(), infos);
            }
        });
        adapter.setDatas(getContext(), infos);
    }

    public void showTakePhotoDialog() {
        TakePhotoDialog dialog = new TakePhotoDialog(getContext());
        dialog.setDealPhoto(new TakePhotoDialog.DealPhoto() {
            @Override
            public void dealPhoto(int type) {
                // 1：拍照，2：相册
                switch (type) {
                    case 1:
                        if (PermissionUtils.checkPermission(getContext(), Manifest.permission.CAMERA)) {
                            takephoto();
                        } else {
                            PermissionUtils.requestCameraPermission(IssueReportActivity.this);
                        }
                        break;
                    case 2:
                        if (PermissionUtils.checkPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            choosePhoto();
                        } else {
                            PermissionUtils.requestCameraPermission(IssueReportActivity.this);
                        }
                        break;
                }
            }
        });
        dialog.show();
        // Called after show so that dialog.getWindow() returns the window whose attributes are
        // changed.
        setDialogSize(dialog);
    }

    public void setDialogSize(Dialog dialog) {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        WindowManager.LayoutParams p = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        // Makes the dialog 90 percent of the screen width. For example, a 1080 px wide screen
        // gives (int)(1080 × 0.9) = 972 px.
        p.width = (int) ((double) metric.widthPixels * 0.90d);
        dialog.getWindow().setAttributes(p);
    }

    /**
     * Creates the photo directory if needed and names the file after the current millisecond time.
     * photoPath is stored first so onActivityResult can find the full-size image the camera writes
     * there.
     */
    public void takephoto() {
        File file = new File(Constant.photo_path);
        if (!file.exists()) {
            file.mkdirs();
        }
        String name = System.currentTimeMillis() + ".jpg";
        photoPath = Constant.photo_path + "/" + name;
        File file1 = new File(Constant.photo_path, name);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // With EXTRA_OUTPUT the camera writes the full image to this URI instead of returning a
        // small thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriForFile(file1));
        LogUtils.debug(TAG, "takephoto():file:" + file1);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    /**
     * 选择照片
     */
    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, CHOOSE_PHOTO);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may cause this activity to be recreated, and without this photoPath would
        // be null when the result comes back.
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
                if (resultCode == RESULT_OK) {
                    // Decodes a downsampled copy for the grid and inserts it before the
                    // placeholder. For example, [placeholder] becomes [photo, placeholder].
                    Bitmap bitm = ImageUtils.getSmallBitmap(photoPath);
                    infos.add(infos.size() - 1, bitm);
                    adapter.setDatas(getContext(), infos);
                    // The adapter is set on the RecyclerView again after its data changes.
                    recyclerView.setAdapter(adapter);
                    File file = new File(photoPath);
                    files.add(file);
                }
                break;
            //选择相册请求码
            case CHOOSE_PHOTO:
                if (resultCode == RESULT_OK) {
                    // Asks the content resolver for the DATA column to turn the gallery URI into a
                    // file-system path.
                    Uri uri = data.getData();
                    String[] column = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(Objects.requireNonNull(uri),
                            column, null, null, null);
                    Objects.requireNonNull(cursor).moveToFirst();
                    photoPath = cursor.getString(cursor.getColumnIndex(column[0]));
                    cursor.close();
                    // The picked image is re-encoded into a new JPEG in the app's photo directory.
                    // A zero-length result means the write failed, and then nothing is added to
                    // either list.
                    File file = getFile(getSmallBitmap(photoPath));
                    if (file.length() == 0) {
                        ToastUtils.showToast("图片保存失败");
                        break;
                    }
                    Bitmap bitmap1 = ImageUtils.getSmallBitmap(photoPath);
                    infos.add(infos.size() - 1, bitmap1);
                    adapter.setDatas(getContext(), infos);
                    recyclerView.setAdapter(adapter);
                    files.add(file);
                }
                break;
        }
    }

    /**
     * First encodes as PNG, which ignores the quality value. While the size is over 1000 KB, it
     * re-encodes as JPEG at quality 90, then 80, and so on. Because of integer division, the loop
     * continues only from 1001 × 1024 bytes upward.
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 90;
        while (baos.toByteArray().length / 1024 > 1000) {    //循环判断如果压缩后图片是否大于1000kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * Encodes the bitmap as a quality-100 JPEG in memory and copies it to a new timestamp-named
     * file in 100 KB chunks. Errors are only printed, so the caller checks the returned file's
     * length.
     */
    public File  getFile(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//把压缩后的数据存放到baos中
        String name = System.currentTimeMillis() + ".jpg";
        File file=new File(Constant.photo_path+"/"+name);
        // The file has not been written yet, so this first logged length is the state before
        // writing and the second one shows the result.
        long totalSpace = file.length();
        LogUtils.debug(TAG,"totalSpace:"+totalSpace);
        try {
            FileOutputStream out = null;


            InputStream inputStream = new ByteArrayInputStream(baos.toByteArray());
            if(PermissionUtils.checkPermission(getContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                file.createNewFile();
            }else {
                PermissionUtils.requestSdcardPermission(IssueReportActivity.this);
            }
            out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[100 * 1024];
                int len = 0;
                while ((len = inputStream.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                // Closed in finally so the stream is released even if a write throws.
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
         totalSpace = file.length();
        LogUtils.debug(TAG,"totalSpace:"+totalSpace);
        return file;
    }
    /**
     * Returns the downsampling factor, which is 1 if the image already fits. For 4000×3000 against
     * 1080×1920, the height ratio 3000/1920 rounds to 2 and the width ratio 4000/1080 rounds to 4,
     * and the smaller one, 2, is used.
     */
    public static int calculate(BitmapFactory.Options options, int reqWidth, int reqHeigh) {
        int height = options.outHeight;
        int width = options.outWidth;
        int size = 1;
        if (height > reqHeigh || width > reqWidth) {
            int heightRadio = Math.round((float) height / (float) reqHeigh);
            int widthRadio = Math.round((float) width / (float) reqWidth);
            size = heightRadio < widthRadio ? heightRadio : widthRadio;
        }
        return size;
    }

    /**
     * Decodes in two passes. The first reads only the dimensions, with no pixels allocated, to
     * choose inSampleSize for a 1080×1920 target. The second decodes at that reduced size.
     */
    public static Bitmap getSmallBitmap(String imgPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        options.inSampleSize = calculate(options, 1080, 1920);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);
        return bitmap;
    }
    /**
     * Validation happens only after the user confirms, in this order: a device is chosen, the
     * remark is not empty, and at least one photo is attached. The first failing check shows its
     * toast and nothing is sent.
     */
    private void report(){
        new ConfirmDialog(getContext())
                .setTitle("确定提交数据")
                .setOnOkClickListener(new ConfirmDialog.OnOkClickListener() {
                    @Override
                    public void OnOkClick() {
                        if (device_id == -1) {
                            ToastUtils.showToast("请选择设备");
                        } else if ("".contentEquals(remark_et.getText())) {
                            ToastUtils.showToast("请输入问题描述");
                        } else if (files.size() == 0) {
                            ToastUtils.showToast("请选择照片");
                        } else {
                            report.setCode(device_code);
                            report.setId(device_id);
                            report.setRemark(remark_et.getText() + "");
                            // The report is handed to the presenter before the photo upload call.
                            mPresenter.setReport(report);
                            mPresenter.reportPic(files);
                            LogUtils.debug(TAG,":Aaa");
                        }
                    }
                }).show();
    }

    /**
     * Only shows a success toast. The selections, remark and photos stay as they are.
     */
    @Override
    public void reportSuccess() {
        ToastUtils.showToast("上报成功");
    }
}
