/*
 * Holds weak references to registered activities in a list, plus one separate "current" reference,
 * so tracking never keeps an activity from being garbage-collected.
 */
package app.util

import android.app.Activity
import app.rx.LogUtils
import java.lang.ref.WeakReference

object ActivityCollector {

    private val activities = ArrayList<WeakReference<Activity>?>()
    private var currentActivity: WeakReference<Activity>? = null

    fun addActivity(activityWR: WeakReference<Activity>?) {
        activities.add(activityWR)
    }

    /**
     * WeakReference does not override equals, so removal succeeds only when the same reference
     * object given to addActivity is passed here; the logged flag shows whether it matched.
     */
    fun removeActivity(activityWR: WeakReference<Activity>?) {
        val removed = activities.remove(activityWR)
        LogUtils.logWithTag("ActivityCollector", "remove activity reference $removed")
    }

    fun setCurrentActivity(activity: WeakReference<Activity>?) {
        currentActivity = activity
    }

    fun getActivityReference(): WeakReference<Activity>? {
        return currentActivity
    }
}
