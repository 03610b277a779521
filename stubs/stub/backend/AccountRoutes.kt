// Stand-in for the app's backend: account routes of the in-memory stub server (cloud config, guest
// and third-party login, email codes, IM token, profile setup and edits, uploads). Not the real service.
package stub.backend

import com.google.gson.JsonArray
import java.io.ByteArrayInputStream
import javax.imageio.ImageIO

object AccountRoutes {
    private const val CODE_TTL = 10 * 60 * 1000L
    private val adjectives = listOf("Sunny", "Quiet", "Lucky", "Brave", "Gentle", "Happy", "Misty", "Golden", "Wild", "Calm")
    private val nouns = listOf("Fox", "River", "Star", "Panda", "Cloud", "Maple", "Tiger", "Sparrow", "Moon", "Breeze")
    private val genders = setOf("MALE", "FEMALE")

    fun register(r: MutableMap<String, Route>) {
        r["config/client/getConfigs/V2"] = ::configs
        r["account/mockLogin"] = { req -> mockLogin(req) }
        r["account/login"] = { req -> login(req) }
        r["account/sendEmailVerificationCode"] = { req -> sendEmailCode(req) }
        // The IM token is only "zim-", the account id and a fresh store token joined by dashes,
        // not a token signed with the app's ZEGO server secret as ZIM login expects.
        r["chat/token"] = { req ->
            val me = Store.me(req)
            val t = "zim-${me.id}-${Store.newToken()}"
            me.imToken = t
            t
        }
        r["chat/ping"] = { req -> Store.me(req).apply { online = true; lastPing = System.currentTimeMillis() }; true }
        r["account/randomNickName"] = { _ -> randomNickName() }
        r["account/initInfo"] = { req -> initInfo(req) }
        r["account/detail"] = { req -> Store.me(req).let { Store.detail(it, it) } }
        r["account/forceDetail"] = r["account/detail"]!!
        r["common/anonymous/oss/upload"] = { req -> upload(req, video = false) }
        r["common/anonymous/oss/upload/video"] = { req -> upload(req, video = true) }
        // S3-style upload: preUpload names a URL on this server, then the app PUTs the multipart file there.
        r["common/s3/preUpload"] = { req ->
            val ext = req.q("name")?.substringAfterLast('.', "")?.lowercase()?.filter { it.isLetterOrDigit() }.orEmpty().ifEmpty { "jpg" }
            val key = Store.newToken() + "." + ext
            Store.pendingS3.add(key)
            linkedMapOf("url" to "${StubBackend.baseUrl}/s3/$key", "key" to key)
        }
        r["s3/put"] = { req ->
            val key = req.path.removePrefix("/s3/")
            if (req.method != "PUT" || !Store.pendingS3.remove(key)) throw ApiError(StubBackend.NOT_FOUND, "No upload slot ${req.path}")
            upload(req, video = false, name = key)
        }
        r["uploadToken"] = { req ->
            val token = req.bodyMap()["token"] ?: throw ApiError(StubBackend.BAD_REQUEST, "token is required")
            Store.me(req).pushToken = token
            true
        }
        r["account/setSource"] = { req ->
            val source = req.bodyMap()["source"] ?: throw ApiError(StubBackend.BAD_REQUEST, "source is required")
            Store.me(req).source = source
            true
        }
        r["account/testUser"] = { req -> Store.me(req).test = true; true }
        r["account/getAccountPayStatus"] = { req -> Store.payStatus(Store.me(req)) }
        // Only the account id, VIP expiry and the two times come from the account; the payment,
        // product, order, renewal, trial and expiration-intent fields are always null, and the
        // grace period is always 0.
        r["account/vipStatus"] = { req ->
            val me = Store.me(req)
            linkedMapOf("accountId" to me.id, "payMethod" to null, "productId" to null, "orderId" to null,
                "expiresDateMs" to me.vipExpires, "gracePeriodExpiresDateMs" to 0L, "autoRenewStatus" to null,
                "trialPeriod" to null, "expirationIntent" to null, "createTime" to me.createTime, "updateTime" to me.updateTime)
        }
        // profile edits
        r["account/setHighAndWeight"] = { req -> edit(req) { a, b -> b["high"]?.let { a.high = it }; b["weight"]?.let { a.weight = it } }; login(Store.me(req), req.token!!) }
        r["account/setSlogan"] = { req -> edit(req) { a, b -> a.slogan = b["slogan"] ?: b["content"] ?: throw ApiError(StubBackend.BAD_REQUEST, "slogan is required") }; true }
        r["account/setLanguage"] = { req -> edit(req) { a, b -> a.language = b["language"] ?: throw ApiError(StubBackend.BAD_REQUEST, "language is required") }; true }
        r["account/setTags"] = { req -> edit(req) { a, b -> a.tags = b["tags"] }; true }
        r["account/setHobby"] = { req -> edit(req) { a, b -> a.hobby = b["hobby"] }; true }
        r["account/setVoiceSlogan"] = { req -> edit(req) { a, b -> a.voiceSloganUrl = b["url"]?.takeIf { it.isNotEmpty() } }; true }
        r["account/setLocation"] = { req ->
            var text = ""
            edit(req) { a, b ->
                val lat = b["lat"]?.toDoubleOrNull(); val lng = b["lng"]?.toDoubleOrNull()
                if (lat == null || lng == null) throw ApiError(StubBackend.BAD_REQUEST, "lat and lng are required")
                text = "%.4f,%.4f".format(lat, lng)
                a.location = text
            }
            text
        }
        r["account/addImage"] = { req -> edit(req) { a, b -> addMedia(a, b) }; true }
        r["account/addImages"] = r["account/addImage"]!!
        r["account/deleteImage"] = { req ->
            val me = Store.me(req)
            if (!me.media.removeIf { it.id == req.q("imageId") }) throw ApiError(StubBackend.NOT_FOUND, "No image ${req.q("imageId")}")
            true
        }
        r["account/markCover"] = { req ->
            val me = Store.me(req)
            val m = me.media.firstOrNull { it.id == req.q("imageId") } ?: throw ApiError(StubBackend.NOT_FOUND, "No image ${req.q("imageId")}")
            me.media.forEach { it.cover = it === m }
            true
        }
        r["account/changeImageOrder"] = { req ->
            val me = Store.me(req)
            val ids = req.bodyList()
            val ordered = ids.mapNotNull { id -> me.media.firstOrNull { it.id == id } }
            val rest = me.media.filter { it !in ordered }
            me.media.clear(); me.media.addAll(ordered + rest)
            true
        }
    }

