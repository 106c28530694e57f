/*
 * Shows one card per device and per surrounding item of a patrol point, lets the user fill in or
 * edit each card's report and photos, and sends them through the presenter. initData hands the
 * intent extras to the presenter, start asks it to load, and showData builds the cards. Each
 * ViewControl is kept in layoutArray under its combined index, with devices first and then
 * surroundings. Camera and picker results come back through onActivityResult and go to the card
 * recorded in position, and their paths are stored both on the card and in the presenter's
 * per-item photo lists. On confirm, saveReportData copies every card's ReportInfo into the
 * presenter's report maps, keyed by item id, before the presenter submits.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.sz.dialog.ConfirmDialog;
import com.galdano.water.sz.mobilepatrol.contract.PatrolPointContract3;
import com.galdano.water.sz.mobilepatrol.entity.DeviceReportInfo;
import com.galdano.water.sz.mobilepatrol.entity.ReportInfo;
import com.galdano.water.sz.mobilepatrol.entity.SurDeviceInfo;
import com.galdano.water.sz.mobilepatrol.entity.SurReportInfo;
import com.galdano.water.sz.mobilepatrol.presenter.PatrolPointPresenter3;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.PermissionUtils;
import com.galdano.water.util.StatusBarUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the view for PatrolPointPresenter3: the presenter holds the loaded device and
 * surrounding lists, status and report maps, while this class holds the cards.
 */
public class PatrolPointActivity3 extends BaseActivity<PatrolPointPresenter3> implements View.OnClickListener, BaseView, PatrolPointContract3.View {

