/*
 * Holds one process-wide stack of activities. addActivity first drops entries that are finishing
 * or destroyed and then pushes the new one.
 */
package com.syrizo.global;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Keeps the stack of the legacy listing activities that register themselves on creation.
 */
public class AppManager {

    private static AppManager instance;

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Removing through the iterator avoids a ConcurrentModificationException. Nothing checks
        // for duplicates, so an activity added twice is kept twice.
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity existing = iterator.next();
            if (existing.isFinishing() || existing.isDestroyed()) {
                iterator.remove();
            }
        }
        activityStack.add(activity);
    }
}
