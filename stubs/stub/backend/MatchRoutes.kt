// Stand-in for the app's backend: the match routes of the in-memory stub server. A random match
// draws one of the users of the other gender who are online now (logged into the IM service, which
// lives in this JVM, and not in a call); face-to-face lists them as cards. A man without VIP has a
// few free matches and face-to-face cards a day; women and VIPs match without limit (-1). Not the
// real service.
package stub.backend

object MatchRoutes {
    private const val DAY = 24L * 3600 * 1000
    /** Random matches a man without VIP may make a day; a match counts once its call is answered. */
    private const val FREE_MATCHES = 1
    /** Face-to-face cards a man without VIP may see a day (vip/deductionMatchTimes takes one). */
    private const val FREE_FACES = 10
    /** A match's invitation follows the draw at once: a call answered within this time made the match. */
    private const val INVITE_WINDOW = 60_000L
    private const val SCROLL_SIZE = 20

    /** A user chat/randomMatching handed to [seekerId], and when. */
    private class Match(val seekerId: String, val userId: String, val time: Long)

    private val matches = ArrayList<Match>()
    private val faceViews = HashMap<String, MutableList<Long>>() // account id -> when each card was taken

    fun clear() { matches.clear(); faceViews.clear() }

    fun register(r: MutableMap<String, Route>) {
        // One user to call: matchType 1 video, 2 voice; the user takes that call type and is not in do-not-disturb.
        r["chat/randomMatching"] = { req ->
            val me = Store.me(req)
            val video = req.q("matchType") != "2"
            val free = online(me).filter { if (video) it.video && it.videoNotDisturb == 0 else it.audio && it.audioNotDisturb == 0 }
            if (free.isEmpty()) throw ApiError(StubBackend.NOT_FOUND, "No one is free to match now")
            val user = free[Store.random.nextInt(free.size)]
            matches.add(Match(me.id, user.id, System.currentTimeMillis()))
            Store.recommendJson(user)
        }
        // Free matches left today (-1: no limit).
        r["chat/matchCallCheck"] = { req ->
            val me = Store.me(req)
            if (unlimited(me)) -1 else maxOf(0, FREE_MATCHES - made(System.currentTimeMillis() - DAY).count { it.first == me.id })
        }
        // The latest matches made, by anyone.
        r["chat/matchScroll"] = { req ->
            Store.me(req)
            made(0L).takeLast(SCROLL_SIZE).reversed().map { (a, b) ->
                linkedMapOf("originator" to a, "originatorName" to Store.find(a)?.nickName, "receiver" to b, "receiverName" to Store.find(b)?.nickName)
            }
        }
        r["chat/randomMatchingAnchor"] = { req -> online(Store.me(req)).shuffled(Store.random).map(Store::recommendJson) }
        // Face-to-face cards left today (-1: no limit) and the ms until the oldest one taken comes back.
        r["vip/reqMatch"] = { req ->
            val me = Store.me(req)
            val taken = taken(me)
            linkedMapOf("count" to if (unlimited(me)) -1 else maxOf(0, FREE_FACES - taken.size),
                "ttl" to (taken.minOrNull()?.let { it + DAY - System.currentTimeMillis() } ?: 0L))
        }
        r["vip/deductionMatchTimes"] = { req ->
            val me = Store.me(req)
            Store.user(req.q("userId"))
            if (!unlimited(me)) {
                if (taken(me).size >= FREE_FACES) throw ApiError(StubBackend.VIP_NEEDED, "No face-to-face matches left today")
                faceViews.getOrPut(me.id) { ArrayList() }.add(System.currentTimeMillis())
            }
            true
        }
    }

    private fun unlimited(a: Account) = a.gender != "MALE" || a.isVip

    /** Users of the other gender [me] may call now: logged into the IM service, not in a call, not blocked either way. */
    private fun online(me: Account): List<Account> = Store.visibleTo(me).filter {
        it.gender != me.gender && it.gender.isNotEmpty() && Store.free(it)
    }

    /** Card times [a] took in the last day. */
    private fun taken(a: Account): List<Long> =
        faceViews[a.id].orEmpty().filter { it > System.currentTimeMillis() - DAY }

    /** The matches made since [since], oldest first, as (seeker, matched user): each answered call that followed a draw. */
    private fun made(since: Long): List<Pair<String, String>> = Store.calls.filter { c ->
        c.answered && c.startTime > since && matches.any { it.seekerId == c.callerId && it.userId == c.calleeId && c.startTime - it.time in 0 until INVITE_WINDOW }
    }.map { it.callerId to it.calleeId }
}
