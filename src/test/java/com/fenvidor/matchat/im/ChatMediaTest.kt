/*
 * Tests the chat screen's photo and voice-note sending, with a second IM client as the other
 * phone. setUp starts a fresh process, signs Tom up, opens the main screen and logs the first seed
 * user in as the peer. The peer's handler collects every custom message payload into peerGot, and
 * received() requires exactly one and parses it as MyIMCustomMessage. The photo test hands a
 * generated JPEG to the picker's result listener and checks the upload by byte count. The voice
 * test drives the hold-to-talk view with touch events, writes the recording's bytes itself, then
 * plays the peer's echo of the note. tearDown stops the shared audio player, then destroys the
 * chat screen and the peer.
 */
package com.fenvidor.matchat.im

import android.Manifest
import android.graphics.drawable.AnimationDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.AdvanceMessageBean
import com.fenvidor.matchat.bean.MyIMCustomMessage
import com.fenvidor.matchat.imextra.ImSession
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.utils.GsonUtils
import com.fenvidor.matchat.utils.StringUtils
import com.fenvidor.matchat.zego.components.message.ui.ZIMKitMessageActivity
import com.fenvidor.matchat.zego.components.message.widget.ZIMKitAudioPlayer
import com.fenvidor.matchat.zego.components.message.widget.input.RecordAudioView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import im.zego.zim.ZIM
import im.zego.zim.ZIMEventHandler
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.backend.StubBackend
import java.io.File
import java.time.Duration
import java.util.ArrayList

/** The chat screen's media: a photo from the picker and a hold-to-talk voice note, sent, received and played. */
@RunWith(RobolectricTestRunner::class)
class ChatMediaTest {
    /**
     * This user's id from signUp; the peer's echo is sent to it.
     */
    private lateinit var me: String
    private lateinit var peerId: String
    private var peer: ZIM? = null
    /**
     * Kept so tearDown can pause, stop and destroy the chat screen.
     */
    private var chatScreen: ActivityController<ZIMKitMessageActivity>? = null
    /** Custom messages the peer's phone received from this user. */
    private val peerGot = mutableListOf<String>()

    @Before
    fun setUp() {
        AppDriver.freshProcess()
        peerId = StubBackend.seedUserIds()[0]
        me = ImSession.signUp("Tom", "FEMALE")
        ImSession.openMain()
        peer = ImSession.peer(peerId, "Amelia", object : ZIMEventHandler() {
            override fun onReceivePeerMessage(zim: ZIM, messageList: ArrayList<ZIMMessage>, fromUserID: String) {
                messageList.filterIsInstance<ZIMCustomMessage>().forEach { m -> peerGot += m.message }
            }
        })
    }

    @After
    fun tearDown() {
        // The player is a single shared instance, so playback is stopped before the next test.
        ZIMKitAudioPlayer.getInstance().stopPlay()
        chatScreen?.pause()?.stop()?.destroy()
        peer?.destroy()
    }

    /**
     * Stores the controller before handing back its activity.
     */
    private fun openChat(): ZIMKitMessageActivity = ImSession.openChat(peerId, "Amelia").also { chatScreen = it }.get()

    private fun received(): MyIMCustomMessage {
        // Exactly one custom message must have arrived; the failure message lists what did arrive.
        assertEquals(peerGot.toString(), 1, peerGot.size)
        return GsonUtils.createJson().fromJson(peerGot.single(), MyIMCustomMessage::class.java)
    }

    @Test
    fun photo_isPickedUploadedAndSentAsImageMessage() {
        // Grants the media read permissions so the picker opens without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
        )
        val chat = openChat()
        // Past the click throttle before tapping the photo button.
        AppDriver.advance(Duration.ofSeconds(2))
        chat.findViewById<View>(R.id.btn_photo).performClick()
        AppDriver.idle(500)
        // The picker keeps its result callback in the shared selector config, and calling it
        // delivers a pick as the picker would.
        val listener = SelectorProviders.getInstance().selectorConfig.onResultCallListener
        assertNotNull("the picture picker was opened", listener)
        val photo = File.createTempFile("chat", ".jpg").apply {
            // Writes a real 4×3 RGB JPEG, so the file has image content and a non-zero length.
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", this)
        }
        listener.onResult(arrayListOf(LocalMedia().apply { realPath = photo.absolutePath; path = photo.absolutePath }))
        AppDriver.idle(800)

