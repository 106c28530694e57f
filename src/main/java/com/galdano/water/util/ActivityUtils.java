package com.galdano.water.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 管理: keeps the registered activities so they can all be finished at once (exit).
 */
public class ActivityUtils {

    private static final ActivityUtils INSTANCE = new ActivityUtils();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityUtils() {
    }

    public static ActivityUtils getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /** Finishes every registered activity that is still alive and clears the list. */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
