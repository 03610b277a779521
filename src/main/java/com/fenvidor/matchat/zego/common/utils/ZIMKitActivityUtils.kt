/*
 * Keeps weak references, so the list never keeps a screen alive; entries stay in the order the
 * screens were added.
 */
package com.fenvidor.matchat.zego.common.utils

import android.app.Activity
import java.lang.ref.WeakReference

/** Tracks the kit's open screens (zego BaseActivity adds and removes them). */
object ZIMKitActivityUtils {
    private val activities = ArrayList<WeakReference<Activity>>()

    @JvmStatic
    fun addActivity(activity: Activity) {
        activities.add(WeakReference(activity))
    }

    @JvmStatic
    fun removeActivity(activity: Activity) {
        // Also drops entries whose screen has already been collected.
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    /** Closes older chat screens of class [className], keeping the newest one (the screen just opened). */
    @JvmStatic
    fun finishActivityForMessage(className: String) {
        val same = activities.mapNotNull { it.get() }.filter { it.javaClass.name == className && !it.isFinishing }
        // Class names must match exactly. With chat screens A, B and C opened in that order, A and
        // B finish and C stays.
        same.dropLast(1).forEach { it.finish() }
    }
}
