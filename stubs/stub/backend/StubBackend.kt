// Stand-in for the app's backend (the ApiService/CDNService endpoints): a small in-memory HTTP
// server on 127.0.0.1 that runs inside the same JVM as the Robolectric tests and the start command.
// All state lives in memory and is lost when the JVM ends. Not the real service.
package stub.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** An answer with a non-zero errCode. */
class ApiError(val code: Int, message: String) : Exception(message)

/** One parsed HTTP request, as the route handlers see it. */
class Req(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: ByteArray,
    val contentType: String
) {
    /** A query parameter, or null when absent or blank. */
    fun q(name: String): String? = query[name]?.takeIf { it.isNotBlank() }

    fun header(name: String): String? = headers[name.lowercase()]?.takeIf { it.isNotBlank() }

    val token: String? get() = header("accessToken")

    /** A JSON object body (Retrofit @Body Map), with every value as text. */
    fun bodyMap(): Map<String, String> {
        val text = String(body, Charsets.UTF_8).trim()
        if (text.isEmpty()) return emptyMap()
        val obj = try { JsonParser.parseString(text) } catch (e: Exception) { null }
        if (obj == null || !obj.isJsonObject) throw ApiError(StubBackend.BAD_REQUEST, "Request body must be a JSON object")
        return obj.asJsonObject.entrySet().associate { (k, v) ->
            k to when {
                v.isJsonNull -> ""
                v.isJsonPrimitive -> v.asString
                else -> v.toString()
            }
        }
    }

    /** A JSON array body of strings (Retrofit @Body ArrayList<String>). */
    fun bodyList(): List<String> {
        val text = String(body, Charsets.UTF_8).trim()
        if (text.isEmpty() || text == "null") return emptyList()
        val arr = try { JsonParser.parseString(text) } catch (e: Exception) { null }
        if (arr == null || !arr.isJsonArray) throw ApiError(StubBackend.BAD_REQUEST, "Request body must be a JSON array")
        return arr.asJsonArray.map { if (it.isJsonPrimitive) it.asString else it.toString() }
    }
}

/** A route handler: answers the `data` of the reply, or throws ApiError. */
typealias Route = (Req) -> Any?

object StubBackend {
    const val PREFIX = "/matchat"
    const val NOT_LOGGED_IN = 9994
    const val BAD_REQUEST = 1001
    const val WRONG_CODE = 1002
    const val NOT_FOUND = 404
    const val NOT_ENOUGH_COINS = 1003
    /** chat/audienceCallCheck and the other call checks: the paying side lacks the coins for one minute of the call. */
    const val CALL_NOT_ENOUGH_COINS = 8001
    /** chat/audienceCallCheck and chat/anchorCallCheck: the called user is in another call. */
    const val CALLEE_BUSY = 8009
    /** chat/audienceCallCheck and chat/audienceAnswerCheck: a man needs VIP to place or take this call. */
    const val VIP_NEEDED = 8030
    /** message/sendMessage: the (male) sender lacks the coins for one message. */
    const val MESSAGE_NOT_ENOUGH_COINS = 9980

    internal val gson: Gson = GsonBuilder().serializeNulls().create()

    private var server: HttpServer? = null
    internal var baseUrl: String = ""
        private set

    /** Routes by path under /matchat/ (e.g. "account/login"). */
    private val routes = HashMap<String, Route>()

    init {
        AccountRoutes.register(routes)
        UserRoutes.register(routes)
        MoreRoutes.register(routes)
        CertificationRoutes.register(routes)
        PayRoutes.register(routes)
        CallRoutes.register(routes)
        MatchRoutes.register(routes)
    }

    /** Starts the server on a free loopback port (once) and answers its base URL, http://127.0.0.1:PORT. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        server?.let { return baseUrl }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { ex -> handle(ex) }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-backend").apply { isDaemon = true } }
        s.start()
        server = s
        baseUrl = "http://127.0.0.1:${s.address.port}"
        return baseUrl
    }

    /** Forgets every account, token, follow, upload and config value, and seeds the start users again. */
    @JvmStatic
    fun reset() = synchronized(Store) { Store.reset(); MoreRoutes.clear(); CertificationRoutes.clear(); PayRoutes.clear(); CallRoutes.clear(); MatchRoutes.clear() }

