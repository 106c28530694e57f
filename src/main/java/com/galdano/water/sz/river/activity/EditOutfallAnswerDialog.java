/*
 * Edits an outfall inspection answer in a dialog with seven text fields, three two-choice radio
 * groups and a photo grid. initView fills the form from the given OutfallAnswer and downloads its
 * listed pictures on background threads, adding each to the grid on the handler's thread. On ok
 * the form is written back into that same answer object. If any of the three radio values is still
 * empty, a toast appears and the dialog stays open; otherwise the callback gets the answer and the
 * files list and the dialog closes. Tapping the grid's last cell asks the callback for a new
 * photo.
 */
package com.galdano.water.sz.river.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.sz.river.entity.OutfallAnswer;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 答案界面
 */
public class EditOutfallAnswerDialog extends BaseDialog implements View.OnClickListener {
    public static final String TAG = "EditOutfallAnswerDialog";
    /**
     * Grid contents. The last element is the add icon, and pictures are kept in front of it.
     */
    private List<Bitmap> bitmaps;//bitmaps列表
    private BaseRecyclerViewAdapter<Bitmap> adapter;
    private Unbinder unbinder;
    /**
     * The same list instance is returned by getFiles and passed to callback.ok, so changes made
     * through either are seen by both.
     */
    private List<File> files = new ArrayList<>();
    /**
     * Optional. Each use checks for null, so without a callback the add cell does nothing and ok
     * only closes the dialog.
     */
    private Callback callback;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//相机图标，添加图片etc
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.ifstream)
    RadioGroup ifstream;
    @BindView(R.id.rainpolution)
    RadioGroup rainpolution;
    @BindView(R.id.amount)
    RadioGroup amount;
    @BindView(R.id.station)
    EditText station;
    @BindView(R.id.river)
    EditText river;
    @BindView(R.id.pipeline)
    EditText pipeline;
    @BindView(R.id.facilities)
    EditText facilities;
    @BindView(R.id.garbage)
    EditText garbage;
    @BindView(R.id.green)
    EditText green;
    @BindView(R.id.equipment)
    EditText equipment;


    /**
     * Bound to the looper of the thread that constructs the dialog. The download threads post to
     * it so that grid changes run on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {

                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Edited in place: ok writes the form into this same object before passing it on.
     */
    private OutfallAnswer answer;


    /**
     * The answer must be non-null, because initView reads it without a check.
     */
    EditOutfallAnswerDialog(@NonNull Context context, OutfallAnswer answer) {
        super(context);
        this.answer = answer;
    }

    public List<File> getFiles() {
        return files;
    }

    @Override
    protected void onStop() {
        // Unbinds only if unbinder was set. Resetting it to null keeps a later stop from unbinding
        // twice.
        if (unbinder != null) {
            unbinder.unbind();//解绑
            unbinder = null;
        }
        super.onStop();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The grid is set up first because the downloads started below call addImg, which needs
        // bitmaps and adapter.
        initRecyclerView();
        close.setOnClickListener(this);
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);

        // setContent skips null or empty values, leaving the layout's own text in place.
        setContent(equipment, answer.getEquipment());
        setContent(station, answer.getStation());
        setContent(green, answer.getGreen());
        setContent(garbage, answer.getGarbage());
        setContent(river, answer.getRiver());
        setContent(pipeline, answer.getPipeline());
        setContent(facilities, answer.getFacilities());


        String ifstream = answer.getIfstream();
        String amount = answer.getAmount();
        String rainpolution = answer.getRainpolution();

        // Any value other than the first option checks the second. For example, amount "小" or any
        // other text checks amount_1, and null leaves the group unchecked.
        if (amount != null) {
            this.amount.check(amount.equals("大") ? R.id.amount_0 : R.id.amount_1);
        }
        if (ifstream != null) {
            this.ifstream.check(ifstream.equals("有") ? R.id.ifstream_0 : R.id.ifstream_1);
        }
        if (rainpolution != null) {
            this.rainpolution.check(rainpolution.equals("雨") ? R.id.rainpolution_0 : R.id.rainpolution_1);
        }
        // pics holds a JSON array of file names; each one is fetched from the server's showpic
        // endpoint.
        List<String> picPaths = JSONObject.parseArray(answer.getPics(),String.class);
        if (picPaths != null) {
            for (String pic_path : picPaths) {
                LogUtils.debug(TAG, "pic_path:" + pic_path);
                // Picasso's get() loads synchronously, so each picture gets its own thread. The
                // threads finish in any order, so grid order follows download completion, not
                // array order.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Bitmap bitmap = Picasso.with(EditOutfallAnswerDialog.this.getContext()).load(ConfigManager.getInstance().getSzServer() + "/tools/showpic?filename=" + pic_path).get();
                            // 回到主线程插入并刷新列表, in front of the add icon
                            handler.post(() -> addImg(bitmap));
                        } catch (IOException e) {
                            // A failed download is only logged, and that picture is simply absent
                            // from the grid.
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }
    }



    /**
     * Starts the list with the add icon as its only cell and shows it in a two-column grid.
     */
    private void initRecyclerView() {
        bitmaps = new ArrayList<>();
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.add_pic);
        bitmaps.add(bitmap);
        adapter = new BaseRecyclerViewAdapter<Bitmap>(getContext(), bitmaps, R.layout.item_photo2) {
            @Override//绑定
            public void bindView(ViewHolder viewHolder, Bitmap bitmap) {
                viewHolder.setImageBitmap(R.id.photo, bitmap);
            }
        };
        //设置点击事件，点击最后一项添加图片
        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the last cell, the add icon, reacts to a tap; taps on pictures do nothing.
                if (position == bitmaps.size() - 1) {
                    if (callback != null) {
                        callback.addPhoto();
                    }

                }
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
        //设置布局
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        //绑定适配器
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.ok:
                // The text fields are copied into answer before the required check, so they stay
                // in the object even when the check then fails.
                answer.setEquipment(equipment.getText().toString());
                answer.setRiver(river.getText().toString());
                answer.setFacilities(facilities.getText().toString());
                answer.setGarbage(garbage.getText().toString());
                answer.setGreen(green.getText().toString());
                answer.setPipeline(pipeline.getText().toString());
                answer.setStation(station.getText().toString());

                // getCheckedRadioButtonId returns -1 when nothing is checked. That matches no
                // case, so the answer keeps its earlier value.
                switch (ifstream.getCheckedRadioButtonId()) {
                    case R.id.ifstream_0:
                        answer.setIfstream("有");
                        break;
                    case R.id.ifstream_1:
                        answer.setIfstream("无");
                        break;
                }
                switch (rainpolution.getCheckedRadioButtonId()) {
                    case R.id.rainpolution_0:
                        answer.setRainpolution("雨");
                        break;
                    case R.id.rainpolution_1:
                        answer.setRainpolution("污");
                        break;
                }
                switch (amount.getCheckedRadioButtonId()) {
                    case R.id.amount_0:
                        answer.setAmount("大");
                        break;
                    case R.id.amount_1:
                        answer.setAmount("小");
                        break;
                }
                // The three radio values are required. This break leaves the switch before
                // dismiss, so the dialog stays open.
                if (TextUtils.isEmpty(answer.getAmount()) || TextUtils.isEmpty(answer.getIfstream()) || TextUtils.isEmpty(answer.getRainpolution())) {
                    ToastUtils.showToast("必填信息未完成");
                    break;
                }
                if (callback != null) {
                    callback.ok(answer, files);
                }
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    void addImg(Bitmap bitmap) {
        // Inserts at index size-1, just before the add icon: [add] becomes [p1, add], and then
        // [p1, p2, add].
        bitmaps.add(bitmaps.size() - 1, bitmap);
        adapter.notifyDataSetChanged();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_edit_outfall_answer;
    }

    /**
     * Null or empty strings are skipped by TextUtils.isEmpty, so existing text is not cleared.
     */
    private void setContent(TextView editText, String str) {
        if (!TextUtils.isEmpty(str)) {
            editText.setText(str);
        }
    }

    /**
     * Host hooks. addPhoto runs when the add cell is tapped, and ok runs with the edited answer
     * and the files list once the required check passes.
     */
    public interface Callback {
        //增加相机图片
        void addPhoto();

        void ok(OutfallAnswer answer, List<File> files);
    }
}