    /** Answers a map code -> ConfigBean {paramValue, configVersion} for each code in paramCodes. */
    private fun configs(req: Req): Any {
        val codes = (req.q("paramCodes") ?: throw ApiError(StubBackend.BAD_REQUEST, "paramCodes is required"))
            .split(",").map { it.trim() }.filter { it.isNotEmpty() }
        return codes.associateWith { code ->
            linkedMapOf("paramValue" to (Store.configs[code]?.deepCopy() ?: JsonArray()), "configVersion" to (Store.configVersions[code] ?: 0))
        }
    }

    private fun mockLogin(req: Req): Any {
        val b = req.bodyMap()
        val thirdId = b["thirdId"]?.trim().orEmpty()
        if (thirdId.isEmpty()) throw ApiError(StubBackend.BAD_REQUEST, "thirdId is required")
        val type = b["loginTypeEnum"]?.takeIf { it.isNotBlank() } ?: "GUEST"
        val a = findOrCreate(type, thirdId, b, req, oldAccountId = null)
        return login(a, issueToken(a))
    }

    private fun login(req: Req): Any {
        val b = req.bodyMap()
        val type = b["loginTypeEnum"]?.uppercase()
        val thirdId = b["thirdId"]?.trim().orEmpty()
        if (thirdId.isEmpty()) throw ApiError(StubBackend.BAD_REQUEST, "thirdId is required")
        when (type) {
            "EMAIL" -> {
                val email = thirdId.lowercase()
                val sent = Store.emailCodes[email]
                val code = b["thirdToken"]?.trim()
                if (sent == null || System.currentTimeMillis() > sent.expires) throw ApiError(StubBackend.WRONG_CODE, "Verification code expired, please send a new one")
                if (code != sent.code) throw ApiError(StubBackend.WRONG_CODE, "Verification code is wrong")
                Store.emailCodes.remove(email)
                val a = findOrCreate("EMAIL", email, b, req, b["oldAccountId"])
                return login(a, issueToken(a))
            }
            "GOOGLE", "FACEBOOK" -> {
                // The third-party token cannot be checked here (no Google/Facebook servers); the id is trusted.
                val a = findOrCreate(type, thirdId, b, req, b["oldAccountId"])
                return login(a, issueToken(a))
            }
            else -> throw ApiError(StubBackend.BAD_REQUEST, "Unsupported loginTypeEnum: $type")
        }
    }

