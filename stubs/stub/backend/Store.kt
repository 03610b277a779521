// Stand-in for the app's backend: the in-memory state of the stub server (accounts, tokens, follows,
// blocks, uploads, config values, wallets, moments) and the helpers that turn it into the app's
// bean shapes. Nothing is persisted. Every access holds the Store lock.
package stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import im.zego.zim.ZIM
import java.security.SecureRandom
import java.util.Locale
import java.util.UUID

class Media(
    val id: String, val accountId: String, var url: String, val type: String,
    var cover: Boolean = false, val privateImage: Boolean = false, val createTime: Long = System.currentTimeMillis(),
    val unlockedBy: MutableSet<String> = HashSet(), var viewCount: Int = 0
)

class Account(
    val id: String,
    var loginType: String,
    var thirdId: String,
    var guest: Boolean,
    var nickName: String = "",
    var avatar: String = "",
    var gender: String = "",
    var birth: Long = 0L,
    var country: String = "",
    var language: String = "",
    var complete: Boolean = false,
    val createTime: Long = System.currentTimeMillis(),
    var updateTime: Long = createTime,
    var osType: String = "",
    var appChannel: String = "",
    var deviceId: String = "",
    var seed: Boolean = false,
    var test: Boolean = false,
    var online: Boolean = false,
    var lastPing: Long = 0L,
    var busy: Boolean = false,
    var high: String = "",
    var weight: String = "",
    var tags: String? = null,
    var hobby: String? = null,
    var slogan: String = "",
    var voiceSloganUrl: String? = null,
    var location: String = "",
    var realPersonAuth: Boolean = false,
    var platformAuth: Boolean = false,
    var coins: Int = 0,
    var diamonds: Int = 0,
    var recharged: Boolean = false,
    var coinsReceived: Boolean = false,
    var vipExpires: Long = 0L,
    var pushToken: String? = null,
    var source: String? = null,
    var imToken: String? = null,
    var video: Boolean = true, var videoPrice: Int = 60,
    var audio: Boolean = true, var audioPrice: Int = 30,
    var videoNotDisturb: Int = 0, var audioNotDisturb: Int = 0,
    var chatSetting: String? = null,
    val media: MutableList<Media> = ArrayList()
) {
    val isVip get() = vipExpires > System.currentTimeMillis()
    val age: Int get() = if (birth <= 0) 0 else ((System.currentTimeMillis() - birth) / (365.2425 * 24 * 3600 * 1000)).toInt()
}

class Upload(val contentType: String, val bytes: ByteArray)
class EmailCode(val code: String, val expires: Long)
/** A coin or diamond history line (WalletDetailBean); [reason] is the app's code (1001 gift sent, 2000 recharge, 2003 gift received...). */
class WalletEntry(val id: String, val accountId: String, val name: String, val refId: String, val reason: Int, val amount: Int, val count: Int,
    val createTime: Long, val giftName: String = name, val duration: Long = 0L)
class Moment(
    val id: String, val accountId: String, val content: String, val images: List<String>, val video: String, val vip: Boolean = false,
    val createTime: Long = System.currentTimeMillis(), val likes: MutableSet<String> = HashSet(),
    val viewers: MutableSet<String> = HashSet(), val comments: MutableList<Comment> = ArrayList()
)
class Comment(val id: String, val momentId: String, val accountId: String, val content: String, val createTime: Long = System.currentTimeMillis())
class Gift(val id: String, val name: String, val price: Int)
/**
 * One call invitation and what became of it (chat/callHistory, the profile's callRate). [roomId] is empty for a free
 * call to a recorded video; [duration] is in ms; [status] is CALLING, ANSWERED (in the room or on its way), ENDED, REJECTED, CANCELLED,
 * TIMEOUT or INTERCEPTED (a man without VIP tried to call; it never reached the callee).
 */
class CallRecord(val id: String, val callerId: String, val calleeId: String, val type: String, val startTime: Long = System.currentTimeMillis(),
    var answered: Boolean = false, var duration: Long = 0L, var free: Boolean = false, val roomId: String = "", var status: String = "CALLING")

object Store {
    const val PAGE_SIZE = 20
    private const val DAY = 24L * 3600 * 1000
    val random = SecureRandom()

