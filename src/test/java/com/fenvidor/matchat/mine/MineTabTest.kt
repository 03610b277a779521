/*
 * Checks the Mine tab's ID line and its two certification flows against the stub backend. Each
 * test signs up through the Screens rule and taps through real activities. It then checks what
 * reached the server, read from CertificationRoutes under the Store lock, and how the same
 * MineFragment instance redraws afterwards. The platform form must submit nothing until both
 * fields are filled. The real-person wizard uploads a camera clip, photos and a cover, and submits
 * an examine application.
 */
package com.fenvidor.matchat.mine

import android.view.View
import com.fenvidor.matchat.config.TabId
import com.fenvidor.matchat.dialog.BottomDialog
import com.fenvidor.matchat.dialog.CustomVerticalDialog
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.testing.Screens
import com.fenvidor.matchat.ui.mine.CertificationActivity
import com.fenvidor.matchat.ui.mine.MineFragment
import com.fenvidor.matchat.ui.mine.PlatformCertificationActivity
import com.fenvidor.matchat.user.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.CertificationRoutes
import stub.backend.Store
import stub.backend.StubBackend
import java.io.File

/** The Mine tab's ID line and the two certifications it leads to, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    @get:Rule
    val screens = Screens()

    /**
     * Opens the main screen on the Mine tab and takes that channel's fragment; first throws if no
     * channel has the MINE id.
     */
    private fun openMine() = screens.main(TabId.MINE).channels.first { it.id == TabId.MINE }.fragment as MineFragment

    /**
     * Takes the Store lock, as every other read of backend state here does, and returns the
     * recorded field maps of one kind in the order they were submitted.
     */
    private fun applications(kind: String) = synchronized(Store) { CertificationRoutes.applications.filter { it.kind == kind }.map { it.fields } }

    @Test
    fun idLineShowsTheUsersCode() {
        val me = screens.signUp("Tom", "MALE")
        // signUp returns the new user's id, and the line shows it after an "ID: " prefix.
        assertEquals("ID: $me", openMine().binding.tvUserId.text.toString())
    }

    @Test
    fun platformCertificationNeedsBothFieldsThenCertifies() {
        screens.signUp("Eva", "FEMALE", certified = true)
        val mine = openMine()
        // A certified woman who is not yet platform-certified sees the platform entry.
        assertEquals(View.VISIBLE, mine.binding.tvMinePlatform.visibility)
        screens.tap(mine.binding.rlMineCertified)
        val form = screens.next(PlatformCertificationActivity::class.java)
        form.binding.etContactInput.setText("eva@mail.example")
        screens.tap(form.binding.tvNext)
        // With the reason still empty, Next sends nothing to the backend.
        assertEquals(emptyList<Map<String, String>>(), applications("platform"))

        form.binding.etReasonInput.setText("I host the Tuesday streams")
        screens.tap(form.binding.tvNext)
        assertEquals(listOf(mapOf("contact" to "eva@mail.example", "reason" to "I host the Tuesday streams")), applications("platform"))
        assertTrue(form.isFinishing)
        // The cached user is updated and the fragment opened earlier hides its entry without being
        // reopened.
        assertEquals(true, UserInfoManager.userInfoBean.platformAuth)
        assertEquals(View.GONE, mine.binding.tvMinePlatform.visibility)
    }

    @Test
    fun realPersonWizardRecordsWithTheCameraAndSubmitsForReview() {
        val me = screens.signUp("Ann", "FEMALE")
        screens.tap(openMine().binding.rlMineCertified)
        val wizard = screens.next(CertificationActivity::class.java)
        val steps = wizard.binding
        screens.tap(steps.tvNext)
        // the camera hands back its clip, which is uploaded
        screens.tap(steps.ivVideoAdd)
        AppDriver.idle(1000)
        val clip = wizard.videoPath
        assertTrue(clip, clip.startsWith(StubBackend.start()))
        // The uploaded bytes must start like an MP4 file: bytes 4 to 7 of the first box are its
        // type, "ftyp".
        assertEquals("ftyp", String(StubBackend.uploadedBytes(clip)!!, 4, 4))

        screens.tap(steps.tvNext)
        screens.tap(steps.tvNext) // too early: no photo and no cover yet
        // Tapping the first tile of the photo list opens the picker that screens.pick answers.
        screens.tap(steps.rvMyPhoto.getChildAt(0))
        screens.pick(screens.photo())
        screens.tap(steps.rlAddCover)
        screens.pick(screens.photo())
        screens.tap(steps.tvNext)
        // The video-cover section appears only once a photo and a cover have been added.
        assertEquals(View.VISIBLE, steps.llVideoCoverLayout.visibility)
        screens.tap(steps.ivVideoCoverAdd)
        // single fails unless exactly one BottomDialog is showing; its first option leads to the
        // file pick below.
        screens.tap(wizard.supportFragmentManager.fragments.filterIsInstance<BottomDialog>().single().binding.tvOne)
        // A 64-byte file holding the bytes 0 to 63 stands in for the cover clip; only its name
        // marks it as a video.
        screens.pick(File.createTempFile("cover", ".mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) })

        screens.tap(steps.tvNext)
        // The examine application carries only the recorded clip's URL.
        assertEquals(listOf(mapOf("url" to clip)), applications("examine"))
        val media = synchronized(Store) { Store.find(me)!!.media.map { it.type to it.cover } }
        // Stored in the order added: the photo, the cover image flagged as a cover, and the video,
        // also flagged as a cover.
        assertEquals(listOf("IMAGE" to false, "IMAGE" to true, "VIDEO" to true), media)
        screens.tap(wizard.supportFragmentManager.fragments.filterIsInstance<CustomVerticalDialog>().single().binding.tvSure)
        assertTrue(wizard.isFinishing)
    }
}