        val msg = received()
        // A photo arrives as custom type 6, and its message decodes to the uploaded URL.
        assertEquals(6, msg.msgType)
        val url = StringUtils.decode(msg.message)
        assertTrue(url, url.startsWith("http"))
        // The backend stored exactly as many bytes as the file holds.
        assertEquals(photo.length(), StubBackend.uploadedBytes(url)?.size?.toLong())
    }

    @Test
    fun voiceNote_isRecordedWhileHeldSentAndPlaysInTheReceivedRow() {
        val chat = openChat()
        // Switches the input bar to the hold-to-talk view.
        chat.findViewById<View>(R.id.btn_audio).performClick()
        AppDriver.idle(100)
        val talk = chat.findViewById<View>(R.id.chat_audio_input)
        assertEquals(View.VISIBLE, talk.visibility)
        val indicator = chat.findViewById<RecordAudioView>(R.id.mRecordAudioView)

        // Builds a touch at (10, 10) with the current uptime, dispatches it to the talk view and
        // recycles it.
        fun touch(action: Int) = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10f, 10f, 0)
            .also { talk.dispatchTouchEvent(it); it.recycle() }
        // A tap is too short: told so, nothing is sent.
        touch(MotionEvent.ACTION_DOWN)
        AppDriver.idle(100)
        touch(MotionEvent.ACTION_UP)
        AppDriver.idle(300)
        // A press of about 100 ms shows the too-short text in the indicator.
        assertTrue(ImSession.texts(indicator).contains(chat.getString(R.string.zimkit_audio_record_too_short)))
        assertEquals(emptyList<String>(), peerGot)

        touch(MotionEvent.ACTION_DOWN)
        // While held, the indicator shows 0" and the release-to-send hint.
        assertEquals(listOf("0\"", chat.getString(R.string.zimkit_audio_record_release_to_send)), ImSession.texts(indicator))
        // What the microphone wrote to the recorder's file (the shadow recorder writes nothing).
        val recording = File(ZIMKitAudioPlayer.getInstance().path)
        // 2048 bytes whose values run 0 to 127, then wrap through -128 to -1, and repeat.
        recording.writeBytes(ByteArray(2048) { it.toByte() })
        AppDriver.idle(1200) // the recorder measures the wall clock
        touch(MotionEvent.ACTION_UP)
        AppDriver.idle(800)
        // Releasing hides the indicator.
        assertEquals(View.GONE, indicator.visibility)

        val msg = received()
        // A voice note arrives as custom type 9. Its decoded payload is an AdvanceMessageBean with
        // msgType 1, a duration and the upload URL.
        assertEquals(9, msg.msgType)
        val voice = GsonUtils.createJson().fromJson(StringUtils.decode(msg.message), AdvanceMessageBean::class.java)
        assertEquals(1, voice.msgType)
        // Held for 1.2 s, the note lasts at least one second.
        assertTrue("${voice.duration}", voice.duration!! >= 1)
        assertEquals(2048, StubBackend.uploadedBytes(voice.message!!)?.size)

        // The peer answers with the same voice note; tapping it in the chat plays it until it ends.
        ImSession.send(peer!!, me, ImSession.custom(peerGot.single()))
        AppDriver.idle(300)
        val list = chat.findViewById<RecyclerView>(R.id.rv_message)
        // The last row is the peer's echo of the note.
        val row = ImSession.row(list, list.adapter!!.itemCount - 1)
        val bubble = row.findViewById<View>(R.id.audio_content_ll)
        assertEquals(View.VISIBLE, bubble.visibility)
        // The bubble's only text is the duration.
        assertEquals(listOf(voice.duration.toString()), ImSession.texts(bubble))
        val icon = row.findViewById<ImageView>(R.id.audio_play_iv)
        bubble.performClick()
        AppDriver.advance(Duration.ofMillis(500))
        val player = ZIMKitAudioPlayer.getInstance()
        assertTrue(player.isPlaying)
        // The player plays the uploaded URL itself.
        assertEquals(voice.message, player.path)
        assertTrue((icon.background as AnimationDrawable).isRunning)
        // 11 seconds lets playback end, and the icon loses its running animation.
        AppDriver.advance(Duration.ofSeconds(11))
        assertFalse(player.isPlaying)
        assertFalse(icon.background is AnimationDrawable)
    }
}