    private fun sendEmailCode(req: Req): Any {
        val email = req.bodyMap()["thirdId"]?.trim()?.lowercase().orEmpty()
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) throw ApiError(StubBackend.BAD_REQUEST, "Please enter a valid email")
        // No mail is sent: the six-digit code, from 100000 to 999999, is only kept in
        // Store.emailCodes for CODE_TTL, 10 × 60 × 1000 = 600000 ms or ten minutes, so it can be
        // read only from there.
        val code = (Store.random.nextInt(900000) + 100000).toString()
        Store.emailCodes[email] = EmailCode(code, System.currentTimeMillis() + CODE_TTL)
        return true
    }

    /** The account for (type, thirdId); when none exists, upgrades guest [oldAccountId] or registers a new one. */
    private fun findOrCreate(type: String, thirdId: String, b: Map<String, String>, req: Req, oldAccountId: String?): Account {
        Store.byThirdId(type, thirdId)?.let { return touch(it, req) }
        val guest = Store.find(oldAccountId?.takeIf { it.isNotBlank() })?.takeIf { it.guest }
        val a = if (guest != null) {
            guest.loginType = type; guest.thirdId = thirdId; guest.guest = false; guest
        } else {
            Account(Store.newId(), type, thirdId, guest = type == "GUEST").also { Store.accounts[it.id] = it }
        }
        if (type != "GUEST") {
            if (a.nickName.isEmpty()) a.nickName = b["name"].orEmpty()
            if (a.avatar.isEmpty()) a.avatar = b["avatar"].orEmpty()
        }
        if (a.country.isEmpty()) a.country = (b["country"] ?: req.header("country")).orEmpty().uppercase()
        if (a.language.isEmpty()) a.language = req.header("accept-language").orEmpty().split('-', '_').first().lowercase()
        return touch(a, req)
    }

    private fun touch(a: Account, req: Req): Account {
        req.header("osType")?.let { a.osType = it }
        req.header("appChannel")?.let { a.appChannel = it }
        req.header("deviceId")?.let { a.deviceId = it }
        a.online = true
        a.updateTime = System.currentTimeMillis()
        return a
    }

    private fun issueToken(a: Account): String = Store.newToken().also { Store.tokens[it] = a.id }

    /** LoginResultBean: {auth, account}. */
    private fun login(a: Account, token: String): Any = linkedMapOf("auth" to token, "account" to Store.detail(a, a))

    private fun initInfo(req: Req): Any {
        val me = Store.me(req)
        val b = req.bodyMap()
        b["id"]?.takeIf { it.isNotBlank() && it != me.id }?.let { throw ApiError(StubBackend.BAD_REQUEST, "Cannot edit another account") }
        b["nickName"]?.trim()?.let {
            if (it.isEmpty() || it.length > 30) throw ApiError(StubBackend.BAD_REQUEST, "Nickname must be 1 to 30 characters")
            me.nickName = it
        }
        b["gender"]?.let {
            if (it !in genders) throw ApiError(StubBackend.BAD_REQUEST, "Gender must be MALE or FEMALE")
            if (me.complete && me.gender.isNotEmpty() && me.gender != it) throw ApiError(StubBackend.BAD_REQUEST, "Gender cannot be changed")
            me.gender = it
        }
        b["birth"]?.takeIf { it.isNotBlank() && it != "null" }?.let {
            val birth = it.toLongOrNull() ?: throw ApiError(StubBackend.BAD_REQUEST, "birth must be a timestamp in milliseconds")
            me.birth = birth
            if (me.age < 18) throw ApiError(StubBackend.BAD_REQUEST, "You must be 18 or older")
        }
        b["avatar"]?.let { me.avatar = it }
        me.complete = me.nickName.isNotEmpty() && me.gender.isNotEmpty() && me.birth > 0
        me.updateTime = System.currentTimeMillis()
        return login(me, req.token!!)
    }

    private fun randomNickName(): String {
        val used = Store.accounts.values.map { it.nickName }.toSet()
        repeat(100) {
            val name = adjectives[Store.random.nextInt(adjectives.size)] + nouns[Store.random.nextInt(nouns.size)] + (Store.random.nextInt(90) + 10)
            if (name !in used) return name
        }
        throw ApiError(500, "No free nickname, try again")
    }

    private fun edit(req: Req, change: (Account, Map<String, String>) -> Unit) {
        val me = Store.me(req)
        change(me, req.bodyMap())
        me.updateTime = System.currentTimeMillis()
    }

    private fun addMedia(a: Account, b: Map<String, String>) {
        val urls = (b["url"] ?: b["urls"] ?: throw ApiError(StubBackend.BAD_REQUEST, "url is required"))
            .let { u -> if (u.startsWith("[")) StubBackend.gson.fromJson(u, Array<String>::class.java).toList() else listOf(u) }
        val type = b["mediaTypeEnum"]?.uppercase() ?: "IMAGE"
        for (url in urls) {
            val m = Media(Store.newToken(), a.id, url, type, cover = b["cover"] == "true", privateImage = b["privateImage"] == "true")
            if (m.cover) a.media.filter { it.type == type }.forEach { it.cover = false } // one cover photo and one cover video
            a.media.add(m)
        }
    }

    /** Stores the first multipart file and answers ImageBean {thumbnail, img, width, height} or VideoBean {videoUrl, poster}. */
    private fun upload(req: Req, video: Boolean, name: String? = null): Any {
        val part = Multipart.firstFile(req) ?: throw ApiError(StubBackend.BAD_REQUEST, "No file in the multipart body")
        if (part.bytes.isEmpty()) throw ApiError(StubBackend.BAD_REQUEST, "The file is empty")
        val ext = part.filename.substringAfterLast('.', "").lowercase().filter { it.isLetterOrDigit() }.ifEmpty { if (video) "mp4" else "jpg" }
        val fileName = name ?: (Store.newToken() + "." + ext)
        Store.uploads[fileName] = Upload(part.contentType.ifEmpty { "application/octet-stream" }, part.bytes)
        val url = "${StubBackend.baseUrl}/files/$fileName"
        if (video) return linkedMapOf("videoUrl" to url, "poster" to "") // no frame extraction here: poster stays empty
        // Width and height are 0 when ImageIO cannot decode the bytes, for example WebP, which the
        // JDK's ImageIO has no built-in reader for.
        val image = try { ImageIO.read(ByteArrayInputStream(part.bytes)) } catch (e: Throwable) { null }
        // No scaled copy is made, so thumbnail and img are the same URL to the full upload.
        return linkedMapOf("thumbnail" to url, "img" to url, "width" to (image?.width ?: 0), "height" to (image?.height ?: 0))
    }
}