    val accounts = LinkedHashMap<String, Account>()
    val tokens = HashMap<String, String>()          // auth token -> account id
    val emailCodes = HashMap<String, EmailCode>()   // lower-case email -> last code
    val follows = LinkedHashSet<Pair<String, String>>() // (follower, followed), in follow order
    val blocks = LinkedHashSet<Pair<String, String>>()  // (blocker, blocked)
    val visits = ArrayList<Triple<String, String, Long>>() // (visitor, visited, time)
    val uploads = HashMap<String, Upload>()         // file name -> bytes
    val pendingS3 = HashSet<String>()               // keys from common/s3/preUpload not yet PUT
    val configs = HashMap<String, JsonArray>()
    val configVersions = HashMap<String, Int>()
    val sentMessages = ArrayList<Triple<String, String, String>>()
    val wallet = ArrayList<WalletEntry>()
    val income = ArrayList<WalletEntry>()           // diamonds credited to an account (gifts, calls, unlocks)
    val moments = ArrayList<Moment>()
    val calls = ArrayList<CallRecord>()
    val giftsReceived = HashMap<String, MutableMap<String, Int>>() // account -> giftId -> count
    val quickMessages = LinkedHashMap<String, MutableList<Pair<String, String>>>() // account -> (id, text)
    val gifts = listOf(Gift("1", "Rose", 10), Gift("2", "Heart", 50), Gift("3", "Kiss", 99), Gift("4", "Ring", 520))
    private var nextId = 200001L
    /** The cloud-config values the server starts with: configs.json beside this file. */
    private val defaultConfigs = Store::class.java.getResourceAsStream("configs.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }

    init { reset() }

    fun reset() {
        listOf(accounts, tokens, emailCodes, uploads, configs, configVersions, giftsReceived, quickMessages).forEach { it.clear() }
        listOf(follows, blocks, pendingS3).forEach { it.clear() }
        listOf(visits, sentMessages, wallet, income, moments, calls).forEach { it.clear() }
        nextId = 200001L
        defaultConfigs.entrySet().filter { !it.key.startsWith("_") }.forEach { (code, value) -> configs[code] = value.asJsonArray.deepCopy() }
        seed()
    }

    fun newId(): String = (nextId++).toString()
    fun newToken(): String = UUID.randomUUID().toString().replace("-", "")

    /** The users present at start: a few complete profiles in several countries and languages. */
    private fun seed() {
        val seeds = listOf(
            arrayOf("Amelia", "FEMALE", "US", "en", "1998-04-12"), arrayOf("Sofia", "FEMALE", "BR", "pt", "1996-09-03"),
            arrayOf("Putri", "FEMALE", "ID", "id", "2000-01-21"), arrayOf("Priya", "FEMALE", "IN", "hi", "1997-06-30"),
            arrayOf("Maria", "FEMALE", "PH", "en", "1999-11-08"), arrayOf("Lucia", "FEMALE", "MX", "es", "1995-02-14"),
            arrayOf("Daniel", "MALE", "US", "en", "1993-07-19"), arrayOf("Rafael", "MALE", "BR", "pt", "1994-03-27")
        )
        seeds.forEachIndexed { i, s ->
            val a = Account(newId(), "SEED", "seed-$i", guest = false, nickName = s[0], gender = s[1], country = s[2], language = s[3],
                birth = java.time.LocalDate.parse(s[4]).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli(),
                complete = true, seed = true, online = i % 3 != 2, realPersonAuth = i % 2 == 0, platformAuth = i == 0,
                slogan = "Hi, I am ${s[0]}", createTime = System.currentTimeMillis() - (i + 1) * DAY)
            accounts[a.id] = a
        }
    }

    fun find(id: String?): Account? = id?.let { accounts[it] }

    /** The first value of a cloud-config code (the object its bean is read from), or null when unset. */
    fun config(code: String): JsonObject? = configs[code]?.firstOrNull()?.asJsonObject

    fun byThirdId(loginType: String, thirdId: String): Account? =
        accounts.values.firstOrNull { it.loginType == loginType && it.thirdId == thirdId }

    /** The session's account; answers 9994 for a missing or unknown accessToken. */
    fun me(req: Req): Account {
        val token = req.token ?: throw ApiError(StubBackend.NOT_LOGGED_IN, "Not logged in")
        return find(tokens[token]) ?: throw ApiError(StubBackend.NOT_LOGGED_IN, "Login expired, please log in again")
    }

    fun user(id: String?): Account {
        if (id.isNullOrBlank()) throw ApiError(StubBackend.BAD_REQUEST, "accountId is required")
        return find(id) ?: throw ApiError(StubBackend.NOT_FOUND, "User $id does not exist")
    }

    fun isFollowing(a: String, b: String) = (a to b) in follows
    fun followingIds(a: String) = follows.filter { it.first == a }.map { it.second }.reversed()
    fun fanIds(a: String) = follows.filter { it.second == a }.map { it.first }.reversed()
    fun isBlocked(a: String, b: String) = (a to b) in blocks
    fun blockedEither(a: String, b: String) = isBlocked(a, b) || isBlocked(b, a)

    /** Pages a list by cursor (the start offset as text), PageBean shape: list, hasNext, total, cursor. */
    fun <T> page(all: List<T>, cursor: String?, size: Int = PAGE_SIZE, map: (T) -> Any): Map<String, Any> {
        val start = cursor?.toIntOrNull()?.coerceIn(0, all.size) ?: 0
        val end = minOf(all.size, start + size)
        return linkedMapOf("list" to all.subList(start, end).map(map), "hasNext" to (end < all.size), "total" to all.size,
            "cursor" to if (end < all.size) end.toString() else "")
    }

    fun countryDetail(code: String): Map<String, String>? {
        if (code.isBlank()) return null
        val english = Locale("", code).getDisplayCountry(Locale.ENGLISH)
        return linkedMapOf("code" to code, "chineseName" to Locale("", code).getDisplayCountry(Locale.CHINESE),
            "englishName" to english, "localName" to english, "nationalFlag" to "")
    }

    fun mediaJson(m: Media, viewer: Account?): Map<String, Any?> {
        // A locked private item keeps its url: the app shows it blurred until it is unlocked.
        return linkedMapOf("id" to m.id, "accountId" to m.accountId, "url" to m.url, "type" to m.type,
            "status" to 1, "hidden" to false, "cover" to m.cover, "privateImage" to m.privateImage,
            "unlock" to (viewer != null && viewer.id in m.unlockedBy), "unlockCount" to m.unlockedBy.size, "viewCount" to m.viewCount,
            "fakeUnlockCount" to 0, "fakeViewCount" to 0, "createTime" to m.createTime.toString(), "updateTime" to m.createTime.toString(),
            "auto" to false, "isPrivate" to m.privateImage, "baseIndex" to 0)
    }

    /** An account in the UserDetailBean shape, as [viewer] sees it (follow and block flags are the viewer's). */
    fun detail(a: Account, viewer: Account?): Map<String, Any?> {
        // freeCall: the viewer's free calls left, on the viewer's own profile and on women's; f1: a free call can go
        // to her recorded video.
        val freeCall = if (viewer != null && (viewer.id == a.id || a.gender == "FEMALE")) CallRoutes.freeCallsLeft(viewer) else 0
        val images = a.media.filter { it.type == "IMAGE" && !it.privateImage }
        val cover = images.firstOrNull { it.cover } ?: images.firstOrNull()
        val tagsList = a.tags?.let { t -> try { StubBackend.gson.fromJson(t, Array<String>::class.java)?.toList() } catch (e: Exception) { null } }
            ?: a.tags?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
        // Answered calls against calls received; people [a] wrote back to against people who wrote to [a]
        // (only while the stub sees [a]'s own messages). Left out (null) when there is nothing to count.
        val called = calls.filter { it.calleeId == a.id && it.status != "INTERCEPTED" } // an intercepted call never rang
        val writers = sentMessages.filter { it.second == a.id }.map { it.first }.toSet()
        val wroteTo = sentMessages.filter { it.first == a.id }.map { it.second }.toSet()
        return linkedMapOf(
            "avatar" to a.avatar, "accountStatus" to "NORMAL", "gender" to a.gender, "id" to a.id, "mobilePhone" to "",
            "nickName" to a.nickName, "status" to true, "platformAuth" to a.platformAuth, "realPersonAuth" to a.realPersonAuth,
            "complate" to a.complete, "regTime" to a.createTime.toString(), "createTime" to a.createTime.toString(),
            "updateTime" to a.updateTime.toString(), "osType" to a.osType, "appChannel" to a.appChannel,
            "deviceId" to if (viewer?.id == a.id) a.deviceId else "", "ipAddress" to "", "online" to a.online,
            "test" to if (a.test) 1 else 0, "freeCall" to freeCall, "busy" to a.busy,
            "follow" to (viewer != null && isFollowing(viewer.id, a.id)),
            "block" to (viewer != null && isBlocked(viewer.id, a.id)), "blocked" to (viewer != null && isBlocked(a.id, viewer.id)),
            "guest" to a.guest, "birth" to a.birth, "high" to a.high, "weight" to a.weight, "tags" to a.tags, "tagsList" to tagsList,
            "voiceSloganUrl" to a.voiceSloganUrl, "slogan" to a.slogan, "code" to a.id, "image" to (cover?.url ?: a.avatar),
            "language" to a.language, "location" to a.location, "callRate" to if (called.isEmpty()) null else called.count { it.answered }.toDouble() / called.size,
            "messageRate" to if (writers.isEmpty() || wroteTo.isEmpty()) null else writers.count { it in wroteTo }.toDouble() / writers.size,
            "followCount" to followingIds(a.id).size.toString(), "fansCount" to fanIds(a.id).size.toString(),
            "images" to images.map { mediaJson(it, viewer) },
            "previewList" to emptyList<Any>(),
            "videos" to a.media.filter { it.type == "VIDEO" }.map { mediaJson(it, viewer) },
            "privateGalleries" to a.media.filter { it.privateImage }.map { mediaJson(it, viewer) },
            "levelDetail" to levelDetail(a), "vipStatus" to if (a.isVip) "VIP" else "NORMAL",
            "country" to a.country, "countryDetail" to countryDetail(a.country),
            "isSend" to false, "guildCreator" to false, "joinedGuild" to false, "guildCreatorId" to null,
            "isBanner" to false, "f1" to (freeCall > 0 && viewer?.id != a.id && a.media.any { it.type == "VIDEO" }), "userId" to a.id, "name" to a.nickName, "img" to a.avatar
        )
    }

    /** Level from coins spent: one level per 1000 coins spent. */
    fun levelDetail(a: Account): Map<String, Any?> {
        val spent = -wallet.filter { it.accountId == a.id && it.amount < 0 }.sumOf { it.amount }
        val level = spent / 1000
        return linkedMapOf("name" to "Lv$level", "level" to level, "image" to "", "activityImage" to "", "show" to (level > 0),
            "minCoin" to (level * 1000).toString())
    }

    /** The reduced profile of a search / recommendation card (RecommendDetailBean). */
    fun recommendJson(a: Account): Map<String, Any?> = linkedMapOf(
        "userId" to a.id, "name" to a.nickName, "img" to a.avatar, "gender" to a.gender, "age" to a.age,
        "video" to a.video, "videoPrice" to a.videoPrice, "audio" to a.audio, "audioPrice" to a.audioPrice,
        "platformAuth" to a.platformAuth, "realPersonAuth" to a.realPersonAuth,
        "imageUrl" to (a.media.firstOrNull { it.type == "IMAGE" && !it.privateImage }?.url ?: a.avatar),
        "videoUrl" to a.media.firstOrNull { it.type == "VIDEO" }?.url, "freeCall" to 0
    )

    /** Whether [a] can take a call now: online, logged into the IM service and not in a call. */
    fun free(a: Account): Boolean = a.online && !a.busy && ZIM.isOnline(a.id)

    /** Users [me] may see in lists: complete, not me, not blocked either way. */
    fun visibleTo(me: Account): List<Account> = accounts.values.filter {
        it.id != me.id && it.complete && !blockedEither(me.id, it.id)
    }

    /** Adds [amount] coins (negative to spend) and writes a wallet history line. */
    fun changeCoins(a: Account, amount: Int, reason: Int, refId: String, name: String, giftName: String = name, count: Int = a.coins + amount, duration: Long = 0L) {
        if (a.coins + amount < 0) throw ApiError(StubBackend.NOT_ENOUGH_COINS, "Not enough coins")
        a.coins += amount
        wallet.add(WalletEntry(newToken(), a.id, name, refId, reason, amount, count, System.currentTimeMillis(), giftName, duration))
    }

    /** Credits [amount] diamonds (the receiver's income) and writes an income history line. */
    fun addDiamonds(a: Account, amount: Int, reason: Int, refId: String, name: String, giftName: String = name, count: Int = 1, duration: Long = 0L) {
        a.diamonds += amount
        income.add(WalletEntry(newToken(), a.id, name, refId, reason, amount, count, System.currentTimeMillis(), giftName, duration))
    }

    fun newUser(a: Account) = System.currentTimeMillis() - a.createTime < DAY && !a.recharged

    /** AccountPayStatusBean for [a]; endTime is the new-user offer's time left in ms (the app runs its countdown from it). */
    fun payStatus(a: Account): Map<String, Any> = linkedMapOf(
        "newUser" to newUser(a), "firstCharge" to !a.recharged,
        "receiveCoins" to (newUser(a) && !a.coinsReceived), "endTime" to maxOf(0L, a.createTime + DAY - System.currentTimeMillis())
    )
}
