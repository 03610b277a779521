/*
 * Opens the customer service chat by its route and checks that it is bound to the service account,
 * is titled with that account's IM name and hides the title-bar menu. The same screen opened for a
 * seeded ordinary user must show the menu, and tapping it must open exactly one block dialog. The
 * service account is a peer client logged in as 10086 and is destroyed after the test.
 */
package com.fenvidor.matchat.imextra

import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.fenvidor.matchat.R
import com.fenvidor.matchat.dialog.BlackDialog
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.zego.common.ZIMKitRouter
import com.fenvidor.matchat.zego.common.enums.ZIMKitConversationType
import com.fenvidor.matchat.zego.components.message.ui.CustomerServiceActivity
import com.fenvidor.matchat.zego.components.message.ui.ZIMKitMessageFragment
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

/** "Contact customer service": the route opens the chat with the service account 10086. */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest {
    private lateinit var me: String
    /**
     * Null until the test logs the service account in; tearDown destroys it only when set.
     */
    private var agent: ZIM? = null

    @Before
    fun setUp() {
        AppDriver.freshProcess()
        me = ImSession.signUp("Tom", "MALE")
    }

    @After
    fun tearDown() {
        agent?.destroy()
    }

    /** The title bar's button on the right (the block / report / follow menu). */
    private fun menuButton(screen: CustomerServiceActivity): View {
        val bar = screen.findViewById<ViewGroup>(R.id.title_bar)
        // The menu is taken to be the title bar's last child.
        return bar.getChildAt(bar.childCount - 1)
    }

    @Test
    fun routeOpensServiceChatWithoutMenu() {
        val main = ImSession.openMain()
        // The service account logs in and sends a greeting before the route opens, so its name and
        // message are already in IM.
        agent = ImSession.peer("10086", "Matchat Support")
        ImSession.send(agent!!, me, ImSession.text("Hello, how can we help?"))

        // Goes through the ARouter path rather than a direct intent, so the path's mapping to
        // CustomerServiceActivity is covered.
        ARouter.getInstance().build("/app/customerService").navigation(main)
        val screen = AppDriver.waitFor(CustomerServiceActivity::class.java)
        AppDriver.idle(500)
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.fra_message) as ZIMKitMessageFragment
        // The message fragment's conversation is the service account's id.
        assertEquals("10086", fragment.conversationID)
        val texts = AppDriver.visibleTexts(screen)
        // opened without an avatar, the screen takes the service account's own IM name as its title
        assertEquals(listOf("Matchat Support", "Hello, how can we help?"), texts.filter { it == "Matchat Support" || it.startsWith("Hello") }.distinct())
        // isShown is false when the button or any of its ancestors is hidden.
        assertFalse(menuButton(screen).isShown)

        // the same screen for an ordinary user keeps its menu, which opens the block / report dialog
        val seed = StubBackend.seedUserIds()[0]
        // Opened directly through ZIMKitRouter with a seeded user's id, an empty avatar and the
        // peer conversation type.
        ZIMKitRouter.toCustomerServiceActivity(screen, seed, "Amelia", "", ZIMKitConversationType.ZIMKitConversationTypePeer)
        val other = AppDriver.waitFor(CustomerServiceActivity::class.java)
        AppDriver.idle(500)
        assertTrue(menuButton(other).isShown)
        menuButton(other).performClick()
        AppDriver.idle(300)
        // single() fails unless exactly one BlackDialog is among that screen's fragments.
        other.supportFragmentManager.fragments.filterIsInstance<BlackDialog>().single() // block / report / follow
    }
}
