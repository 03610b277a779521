/*
 * Starts the app as a person would and reports where it ends up, for looking at the app by hand
 * rather than for checking it. It starts the stub backend, grants permissions and launches the
 * splash, then keeps opening each activity the app asks for until none comes within 8 s. The last
 * screen reached is printed with its visible texts, and a screenshot of it is saved.
 */
package com.fenvidor.matchat.start

import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not a test): starts the stub backend, launches the app from its
 * launcher under Robolectric, follows it to the screen it settles on, prints that screen's
 * activity and visible texts and saves a screenshot (target/screenshot.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // The backend must run first, because startBackend also points the app at its URL.
        println("stub backend: " + AppDriver.startBackend())
        AppDriver.grantPermissions()
        var screen: android.app.Activity = AppDriver.launch(SplashActivity::class.java)
        // Each new activity replaces the screen, so the loop stops on the last one to open.
        while (true) screen = AppDriver.next(8000) ?: break
        // A short idle lets the final screen finish its requests before it is drawn.
        AppDriver.idle(500)
        val shot = File("target/screenshot.png")
        AppDriver.screenshot(screen, shot)
        println("== screen: ${screen.javaClass.name}")
        AppDriver.visibleTexts(screen).forEach { println("   $it") }
        println("== screenshot: ${shot.absolutePath}")
    }
}
