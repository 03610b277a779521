/*
 * Builds IM test scenes: a stored session for a new user, the main screen opened from the
 * launcher, a chat opened by route, extra ZIM clients playing other users in the same JVM, and
 * readers for rows, texts and tap targets in a view tree. signUp has to come before openMain,
 * since the launch uses the stored session. Peers send through send, which idles after each
 * message so the app's listeners have run before the next step.
 */
package com.fenvidor.matchat.imextra

import com.fenvidor.matchat.App
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.testing.SessionFixture
import com.fenvidor.matchat.ui.main.MainActivity
import com.fenvidor.matchat.ui.splash.SplashActivity
import com.fenvidor.matchat.zego.components.message.ui.ZIMKitMessageActivity
import im.zego.zim.ZIM
import im.zego.zim.ZIMEventHandler
import im.zego.zim.entity.ZIMAppConfig
import im.zego.zim.entity.ZIMCommandMessage
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMMessageSendConfig
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.entity.ZIMUserInfo
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** A signed-up user with a complete profile whose session is stored, as after a finished sign-up. */
object ImSession {

    /** Registers [name] ([gender]) on the backend and stores the session the app keeps; returns the account id. */
    fun signUp(name: String, gender: String): String =
        SessionFixture.store(thirdId = "t6-$name-${System.nanoTime()}", name = name, gender = gender).id

    /** Opens the app from its launcher with the stored session; it connects IM and shows MainActivity. */
    fun openMain(): MainActivity {
        AppDriver.launch(SplashActivity::class.java)
        return AppDriver.waitFor(MainActivity::class.java)
    }

    /** Opens the chat with [peerId] as the profile and other screens do; its controller, to end it. */
    fun openChat(peerId: String, name: String): ActivityController<ZIMKitMessageActivity> {
        RouteManager.toMessage(App.instance, ZIMConversationType.PEER, peerId, name, "")
        // The router only queues an intent; queued intents are taken one by one up to the first
        // for ZIMKitMessageActivity, and any ahead of it are dropped. If none matches, the
        // sequence ends at the first null and first() throws.
        val intent = generateSequence { AppDriver.nextIntent() }.first { it.component!!.className == ZIMKitMessageActivity::class.java.name }
        // setup() takes the activity built with that intent through create, start and resume.
        return Robolectric.buildActivity(ZIMKitMessageActivity::class.java, intent).setup().also { AppDriver.idle(500) }
    }

    /** A second IM user in this JVM (a person on another phone), logged in; [handler] takes its events. */
    fun peer(id: String, name: String = "", handler: ZIMEventHandler? = null): ZIM {
        // Each call creates a separate ZIM instance; the caller has to destroy it.
        val zim = ZIM.create(ZIMAppConfig(), RuntimeEnvironment.getApplication())
        if (handler != null) zim.setEventHandler(handler)
        var code: ZIMErrorCode? = null
        // Login answers by callback, so the code is captured and read after the idle; if the
        // callback has not run within 100 ms, code stays null and the assertion fails.
        zim.login(ZIMUserInfo(id, name), "peer-token") { code = it.code }
        AppDriver.idle(100)
        assertEquals(ZIMErrorCode.SUCCESS, code)
        return zim
    }

    fun send(peer: ZIM, to: String, message: ZIMMessage) {
        // Sent as a peer message with a default config and no callback, so a failed send shows
        // only as a message that never arrives.
        peer.sendMessage(message, to, ZIMConversationType.PEER, ZIMMessageSendConfig(), null)
        AppDriver.idle(200)
    }

    fun custom(json: String) = ZIMCustomMessage(json, 0)
    fun text(text: String) = ZIMTextMessage(text)
    fun command(json: String) = ZIMCommandMessage(json.toByteArray())

    /** Row [i] of a list, scrolled into view as a person would. */
    fun row(rv: androidx.recyclerview.widget.RecyclerView, i: Int): android.view.View {
        // Scrolls, then measures exactly at the list's current size and lays it out in its current
        // bounds so row i gets a view holder; if it still has none, the !! throws.
        rv.scrollToPosition(i)
        val exactly = android.view.View.MeasureSpec.EXACTLY
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(rv.width, exactly), android.view.View.MeasureSpec.makeMeasureSpec(rv.height, exactly))
        rv.layout(rv.left, rv.top, rv.right, rv.bottom)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The texts shown in [view]. */
    fun texts(view: android.view.View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: android.view.View) {
            // A hidden view hides its whole subtree; blank texts are skipped and the rest are
            // collected in depth-first order.
            if (v.visibility != android.view.View.VISIBLE) return
            if (v is android.widget.TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** The nearest view from the one showing [text] upwards that reacts to a tap. */
    fun tappable(root: android.view.View, text: String): android.view.View {
        fun find(v: android.view.View): android.view.View? {
            if (v.visibility != android.view.View.VISIBLE) return null
            // Finds the first visible TextView in depth-first order whose text equals text
            // exactly.
            if (v is android.widget.TextView && v.text?.toString() == text) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: android.view.View? = find(root) ?: throw AssertionError("no view shows \"$text\"")
        // Climbs parents until a view has a click listener, which may be the text view itself;
        // when the chain reaches a parent that is not a View, v becomes null and the second error
        // is thrown.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? android.view.View
        return v ?: throw AssertionError("nothing reacts to a tap on \"$text\"")
    }
}
