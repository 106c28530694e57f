/*
 * Shows the before-repair and after-repair photos of one work order in two grids and lets the user
 * view, delete or add photos. The order is loaded through DetailDeviceRepairPresenter, and
 * onSuccess stores both URL lists and Table12 and switches each grid between its placeholder image
 * and the list. A tap opens a photo in EditFileActivity, a long press offers deletion through
 * DeletePicDialog and reloads the order once deletion is confirmed, and the upload button opens
 * UploadWorkCardPhotoActivity. Deleting and uploading are both refused while Table12 is 1.
 */
package com.galdano.water.fz.deviceMaintain.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.deviceMaintain.adapter.TakePhotoHaveDataAdapter;
import com.galdano.water.fz.deviceMaintain.contract.DetailDeviceRepairContract;
import com.galdano.water.fz.deviceMaintain.entity.WorkCardInfo;
import com.galdano.water.fz.deviceMaintain.presenter.DetailDeviceRepairPresenter;
import com.galdano.water.fz.dialog.DeletePicDialog;
import com.galdano.water.fz.fileManager.activity.EditFileActivity;
import com.galdano.water.fz.fileManager.entity.DownloadInfo;
import com.galdano.water.fz.mvp.activity.UploadWorkCardPhotoActivity;
import com.galdano.water.fz.mvp.base.BaseFragment;
import com.galdano.water.fz.mvp.entity.DeletePicInfo;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TakePhotoFragment extends BaseFragment<DetailDeviceRepairPresenter> implements DetailDeviceRepairContract.View, View.OnClickListener {


    @BindView(R.id.no_data_iv)
    ImageView no_data_iv;
    @BindView(R.id.after_no_data_iv)
    ImageView after_no_data_iv;
    @BindView(R.id.have_photo_rv)
    RecyclerView have_photo_rv;
    @BindView(R.id.have_after_photo_rv)
    RecyclerView have_after_photo_rv;
    @BindView(R.id.upload_tv)
    TextView upload_tv;
    private List<String> BeforeImgUrl;      //故障前图片路径列表
    private List<String> AfterImgUrl;       //故障后图片路径列表
    private String ID;//工单的id
    /**
     * Both adapters are created once in initView and receive new lists in onSuccess. Their
     * positions index straight into BeforeImgUrl and AfterImgUrl.
     */
    private TakePhotoHaveDataAdapter beforeHaveDataAdapter;
    private TakePhotoHaveDataAdapter afterHaveDataAdapter;
    /**
     * Review state from the last load. It stays -1 until then, and a value of 1 blocks deletion
     * and upload.
     */
    private int Table12 = -1;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_take_photo;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new DetailDeviceRepairPresenter();
        mPresenter.attachView(this);
        // Requests the order. initNet requests it again, and onSuccess simply redraws from each
        // reply.
        mPresenter.getDeviceRepair(ID);
    }


    @Override
    protected void initView() {
        upload_tv.setOnClickListener(this);
        // One Gson instance is shared by both long-press handlers.
        final Gson gson = new Gson();
        beforeHaveDataAdapter = new TakePhotoHaveDataAdapter();
        // Two photos per row.
        have_photo_rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        beforeHaveDataAdapter.setOnClickListener(new TakePhotoHaveDataAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                Intent intent = new Intent(getContext(), EditFileActivity.class);
                DownloadInfo info = new DownloadInfo();
                // position indexes BeforeImgUrl, the same list handed to this adapter in
                // onSuccess.
                info.setUrl(BeforeImgUrl.get(position));
                intent.putExtra("intent_pic", info);
                startActivity(intent);
            }
        });
        beforeHaveDataAdapter.setOnLongClickListener(new TakePhotoHaveDataAdapter.OnLongClickListener() {
            @Override
            public void onLongClickListener(final int position) {

                // A null list means nothing has loaded yet, and a value of 1 means the order is
                // under review; both cases return without a dialog.
                if (BeforeImgUrl != null) {
                    if (Table12 == 1) {
                        return;
                    }
                    // The delete payload is JSON nested in JSON. The one-element list holding the
                    // photo URL is serialized, the result is stored as the url of a second
                    // DeletePicInfo, and that object is serialized again.
                    List<DeletePicInfo> picList = new ArrayList<>();
                    DeletePicInfo info = new DeletePicInfo();
                    info.setUrl(BeforeImgUrl.get(position));
                    picList.add(info);
                    String listJson = gson.toJson(picList);
                    DeletePicInfo deletePicInfo = new DeletePicInfo();
                    deletePicInfo.setUrl(listJson);
                    String deletePicJson = gson.toJson(deletePicInfo);
                    DeletePicDialog deletePicDialog = new DeletePicDialog(getContext());
                    deletePicDialog.setSureDeleteListener(new DeletePicDialog.SureDeleteListener() {
                        @Override
                        public void sureDelete(boolean sure) {
                            // Reloads after a confirmed delete so the lists and grids match the
                            // server; a cancel does nothing.
                            if (sure) {
                                mPresenter.getDeviceRepair(ID);
                            }
                        }
                    });
                    deletePicDialog.show();
                    deletePicDialog.setData(getContext(), deletePicJson);
                }
            }
        });

        // The after-repair grid mirrors the before grid but works on AfterImgUrl.
        afterHaveDataAdapter = new TakePhotoHaveDataAdapter();
        have_after_photo_rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        afterHaveDataAdapter.setOnClickListener(new TakePhotoHaveDataAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                Intent intent = new Intent(getContext(), EditFileActivity.class);
                DownloadInfo info = new DownloadInfo();
                info.setUrl(AfterImgUrl.get(position));
                intent.putExtra("intent_pic", info);
                startActivity(intent);
            }
        });

        afterHaveDataAdapter.setOnLongClickListener(new TakePhotoHaveDataAdapter.OnLongClickListener() {
            @Override
            public void onLongClickListener(int position) {
                // Same guards and payload as the before-photo handler.
                if (AfterImgUrl != null) {
                    if (Table12 == 1) {
                        return;
                    }
                    List<DeletePicInfo> picList = new ArrayList<>();
                    DeletePicInfo info = new DeletePicInfo();
                    info.setUrl(AfterImgUrl.get(position));
                    picList.add(info);
                    String listJson = gson.toJson(picList);
                    DeletePicInfo deletePicInfo = new DeletePicInfo();
                    deletePicInfo.setUrl(listJson);
                    String deletePicJson = gson.toJson(deletePicInfo);
                    DeletePicDialog deletePicDialog = new DeletePicDialog(getContext());
                    deletePicDialog.setSureDeleteListener(new DeletePicDialog.SureDeleteListener() {
                        @Override
                        public void sureDelete(boolean sure) {
                            if (sure) {
                                mPresenter.getDeviceRepair(ID);
                            }
                        }
                    });
                    deletePicDialog.show();
                    deletePicDialog.setData(getContext(), deletePicJson);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The order id is the new_case extra of the hosting activity's intent.
        ID = getActivity().getIntent().getStringExtra("new_case");
    }

    @Override
    protected void initNet() {
        // Fetches again; together with initPresenter this can produce two replies, each handled by
        // onSuccess.
        mPresenter.getDeviceRepair(ID);
        LogUtils.debug("XJL", "INITnET");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.upload_tv) {
            // Uploading is blocked while the order is under review.
            if (Table12 == 1) {
                ToastUtils.showToast("已提交审核，不可修改");
                return;
            }
            Intent intent = new Intent(getContext(), UploadWorkCardPhotoActivity.class);
            // Passes the order id to the upload screen under id_workcard.
            intent.putExtra("id_workcard", ID + "");
            startActivity(intent);
        }
    }

    @Override
    public void onSuccess(WorkCardInfo info) {
        LogUtils.debug("XJL", "请求数据");
        // A null list leaves that grid's views untouched, and an empty list shows the placeholder
        // image. A non-empty list hides the placeholder, loads the list into the adapter and
        // attaches the adapter.
        BeforeImgUrl = info.getBeforeImgUrl();
        Table12 = info.getTable12();
        if (BeforeImgUrl != null) {
            if (BeforeImgUrl.size() > 0) {
                no_data_iv.setVisibility(View.GONE);
                have_photo_rv.setVisibility(View.VISIBLE);
                beforeHaveDataAdapter.setDatas(getContext(), BeforeImgUrl);
                // Runs on every non-empty reply, attaching the same adapter again with its new
                // data.
                have_photo_rv.setAdapter(beforeHaveDataAdapter);
            } else {
                no_data_iv.setVisibility(View.VISIBLE);
                have_photo_rv.setVisibility(View.GONE);
            }
        }

        AfterImgUrl = info.getAfterImgUrl();
        if (AfterImgUrl != null) {
            if (AfterImgUrl.size() > 0) {
                after_no_data_iv.setVisibility(View.GONE);
                have_after_photo_rv.setVisibility(View.VISIBLE);
                afterHaveDataAdapter.setDatas(getContext(), AfterImgUrl);
                have_after_photo_rv.setAdapter(afterHaveDataAdapter);
            } else {
                after_no_data_iv.setVisibility(View.VISIBLE);
                have_after_photo_rv.setVisibility(View.GONE);
            }
        }

    }
}
