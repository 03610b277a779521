/*
 * Checks the Messages tab of the main screen. Opened through the app's route, the tab starts
 * empty, fills as two peer clients send messages and lists conversations newest first with unread
 * badges. A badge is cleared once its chat has been opened and closed. The user signs up fresh in
 * setUp, and every peer client created is collected in peers and destroyed afterwards.
 */
package com.fenvidor.matchat.im

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.R
import com.fenvidor.matchat.config.TabId
import com.fenvidor.matchat.imextra.ImSession
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.main.MainActivity
import com.fenvidor.matchat.zego.components.message.ui.ZIMKitMessageActivity
import im.zego.zim.ZIM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StubBackend

/** The main screen's Messages tab: the conversation list, its unread counts and the chat it opens. */
@RunWith(RobolectricTestRunner::class)
class ConversationListTest {
    private lateinit var me: String
    /**
     * Every peer client the test creates, so tearDown can destroy them all.
     */
    private val peers = mutableListOf<ZIM>()

    @Before
    fun setUp() {
        AppDriver.freshProcess()
        me = ImSession.signUp("Tom", "MALE")
    }

    @After
    fun tearDown() {
        peers.forEach { it.destroy() }
    }

    /** One row as seen: name, last message, time, unread badge ("" when hidden). */
    private fun rows(list: RecyclerView): List<List<String>> {
        // Robolectric does no real layout, so the list is measured 1000 px wide and at most 4000
        // px tall and laid out by hand; only then are its rows children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            fun t(id: Int) = row.findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else "" }
            listOf(t(R.id.tv_name), t(R.id.tv_content), t(R.id.tv_time), t(R.id.tv_un_read_count))
        }
    }

    @Test
    fun messagesTab_listsNewestConversationFirst_withUnreadCount_clearedWhenOpened() {
        ImSession.openMain()
        // The main screen's route with tab=message (as links and pushes name a tab).
        RouteManager.startUri("/app/main?tab=${TabId.MESSAGE}")
        val main = AppDriver.waitFor(MainActivity::class.java)
        AppDriver.idle(500)
        // The tab is looked up by id rather than position, so the checks hold whatever the tab
        // order.
        val index = main.channels.indexOfFirst { it.id == TabId.MESSAGE }
        assertTrue("MainActivity has no Messages tab", index >= 0)
        // The route must have selected the Messages tab, not merely created it.
        assertEquals(index, main.binding.viewPager2.currentItem)
        assertEquals("Messages", main.binding.tabLayout.getTabAt(index)!!.text)
        val page = main.channels[index].fragment.requireView()
        val list = page.findViewById<RecyclerView>(R.id.rv_list)
        val empty = page.findViewById<TextView>(R.id.tv_message_empty)
        assertTrue(empty.isShown)
        assertEquals("No messages yet", empty.text.toString())

        val seeds = StubBackend.seedUserIds()
        // Peers no other test chats with (a chat screen left open by an earlier test would read their messages).
        val amelia = ImSession.peer(seeds[4], "Amelia").also { peers += it }
        val sofia = ImSession.peer(seeds[5], "Sofia").also { peers += it }
        ImSession.send(amelia, me, ImSession.text("Hi Tom"))
        ImSession.send(sofia, me, ImSession.text("Hello!"))
        AppDriver.idle(300)
        assertFalse(empty.isShown)
        // The second peer's message was sent last, so its conversation comes first.
        assertEquals(listOf("Sofia", "Amelia"), rows(list).map { it[0] })

        // A new message moves its conversation to the top and raises its count.
        ImSession.send(amelia, me, ImSession.text("Are you there?"))
        AppDriver.idle(300)
        val top = rows(list)
        // Amelia's new message moves her conversation back above Sofia's.
        assertEquals(listOf("Amelia", "Are you there?"), top[0].subList(0, 2))
        // The time shows as two-digit hours and minutes, for example 09:41.
        assertTrue(top[0][2], top[0][2].matches(Regex("\\d\\d:\\d\\d")))
        // Two unread: her first text plus the new one.
        assertEquals("2", top[0][3])
        assertEquals(listOf("Sofia", "Hello!", "1"), listOf(top[1][0], top[1][1], top[1][3]))

        // Opening it shows the chat; back on the list its count is gone, the other stays.
        list.getChildAt(0).performClick()
        val chat = AppDriver.waitFor(ZIMKitMessageActivity::class.java)
        AppDriver.idle(500)
        assertTrue(AppDriver.visibleTexts(chat).contains("Are you there?"))
        chat.finish()
        AppDriver.idle(300)
        // After the chat is finished, the opened conversation's badge is hidden while the other
        // still shows 1.
        assertEquals(listOf(listOf("Amelia", ""), listOf("Sofia", "1")), rows(list).map { listOf(it[0], it[3]) })
    }
}
