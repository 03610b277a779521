// Stand-in for the app's backend: the call routes of the in-memory stub server (free calls, call
// history, a call's income and free time) and the server's side of a call. It hears the IM service's
// call events and the media service's room events (both stand-ins live in this JVM), logs each call in
// Store.calls, and while a call's two users are in its room charges the paying side the other's price
// per started minute on the app's clock (the main looper), crediting the other's income; when the next
// minute can't be paid it kicks the payer out of the room. Not the real service.
package stub.backend

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.google.gson.JsonParser
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zim.ZIM

object CallRoutes {
    private const val DIAMOND_SHARE = 50 // percent of a minute's price the paid side gets as diamonds
    private const val MINUTE = 60_000L
    /** A free call's first minute costs nothing. */
    private const val FREE_SECONDS = 60L
    /** The kick-out reason the app reads as "balance used up". */
    private const val KICKED_FOR_BALANCE = "1"

    /** A call whose two users are both in its room: who pays whom, a minute's price, since when (uptime ms). */
    private class Live(val call: CallRecord, val payer: Account, val payee: Account, val price: Int, val start: Long) {
        var minutes = 0
        val tick = Runnable { synchronized(Store) { charge(this) } }
    }

    private val live = HashMap<String, Live>()                    // call id -> call in its room
    private val inRoom = HashMap<String, MutableSet<String>>()    // room id -> users in it
    private val freeCallsUsed = HashMap<String, Int>()            // account id -> free calls used
    private val clock by lazy { Handler(Looper.getMainLooper()) }

    init {
        ZIM.setCallEventListener { callID, event, inviter, invitee, data -> synchronized(Store) { callEvent(callID, event, inviter, invitee, data) } }
        ZegoExpressEngine.setRoomEventListener { roomID, userID, joined -> synchronized(Store) { roomEvent(roomID, userID, joined) } }
    }

    fun clear() {
        live.values.forEach { clock.removeCallbacks(it.tick) }
        live.clear(); inRoom.clear(); freeCallsUsed.clear()
    }

    /** Free calls [a] claimed from the free-call strategies (freeCall/getFreeCall) and has not used yet. */
    fun freeCallsLeft(a: Account): Int {
        val claimed = MoreRoutes.freeCallClaims[a.id].orEmpty()
        val granted = Store.configs["FREE_CALL_STRATEGY"]?.map { it.asJsonObject }?.filter { it["id"]?.asString in claimed }
            ?.sumOf { it["freeCallTimes"]?.asInt ?: 0 } ?: 0
        return granted - (freeCallsUsed[a.id] ?: 0)
    }

    private fun useFreeCall(a: Account) {
        freeCallsUsed[a.id] = (freeCallsUsed[a.id] ?: 0) + 1
    }

    fun register(r: MutableMap<String, Route>) {
        r["chat/audienceFreeCallCheck"] = { req -> freeCallsLeft(Store.me(req)) > 0 }
        r["chat/audienceFreeCallAnswerCheck"] = { req -> val me = Store.me(req); Store.user(req.q("anchorId")); freeCallsLeft(me) > 0 }
        // A woman calling a man, or taking his call, asks whether it goes on his free calls.
        r["chat/anchorFreeCallCheck"] = { req -> Store.me(req); freeCallsLeft(Store.user(req.q("id"))) > 0 }
        r["chat/anchorFreeCallAnswerCheck"] = r["chat/anchorFreeCallCheck"]!!
        // A free call to a woman's recorded video: uses one free call and answers the video's URL.
        r["freeCall/useFreeCall"] = { req ->
            val me = Store.me(req)
            val anchor = Store.user(req.q("anchorId"))
            val video = anchor.media.firstOrNull { it.type == "VIDEO" } ?: throw ApiError(StubBackend.NOT_FOUND, "${anchor.nickName} has no video for a free call")
            if (freeCallsLeft(me) < 1) throw ApiError(StubBackend.BAD_REQUEST, "No free calls left")
            useFreeCall(me)
            Store.calls.add(CallRecord(Store.newToken(), me.id, anchor.id, "VIDEO", free = true))
            video.url
        }
        // How that free call ended: callEndType accept (duration in seconds), reject or timeout.
        r["chat/callEnd"] = { req ->
            val me = Store.me(req)
            val anchorId = Store.user(req.q("anchorId")).id
            val call = Store.calls.lastOrNull { it.callerId == me.id && it.calleeId == anchorId && it.roomId.isEmpty() && it.free }
                ?: throw ApiError(StubBackend.NOT_FOUND, "No free call with $anchorId")
            call.status = when (req.q("callEndType")) {
                "accept" -> "ENDED"
                "reject" -> "REJECTED"
                "timeout" -> "TIMEOUT"
                else -> throw ApiError(StubBackend.BAD_REQUEST, "callEndType must be accept, reject or timeout")
            }
            call.answered = call.status == "ENDED"
            call.duration = (req.q("duration")?.toLongOrNull() ?: 0L) * 1000
            true
        }
        r["chat/freeEndTime"] = { req ->
            Store.me(req)
            val call = Store.calls.lastOrNull { it.id == req.q("callId") } ?: throw ApiError(StubBackend.NOT_FOUND, "No call ${req.q("callId")}")
            linkedMapOf("callId" to call.id, "streamSid" to call.roomId, "streamStartTime" to call.startTime.toString(),
                "freeEndTime" to if (call.free) (call.startTime + FREE_SECONDS * 1000).toString() else "",
                "freeDuration" to if (call.free) FREE_SECONDS else 0L)
        }
        // Diamonds this call has earned so far the one asking.
        r["chat/estimatedIncome"] = { req ->
            val me = Store.me(req)
            Store.income.filter { it.accountId == me.id && it.refId == req.q("callId") }.sumOf { it.amount }.toString()
        }
        r["chat/callHistory"] = { req ->
            val me = Store.me(req)
            val mine = Store.calls.filter { it.callerId == me.id || (it.calleeId == me.id && it.status != "INTERCEPTED") }.reversed()
            Store.page(mine, req.q("cursor")) { historyJson(it, me) }
        }
        // A man without VIP tried to call a woman: the call is logged as one that never reached her.
        r["fireMessageStrategy/callVipInterceptor"] = { req ->
            val me = Store.me(req)
            val anchor = Store.user(req.q("anchorId"))
            val type = when (req.q("callType")?.uppercase()) { "VIDEO" -> "VIDEO"; "AUDIO", "VOICE" -> "AUDIO"; else -> throw ApiError(StubBackend.BAD_REQUEST, "callType must be video or audio") }
            Store.calls.add(CallRecord(Store.newToken(), me.id, anchor.id, type, status = "INTERCEPTED"))
            true
        }
    }