    public static final String TAG = "PatrolPointActivity3";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.parent_ll)
    LinearLayout parent_ll;
    /**
     * Request codes matched in onActivityResult; a card that launches the camera or picker through
     * its callback must pass these same values.
     */
    private final int TAKE_PHOTO = 111;
    private final int CHOOSE_PHOTO = 222;
    /**
     * Cards keyed by combined index i from addView: an index below the device count is a device,
     * and any higher index is the surrounding at i minus that count.
     */
    private SparseArray<ViewControl> layoutArray = new SparseArray<>();
    /**
     * Index of the card that last launched a camera or picker activity, read in onActivityResult
     * to route the result back to that card.
     */
    int position;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PatrolPointPresenter3();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing extra defaults to 0; task_id is turned into a string, so an absent id becomes
        // "0".
        int point_id = intent.getIntExtra("point_id", 0);
        int point_status = intent.getIntExtra("point_status", 0);
        String task_id = "" + intent.getIntExtra("task_id", 0);
        mPresenter.setPointID(point_id);
        mPresenter.setPoint_status(point_status);
        mPresenter.setTask_id(task_id);
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        ok.setOnClickListener(this);

        int pointStatus = mPresenter.getPoint_status();
        // Status 1 shows not finished, 2 in progress and anything else finished; unfinished points
        // offer confirm, finished ones offer edit.
        status_tv.setText(pointStatus==1?"未完成" : pointStatus==2?"进行中" :"已完成");
        ok.setText(pointStatus==1 || pointStatus==2 ?"确定":"编辑");
    }

    @Override
    protected void start() {
        // Only asks the presenter to load; the cards are built later, in showData.
        mPresenter.loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ok:
                // status 3 means the submitted report is shown read-only; switch it to editable (2)
                if (mPresenter.getStatus() != 3) {
                    report();
                } else {
                    setBtnText("确定");
                    // Unlocks every card, so the next press of the button, which now reads
                    // confirm, takes the report() branch.
                    for (int i = 0; i < layoutArray.size(); i++) {
                        ViewControl viewControl = layoutArray.valueAt(i);
                        viewControl.setStatus(2);
                    }
                    mPresenter.setStatus(2);
                }
                break;
            default:
        }
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_patrol_order_1;
    }


    /**
     * Builds the card for combined index i: with 3 devices and 2 surroundings, i 0 to 2 become
     * type 1 cards titled by device name, and i 3 and 4 become type 2 cards for surroundings 0 and
     * 1, titled by their type.
     */
    private void addView(int i) {
        ViewControl.ViewInfo viewInfo = new ViewControl.ViewInfo();
        List<SurDeviceInfo.device> devices;
        List<SurDeviceInfo.Surrounding> surroundings;
        devices = mPresenter.getDevices();
        surroundings = mPresenter.getSurroundings();
        ReportInfo info=new ReportInfo();
        if (i < devices.size()) {
            viewInfo.setTitle(mPresenter.getDevices().get(i).getName());
            viewInfo.setPosition(i);
            viewInfo.setStatus(mPresenter.getStatus());
            viewInfo.setType(1);
        } else {
            viewInfo.setTitle(surroundings.get(i - mPresenter.getDevices().size()).getType());
            viewInfo.setPosition(i);
            viewInfo.setStatus(mPresenter.getStatus());
            viewInfo.setType(2);
        }
        // In read-only status 3 the card is prefilled from the submitted report, matched by device
        // or surrounding id; if several entries match, the last one wins, and with no match the
        // card gets an empty ReportInfo.
        if(mPresenter.getStatus()==3){
            if (i < devices.size()) {
                SurDeviceInfo.device device = devices.get(i);
                List<DeviceReportInfo> infoList = mPresenter.getReportInfo().getDevices();
                for (int j = 0; j < infoList.size(); j++) {
                    DeviceReportInfo deviceReportInfo = infoList.get(j);
                    if (deviceReportInfo.getDevice_id() == device.getId()) {
                        info.setSituation(deviceReportInfo.getSituation());
                        info.setId(deviceReportInfo.getId());
                        info.setStatus(deviceReportInfo.getStatus());
                        info.setRemark(deviceReportInfo.getRemark());
                        String pics = deviceReportInfo.getPics();
                        // Photos are held in the report as a JSON string array and parsed back
                        // into a list of paths.
                        info.setPics(new Gson().fromJson(pics, new TypeToken<List<String>>() {
                        }.getType()));
                    }
                }
            } else {
                SurDeviceInfo.Surrounding surrounding = surroundings.get(i - devices.size());
                List<SurReportInfo> infoList = mPresenter.getReportInfo().getSurroundings();
                for (int j = 0; j < infoList.size(); j++) {
                    SurReportInfo surReportInfo = infoList.get(j);
                    if (surReportInfo.getSur_id() == surrounding.getId()) {
                        info.setSituation(surReportInfo.getSituation());
                        info.setId(surReportInfo.getId());
                        info.setStatus(surReportInfo.getStatus());
                        info.setRemark(surReportInfo.getRemark());
                        String pics = surReportInfo.getPics();
                        info.setPics(new Gson().fromJson(pics, new TypeToken<List<String>>() {
                        }.getType()));
                    }
                }
            }
        }
        viewInfo.setReportInfo(info);
        ViewControl viewControl = new ViewControl(getContext(), viewInfo);
        // Keyed by i, so that onActivityResult and saveReportData can map the card back to its
        // device or surrounding.
        layoutArray.append(i, viewControl);
        parent_ll.addView(viewControl.getLayout());
        viewControl.setCallback(new ViewControl.CallBack() {
            @Override
            public void startActivityForResult(Intent intent, int requestCode, int position) {
                PatrolPointActivity3.this.startActivityForResult(intent, requestCode);
                // Stored so the result, which is delivered to onActivityResult after this callback
                // returns, goes to this card.
                PatrolPointActivity3.this.position = position;

            }

            @Override
            public void requestCameraPermission() {
                PermissionUtils.requestCameraPermission(PatrolPointActivity3.this);
            }

            @Override
            public void deletePhotoPath(String path) {
                // Uses the captured index i to choose between the device and surrounding photo
                // lists and to find the item id that keys the list.
                SparseArray<List<String>> lists = i < devices.size() ? mPresenter.getDevicePhotoListArray() : mPresenter.getSurPhotoListArray();
                lists.get(i < devices.size() ? devices.get(i).getId() : surroundings.get(i - devices.size()).getId()).remove(path);
            }
        });
    }

    @Override
    public void showData() {
        // Builds cards for indices 0 to getAllSize() minus 1 in order, so they are added to
        // parent_ll with devices first.
        for (int i = 0; i < mPresenter.getAllSize(); i++) {
            addView(i);
        }
    }

    private void report() {
        // Nothing is copied or sent until the user accepts the dialog.
        new ConfirmDialog(getContext()).setTitle("确定提交数据").setOnOkClickListener(new ConfirmDialog.OnOkClickListener() {
            @Override
            public void OnOkClick() {
                for (int i = 0; i < layoutArray.size(); i++) {
                    LogUtils.debug(TAG, "layoutArray:" + layoutArray.get(i).getData().getReportInfo().toString());
                }
                // Copies the cards' input into the presenter before asking it to submit.
                saveReportData();
                mPresenter.report();
            }
        }).show();
    }

    /**
     * Copies each card's ReportInfo into the presenter's device or surrounding map under the
     * item's id, updating an existing entry in place; for example, with 3 devices the card at
     * index 3 maps to surrounding 0 and is stored under that surrounding's id.
     */
    private void saveReportData() {
        for (int i = 0; i < layoutArray.size(); i++) {
            ReportInfo reportInfo;
            int position = layoutArray.keyAt(i);
            ViewControl viewControl = layoutArray.get(position);
            reportInfo = viewControl.getData().getReportInfo();
            if (viewControl.getData().getType() == 1) {
                SparseArray<ReportInfo> devices = mPresenter.getDeviceReports();
                int device_id = mPresenter.getDevices().get(position).getId();
                ReportInfo oldInfo = devices.get(device_id);
                if (oldInfo == null) {
                    oldInfo = new ReportInfo();
                }
                oldInfo.setId(reportInfo.getId());
                oldInfo.setRemark(reportInfo.getRemark());
                oldInfo.setSituation(reportInfo.getSituation());
                oldInfo.setStatus(reportInfo.getStatus());
                oldInfo.setPics(reportInfo.getPics());
                // SparseArray.append behaves like put when the key is not above the largest key,
                // so an id that is already present is overwritten, not duplicated.
                devices.append(device_id, oldInfo);
            } else {
                SparseArray<ReportInfo> surs = mPresenter.getSurReports();
                int sur_id = mPresenter.getSurroundings().get(position - mPresenter.getDevices().size()).getId();
                ReportInfo oldInfo = surs.get(sur_id);
                if (oldInfo == null) {
                    oldInfo = new ReportInfo();
                }
                oldInfo.setId(reportInfo.getId());
                oldInfo.setRemark(reportInfo.getRemark());
                oldInfo.setSituation(reportInfo.getSituation());
                oldInfo.setStatus(reportInfo.getStatus());
                oldInfo.setPics(reportInfo.getPics());
                surs.append(sur_id, oldInfo);
            }
        }
    }

    @Override
    public void reportSuccess() {
        // Result code 1 tells the calling screen that the report was accepted.
        setResult(1);
        finish();
    }

    @Override
    public void setBtnText(String s) {
        ok.setText(s);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the cards and the photo lists unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO:
                    // The captured file's path is taken from the card, not from the returned
                    // Intent.
                    String photoPath = layoutArray.get(position).getPhotoPath();
                    LogUtils.debug(TAG, "photoPath" + layoutArray.get(position).getPhotoPath());
                    if (layoutArray.get(position).getData().getType() == 1) {
                        int device_id = mPresenter.getDevices().get(position).getId();
                        // Per-item photo list in the presenter, keyed by device id and created
                        // when the item gets its first photo.
                        List<String> list = mPresenter.getDevicePhotoListArray().get(device_id);
                        if (list == null) {
                            list = new ArrayList<>();
                            list.add(photoPath);
                            mPresenter.getDevicePhotoListArray().append(device_id, list);
                        } else {
                            list.add(photoPath);
                        }
                    } else {
                        int sur_id = mPresenter.getSurroundings().get(position - mPresenter.getDevices().size()).getId();
                        List<String> list1 = mPresenter.getSurPhotoListArray().get(sur_id);
                        if (list1 == null) {
                            list1 = new ArrayList<>();
                            list1.add(photoPath);
                            mPresenter.getSurPhotoListArray().append(sur_id, list1);
                        } else {
                            list1.add(photoPath);
                        }
                    }
                    layoutArray.get(position).addPath(photoPath);
                    break;
                case CHOOSE_PHOTO:
                    Uri uri = data.getData();
                    // Turns the picked content URI into a file path by querying its MediaStore
                    // DATA column and reading the first row.
                    String[] uriStr = {MediaStore.MediaColumns.DATA};
                    Cursor dataCursor = getContentResolver().query(Objects.requireNonNull(uri), uriStr, null, null, null);
                    dataCursor.moveToFirst();
                    String path = dataCursor.getString(dataCursor.getColumnIndex(uriStr[0]));
                    dataCursor.close();
                    layoutArray.get(position).addPath(path);
                    LogUtils.debug(TAG, "photoPath" + path + "position" + position);
                    if (layoutArray.get(position).getData().getType() == 1) {
                        int device_id = mPresenter.getDevices().get(position).getId();
                        List<String> list = mPresenter.getDevicePhotoListArray().get(device_id);
                        if (list == null) {
                            list = new ArrayList<>();
                            list.add(path);
                            mPresenter.getDevicePhotoListArray().put(device_id, list);
                        } else {
                            list.add(path);
                        }
                    } else {
                        int sur_id = mPresenter.getSurroundings().get(position - mPresenter.getDevices().size()).getId();
                        List<String> list1 = mPresenter.getSurPhotoListArray().get(sur_id);
                        if (list1 == null) {
                            list1 = new ArrayList<>();
                            list1.add(path);
                            mPresenter.getSurPhotoListArray().put(sur_id, list1);
                        } else {
                            list1.add(path);
                        }
                    }
                    break;
                default:
            }
        }
    }
}
