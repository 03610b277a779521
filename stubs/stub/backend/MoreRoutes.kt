// Stand-in for the app's backend: the remaining routes of the in-memory stub server (wallet, coin
// products and Google Play orders, gifts, call prices and do-not-disturb, chat settings, quick
// messages, moments, translation). Not the real service.
package stub.backend

object MoreRoutes {
    private const val NEW_USER_COINS = 100
    private const val GIFT_DIAMOND_SHARE = 50 // percent of a gift's price the receiver gets as diamonds

    /** Coin products (PayListBean), the NORMAL category of PayRoutes: code is the store product id. */
    class Product(val id: String, val code: String, val coins: Int, val price: Double)
    val products = listOf(Product("p1", "coins_100", 100, 0.99), Product("p2", "coins_600", 600, 4.99), Product("p3", "coins_1300", 1300, 9.99))

    /** Purchase tokens a test declared paid (StubBackend.acceptPurchase) -> product code; used ones are removed. */
    internal val paidTokens = HashMap<String, String>()

    /** Free-call strategy ids each account has claimed (freeCall/getFreeCall). */
    internal val freeCallClaims = HashMap<String, MutableSet<String>>()

    fun clear() { paidTokens.clear(); freeCallClaims.clear() }

    fun register(r: MutableMap<String, Route>) {
        // ---- wallet ----
        r["userwallet/balance"] = { req ->
            val me = Store.me(req)
            val level = Store.levelDetail(me)
            // total: the diamonds earned (the income screen); balance: what the account spends or withdraws (an anchor's diamonds)
            linkedMapOf("total" to me.diamonds.toString(), "balance" to (if (me.gender == "FEMALE") me.diamonds else me.coins).toString(), "level" to level["level"].toString(),
                "levelAmount" to level["minCoin"], "levelDetail" to level)
        }
        r["userwallet/walletHisList"] = { req -> val me = Store.me(req); Store.page(Store.wallet.filter { it.accountId == me.id }.reversed(), req.q("cursor"), map = ::walletJson) }
        r["userwallet/levelDetail"] = { req -> val me = Store.me(req); Store.page(Store.wallet.filter { it.accountId == me.id && it.amount < 0 }.reversed(), req.q("cursor"), map = ::walletJson) }
        r["userwallet/receiveCoins"] = { req ->
            val me = Store.me(req)
            if (!Store.newUser(me) || me.coinsReceived) throw ApiError(StubBackend.BAD_REQUEST, "No coins to receive")
            me.coinsReceived = true
            Store.changeCoins(me, NEW_USER_COINS, reason = 2017, refId = "newUser", name = "New user coins")
            true
        }
        r["googlepay/genOrder"] = { req ->
            val me = Store.me(req)
            val code = req.bodyMap()["productCode"]
            if (products.none { it.code == code }) throw ApiError(StubBackend.BAD_REQUEST, "Unknown product $code")
            linkedMapOf("id" to Store.newToken(), "productCode" to code, "accountId" to me.id)
        }
        r["googlepay/check"] = { req ->
            val me = Store.me(req)
            val b = req.bodyMap()
            val token = b["purchaseToken"].orEmpty()
            // Google cannot be asked here: only tokens a test declared paid are accepted, once.
            val code = paidTokens.remove(token) ?: throw ApiError(StubBackend.BAD_REQUEST, "Purchase could not be verified")
            val product = products.first { it.code == code }
            Store.changeCoins(me, product.coins, reason = 2000, refId = token, name = "Recharge ${product.code}")
            me.recharged = true
            Store.detail(me, me)
        }
        // ---- gifts ----
        r["gift/list"] = { req -> Store.me(req); Store.gifts.map(::giftJson) }
        r["gift/giveGift"] = { req ->
            val me = Store.me(req)
            val to = Store.user(req.q("recipient"))
            val gift = Store.gifts.firstOrNull { it.id == req.q("giftId") } ?: throw ApiError(StubBackend.NOT_FOUND, "No gift ${req.q("giftId")}")
            val num = req.q("giftNum")?.toIntOrNull() ?: 1
            if (num < 1) throw ApiError(StubBackend.BAD_REQUEST, "giftNum must be at least 1")
            if (to.id == me.id) throw ApiError(StubBackend.BAD_REQUEST, "You cannot send a gift to yourself")
            Store.changeCoins(me, -gift.price * num, reason = 1001, refId = gift.id, name = to.nickName, giftName = gift.name, count = num)
            Store.addDiamonds(to, gift.price * num * GIFT_DIAMOND_SHARE / 100, reason = 2003, refId = gift.id, name = me.nickName, giftName = gift.name, count = num)
            val got = Store.giftsReceived.getOrPut(to.id) { LinkedHashMap() }
            got[gift.id] = (got[gift.id] ?: 0) + num
            true
        }
        r["gift/userGiftList"] = { req -> Store.me(req); receivedGifts(Store.user(req.q("accountId")).id) }
        r["gift/giftReceiveList"] = { req -> receivedGifts(Store.me(req).id) }
        // ---- call prices and do-not-disturb ----
        r["chat/callConfig"] = { req -> callConfig(Store.me(req)) }
        r["chat/callConfigV1"] = { req -> Store.me(req); callConfig(Store.user(req.q("accountId"))) }
        r["chat/callConfigByUser"] = { req -> Store.me(req); callConfig(Store.user(req.q("userId"))) }
        r["chat/priceConfig"] = { req ->
            val me = Store.me(req)
            req.q("video")?.let { me.video = it.toBoolean() }
            req.q("audio")?.let { me.audio = it.toBoolean() }
            req.q("videoPrice")?.let { me.videoPrice = price(it) }
            req.q("audioPrice")?.let { me.audioPrice = price(it) }
            true
        }
        r["chat/notDisturbConfig"] = { req ->
            val me = Store.me(req)
            req.q("videoNotDisturb")?.toIntOrNull()?.let { me.videoNotDisturb = it }
            req.q("audioNotDisturb")?.toIntOrNull()?.let { me.audioNotDisturb = it }
            true
        }
        // A call may start when the callee takes that call type, is not in do-not-disturb nor in another call, neither side
        // blocked the other, a paying man placing or taking it has VIP (match and face-to-face calls,
        // sources 3 and 6, excepted), and the paying side has coins for at least one minute at the price.
        r["chat/audienceCallCheck"] = { req ->
            val me = Store.me(req)
            val other = Store.user(req.q("userId"))
            callCheck(payer = me, priced = other, called = other, type = req.q("callType"), source = req.q("source")?.toIntOrNull() ?: 1)
        }
        r["chat/audienceAnswerCheck"] = r["chat/audienceCallCheck"]!!
        r["chat/anchorCallCheck"] = { req -> val me = Store.me(req); val other = Store.user(req.q("userId"))
            callCheck(payer = other, priced = me, called = other, type = req.q("callType"), source = null) }
        // Free-call strategy: the operators' FREE_CALL_STRATEGY config ({id, freeCallTimes, msg}) grants each account
        // its free calls once; getFreeCall claims them. With no strategy set no free call is offered.
        r["freeCall/freeCallStrategy"] = { req ->
            val me = Store.me(req)
            val s = Store.config("FREE_CALL_STRATEGY")
            val id = s?.get("id")?.asString.orEmpty()
            if (s == null || id in freeCallClaims[me.id].orEmpty()) linkedMapOf("id" to "", "freeCallTimes" to 0, "msg" to "")
            else linkedMapOf("id" to id, "freeCallTimes" to (s.get("freeCallTimes")?.asInt ?: 0), "msg" to s.get("msg")?.asString.orEmpty())
        }
        r["freeCall/getFreeCall"] = { req ->
            val me = Store.me(req)
            val id = Store.config("FREE_CALL_STRATEGY")?.get("id")?.asString
            if (id == null || id != req.q("freeCallStrategyId")) throw ApiError(StubBackend.BAD_REQUEST, "No such free call strategy")
            if (!freeCallClaims.getOrPut(me.id) { HashSet() }.add(id)) throw ApiError(StubBackend.BAD_REQUEST, "Free calls already received")
            true
        }
        // The woman a free call goes to: the first online one who is not in a call and not blocked either way,
        // one with a video for a free call first.
        r["freeCall/getFreeCallAnchor"] = { req ->
            val me = Store.me(req)
            Store.accounts.values.filter {
                it.id != me.id && it.gender == "FEMALE" && it.online && !it.busy && !Store.blockedEither(it.id, me.id)
            }.sortedByDescending { a -> a.media.any { it.type == "VIDEO" } }.firstOrNull()?.id
                ?: throw ApiError(StubBackend.NOT_FOUND, "No one is free to take a call now")
        }
        r["chatsetting/saveChatSetting"] = { req -> val me = Store.me(req); me.chatSetting = req.q("content"); true }
        r["chatsetting/getChatSetting"] = { req ->
            val me = Store.me(req)
            linkedMapOf("id" to me.id, "accountId" to me.id, "content" to me.chatSetting.orEmpty(),
                "status" to if (me.chatSetting == null) "" else "NORMAL", "createTime" to "", "updateTime" to me.updateTime.toString())
        }
        // ---- quick messages ----
        r["MsgReservationWord/all"] = { req ->
            val me = Store.me(req)
            words(me).map { (id, text) -> linkedMapOf("id" to id, "accountId" to me.id, "msgText" to text, "isSetting" to false) }
        }
        r["MsgReservationWord/add"] = { req ->
            val text = req.q("msg") ?: throw ApiError(StubBackend.BAD_REQUEST, "msg is required")
            words(Store.me(req)).add(Store.newToken() to text)
            true
        }
        r["MsgReservationWord/delete"] = { req ->
            if (!words(Store.me(req)).removeIf { it.first == req.q("id") }) throw ApiError(StubBackend.NOT_FOUND, "No message ${req.q("id")}")
            true
        }
        r["MsgReservationWord/sort"] = { req ->
            val list = words(Store.me(req))
            val i = list.indexOfFirst { it.first == req.q("id") }
            if (i < 0) throw ApiError(StubBackend.NOT_FOUND, "No message ${req.q("id")}")
            val item = list.removeAt(i)
            list.add((req.q("sort")?.toIntOrNull() ?: 0).coerceIn(0, list.size), item)
            true
        }
        // ---- moments ----
        r["moment/saveMoment"] = { req ->
            val me = Store.me(req)
            val b = req.bodyMap()
            val images = b["images"].orEmpty().let { s ->
                if (s.startsWith("[")) StubBackend.gson.fromJson(s, Array<String>::class.java).toList() else s.split(",")
            }.map { it.trim() }.filter { it.isNotEmpty() }
            val content = b["content"].orEmpty()
            if (content.isBlank() && images.isEmpty() && b["video"].isNullOrBlank()) throw ApiError(StubBackend.BAD_REQUEST, "A moment needs text, images or a video")
            Store.moments.add(Moment(Store.newToken(), me.id, content, images, b["video"].orEmpty(), b["vip"] == "true"))
            true
        }
        r["moment/selfMomentList"] = { req -> val me = Store.me(req); moments(me, req) { it.accountId == me.id } }
        r["moment/anchorMomentList"] = { req -> val me = Store.me(req); val id = req.q("accountId"); moments(me, req) { id == null || it.accountId == id } }
        r["moment/recent"] = { req -> val me = Store.me(req); moments(me, req) { true } }
        r["moment/follow"] = { req -> val me = Store.me(req); moments(me, req) { Store.isFollowing(me.id, it.accountId) } }
        r["moment/recommend"] = { req ->
            val me = Store.me(req)
            val list = Store.moments.filter { visible(me, it) }.sortedByDescending { it.likes.size * 10 + it.comments.size * 5 + it.viewers.size }
            Store.page(list, req.q("cursor")) { momentJson(it, me) }
        }
        r["moment/likeMoment"] = { req ->
            val me = Store.me(req)
            val m = moment(req.q("momentId"))
            if (req.q("like")?.toBoolean() != false) m.likes.add(me.id) else m.likes.remove(me.id)
            true
        }
        r["moment/view"] = { req -> val me = Store.me(req); moment(req.q("momentId")).viewers.add(me.id); true }
        r["moment/delMoment"] = { req ->
            val me = Store.me(req)
            val m = moment(req.q("momentId"))
            if (m.accountId != me.id) throw ApiError(StubBackend.BAD_REQUEST, "You can only delete your own moments")
            Store.moments.remove(m)
            true
        }
        r["moment/addComment"] = { req ->
            val me = Store.me(req)
            val b = req.bodyMap()
            val m = moment(b["momentId"])
            val content = b["content"]?.trim().orEmpty()
            if (content.isEmpty()) throw ApiError(StubBackend.BAD_REQUEST, "The comment is empty")
            m.comments.add(Comment(Store.newToken(), m.id, me.id, content))
            true
        }
        r["moment/commentList"] = { req ->
            Store.me(req)
            val m = moment(req.q("momentId"))
            Store.page(m.comments.reversed(), req.q("cursor")) { c ->
                val a = Store.find(c.accountId)
                linkedMapOf("id" to c.id, "accountId" to c.accountId, "nickName" to a?.nickName, "momentId" to c.momentId,
                    "content" to c.content, "avatar" to a?.avatar, "createTime" to c.createTime, "updateTime" to c.createTime,
                    "publishTime" to c.createTime, "country" to a?.let { Store.countryDetail(it.country) })
            }
        }
        // ---- translation ----
        // There is no translation engine here: the answer keeps the text and tags it with the
        // target language ("[es] hello"), in the TranslateBean shape {errorCode, translation}.
        r["translate"] = { req ->
            Store.me(req)
            val b = if (req.contentType.contains("json")) req.bodyMap() else req.query
            val text = b["sourceText"] ?: b["text"] ?: throw ApiError(StubBackend.BAD_REQUEST, "text is required")
            val target = b["target"] ?: b["targetLanguage"] ?: throw ApiError(StubBackend.BAD_REQUEST, "target is required")
            linkedMapOf("errorCode" to 0, "translation" to linkedMapOf("source" to (b["source"] ?: "auto"), "target" to target,
                "sourceText" to text, "targetText" to "[$target] $text"))
        }
    }

