/*
 * Seeds the stub backend with the woman the profile tests visit and keeps every activity those
 * tests open, so it can end them in reverse order afterwards. The other helpers pass through to
 * AppDriver, adding the opened list to open and next, or look up the header fragment nested inside
 * a profile screen. One instance lives per test class instance, and closeAll in @After ends its
 * screens.
 */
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.backend.Media
import stub.backend.Moment
import stub.backend.Store
import stub.backend.StubBackend

/** The profiles the tests visit, and the screens they open (kept, to be closed after the test). */
class Profiles {
    /**
     * Filled by open and next; AppDriver.launch results are not recorded here.
     */
    val opened = mutableListOf<ActivityController<out Activity>>()

    /**
     * Reversed so the newest screen closes first; activities the app already destroyed are
     * skipped, which keeps the lifecycle calls valid.
     */
    fun closeAll() = opened.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

    /** Amelia (a seed user) with two photos, a video, two private photos, a voice slogan, tags, gifts and a moment; her id. */
    fun woman(): String = synchronized(Store) {
        val a = Store.accounts.values.first { it.nickName == "Amelia" }
        val files = StubBackend.start() + "/files/"
        // Each pair is a file name and whether it is private: p1 and p2 are public, s1 and s2 are
        // private.
        listOf("p1.jpg" to false, "p2.jpg" to false, "s1.jpg" to true, "s2.jpg" to true).forEach { (name, private) ->
            a.media += Media(Store.newToken(), a.id, files + name, "IMAGE", privateImage = private)
        }
        a.media += Media(Store.newToken(), a.id, files + "v1.mp4", "VIDEO")
        a.voiceSloganUrl = files + "voice.m4a"
        a.tags = """["Travel","Music"]"""
        Store.giftsReceived[a.id] = mutableMapOf("2" to 3)
        Store.moments += Moment(Store.newToken(), a.id, "Sunny day at the beach", listOf(files + "m1.jpg", files + "m2.jpg"), "")
        // The lock's value is her id, which is what the function returns.
        a.id
    }

    /** [id]'s profile as the backend answers it to its owner. */
    fun account(id: String): UserDetailBean = GsonUtils.createJson().fromJson(StubBackend.accountJson(id), UserDetailBean::class.java)

    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T = AppDriver.open(cls, intent, opened)

    fun <T : Activity> next(cls: Class<T>): T = AppDriver.openNext(cls, opened)

    /**
     * The header sits one level below the activity's fragments; single() fails if there is none or
     * more than one.
     */
    fun header(profile: UserDetailV2Activity): UserDetailChannelFragment =
        profile.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<UserDetailChannelFragment>().single()

    /** The photo and video permissions the pickers ask for, as granted by a person earlier. */
    fun allowMedia() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
    )

    fun tap(view: View) = AppDriver.tap(view)

    fun layOut(view: View) = AppDriver.layOut(view)

    /** Every view below [root] with the id [id]. */
    fun all(root: View, id: Int): List<View> =
        (if (root.id == id) listOf(root) else emptyList()) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), id) } } ?: emptyList())
}
