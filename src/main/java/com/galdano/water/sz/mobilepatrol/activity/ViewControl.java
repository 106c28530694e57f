/*
 * Builds one report row and ties it to the row's ReportInfo: the remark watcher and the situation
 * buttons write into it on every change. The photo adapter shows report.getPics() and the local
 * paths list. Adding a photo goes through PhotoIntents and the CallBack, tagged with the row's
 * position. The chosen file's path stays in photoPath, and addPath appends a path and redraws.
 * setStatus keeps ViewInfo's status, the views' enabled state and the adapter's status in step.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.mobilepatrol.entity.ReportInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a point report: the item's name, 正常/异常, a remark and its photos (the saved ones, then
 * the ones taken now). Edits go straight into the row's ReportInfo. Status 3 shows it read-only.
 */
public class ViewControl {
    private final Context context;
    private final ViewInfo info;
    private final View layout;
    private final TextView check_1;
    private final TextView check_2;
    private final EditText remark;
    private final ListTakePhotoAdapter adapter;
    /**
     * Local photo file paths of this row, given to the adapter with setPaths; deletePhotoPath
     * removes from it by position.
     */
    private final List<String> paths = new ArrayList<>();
    /**
     * Used without a null check when a photo is added or a local photo deleted, so setCallback
     * must come first.
     */
    private CallBack callback;
    private String photoPath;

    public interface CallBack {
        void startActivityForResult(Intent intent, int requestCode, int position);

        void requestCameraPermission();

        void deletePhotoPath(String path);
    }

    public ViewControl(Context context, ViewInfo info) {
        this.context = context;
        this.info = info;
        final ReportInfo report = info.getReportInfo();
        // pics must be non-null because the adapter is given it and deletePhotoUrl removes from it
        // directly.
        if (report.getPics() == null) {
            report.setPics(new ArrayList<String>());
        }
        // Inflated with no parent; the caller places getLayout() in its own container.
        layout = LayoutInflater.from(context).inflate(R.layout.item_patrol_report, null);
        ((TextView) layout.findViewById(R.id.name_tv)).setText(info.getTitle());
        check_1 = layout.findViewById(R.id.check_1);
        check_2 = layout.findViewById(R.id.check_2);
        remark = layout.findViewById(R.id.remark);
        remark.setText(report.getRemark());
        remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke writes the whole text into the report, so there is no separate
                // save step.
                report.setRemark(s.toString());
            }
        });
        View.OnClickListener situation = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check_1 records 1 and check_2 records 2, then both buttons are redrawn.
                report.setSituation(v == check_1 ? 1 : 2);
                showSituation();
            }
        };
        check_1.setOnClickListener(situation);
        check_2.setOnClickListener(situation);
        showSituation();

        adapter = new ListTakePhotoAdapter(context, info.getStatus());
        adapter.setUrls(report.getPics());
        adapter.setPaths(paths);
        adapter.setOnItemClickListener(new ListTakePhotoAdapter.OnItemClickListener() {
            @Override
            public void addPhoto() {
                choosePhoto();
            }

            @Override
            public void deletePhotoPath(int position) {
                // The path removed at that index goes on to the host's deletePhotoPath.
                callback.deletePhotoPath(paths.remove(position));
            }

            @Override
            public void deletePhotoUrl(int position) {
                // Removes straight from the report's pics, so the report itself loses the saved
                // photo.
                report.getPics().remove(position);
            }
        });
        RecyclerView photo_rv = layout.findViewById(R.id.photo_rv);
        photo_rv.setLayoutManager(new GridLayoutManager(context, 4));
        photo_rv.setAdapter(adapter);
        // Runs after the adapter is created, since setStatus also updates it.
        setStatus(info.getStatus());
    }

    private void showSituation() {
        check_1.setSelected(info.getReportInfo().getSituation() == 1);
        // Any situation other than 1, an unset 0 included, selects check_2.
        check_2.setSelected(info.getReportInfo().getSituation() != 1);
    }

    private void choosePhoto() {
        PhotoIntents.choose(context, new PhotoIntents.Requester() {
            @Override
            public void startForResult(Intent intent, int requestCode, String path) {
                if (path != null) {
                    photoPath = path;
                }
                // Sends the row's position with the request, so a result can be matched to this
                // row.
                callback.startActivityForResult(intent, requestCode, info.getPosition());
            }

            @Override
            public void requestCameraPermission() {
                callback.requestCameraPermission();
            }
        });
    }

    public View getLayout() {
        return layout;
    }

    public void setCallback(CallBack callback) {
        this.callback = callback;
    }

    /** 3 read-only, anything else editable. */
    public void setStatus(int status) {
        info.setStatus(status);
        // Only 3 locks the row; any other value, 0 included, leaves it editable.
        boolean editable = status != 3;
        check_1.setClickable(editable);
        check_2.setClickable(editable);
        remark.setEnabled(editable);
        adapter.setStatus(status);
    }

    public ViewInfo getData() {
        return info;
    }

    /** Where the last camera request was to write its photo. */
    public String getPhotoPath() {
        return photoPath;
    }

    public void addPath(String path) {
        // Appends to the list the adapter was given and redraws.
        paths.add(path);
        adapter.notifyDataSetChanged();
    }

    public static class ViewInfo {
        private String title;
        /**
         * The row's index, sent with each photo request.
         */
        private int position;
        private int status;
        /** 1 a device, 2 an item of the surroundings. */
        private int type;
        private ReportInfo reportInfo;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public ReportInfo getReportInfo() {
            return reportInfo;
        }

        public void setReportInfo(ReportInfo reportInfo) {
            this.reportInfo = reportInfo;
        }
    }
}