    internal fun walletJson(e: WalletEntry): Any = linkedMapOf("id" to e.id, "accountId" to e.accountId, "name" to e.name, "refId" to e.refId,
        "reason" to e.reason, "amount" to e.amount, "count" to e.count, "giftName" to e.giftName, "duration" to e.duration, "createTime" to e.createTime)

    /** GiftBean (missing from the app tree; fields as the app reads them): id, name, thumbnail, sourceMaterial, price. */
    private fun giftJson(g: Gift): Any = linkedMapOf("id" to g.id, "name" to g.name, "thumbnail" to "", "sourceMaterial" to "",
        "price" to g.price.toString(), "select" to false)

    private fun receivedGifts(accountId: String): Any = Store.giftsReceived[accountId].orEmpty().mapNotNull { (id, n) ->
        Store.gifts.firstOrNull { it.id == id }?.let { linkedMapOf("giftId" to it.id, "giftName" to it.name, "thumbnail" to "", "giftNum" to n, "giftPrice" to it.price.toLong()) }
    }

    private fun callConfig(a: Account): Any = linkedMapOf("userId" to a.id, "video" to a.video, "videoPrice" to a.videoPrice.toString(),
        "audio" to a.audio, "audioPrice" to a.audioPrice.toString(), "videoNotDisturb" to a.videoNotDisturb, "videoNotDisturbEndTime" to null,
        "audioNotDisturb" to a.audioNotDisturb, "audioNotDisturbEndTime" to null)

