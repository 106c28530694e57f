/*
 * Shows a Tianditu basemap in an ArcGIS MapView and runs a river patrol flow through a
 * bottom-anchored RiverAdminPatrolDialog. start asks the presenter to load patrol info. When the
 * presenter calls showData, initDialog opens the dialog either with the river list (patrol not
 * begun) or with the current river's name (patrol begun). The dialog's callbacks lead back here:
 * photo and address requests return through onActivityResult, which feeds bitmaps and the address
 * into the same dialog instance. Starting a patrol goes to the presenter, whose addSuccess
 * callback shows a toast with the stored river name.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.mobilepatrol.contract.RiverAdminPatrolContract;
import com.galdano.water.sz.mobilepatrol.entity.PatrolRiverInfo;
import com.galdano.water.sz.mobilepatrol.entity.RiverInfo;
import com.galdano.water.sz.mobilepatrol.presenter.RiverAdminPatrolPresenter;
import com.galdano.water.tianditu.TiandituFactory;
import com.galdano.water.util.ImageUtils;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.PermissionUtils;
import com.galdano.water.util.StatusBarUtil;
import com.galdano.water.util.ToastUtils;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.MapView;

import java.util.List;
import java.util.Objects;

/**
 * @describe: 工作人员巡查河流的页面
 **/
public class RiverAdminPatrolActivity extends BaseActivity<RiverAdminPatrolPresenter> implements RiverAdminPatrolContract.View {
    public static final String TAG = "RiverAdminPatrolActivity";

    @BindView(R.id.mapview)
    MapView mMapView;

    /**
     * Created in initDialog. onActivityResult dereferences it, so it must exist before any result
     * arrives.
     */
    private RiverAdminPatrolDialog dialog;

