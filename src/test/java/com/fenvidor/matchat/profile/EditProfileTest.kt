/*
 * Robolectric test that edits a profile from the Mine tab, checking both the stub account and the
 * screens after each change. Before each test the process is fresh, the app's SDKs are initialised
 * and `allowMedia` is called. The test stores a session, connects IM and routes to the main
 * screen's Mine tab. From there it changes the avatar through the picture selector's result
 * callback, then the nickname, then the hobby tags.
 */
package com.fenvidor.matchat.profile

import android.graphics.drawable.BitmapDrawable
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.testing.SessionFixture
import com.fenvidor.matchat.ui.main.MainActivity
import com.fenvidor.matchat.ui.mine.MineFragment
import com.fenvidor.matchat.ui.user.UserAddTagActivity
import com.fenvidor.matchat.ui.user.UserEditActivity
import com.fenvidor.matchat.ui.user.UserEditNicknameActivity
import com.fenvidor.matchat.ui.user.UserPhotoAdapter
import com.fenvidor.matchat.ui.user.UserTagActivity
import com.fenvidor.matchat.ui.user.detail.UserDetailV2Activity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.backend.StubBackend
import java.io.File

/** Editing one's profile from the Mine tab: a new avatar, then the nickname. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    private val p = Profiles()

    @Before
    fun setUp() {
        AppDriver.freshProcess()
        App.instance.initSdk()
        p.allowMedia()
    }

    @After
    fun tearDown() {
        p.closeAll()
    }

    @Test
    fun pickedAvatarIsSavedAndShown_emptyNicknameRefused_goodOneSaved() {
        val me = SessionFixture.store(name = "Tom", gender = "MALE").id
        SessionFixture.connectIm()
        RouteManager.startUri("/app/main?tab=mine")
        val main = p.next(MainActivity::class.java)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        p.tap(mine.binding.rlUserLayout)
        val edit = p.next(UserEditActivity::class.java)

        // the avatar: picked, uploaded, saved, then shown on the Mine tab and the profile
        p.tap(edit.binding.sivUserAvatar)
        // A real 4×3 RGB JPEG, so the uploaded bytes can be compared with the file's length.
        val photo = File.createTempFile("avatar", ".jpg").apply {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", this)
        }
        // Hands the file straight to the listener that the avatar tap set up on the selector, as a
        // gallery pick would.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = photo.absolutePath; path = photo.absolutePath }))
        // Waits 1500 ms for the upload and the profile save.
        AppDriver.idle(1500)
        val avatar = p.account(me).avatar!!
        // The upload stored under the avatar URL is exactly the picked file's size.
        assertEquals(photo.length(), StubBackend.uploadedBytes(avatar)?.size?.toLong())
        // The Mine tab already shows the new image while the edit screen is still open.
        assertTrue(mine.binding.sivUserAvatar.drawable is BitmapDrawable)
        p.tap(edit.binding.tvUserPreview)
        val profile = p.next(UserDetailV2Activity::class.java)
        // The profile banner holds exactly one photo, the saved avatar.
        assertEquals(avatar, (p.header(profile).binding.bannerPhoto.adapter as UserPhotoAdapter).list.single().url)

        // the nickname: an empty one is refused, a good one saved (the avatar stays)
        p.tap(edit.binding.rlUserNickname)
        val nick = p.next(UserEditNicknameActivity::class.java)
        assertTrue(AppDriver.visibleTexts(nick).contains("Edit profile"))
        val save = nick.findViewById<android.view.View>(R.id.tv_save)
        nick.binding.etEditName.setText("")
        p.tap(save)
        // An empty nickname is refused with `error_null`, and the screen stays open.
        assertEquals(nick.getString(R.string.error_null), ShadowToast.getTextOfLatestToast())
        nick.binding.etEditName.setText("Tommy")
        p.tap(save)
        assertTrue(nick.isFinishing)
        // Saving the nickname leaves the avatar unchanged.
        assertEquals("Tommy" to avatar, p.account(me).nickName to p.account(me).avatar)
        assertEquals("Tommy", edit.binding.tvUserNickname.text.toString())

        // the hobby tags: one of his own made from "Create tag", then one from the list; both are saved
        p.tap(edit.binding.rlUserHobby)
        val tags = p.next(UserTagActivity::class.java)
        // The first child is "Create tag", which opens the screen for one's own tag.
        p.tap(tags.binding.layoutTag.getChildAt(0))
        val own = p.next(UserAddTagActivity::class.java)
        own.binding.etEditAbout.setText("Hiking")
        p.tap(own.findViewById(R.id.tv_save))
        // After the own tag is added, the second child is tapped; the saved list shows it is
        // "Music".
        p.tap(tags.binding.layoutTag.getChildAt(1))
        p.tap(tags.findViewById(R.id.tv_save))
        // His own tag comes first, followed by the one picked from the list.
        assertEquals(listOf("Hiking", "Music"), p.account(me).getTagList())
    }
}
