/*
 * Plays the other side of a call inside the test JVM, as a second phone would. Its own IM session
 * receives invitations and messages, and its own media engine joins rooms, publishes its stream
 * and plays others' streams. Event handlers append to public lists that tests check. Each action
 * makes its SDK call and then runs the app's loopers through AppDriver.idle, so callbacks land
 * before the test reads the lists. close must be called to log out of the room and destroy the IM
 * session.
 */
package com.fenvidor.matchat.call

import com.fenvidor.matchat.bean.CallRequestBean
import com.fenvidor.matchat.imextra.ImSession
import com.fenvidor.matchat.testing.AppDriver
import com.google.gson.Gson
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zim.ZIM
import im.zego.zim.ZIMEventHandler
import im.zego.zim.entity.ZIMCallAcceptConfig
import im.zego.zim.entity.ZIMCallCancelConfig
import im.zego.zim.entity.ZIMCallInvitationAcceptedInfo
import im.zego.zim.entity.ZIMCallInvitationCancelledInfo
import im.zego.zim.entity.ZIMCallInvitationRejectedInfo
import im.zego.zim.entity.ZIMCallInvitationReceivedInfo
import im.zego.zim.entity.ZIMCallInviteConfig
import im.zego.zim.entity.ZIMCallRejectConfig
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMTextMessage
import org.json.JSONObject
import java.util.ArrayList

/** The other side of a call: a second user's IM client and media engine in this JVM, as on another phone. */
class CallPeer(val id: String) {
    /** Call ids of the invitations this peer got, and what it heard about them. */
    val invitations = ArrayList<String>()
    /**
     * cancelled holds the ids of invitations cancelled before this peer answered; answers gets
     * "accepted" or "rejected" for invitations this peer sent, in order, without their ids.
     */
    val cancelled = ArrayList<String>()
    val answers = ArrayList<String>()
    /** Texts and custom payloads the app's user sent this peer. */
    val got = ArrayList<String>()
    /** Streams this peer plays, users that left its room. */
    val playing = ArrayList<String>()
    val left = ArrayList<String>()

    /**
     * Opens an IM session as this user id; every IM event for the peer arrives through this
     * handler.
     */
    val zim: ZIM = ImSession.peer(id, "peer", object : ZIMEventHandler() {
        override fun onCallInvitationReceived(zim: ZIM, info: ZIMCallInvitationReceivedInfo, callID: String) { invitations += callID }
        override fun onCallInvitationCancelled(zim: ZIM, info: ZIMCallInvitationCancelledInfo, callID: String) { cancelled += callID }
        override fun onCallInvitationAccepted(zim: ZIM, info: ZIMCallInvitationAcceptedInfo, callID: String) { answers += "accepted" }
        override fun onCallInvitationRejected(zim: ZIM, info: ZIMCallInvitationRejectedInfo, callID: String) { answers += "rejected" }
        override fun onReceivePeerMessage(zim: ZIM, messageList: ArrayList<ZIMMessage>, fromUserID: String) {
            // A message that is not text is cast to ZIMCustomMessage, so any other message type
            // throws ClassCastException.
            messageList.forEach { got += (it as? ZIMTextMessage)?.message ?: (it as ZIMCustomMessage).message }
        }
    })

    /** A second engine (the app's own is a singleton): made as the SDK makes one, on that other phone. */
    private val engine: ZegoExpressEngine = ZegoExpressEngine::class.java.getDeclaredConstructor(IZegoEventHandler::class.java)
        .apply { isAccessible = true }.newInstance(object : IZegoEventHandler() {
            // Starts playing every stream added to the room, so playing fills once the player
            // reports PLAYING.
            override fun onRoomStreamUpdate(roomID: String, updateType: ZegoUpdateType, streamList: ArrayList<ZegoStream>, extendedData: JSONObject) {
                if (updateType == ZegoUpdateType.ADD) streamList.forEach { engine.startPlayingStream(it.streamID, null) }
            }
            override fun onPlayerStateUpdate(streamID: String, state: ZegoPlayerState, errorCode: Int, extendedData: JSONObject) {
                // Records only the PLAYING state; other states and error codes are ignored.
                if (state == ZegoPlayerState.PLAYING) playing += streamID
            }
            override fun onRoomUserUpdate(roomID: String, updateType: ZegoUpdateType, userList: ArrayList<ZegoUser>) {
                // Records the id of each user who leaves the room the peer is in; joins are
                // ignored.
                if (updateType == ZegoUpdateType.DELETE) userList.forEach { left += it.userID }
            }
        })

    /** Calls [to] as the app does ([type] 1 video, 2 voice); the call's id. */
    fun call(to: String, type: Int, gender: String = "MALE"): String {
        // Stays empty if the invite callback has not run by the time idle returns.
        var callId = ""
        // The invitation's extended data is the JSON of a CallRequestBean that names this peer's
        // own room, room_<id>.
        val request = Gson().toJson(CallRequestBean(id, id, type, 1, gender, "room_$id"))
        // ZIM's invite timeout is in seconds, so the invitation expires after 20 s without an
        // answer.
        zim.callInvite(listOf(to), ZIMCallInviteConfig().apply { extendedData = request; timeout = 20 }) { c, _, _ -> callId = c }
        AppDriver.idle(500)
        return callId
    }

    /**
     * Cancels the invitation without checking the result, then idles so the app sees the
     * cancellation.
     */
    fun cancel(to: String, callId: String) { zim.callCancel(listOf(to), callId, ZIMCallCancelConfig()) { _, _, _ -> }; AppDriver.idle(500) }

    /**
     * Rejects without checking the result, then idles so the caller's screen can react.
     */
    fun reject(callId: String) { zim.callReject(callId, ZIMCallRejectConfig()) { _, _ -> }; AppDriver.idle(500) }

    /** Accepts the invitation and joins the caller's room, publishing its stream. */
    fun accept(callId: String, room: String) {
        // Does not wait for the accept callback; the idle inside join covers both steps.
        zim.callAccept(callId, ZIMCallAcceptConfig()) { _, _ -> }
        join(room)
    }

    fun join(room: String) {
        // No login callback is passed, so a failed login shows up only as missing streams or
        // users.
        engine.loginRoom(room, ZegoUser(id), ZegoRoomConfig(), null)
        // The stream id is "Android" followed by the user id.
        engine.startPublishingStream("Android$id")
        AppDriver.idle(800)
    }

    /**
     * Leaves the room but keeps the IM session, so invitations still arrive afterwards.
     */
    fun hangUp() { engine.logoutRoom(); AppDriver.idle(800) }

    /**
     * Ends both the room and the IM session; the peer cannot be used after this.
     */
    fun close() { engine.logoutRoom(); zim.destroy() }
}