    /**
     * The photo request codes matched in onActivityResult. Intents started through the dialog
     * callback are only handled when they use one of these codes.
     */
    private final int TAKE_PHOTO = 111;
    private final int CHOOSE_PHOTO = 222;
    /**
     * Set by the startPatrol callback just before the presenter request, so that addSuccess can
     * name the river.
     */
    private String riverName = "";

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RiverAdminPatrolPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initTianditu();
    }

    private void initTianditu() {
        // Uses vector tiles plus a Chinese annotation overlay, both in Web Mercator so the two
        // layers line up.
        TiandituFactory.LayerType TIANDITU_TYPE = TiandituFactory.LayerType.TIANDITU_VECTOR_MERCATOR;
        TiandituFactory.LayerType TIANDITU_NOTE_TYPE = TiandituFactory.LayerType.TIANDITU_VECTOR_ANNOTATION_CHINESE_MERCATOR;

        WebTiledLayer webTiledLayer = TiandituFactory.CreateTianDiTuTiledLayer(TIANDITU_TYPE);
        Basemap basemap = new Basemap(webTiledLayer);
        WebTiledLayer noteTiledLayer = TiandituFactory.CreateTianDiTuTiledLayer(TIANDITU_NOTE_TYPE);

        // Added after the vector layer, so the annotation layer is drawn above it.
        basemap.getBaseLayers().add(noteTiledLayer);
        // initialize a map


        ArcGISMap map = new ArcGISMap();

// set the basemap as a tile layer
        map.setBasemap(basemap);

        //定义了初始的地图和比例
        map.setInitialViewpoint(
                new Viewpoint(
                        new Point(116.936, 33.648, SpatialReferences.getWgs84()), 120000));

// add the map to the map view
        mMapView.setMap(map);
    }

    /**
     * Turns off cancelling by touch and by the dialog's own handling, stretches the window to the
     * display's full pixel width and anchors it to the bottom. initDialog calls this after show()
     * and then applies the attributes with setAttributes.
     */
    public void showDialog(Dialog dialog) {
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        // 设置宽带为全屏
        DisplayMetrics dm = new DisplayMetrics();
        this/*Activity的上下文对象*/.getWindowManager().getDefaultDisplay().getMetrics(dm);
        layoutParams.width = dm.widthPixels;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.dimAmount = 0.0f;
        //背景变暗
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    protected void start() {
        mPresenter.loadPatrolInfo(1);
    }

    @Override
    public void showData() {
        initDialog();
    }

    private void initDialog() {
        // The presenter decides the mode after loadPatrolInfo. Status 0 lists rivers to choose
        // from, and status 1 shows only the river already being patrolled.
        if (!mPresenter.isIsbegin()) {
            //未开始巡查
            List<RiverInfo> riverInfos = mPresenter.getDatas();
            dialog = new RiverAdminPatrolDialog(getContext(), riverInfos);
            dialog.show();
            showDialog(dialog);
            dialog.setStatus(0, "");
        } else {
            //已开始巡查
            String title = ((PatrolRiverInfo) mPresenter.getInfos().get(0)).getWatername();
            dialog = new RiverAdminPatrolDialog(getContext(), null);
            dialog.show();
            showDialog(dialog);
            dialog.setStatus(1, title);
        }
        //监听返回键，点击返回键则退出到上一级界面
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    finish();
                }
                return false;
            }
        });

        dialog.setCallback(new RiverAdminPatrolDialog.CallBack() {
            @Override
            public void startActivityResult(Intent intent, int requestCode) {
                // Starts the intent from the activity so that its result is delivered to
                // onActivityResult here.
                startActivityForResult(intent, requestCode);
            }

            @Override
            public void requestCameraPermission() {
                PermissionUtils.requestCameraPermission(RiverAdminPatrolActivity.this);
            }

            @Override
            public void start(String s) {
                Intent intent = new Intent(RiverAdminPatrolActivity.this, SelectAddressActivity.class);
                intent.putExtra("s", s);
                // Request code 1 is the one that onActivityResult reads back as an address from
                // the "str" extra.
                startActivityForResult(intent, 1);
            }

            @Override
            public void onFinish() {
                RiverAdminPatrolActivity.this.finish();
            }

            @Override
            public void startPatrol(int id, String name) {
                riverName = name;
                // Stores the name before calling the presenter, since addSuccess arrives later and
                // reads it.
                mPresenter.addPatrolInfo(id, 1);
            }
        });
    }

    @Override
    public void addSuccess() {
        ToastUtils.showToast("已开始巡查" + riverName);
    }

    @Override
    public void reportSuccess() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.debug(TAG, "requestCode|resultCode:" + requestCode + "|" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);

        // This branch does not depend on resultCode: any non-null result for request code 1 is
        // treated as an address.
        if (requestCode == 1 && data != null) {
            String address = data.getStringExtra("str");
            dialog.setAddress(address);
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO:
                    //适用于刚拍摄完照片且未对照片做缩放的时候
                    Bitmap bitmap = ImageUtils.getSmallBitmap(dialog.getPhotoPath());
                    // Inserts before the list's last element, keeping that element last. For
                    // example, with 3 items the new bitmap goes to index 2 and the old last item
                    // moves to 3. The list must have at least one item.
                    dialog.getInfos().add(dialog.getInfos().size()-1,bitmap);
                    dialog.changeData();
                    break;
                case CHOOSE_PHOTO:
                    // Resolves the picked image's URI to a file path through the MediaStore DATA
                    // column. The cursor is closed before the bitmap is decoded.
                    Uri uri = data.getData();
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(Objects.requireNonNull(uri), proj, null, null, null);
                    Objects.requireNonNull(cursor).moveToFirst();

                    Bitmap bitmap1;
                    String filePath = cursor.getString(cursor
                            .getColumnIndex(proj[0]));
                    cursor.close();
                    bitmap1 = ImageUtils.getSmallBitmap(filePath);
                    dialog.getInfos().add(dialog.getInfos().size()-1,bitmap1);
                    dialog.changeData();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_patrol_river;
    }


}