/** A minimal multipart/form-data reader (what Retrofit's @Multipart sends). */
object Multipart {
    class Part(val name: String, val filename: String, val contentType: String, val bytes: ByteArray)

    fun parts(req: Req): List<Part> {
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(req.contentType)?.groupValues?.get(1) ?: return emptyList()
        // ISO-8859-1 maps each byte to one char, so offsets in the text are offsets in the bytes.
        val text = String(req.body, Charsets.ISO_8859_1)
        val result = ArrayList<Part>()
        for (chunk in text.split("--$boundary").drop(1)) {
            if (chunk.startsWith("--")) break
            val headerEnd = chunk.indexOf("\r\n\r\n")
            if (headerEnd < 0) continue
            val head = chunk.substring(0, headerEnd)
            var content = chunk.substring(headerEnd + 4)
            if (content.endsWith("\r\n")) content = content.dropLast(2)
            val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
            val type = head.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim().orEmpty()
            val name = Regex("(?<![a-z])name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1).orEmpty()
            val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1).orEmpty()
            result.add(Part(name, filename, type, content.toByteArray(Charsets.ISO_8859_1)))
        }
        return result
    }

    fun firstFile(req: Req): Part? = parts(req).let { all -> all.firstOrNull { it.filename.isNotEmpty() } ?: all.firstOrNull() }
}