    private fun callCheck(payer: Account, priced: Account, called: Account, type: String?, source: Int?): Boolean {
        val video = when (type?.uppercase()) { "VIDEO" -> true; "AUDIO", "VOICE" -> false; else -> throw ApiError(StubBackend.BAD_REQUEST, "callType must be video or audio") }
        if (payer.id == priced.id) throw ApiError(StubBackend.BAD_REQUEST, "You cannot call yourself")
        if (Store.blockedEither(payer.id, priced.id)) throw ApiError(StubBackend.BAD_REQUEST, "This user cannot be called")
        if (!(if (video) priced.video else priced.audio)) throw ApiError(StubBackend.BAD_REQUEST, "This user does not take ${type!!.lowercase()} calls")
        if ((if (video) priced.videoNotDisturb else priced.audioNotDisturb) != 0) throw ApiError(StubBackend.BAD_REQUEST, "This user does not want to be disturbed")
        if (called.busy) throw ApiError(StubBackend.CALLEE_BUSY, "${called.nickName} is in another call")
        if (source != null && source != 3 && source != 6 && payer.gender == "MALE" && !payer.isVip) throw ApiError(StubBackend.VIP_NEEDED, "Calls need VIP")
        val price = if (video) priced.videoPrice else priced.audioPrice
        if (payer.coins < price) throw ApiError(StubBackend.CALL_NOT_ENOUGH_COINS, "Not enough coins: a minute costs $price")
        return true
    }

