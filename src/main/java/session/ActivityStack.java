/*
 * Tracks open activities in one static stack reached through a lazily created singleton, so any
 * screen can be closed from elsewhere. push appends to the stack. Both finish methods walk the
 * stack with its iterator, dropping null entries as they pass them and removing and finishing the
 * matches.
 */
package session;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

public class ActivityStack {
    private static ActivityStack instance;
    /**
     * Static and created on the first push, so both finish methods do nothing until an activity
     * has been pushed.
     */
    private static Stack<Activity> activities;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * 向activity栈中加入activity
     */
    public void push(Activity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }
        activities.add(activity);
    }

    /**
     * 在activity栈中取掉 activity，并结束它
     */
    public void finishActivity(Activity activity) {
        // contains is a quick test before the walk. The loop then removes every entry that is this
        // same object, so an activity pushed twice leaves no copy behind, and finish is called
        // once.
        if (activities != null && activity != null && activities.contains(activity)) {
            Iterator<Activity> activityIterator = activities.iterator();
            while (activityIterator.hasNext()) {
                Activity tempActivity = activityIterator.next();
                if (tempActivity == null) {
                    activityIterator.remove();
                    continue;
                }
                if (tempActivity == activity) {
                    activityIterator.remove();
                }
            }
            activity.finish();
        }
    }

    /**
     * 从activity栈中移除并结束指定类的所有activity
     */
    public void finishActivitiesByClass(Class<?> cls) {
        if (activities != null) {
            Iterator<Activity> activityIterator = activities.iterator();
            while (activityIterator.hasNext()) {
                Activity activity = activityIterator.next();
                if (activity == null) {
                    activityIterator.remove();
                    continue;
                }
                // Matches the exact runtime class, so instances of a subclass of cls stay on the
                // stack.
                if (activity.getClass().equals(cls)) {
                    activityIterator.remove();
                    activity.finish();
                }
            }
        }
    }
}