    // ---- cloud config (config/client/getConfigs/V2) ----

    /**
     * Sets the paramValue list for one config code. [json] is a JSON array (the list the app parses
     * into the CloudConfig class); any other JSON value is wrapped into a one-element array.
     */
    @JvmStatic
    fun setConfig(code: String, json: String) = synchronized(Store) {
        val el = JsonParser.parseString(json)
        val arr = if (el.isJsonArray) el.asJsonArray else JsonArray().apply { add(el) }
        Store.configs[code] = arr
        Store.configVersions[code] = (Store.configVersions[code] ?: 0) + 1
    }

    // ---- accessors for tests ----

    /** The last email code sent to [email] by account/sendEmailVerificationCode, or null. */
    @JvmStatic
    fun lastEmailCode(email: String): String? = synchronized(Store) { Store.emailCodes[email.trim().lowercase()]?.code }

    /** The account id behind an auth token, or null. */
    @JvmStatic
    fun accountIdForToken(token: String): String? = synchronized(Store) { Store.tokens[token] }

    /** The last IM token issued to an account, or null. */
    @JvmStatic
    fun lastImToken(accountId: String): String? = synchronized(Store) { Store.find(accountId)?.imToken }

    /** Drops every auth token of an account, so its next request answers 9994. */
    @JvmStatic
    fun revokeTokens(accountId: String) = synchronized(Store) { Store.tokens.values.removeAll { it == accountId }; Unit }

    /** The account's profile as the app sees it in account/detail (UserDetailBean JSON), or null. */
    @JvmStatic
    fun accountJson(accountId: String): String? = synchronized(Store) {
        Store.find(accountId)?.let { gson.toJson(Store.detail(it, it)) }
    }

    /** Id of the account registered for a third-party id (e.g. a guest's device id or an email), or null. */
    @JvmStatic
    fun accountIdByThirdId(loginType: String, thirdId: String): String? =
        synchronized(Store) { Store.byThirdId(loginType, thirdId)?.id }

    @JvmStatic
    fun accountIds(): List<String> = synchronized(Store) { Store.accounts.keys.toList() }

    /** Ids of the users the server seeds at start. */
    @JvmStatic
    fun seedUserIds(): List<String> = synchronized(Store) { Store.accounts.values.filter { it.seed }.map { it.id } }

    @JvmStatic
    fun coins(accountId: String): Int = synchronized(Store) { Store.find(accountId)?.coins ?: 0 }

    /** Diamonds credited to [accountId] (its income from gifts and calls). */
    @JvmStatic
    fun diamonds(accountId: String): Int = synchronized(Store) { Store.find(accountId)?.diamonds ?: 0 }

    /** Adds (or with a negative amount, takes) coins, as a paid order would. */
    @JvmStatic
    fun addCoins(accountId: String, amount: Int) = synchronized(Store) {
        val a = Store.find(accountId) ?: throw IllegalArgumentException("no account $accountId")
        Store.changeCoins(a, amount, reason = if (amount >= 0) 2017 else 1007, refId = "test", name = "test")
    }

    /** Makes [accountId] a VIP for [days] days, as a paid subscription would. */
    @JvmStatic
    fun grantVip(accountId: String, days: Int = 30) = synchronized(Store) {
        val a = Store.find(accountId) ?: throw IllegalArgumentException("no account $accountId")
        a.vipExpires = System.currentTimeMillis() + days * 86_400_000L
    }

    /** Ids [accountId] follows. */
    @JvmStatic
    fun followingOf(accountId: String): List<String> = synchronized(Store) { Store.followingIds(accountId) }

    /**
     * Declares a Google Play purchase token paid for product [productCode] (e.g. "coins_100"), as a
     * test's billing stand-in would. googlepay/check accepts each declared token once; any other
     * token answers an error, since Google cannot be asked here.
     */
    @JvmStatic
    fun acceptPurchase(purchaseToken: String, productCode: String) = synchronized(Store) {
        require(MoreRoutes.products.any { it.code == productCode }) { "no product $productCode" }
        MoreRoutes.paidTokens[purchaseToken] = productCode
    }

