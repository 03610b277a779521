package com.fenvidor.matchat.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.user.detail.UserDetailChannelFragment
import com.fenvidor.matchat.ui.user.detail.UserDetailV2Activity
import com.fenvidor.matchat.utils.GsonUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import stub.backend.Media
import stub.backend.Moment
import stub.backend.Store
import stub.backend.StubBackend
import java.time.Duration

/** The profiles the tests visit, and the screens they open (kept, to be closed after the test). */
class Profiles {
    val opened = mutableListOf<ActivityController<out Activity>>()

    fun closeAll() = opened.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

    /** Amelia (a seed user) with two photos, a video, two private photos, a voice slogan, tags, gifts and a moment; her id. */
    fun woman(): String = synchronized(Store) {
        val a = Store.accounts.values.first { it.nickName == "Amelia" }
        val files = StubBackend.start() + "/files/"
        listOf("p1.jpg" to false, "p2.jpg" to false, "s1.jpg" to true, "s2.jpg" to true).forEach { (name, private) ->
            a.media += Media(Store.newToken(), a.id, files + name, "IMAGE", privateImage = private)
        }
        a.media += Media(Store.newToken(), a.id, files + "v1.mp4", "VIDEO")
        a.voiceSloganUrl = files + "voice.m4a"
        a.tags = """["Travel","Music"]"""
        Store.giftsReceived[a.id] = mutableMapOf("2" to 3)
        Store.moments += Moment(Store.newToken(), a.id, "Sunny day at the beach", listOf(files + "m1.jpg", files + "m2.jpg"), "")
        a.id
    }

    /** [id]'s profile as the backend answers it to its owner. */
    fun account(id: String): UserDetailBean = GsonUtils.createJson().fromJson(StubBackend.accountJson(id), UserDetailBean::class.java)

    /** Opens the activity the app asked to start with [intent], created and resumed. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T {
        // the device's media player: every sound or video the app plays is a 10 s clip
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
        return Robolectric.buildActivity(cls, intent).setup().also { opened += it; AppDriver.idle(800) }.get()
    }

    /** Opens the next screen the app asked for, which must be of type [cls]. */
    fun <T : Activity> next(cls: Class<T>): T {
        val intent = AppDriver.nextIntent() ?: throw AssertionError("${cls.simpleName} did not open")
        check(intent.component!!.className == cls.name) { "opened ${intent.component!!.className}" }
        return open(cls, intent)
    }

    fun header(profile: UserDetailV2Activity): UserDetailChannelFragment =
        profile.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<UserDetailChannelFragment>().single()

    /** The photo and video permissions the pickers ask for, as granted by a person earlier. */
    fun allowMedia() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
    )

    /** A tap as a person makes it, past the app's one-second click throttle. */
    fun tap(view: View) {
        AppDriver.advance(Duration.ofSeconds(2))
        view.performClick()
        AppDriver.idle(500)
    }

    /** Lays a view out at a phone's size, so lists and pagers create their rows. */
    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /** Every view below [root] with the id [id]. */
    fun all(root: View, id: Int): List<View> =
        (if (root.id == id) listOf(root) else emptyList()) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), id) } } ?: emptyList())
}
