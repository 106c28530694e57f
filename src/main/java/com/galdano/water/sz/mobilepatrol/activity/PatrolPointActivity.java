/*
 * Records the check result of one patrol point: a normal or abnormal state, a remark and photos,
 * spread over tabs of devices and surroundings. The point and task values from the intent go to
 * PatrolPointPresenter, and start() asks it to load the tab list, which is shown by showTabData.
 * The presenter holds the photo list for each tab index. The activity builds the current page with
 * getCurrentPageInfo and redraws a page with showPageData. The editable flag gates every input,
 * and the ok button first enters edit mode, then submits. While the activity is resumed, it
 * forwards location fixes to the presenter.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.config.Constant;
import com.galdano.water.location.LocationSubject;
import com.galdano.water.location.Observer;
import com.galdano.water.sz.facilityoperation.activity.TakePhotoDialog;
import com.galdano.water.sz.mobilepatrol.contract.PatrolPointContract;
import com.galdano.water.sz.mobilepatrol.entity.ReportInfo2;
import com.galdano.water.sz.mobilepatrol.presenter.PatrolPointPresenter;
import com.galdano.water.util.FileUtils;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.PermissionUtils;
import com.galdano.water.util.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements Observer so LocationSubject can push location fixes between onResume and onPause.
 */
public class PatrolPointActivity extends BaseActivity<PatrolPointPresenter> implements View.OnClickListener, BaseView, PatrolPointContract.View, Observer {

