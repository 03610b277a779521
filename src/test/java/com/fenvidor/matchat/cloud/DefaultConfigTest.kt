/*
 * Checks that the stub backend's starting config reaches a config-driven screen: with a stored
 * session, routing to the user-tag screen shows the default tags. Every test starts from a fresh
 * process, so no config or session carries over from an earlier test.
 */
package com.fenvidor.matchat.cloud

import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.testing.SessionFixture
import com.fenvidor.matchat.ui.user.UserTagActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stub backend starts with a value for every cloud-config code; the config-driven screens show them. */
@RunWith(RobolectricTestRunner::class)
class DefaultConfigTest {

    @Before
    fun setUp() = AppDriver.freshProcess()

    @Test
    fun tagScreenShowsTheStartingTags() {
        SessionFixture.store()
        RouteManager.startUserTag()
        val screen = AppDriver.waitFor(UserTagActivity::class.java)
        // Gives the tags, which load after the screen opens, time to be drawn.
        AppDriver.idle(500)
        val texts = AppDriver.visibleTexts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Music", "Travel", "Games")))
    }
}
