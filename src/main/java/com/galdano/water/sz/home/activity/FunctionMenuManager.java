/*
 * Holds the catalogue of function menu entries and keeps each entry's shown or hidden flag in the
 * DBFlow FunctionMenu table. Three parallel static arrays describe the entry with activityIndex n
 * at position n-1: its activity class, its label and its icon. The lazily created singleton seeds
 * the table on first use when it is empty. getShowMenu and getUnShowMenu then read rows by flag
 * for EditMenuActivity, which saves the rows back itself.
 */
package com.galdano.water.sz.home.activity;

import com.galdano.water.R;
import com.galdano.water.dbflow.FunctionMenu;
import com.galdano.water.dbflow.FunctionMenu_Table;
import com.galdano.water.sz.facilityoperation.activity.DeviceMapActivity;
import com.galdano.water.sz.facilityoperation.activity.DeviceQueryActivity;
import com.galdano.water.sz.facilityoperation.activity.FinishedWorkActivity;
import com.galdano.water.sz.facilityoperation.activity.IssueReportActivity;
import com.galdano.water.sz.facilityoperation.activity.TodoWorkActivity;
import com.galdano.water.sz.mobilepatrol.activity.FinishPatrolActivity;
import com.galdano.water.sz.mobilepatrol.activity.PatrolProblemActivity;
import com.galdano.water.sz.mobilepatrol.activity.StayPatrolActivity;
import com.galdano.water.sz.onlinemonitor.activity.AbnormalDataActivity;
import com.galdano.water.sz.onlinemonitor.activity.HandledExceptionActivity;
import com.galdano.water.sz.onlinemonitor.activity.HistoryTargetActivity;
import com.galdano.water.sz.onlinemonitor.activity.OnlineTargetActivity;
import com.galdano.water.sz.onlinemonitor.activity.PendingExceptionActivity;
import com.galdano.water.sz.querystatistics.activity.DeviceStatisticsActivity;
import com.galdano.water.sz.querystatistics.activity.PatrolStatisticsActivity;
import com.galdano.water.sz.querystatistics.activity.PerformanceStatisticsActivity;
import com.galdano.water.sz.querystatistics.activity.ReportStatisticsActivity;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class FunctionMenuManager {
    public static final String TAG = "FunctionMenuManager";
    private static FunctionMenuManager manager;

    /**
     * Order must match strings and resIds: position i describes the entry whose activityIndex is
     * i+1. Each array has 17 entries.
     */
    public static Class[] menus = {
            TodoWorkActivity.class,
            StayPatrolActivity.class,
            DeviceMapActivity.class,
            OnlineTargetActivity.class,
            IssueReportActivity.class,
            DeviceQueryActivity.class,
            HandledExceptionActivity.class,
            PendingExceptionActivity.class,
            AbnormalDataActivity.class,
            FinishedWorkActivity.class,
            HistoryTargetActivity.class,
            FinishPatrolActivity.class,
            PatrolProblemActivity.class,
            DeviceStatisticsActivity.class,
            PatrolStatisticsActivity.class,
            PerformanceStatisticsActivity.class,
            ReportStatisticsActivity.class

    };

    /**
     * Labels that EditMenuActivity shows for index-1.
     */
    public static  String[] strings = {
            "待办工单",
            "待巡检",
            "设备地图",
            "在线指标",
            "问题上报",
            "设备查询",
            "已处理异常",
            "待处理异常",
            "异常数据",
            "已办工单",
            "历史指标",
            "已巡检",
            "巡检问题",
            "设备统计",
            "巡检统计",
            "绩效统计",
            "投诉举报统计",
    };

    /**
     * Icons, in the same order as the labels.
     */
    public static int[] resIds = {
            R.drawable.todolist,
            R.drawable.tobeinspect,
            R.drawable.facilitymap,
            R.drawable.onlinetarget,
            R.drawable.issuereport,
            R.drawable.equipmentinquiry,
            R.drawable.handledexception,
            R.drawable.unhandledexception,
            R.drawable.abnormaldata,
            R.drawable.workorder,
            R.drawable.historytarget,
            R.drawable.inspect,
            R.drawable.inspectionproblem,
            R.drawable.equipmentcount,
            R.drawable.inspectioncount,
            R.drawable.performancecount,
            R.drawable.complaintreport,
    };

    private FunctionMenuManager(){
        // Reads every stored row to decide whether seeding is needed.
        List<FunctionMenu> menuList = SQLite.select().from(FunctionMenu.class).queryList();
        // Seeding happens only on an empty table, so saved choices survive later launches.
        if(menuList.isEmpty()) {
            for (int i : indexList) {
                FunctionMenu menu = new FunctionMenu();
                menu.setActivityIndex(i);
                // Indexes 1 to 4 (待办工单, 待巡检, 设备地图, 在线指标) start shown, which fits the four-item
                // limit in EditMenuActivity.
                if (i == 1 || i == 2 || i == 3 || i == 4) {
                    menu.setShow(true);
                } else {
                    menu.setShow(false);
                }
                // Each seeded row is written at once, so the show queries below find it.
                menu.save();
            }
        }else{
            //当添加选项的时候
            if(menuList.size() != indexList.length){
            }
        }

    }
    //有顺序，1号坐标是代办工单，后面的依次添加
    private static int[] indexList = {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17};

    /**
     * The first call builds the instance and runs the seeding check; later calls return the same
     * instance.
     */
    public static FunctionMenuManager getInstance(){
        if(manager == null){
            manager = new FunctionMenuManager();
        }
        return manager;
    }

    public List<FunctionMenu> getShowMenu(){
        // Runs a new query on each call and returns the rows whose show flag is true, with no
        // order clause.
        return SQLite.select().from(FunctionMenu.class).where(FunctionMenu_Table.show.is(true)).queryList();
    }

    public List<FunctionMenu> getUnShowMenu(){
        // Same as getShowMenu, but returns the rows whose show flag is false.
        return SQLite.select().from(FunctionMenu.class).where(FunctionMenu_Table.show.is(false)).queryList();
    }

    public void saveShowMenu(FunctionMenu menu){
        menu.save();
    }

}