    private static String TAG = "PatrolPointActivity";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.name_tv)
    TextView name_tv;//点名称
    @BindView(R.id.status_tv)
    TextView status_tv;//点状态
    @BindView(R.id.check_1)
    TextView check_1;//正常
    @BindView(R.id.check_2)
    TextView check_2;//异常
    @BindView(R.id.remark)
    EditText remark;//备注
    @BindView(R.id.photo_rv)
    RecyclerView photo_rv;//拍照
    @BindView(R.id.delete)
    ImageView delete;//删除备注内容
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.device_rv)
    RecyclerView device_rv;
    /**
     * Taken from the intent; shown in name_tv only when non-empty.
     */
    private String point_name;
    /**
     * The photo grid's positions hold one leading slot, then the URL images, then the local files.
     * A local file's index is therefore position − 1 − URL count: with 2 URLs, position 3 is file
     * 0.
     */
    private TakePhotoAdapter adapter;
    private SurDeviceAdapter tabAdapter;
    /**
     * Request codes that let onActivityResult tell camera results from gallery picks.
     */
    private final int TAKE_PHOTO = 111;
    private final int CHOOSE_PHOTO = 222;
    /**
     * Path of the file the camera app was asked to write. It is saved and restored with the
     * instance state so the result can still find it after the activity is recreated.
     */
    private String photoPath;
    /**
     * Starts false; setEditable keeps it in step with the remark, the check boxes, the photo grid
     * and the ok label.
     */
    public boolean editable;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PatrolPointPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_surdevice;
    }

    @Override
    public void initData() {
        // A missing extra gives 0 for each int; task_id reaches the presenter as a string, e.g. 42
        // becomes "42".
        int point_id = getIntent().getIntExtra("point_id", 0);
        int point_status = getIntent().getIntExtra("point_status", 0);
        point_name = getIntent().getStringExtra("point_name");
        int task_id = getIntent().getIntExtra("task_id", 0);
        mPresenter.setTask_id(task_id + "");
        mPresenter.setPoint_status(point_status);
        mPresenter.setPointID(point_id);
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        delete.setOnClickListener(this);
        check_1.setOnClickListener(this);
        check_2.setOnClickListener(this);
        ok.setOnClickListener(this);
        device_rv.setOnClickListener(this);
        // The normal choice is preselected until showPageData or a click changes it.
        check_1.setSelected(true);
        // Each adapter is created before the RecyclerView that takes it; otherwise setAdapter
        // would receive null.
        initTabAdapter();
        initTabRecyclerView();
        initPhotoAdapter();
        initPhotoRecyclerView();
        if (!TextUtils.isEmpty(point_name)) {
            name_tv.setText(point_name);
        }
        int point_status = mPresenter.getPoint_status();
        // Status 1 and 2 each get their own label, and any other value the third. The button shows
        // the edit-mode label for 1 or 2 and the view-mode label otherwise.
        status_tv.setText(point_status == 1 ? "未完成" : (point_status == 2 ? "进行中" : "已完成"));
        ok.setText((point_status == 1 || point_status == 2 ? "确定" : "编辑"));
        remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon hides when the remark is empty and shows only in edit mode; in
                // view mode, typed text leaves its visibility unchanged.
                if (TextUtils.isEmpty(s)) {
                    delete.setVisibility(View.GONE);
                } else {
                    if (editable) {
                        delete.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while in the foreground, so no location callbacks arrive while paused.
        LocationSubject.getInstance().addObserver(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocationSubject.getInstance().removeObserver(this);
    }

    private void initPhotoRecyclerView() {
        // Two-column grid.
        photo_rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        photo_rv.setAdapter(adapter);
    }


    private void initPhotoAdapter() {
        adapter = new TakePhotoAdapter(getContext());
        adapter.setOnAddClickListener(new TakePhotoAdapter.OnAddClickListener() {
            @Override
            public void onAddClickListener(int position) {
                TakePhotoDialog takePhotoDialog = new TakePhotoDialog(getContext());
                takePhotoDialog.setDealPhoto(new TakePhotoDialog.DealPhoto() {
                    @Override
                    public void dealPhoto(int type) {
                        // Type 1 means camera and type 2 means gallery. Each checks its permission
                        // first and requests one if it is missing, without starting the action in
                        // that same call.
                        switch (type) {
                            case 1:
                                if (PermissionUtils.checkPermission(getContext(), Manifest.permission.CAMERA)) {
                                    takephoto();
                                } else {
                                    PermissionUtils.requestCameraPermission(PatrolPointActivity.this);
                                }
                                break;
                            case 2:
                                if (PermissionUtils.checkPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    choosePhoto();
                                } else {
                                    PermissionUtils.requestCameraPermission(PatrolPointActivity.this);
                                }
                                break;
                        }
                    }
                });
                takePhotoDialog.show();
                // Resized after show(), to 90% of the screen width.
                setDialogSize(takePhotoDialog);
            }
        });
        adapter.setOnClickListener(new TakePhotoAdapter.OnLongClickListener() {
            @Override
            public void onLongClickListener(int position) {
                // Despite the setter's name, this is the long-press handler. It opens the tapped
                // local file in ShowPhotoActivity, using the index formula described on the
                // adapter field.
                List<File> photoList = mPresenter.getPhotoList(mPresenter.getCurrentIndex());
                Intent intent = new Intent(PatrolPointActivity.this, ShowPhotoActivity.class);
                intent.putExtra("path_pic", "" + photoList.get(position - 1 - adapter.getUrlListSize()).toString());
                startActivity(intent);
            }
        });
        adapter.setOnDeleteClickListener(new TakePhotoAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteFileListener(int pos) {
                List<File> files = mPresenter.getPhotoList(mPresenter.getCurrentIndex());
                if (files != null) {
                    // Removes the entry from the list the presenter returned, then hands the
                    // shortened list back to the adapter.
                    files.remove(pos - 1 - adapter.getUrlListSize());
                    adapter.setDatas(files, null);
                }
            }

            @Override
            public void onDeleteUrlsListener(int pos) {
                ReportInfo2 currentReportInfo = mPresenter.getCurrentReportInfo();
                List<String> urlList = adapter.getUrlList();//加载到列表上的图片
                if (urlList.size() == 0) {
                    currentReportInfo.setPics("[]");
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("[");
                    for (int i = 0; i < urlList.size(); i++) {
                        sb.append(urlList.get(i));
                        sb.append(",");
                    }
                    currentReportInfo.setPics(sb.substring(0, sb.length() - 1) + "]");
                }
            }
        });
        // Starts with no photos and no URLs.
        adapter.setDatas(null, null);
    }

    private void initTabAdapter() {
        tabAdapter = new SurDeviceAdapter(getContext());
        tabAdapter.setOnClickListener(new SurDeviceAdapter.OnClickListener() {
            @Override
            public void clickListener(int position) {
                // Highlights the tapped tab, then passes the previous and the new index to the
                // presenter.
                tabAdapter.setCurrentIndex(position);
                tabAdapter.notifyDataSetChanged();
                mPresenter.tabChange(mPresenter.getCurrentIndex(), position);
            }
        });
    }

    @Override
    public ReportInfo2 getCurrentPageInfo() {
        ReportInfo2 reportInfo2 = new ReportInfo2();
        // Situation 1 when the normal choice is selected, otherwise 2; appending "" turns the
        // Editable into a String.
        reportInfo2.setSituation(check_1.isSelected() ? 1 : 2);
        reportInfo2.setRemark(remark.getText() + "");
        return reportInfo2;
    }

    @Override
    public void showPageData(ReportInfo2 reportInfo, List<File> photoList) {
        // With no saved info, the form resets to its defaults, but the given photo list is still
        // shown.
        if (reportInfo == null) {
            check_1.setSelected(true);
            check_2.setSelected(false);
            remark.setText("");
            adapter.setDatas(photoList,null);
        } else {
            remark.setText(reportInfo.getRemark());
            if (reportInfo.getSituation() == 1) {
                check_1.setSelected(true);
                check_2.setSelected(false);
            } else {
                check_1.setSelected(false);
                check_2.setSelected(true);
            }
            String pics = reportInfo.getPics();
            // Strips the brackets and splits on commas: "[a,b]" becomes "a,b", then ["a","b"]. A
            // null, empty or "[]" value passes no URL list.
            if (!TextUtils.isEmpty(pics) && !pics.equals("[]")) {
                LogUtils.debug(TAG, "pics:" + pics);
                String substring = pics.substring(1, pics.length() - 1);
                LogUtils.debug(TAG, "pics:" + substring);
                String[] split = substring.split(",");
                List<String> list = new ArrayList();
                Collections.addAll(list, split);
                adapter.setDatas(photoList, list);
            } else {
                adapter.setDatas(photoList, null);
            }
        }
        // Reapplies the current mode so the newly loaded page obeys it.
        setEditable(editable);
    }

    @Override
    public void reportSuccess() {
        // Locks the form and marks the point with the final status label.
        setEditable(false);
        status_tv.setText("已完成");
    }

    @Override
    public void setEditable(boolean enable) {
        this.editable = enable;
        adapter.setPhotoEditEnable(enable);
        if (enable) {
            LogUtils.debug(TAG, "setEditable:true");
            remark.setFocusable(true);
            remark.setEnabled(true);
            remark.setClickable(true);
            remark.setFocusableInTouchMode(true);
            remark.requestFocus();
        } else {
            remark.setFocusable(enable);
            remark.setFocusableInTouchMode(enable);
        }
        check_1.setClickable(enable);
        check_2.setClickable(enable);
        // Only touched when text exists; an empty remark keeps the icon hidden via the watcher.
        if (!TextUtils.isEmpty(remark.getText())) {
            delete.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
        ok.setText(enable ? "确定" : "编辑");
        // Redraws the photo items so they pick up the new edit state.
        adapter.notifyDataSetChanged();
    }

    private void initTabRecyclerView() {
        device_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        device_rv.setAdapter(tabAdapter);
    }

    @Override
    protected void start() {
        mPresenter.loadSurDeviceList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // The back icon and the system back key both return result code 1.
                setResult(1);
                finish();
                break;
            case R.id.check_1: {
                check_1.setSelected(true);
                check_2.setSelected(false);
            }
            break;
            case R.id.check_2: {
                check_1.setSelected(false);
                check_2.setSelected(true);
            }
            break;
            case R.id.delete:
                remark.setText("");
                break;
            case R.id.ok:
                // The first press in view mode only unlocks editing; a press in edit mode submits.
                if (!editable) {//处于不可编辑状态
                    setEditable(true);
                } else {
                    report();
                }
                break;
        }
    }

    private void report() {
        mPresenter.report2();
    }

    /*设置dialog的大小*/
    public void setDialogSize(Dialog dialog) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // For example, a 1080 px wide screen gives 972 px.
        params.width = (int) (dm.widthPixels * 0.9);//设置宽度为屏幕宽度的0.9
        dialog.getWindow().setAttributes(params);
    }

    public void takephoto() {
        File file_dir = new File(Constant.photo_path);
        if (!file_dir.exists()) {
            file_dir.mkdirs();
        }
        // A millisecond timestamp names the file, e.g. 1700000000000.jpg under
        // Constant.photo_path.
        String photo_name = System.currentTimeMillis() + ".jpg";
        photoPath = Constant.photo_path + "/" + photo_name;
        File file = new File(Constant.photo_path, photo_name);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uriForFile = FileUtils.getUriForFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        LogUtils.debug(TAG, "takephoto():file:" + file);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, CHOOSE_PHOTO);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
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
        // Cancelled returns change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == TAKE_PHOTO) {
                // The camera writes to photoPath, so this result carries no path of its own.
                File file = new File(photoPath);
                mPresenter.saveCurrentPhoto(file);
                List<File> photoList = mPresenter.getPhotoList(mPresenter.getCurrentIndex());
                adapter.setDatas(photoList, null);
            } else if (requestCode == CHOOSE_PHOTO) {
                // Gallery picks arrive as a content URI. Its DATA column is queried for a file
                // path, which replaces photoPath.
                Uri uri = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                cursor.moveToFirst();
                photoPath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                cursor.close();
                File file = new File(photoPath);
                mPresenter.saveCurrentPhoto(file);
                List<File> photoList = mPresenter.getPhotoList(mPresenter.getCurrentIndex());
                adapter.setFiles(photoList);
            }
        }
    }


    @Override
    public void showTabData() {
        // The tab adapter gets the presenter's device and surroundings lists; the photo grid is
        // also redrawn.
        tabAdapter.setData(mPresenter.getDevices(), mPresenter.getSurroundings());
        tabAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        setResult(1);
        super.onBackPressed();
    }

    @Override
    public void locationUpdate(Location l) {
        // x holds the longitude and y the latitude, and each fix overwrites the presenter's last
        // values.
        double x = l.getLongitude();
        double y = l.getLatitude();
        LogUtils.debug(TAG, "lng|lat:" + x + "|" + y);
        mPresenter.setLongitude(x);
        mPresenter.setLatitude(y);

    }
}