    private fun price(text: String): Int = text.toDoubleOrNull()?.toInt()?.takeIf { it >= 0 } ?: throw ApiError(StubBackend.BAD_REQUEST, "Bad price $text")

    private fun words(a: Account) = Store.quickMessages.getOrPut(a.id) { ArrayList() }

    private fun moment(id: String?): Moment = Store.moments.firstOrNull { it.id == id } ?: throw ApiError(StubBackend.NOT_FOUND, "No moment $id")

    private fun visible(me: Account, m: Moment) = !Store.blockedEither(me.id, m.accountId)

    private fun moments(me: Account, req: Req, filter: (Moment) -> Boolean): Any =
        Store.page(Store.moments.filter { visible(me, it) && filter(it) }.reversed(), req.q("cursor")) { momentJson(it, me) }

    /** MomentBean for [viewer]. */
    private fun momentJson(m: Moment, viewer: Account): Any {
        val a = Store.find(m.accountId)
        return linkedMapOf("id" to m.id, "accountId" to m.accountId, "nickName" to a?.nickName, "country" to a?.let { Store.countryDetail(it.country) },
            "birth" to a?.birth, "gender" to a?.gender, "content" to m.content, "avatar" to a?.avatar, "high" to a?.high.orEmpty(),
            "freeCall" to 0, "platformAuth" to (a?.platformAuth == true), "like" to (viewer.id in m.likes),
            "realPersonAuth" to (a?.realPersonAuth == true), "follow" to Store.isFollowing(viewer.id, m.accountId),
            "online" to (a?.online == true), "busy" to (a?.busy == true), "images" to m.images, "video" to m.video.ifEmpty { null },
            "image" to m.images.firstOrNull().orEmpty(), "textBg" to 0, "createTime" to m.createTime, "updateTime" to m.createTime,
            "publishTime" to m.createTime, "vip" to m.vip, "score" to 0, "status" to 1, "initViewCount" to 0,
            "realViewCount" to m.viewers.size, "viewUserCount" to m.viewers.size, "initLikeCount" to 0, "realLikeCount" to m.likes.size,
            "commentCount" to m.comments.size, "auto" to false, "allList" to null)
    }
}
