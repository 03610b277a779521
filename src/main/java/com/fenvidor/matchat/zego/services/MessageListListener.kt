/*
 * A callback that lets app code provide its own header view for the chat screen's fragment.
 */
package com.fenvidor.matchat.zego.services

import android.view.View
import androidx.fragment.app.Fragment

/** Lets the app give the chat screen its own header bar (CustomerServiceActivity asks for it). */
interface MessageListListener {
    fun getMessageListHeaderBar(fragment: Fragment?): View?
}