    /** CallHistoryBean as [me] sees it; callStatus 1 call out, 2 call in, 3 rejected, 4 no answer, 5 cancelled, 6 not connected, 7 rejected by the other. */
    private fun historyJson(c: CallRecord, me: Account): Any {
        val out = c.callerId == me.id
        val other = Store.find(if (out) c.calleeId else c.callerId)
        val status = when (c.status) {
            "ANSWERED", "ENDED" -> if (out) 1 else 2
            "REJECTED" -> if (out) 7 else 3
            "CANCELLED" -> 5
            "TIMEOUT" -> if (out) 4 else 6
            else -> 6
        }
        return linkedMapOf("userId" to other?.id.orEmpty(), "name" to other?.nickName.orEmpty(), "img" to other?.avatar.orEmpty(),
            "gender" to other?.gender.orEmpty(), "online" to other?.online, "busy" to other?.busy, "startTime" to c.startTime,
            "callDuration" to c.duration / 1000, "callStatus" to status, "isUseFreeCall" to (other?.gender == "FEMALE" && freeCallsLeft(me) > 0),
            "videoPrice" to (other?.videoPrice ?: 0), "audioPrice" to (other?.audioPrice ?: 0))
    }

    /** The IM service's call events: an invitation (its extendedData is the app's CallRequestBean JSON) and its answer. */
    private fun callEvent(callID: String, event: String, inviter: String, invitee: String, data: String?) {
        if (event == "invite") {
            val caller = Store.find(inviter) ?: return
            val callee = Store.find(invitee) ?: return
            val request = try { JsonParser.parseString(data).asJsonObject } catch (e: Exception) { return }
            Store.calls.add(CallRecord(callID, caller.id, callee.id, if (request["type"]?.asInt == 2) "AUDIO" else "VIDEO",
                free = request["isFreeCall"]?.asInt == 1, roomId = request["roomId"]?.asString.orEmpty()))
            return
        }
        val call = Store.calls.lastOrNull { it.id == callID && it.calleeId == invitee } ?: return
        call.status = when (event) { "accept" -> "ANSWERED"; "reject" -> "REJECTED"; "cancel" -> "CANCELLED"; else -> "TIMEOUT" }
        call.answered = event == "accept"
    }

    /** The media service's room events: an answered call runs while both its users are in its room. */
    private fun roomEvent(roomID: String, userID: String, joined: Boolean) {
        val users = inRoom.getOrPut(roomID) { HashSet() }
        if (joined) users.add(userID) else users.remove(userID)
        val call = Store.calls.lastOrNull { it.roomId == roomID && it.status == "ANSWERED" } ?: return
        val running = live[call.id]
        if (running != null && !joined) end(running)
        else if (running == null && users.contains(call.callerId) && users.contains(call.calleeId)) start(call)
    }

    private fun start(call: CallRecord) {
        val caller = Store.find(call.callerId) ?: return
        val callee = Store.find(call.calleeId) ?: return
        // Women are paid for calls: when a woman calls a man, he pays.
        val (payer, payee) = if (caller.gender == "FEMALE") callee to caller else caller to callee
        call.free = call.free && freeCallsLeft(payer) > 0
        if (call.free) useFreeCall(payer)
        caller.busy = true
        callee.busy = true
        val l = Live(call, payer, payee, if (call.type == "AUDIO") payee.audioPrice else payee.videoPrice, SystemClock.uptimeMillis())
        live[call.id] = l
        charge(l)
    }

    /** Pays the call's next minute, or kicks the payer out of the room when he can't. */
    private fun charge(l: Live) {
        if (live[l.call.id] !== l) return
        val elapsed = (SystemClock.uptimeMillis() - l.start) / 1000 // the wallet line's call time, in seconds as the app shows it
        if (!l.call.free || l.minutes * 60 >= FREE_SECONDS) {
            if (l.payer.coins < l.price) {
                ZegoExpressEngine.kickOutUser(l.call.roomId, l.payer.id, KICKED_FOR_BALANCE)
                return
            }
            val video = l.call.type != "AUDIO"
            Store.changeCoins(l.payer, -l.price, reason = if (video) 1002 else 1003, refId = l.call.id, name = l.payee.nickName, duration = elapsed)
            Store.addDiamonds(l.payee, l.price * DIAMOND_SHARE / 100, reason = if (video) 2001 else 2002, refId = l.call.id,
                name = l.payer.nickName, duration = elapsed)
        }
        l.minutes++
        clock.postDelayed(l.tick, MINUTE)
    }

    private fun end(l: Live) {
        clock.removeCallbacks(l.tick)
        live.remove(l.call.id)
        l.call.status = "ENDED"
        l.call.duration = SystemClock.uptimeMillis() - l.start
        l.payer.busy = false
        l.payee.busy = false
    }
}
