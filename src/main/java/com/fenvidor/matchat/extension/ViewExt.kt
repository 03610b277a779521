/*
 * Extension helpers for views, activities and fragments that keep no state of their own. They
 * cover click wrapping, rounded clipping, haptic taps, short snackbars and hiding the soft
 * keyboard, and the touch-based hideKeyboard hands off to the view-level hideKeyboard once a touch
 * lands outside the field.
 */
package com.fenvidor.matchat.extension

import android.app.Activity
import android.content.Context
import android.graphics.Outline
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.fenvidor.matchat.utils.OnThrottleClickListener
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

fun View.throttleFirst(block: View.() -> Unit) {
    // setOnClickListener replaces any listener already set, so calling this twice keeps only the
    // last block.
    setOnClickListener(OnThrottleClickListener(block))
}

fun View.outlineRadius(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        // The rectangle is read from the view's current size each time the outline is queried, so
        // the corners follow later resizes.
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    setClipToOutline(true)
}

fun View.feedback() {
    performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
}

fun Activity.snackBar(text: CharSequence) {
    Snackbar.make(window.decorView, text, BaseTransientBottomBar.LENGTH_SHORT).show()
}

fun Activity.snackBar(text: Int) {
    Snackbar.make(window.decorView, text, BaseTransientBottomBar.LENGTH_SHORT).show()
}

fun Fragment.snackBar(text: CharSequence) {
    // When the fragment has no view yet, or its view is destroyed, nothing is shown.
    view?.run {
        Snackbar.make(this, text, BaseTransientBottomBar.LENGTH_SHORT).show()
    }
}

fun Fragment.snackBar(text: Int) {
    view?.run {
        Snackbar.make(this, text, BaseTransientBottomBar.LENGTH_SHORT).show()
    }
}

/**
 * Hides the keyboard when the touch falls outside this EditText.
 */
fun View.hideKeyboard(motionEvent: MotionEvent) {
    if (this !is EditText) return
    val location = IntArray(2)
    getLocationInWindow(location)
    val x1 = location[0]
    val y1 = location[1]
    val x2 = location[0] + width
    val y2 = location[1] + height
    // Edges count as inside: a field at window position (10, 20) sized 100×40 spans x 10..110 and
    // y 20..60, so a touch at x 110 keeps the keyboard and x 111 hides it.
    if (motionEvent.x < x1 || motionEvent.x > x2 || y1 > motionEvent.y || y2 < motionEvent.y) {
        hideKeyboard()
    }
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    if (imm != null && imm.isActive) {
        imm.hideSoftInputFromWindow(applicationWindowToken, 0)
    }
}

fun FragmentActivity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (imm.isActive) {
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }
}

fun View.getScreenLocation(): IntArray {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location
}
