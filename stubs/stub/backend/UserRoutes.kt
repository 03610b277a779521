// Stand-in for the app's backend: user routes of the in-memory stub server (home feed, profiles,
// follows, blocks, reports, visitors, recommendations, greetings). Not the real service.
package stub.backend

/**
 * Maps paths under the server's prefix to handlers in the route table filled at start-up;
 * StubBackend runs each handler inside synchronized(Store), and the handler's result becomes the
 * reply's data. Most handlers first resolve the caller from the access token with Store.me, then
 * read query or body values and change Store's shared follow, block and visit sets, its
 * sent-message log, its media unlocks or its coin and diamond balances. Paid messages and
 * private-media unlocks take their prices from Store's cloud config, and a price missing there
 * counts as 0. The home feed and recommendations filter Store.visibleTo by gender, follow state
 * and availability before paging or taking the first nine.
 */
object UserRoutes {

    fun register(r: MutableMap<String, Route>) {
        r["index/listV3"] = { req -> feed(req) }
        r["user/detail"] = { req -> val me = Store.me(req); Store.detail(Store.user(req.q("accountId")), me) }
        r["user/info"] = r["user/detail"]!!
        r["user/follow"] = { req ->
            val me = Store.me(req)
            val other = Store.user(req.q("accountId"))
            if (other.id == me.id) throw ApiError(StubBackend.BAD_REQUEST, "You cannot follow yourself")
            if (Store.isBlocked(other.id, me.id)) throw ApiError(StubBackend.BAD_REQUEST, "This user has blocked you")
            Store.follows.add(me.id to other.id)
            true
        }
        r["user/unFollow"] = { req -> val me = Store.me(req); Store.follows.remove(me.id to Store.user(req.q("accountId")).id); true }
        r["user/followList"] = { req -> val me = Store.me(req); Store.page(Store.followingIds(me.id).mapNotNull(Store::find), req.q("cursor")) { Store.detail(it, me) } }
        r["user/fansList"] = { req -> val me = Store.me(req); Store.page(Store.fanIds(me.id).mapNotNull(Store::find), req.q("cursor")) { Store.detail(it, me) } }
        r["user/block"] = { req ->
            val me = Store.me(req)
            val other = Store.user(req.q("accountId"))
            if (other.id == me.id) throw ApiError(StubBackend.BAD_REQUEST, "You cannot block yourself")
            Store.blocks.add(me.id to other.id)
            Store.follows.remove(me.id to other.id)
            true
        }
        r["user/unBlock"] = { req -> val me = Store.me(req); Store.blocks.remove(me.id to Store.user(req.q("accountId")).id); true }
        r["user/blockList"] = { req ->
            val me = Store.me(req)
            val ids = Store.blocks.filter { it.first == me.id }.map { it.second }.reversed()
            Store.page(ids.mapNotNull(Store::find), req.q("cursor")) { Store.detail(it, me) }
        }
        r["user/report"] = { req ->
            Store.me(req)
            val b = req.bodyMap()
            Store.user(b["userId"])
            if (b["reason"].isNullOrBlank() && b["labelId"].isNullOrBlank() && b["type"].isNullOrBlank()) throw ApiError(StubBackend.BAD_REQUEST, "A report needs a reason")
            true
        }
        r["user/getUserStatus"] = { req -> Store.me(req); Store.payStatus(Store.user(req.q("accountId"))) }
        r["user/baseInfoList"] = { req ->
            Store.me(req)
            req.bodyList().mapNotNull(Store::find).map {
                linkedMapOf("id" to it.id, "nickName" to it.nickName, "avatar" to it.avatar, "gender" to it.gender,
                    "online" to it.online, "busy" to it.busy, "vip" to it.isVip, "updateTime" to it.updateTime)
            }
        }
        r["chat/recommendedUser"] = { req -> recommended(Store.me(req), exclude = null) }
        r["chat/recommendedUserV2"] = { req -> recommended(Store.me(req), exclude = req.q("currentAnchorId"), free = true) }
        r["chat/sayHello"] = { req ->
            val me = Store.me(req)
            val ids = req.bodyList()
            if (ids.isEmpty()) throw ApiError(StubBackend.BAD_REQUEST, "Choose at least one user")
            ids.forEach { Store.sentMessages.add(Triple(me.id, Store.user(it).id, "hello")) }
            true
        }
        r["message/sendMessage"] = { req ->
            val me = Store.me(req)
            val to = Store.user(req.q("recipient"))
            if (Store.isBlocked(to.id, me.id)) throw ApiError(StubBackend.BAD_REQUEST, "This user has blocked you")
            // Men pay CALL_CONFIG's messagePrice per message; short of coins the answer is 9980 (the app shows the price).
            val price = Store.config("CALL_CONFIG")?.get("messagePrice")?.asInt ?: 0
            if (me.gender == "MALE" && price > 0) {
                if (me.coins < price) throw ApiError(StubBackend.MESSAGE_NOT_ENOUGH_COINS, "Not enough coins")
                Store.changeCoins(me, -price, reason = 1006, refId = to.id, name = "Message")
            }
            Store.sentMessages.add(Triple(me.id, to.id, req.q("messageId").orEmpty()))
            true
        }
        r["account/browse"] = { req ->
            val me = Store.me(req)
            val other = Store.user(req.q("userId"))
            if (other.id != me.id) Store.visits.add(Triple(me.id, other.id, System.currentTimeMillis()))
            true
        }
        r["fireMessageStrategy/visitor"] = { req ->
            val me = Store.me(req)
            Store.visits.add(Triple(me.id, Store.user(req.q("anchorId")).id, System.currentTimeMillis()))
            true
        }
        r["account/whoLookMe"] = { req ->
            val me = Store.me(req)
            // Latest visit of each visitor, newest first.
            val visitors = Store.visits.filter { it.second == me.id }.sortedByDescending { it.third }.map { it.first }.distinct()
            val size = req.q("pageSize")?.toIntOrNull()?.coerceIn(1, 100) ?: Store.PAGE_SIZE
            Store.page(visitors.mapNotNull(Store::find).filter { !Store.isBlocked(me.id, it.id) }, req.q("cursor"), size) { Store.detail(it, me) }
        }
        r["user/viewImg"] = { req ->
            val me = Store.me(req)
            val m = findMedia(req.q("imgId"))
            if (m.accountId != me.id) m.viewCount++
            true
        }
        r["user/unlock"] = { req ->
            val me = Store.me(req)
            val m = findMedia(req.q("imgId"))
            val owner = Store.user(m.accountId)
            // SINGLE opens this item, ALL every private item of its owner, at PRIVATE_SPACE_PRICE's "one" or "all" price.
            val all = req.q("type") == "ALL"
            val items = if (all) owner.media.filter { it.privateImage } else listOf(m)
            if (owner.id != me.id && items.any { me.id !in it.unlockedBy }) {
                val price = Store.config("PRIVATE_SPACE_PRICE")?.get(if (all) "all" else "one")?.asInt ?: 0
                // Short of coins the answer is 9980 (the app offers a recharge).
                if (me.coins < price) throw ApiError(StubBackend.MESSAGE_NOT_ENOUGH_COINS, "Not enough coins")
                Store.changeCoins(me, -price, reason = if (all) 1005 else 1004, refId = m.id, name = owner.nickName)
                Store.addDiamonds(owner, price, reason = if (all) 2010 else 2009, refId = m.id, name = me.nickName)
                items.forEach { it.unlockedBy.add(me.id) }
            }
            true
        }
    }