    /**
     * Declares a Google Play subscription paid, as Google's notice of the purchase would: the
     * account [accountId] gets VIP for the plan [productId]'s days (e.g. "vip_1m"), from its current
     * end or now. Each token counts once.
     */
    @JvmStatic
    fun acceptSubscription(purchaseToken: String, productId: String, accountId: String) = synchronized(Store) {
        val days = PayRoutes.vipPlans[productId] ?: throw IllegalArgumentException("no subscription $productId")
        val a = Store.find(accountId) ?: throw IllegalArgumentException("no account $accountId")
        require(PayRoutes.paidSubscriptions.add(purchaseToken)) { "token $purchaseToken already used" }
        a.vipExpires = maxOf(a.vipExpires, System.currentTimeMillis()) + days * 86_400_000L
    }

    /** The push token sent by uploadToken, or null. */
    @JvmStatic
    fun pushToken(accountId: String): String? = synchronized(Store) { Store.find(accountId)?.pushToken }

    /** The source sent by account/setSource, or null. */
    @JvmStatic
    fun source(accountId: String): String? = synchronized(Store) { Store.find(accountId)?.source }

    /** Messages accepted by message/sendMessage, each as (from, to, messageId). */
    @JvmStatic
    fun sentMessages(): List<Triple<String, String, String>> = synchronized(Store) { Store.sentMessages.toList() }

    /** Bytes of an upload by its URL, or null. */
    @JvmStatic
    fun uploadedBytes(url: String): ByteArray? = synchronized(Store) { Store.uploads[url.substringAfterLast("/")]?.bytes }

    // ---- HTTP glue ----

    private fun handle(ex: HttpExchange) {
        try {
            val uri = ex.requestURI
            val path = uri.rawPath
            val query = parseQuery(uri.rawQuery)
            val headers = ex.requestHeaders.entries.associate { (k, v) -> k.lowercase() to (v.firstOrNull() ?: "") }
            val body = ex.requestBody.readBytes()
            if (path.startsWith("/files/")) {
                val file = synchronized(Store) { Store.uploads[path.removePrefix("/files/")] }
                if (file == null) send(ex, 404, "text/plain", "no such file".toByteArray())
                else send(ex, 200, file.contentType, file.bytes)
                return
            }
            val req = Req(ex.requestMethod, path, query, headers, body, headers["content-type"] ?: "")
            val key = when {
                path == "/common/config/client/getConfigs/V2" -> "config/client/getConfigs/V2"
                path.startsWith("$PREFIX/") -> path.removePrefix("$PREFIX/")
                path.startsWith("/s3/") -> "s3/put"
                else -> null
            }
            val route = key?.let { routes[it] }
            val reply: Map<String, Any?> = if (route == null) {
                envelope(NOT_FOUND, "Not implemented in the stub backend: $path", null)
            } else {
                try {
                    envelope(0, "", synchronized(Store) { route(req) })
                } catch (e: ApiError) {
                    envelope(e.code, e.message ?: "error", null)
                }
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {
            val msg = gson.toJson(envelope(500, "Stub backend failure: $e", null))
            try { send(ex, 500, "application/json; charset=utf-8", msg.toByteArray()) } catch (ignored: Exception) {}
        } finally {
            ex.close()
        }
    }

    private fun envelope(code: Int, msg: String, data: Any?): Map<String, Any?> =
        linkedMapOf("errCode" to code, "errMsg" to msg, "data" to data)

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    private fun parseQuery(raw: String?): Map<String, String> {
        if (raw.isNullOrEmpty()) return emptyMap()
        val map = LinkedHashMap<String, String>()
        for (pair in raw.split("&")) {
            if (pair.isEmpty()) continue
            val i = pair.indexOf('=')
            val k = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
            val v = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), "UTF-8")
            // A repeated key (Retrofit sends a list as key=a&key=b) is kept comma-joined.
            map[k] = map[k]?.let { "$it,$v" } ?: v
        }
        return map
    }
}
