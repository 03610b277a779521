/*
 * A RecyclerView that installs its own vertical layout manager and reports each touch start
 * through a callback.
 */
package com.fenvidor.matchat.zego.components.message.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The chat list: oldest message at the top; a touch on the list reports [onEmptyTouch] (to close the keyboard). */
class MessageRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {
    var onEmptyTouch: (() -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Fires on every ACTION_DOWN that reaches the list, including touches on message rows, and
        // then passes the event on for normal handling.
        if (e.action == MotionEvent.ACTION_DOWN) onEmptyTouch?.invoke()
        return super.onInterceptTouchEvent(e)
    }

    fun scrollToEnd() {
        val count = adapter?.itemCount ?: 0
        // With no adapter or no items nothing scrolls; otherwise the last item is made visible.
        if (count > 0) scrollToPosition(count - 1)
    }
}