    private fun findMedia(id: String?): Media =
        Store.accounts.values.flatMap { it.media }.firstOrNull { it.id == id } ?: throw ApiError(StubBackend.NOT_FOUND, "No image $id")

    /** Home feed: complete users of the other gender (everyone when the caller has none yet), filtered by country and language. */
    private fun feed(req: Req): Any {
        val me = Store.me(req)
        val country = req.q("country")?.takeIf { !it.equals("ALL", true) }
        val language = req.q("language")?.takeIf { !it.equals("ALL", true) }
        val list = Store.visibleTo(me)
            .filter { me.gender.isEmpty() || it.gender != me.gender }
            .filter { country == null || it.country.equals(country, true) }
            .filter { language == null || it.language.equals(language, true) }
            .sortedWith(compareByDescending<Account> { it.online }.thenByDescending { it.updateTime })
        return Store.page(list, req.q("cursor")) { Store.detail(it, me) }
    }

    /** Up to 9 users to greet: online first, not followed yet; with [free], only those who can take a call now (in place of a busy one). */
    private fun recommended(me: Account, exclude: String?, free: Boolean = false): Any =
        Store.visibleTo(me)
            .filter { (me.gender.isEmpty() || it.gender != me.gender) && it.id != exclude && !Store.isFollowing(me.id, it.id) }
            .filter { !free || Store.free(it) }
            .sortedByDescending { it.online }
            .take(9)
            .map(Store::recommendJson)
}
