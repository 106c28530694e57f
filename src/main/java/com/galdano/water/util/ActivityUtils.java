/*
 * Keeps one process-wide list of the activities added through addActivity. A lifecycle callback,
 * registered with the application on the first add that has one, removes each activity from the
 * list when it is destroyed. finishAllActivity finishes the activities still listed and empties
 * the list.
 */
package com.galdano.water.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 管理: keeps the registered activities so they can all be finished at once (exit).
 */
public class ActivityUtils {

    private static final ActivityUtils INSTANCE = new ActivityUtils();

    private final List<Activity> activities = new ArrayList<>();

    /**
     * Stays false while no added activity has had an application, so registration is tried again
     * on later adds.
     */
    private boolean callbacksRegistered;

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity a, Bundle b) { }
        @Override public void onActivityStarted(Activity a) { }
        @Override public void onActivityResumed(Activity a) { }
        @Override public void onActivityPaused(Activity a) { }
        @Override public void onActivityStopped(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        @Override public void onActivityDestroyed(Activity a) {
            activities.remove(a);
        }
    };

    private ActivityUtils() {
    }

    public static ActivityUtils getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Null and already listed activities are ignored, so each activity appears at most once.
        if (activity != null && !activities.contains(activity)) {
            if (!callbacksRegistered && activity.getApplication() != null) {
                activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
                callbacksRegistered = true;
            }
            activities.add(activity);
        }
    }

    /** Finishes every registered activity that is still alive and clears the list. */
    public void finishAllActivity() {
        // Loops over a copy so that removals from activities during the loop cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
