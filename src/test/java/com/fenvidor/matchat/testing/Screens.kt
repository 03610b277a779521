/*
 * Prepares the app before each test and drives its screens like a user. before() resets the
 * process through AppDriver, starts the SDKs, grants the media permissions and fixes the clip
 * info. after() closes the screens in opened, a list that only next() passes on, to
 * AppDriver.openNext. pick needs a screen to have started PictureSelector first, since it answers
 * through the result listener set in SelectorProviders' config.
 */
package com.fenvidor.matchat.testing

import android.Manifest
import android.app.Activity
import android.view.View
import com.fenvidor.matchat.App
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.ui.main.MainActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import stub.backend.Store
import java.io.File

/**
 * A test's rule: each test starts in a fresh process whose SDKs started (as the splash starts
 * them), with the media permissions granted; the screens it opens are closed after it. Its members
 * are what a person does on them: taps, picking files in PictureSelector's picker, signing up.
 */
class Screens : ExternalResource() {
    private val opened = mutableListOf<ActivityController<out Activity>>()

    override fun before() {
        AppDriver.freshProcess()
        App.instance.initSdk()
        // Granted on Robolectric's shadow of the application, so the screens' permission checks
        // pass without a prompt; only these three media permissions are granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
        )
        // the device's media player, as AppDriver.launch sets it: every video is a 10 s clip
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
    }

    override fun after() {
        // Goes newest screen first, through pause, stop and destroy; a screen already destroyed,
        // such as one the app finished, is skipped.
        opened.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    /** Opens the main screen on [tab] through its route, as the app's links do. */
    fun main(tab: String): MainActivity {
        // tab goes into the route's query as given, without encoding: main("chat") asks for
        // /app/main?tab=chat.
        RouteManager.startUri("/app/main?tab=$tab")
        return next(MainActivity::class.java)
    }

    /** Creates and shows the screen the app asked to open next, which must be a [cls]. */
    fun <T : Activity> next(cls: Class<T>): T = AppDriver.openNext(cls, opened).also { AppDriver.idle(700) }

    fun tap(view: View) = AppDriver.tap(view)

    /** Picks [files] in the picker the screen just opened. */
    fun pick(vararg files: File) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Empties Robolectric's record of started screens, the picker's start included, so a later
        // next() sees only screens started after the pick.
        while (app.nextStartedActivity != null) Unit // the picker's own screen is not walked
        // Answers as the user would, with one LocalMedia per file in argument order and realPath
        // and path both set to the absolute path. If no listener is set in the config, this throws
        // NullPointerException.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(ArrayList(files.map { f -> LocalMedia().apply { realPath = f.absolutePath; path = f.absolutePath } }))
        AppDriver.idle(1000)
    }

    /**
     * Makes a decodable 4 by 3 JPEG of a blank RGB image, in a new temp file on each call.
     */
    fun photo(): File = File.createTempFile("photo", ".jpg").apply {
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", this)
    }

    /** Signs up [name] and stores the session; with [certified], her real-person certification passed before this login. */
    fun signUp(name: String, gender: String, certified: Boolean = false): String {
        // Logs in as the guest screens-<name>: signUp("Ann", "FEMALE") uses thirdId screens-Ann.
        val id = SessionFixture.store(thirdId = "screens-$name", name = name, gender = gender).id
        if (!certified) return id
        // Sets the flag on the backend's stored user under Store's lock; a user that Store cannot
        // find throws NullPointerException.
        synchronized(Store) { Store.find(id)!!.realPersonAuth = true }
        // The second login, with the same thirdId, stores the session after the flag is set, and
        // its id is the one returned.
        return SessionFixture.store(thirdId = "screens-$name", name = name, gender = gender).id
    }
}
