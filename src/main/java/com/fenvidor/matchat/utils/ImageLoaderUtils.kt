/*
 * Decides whether an image load may run, based on the activity behind a context.
 */
package com.fenvidor.matchat.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ImageLoaderUtils {

    /**
     * False when there is no context, or when it is (or wraps) an activity that is finishing or
     * destroyed, so an image load would target a dead screen. Any other context is valid.
     */
    fun assertValidRequest(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        if (context is Activity) {
            return !isDestroy(context)
        }
        // Only one level of wrapping is examined. A wrapper whose base is itself a wrapper around
        // an activity returns true.
        if (context is ContextWrapper) {
            val baseContext = context.baseContext
            if (baseContext is Activity) {
                return !isDestroy(baseContext)
            }
        }
        return true
    }

    private fun isDestroy(activity: Activity): Boolean {
        // isDestroyed is checked too, because an activity can be destroyed while isFinishing is
        // false, as when it is recreated for a configuration change.
        return activity.isFinishing || activity.isDestroyed
    }
}
