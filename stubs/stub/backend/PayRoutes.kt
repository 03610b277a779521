// Stand-in for the app's backend: the pay and income routes of the in-memory stub server (coin
// products by category, third-party pay methods and PayerMax orders, VIP rewards, the anchor's income
// statistics and detail from the store's income ledger, withdraw accounts and withdrawals taken from
// the anchor's diamonds). Not the real service.
package stub.backend

import java.time.Instant
import java.time.ZoneId

object PayRoutes {
    /** The stub's settings: the fewest diamonds one withdrawal takes, and what one diamond pays out per currency. */
    const val MIN_WITHDRAW_DIAMONDS = 200
    val diamondRates = mapOf("USD" to 0.01)

    /** Coin products by productList category: the wallet's list, the new-user offer and the first-charge offer. */
    val categories = mapOf(
        "NORMAL" to MoreRoutes.products,
        "NEW" to listOf(MoreRoutes.Product("n1", "coins_600", 600, 0.99)),
        "FIRST" to listOf(MoreRoutes.Product("f1", "coins_1300", 1300, 4.99))
    )

    /** Third-party pay methods (PayTypeBean), offered for their currency. */
    class PayMethod(val id: String, val targetOrg: String, val payMethod: String, val country: String, val payCurrency: String)
    val payMethods = listOf(PayMethod("pm1", "PayerMax", "CARD", "US", "USD"), PayMethod("pm2", "DANA", "WALLET", "ID", "IDR"))

    class PayOrder(val outTradeNo: String, val accountId: String, val productPriceId: String, val payMethodId: String, val status: String = "PENDING")
    /** Orders made by thirdPay/payermaxGenOrder, in order. */
    val orders = ArrayList<PayOrder>()

    class VipReward(val accountId: String, val sourceId: String?, val anchorId: String?, val orderId: String?, val source: String?)
    /** Rewards asked for by vipReward/vipReward, in order. */
    val vipRewards = ArrayList<VipReward>()

    /** VIP subscription products and the days each one grants. */
    val vipPlans = mapOf("vip_1m" to 30, "vip_3m" to 90, "vip_12m" to 365)
    /** Subscription purchase tokens a test declared paid (StubBackend.acceptSubscription). */
    internal val paidSubscriptions = HashSet<String>()

    /** A payee account (WithdrawBean); [lastTime] is when a withdrawal last used it. */
    class WithdrawInfo(val id: String, val accountId: String, val fields: Map<String, String>, val createTime: Long, var lastTime: Long)
    private val withdrawInfos = ArrayList<WithdrawInfo>()
    private val payeeFields = listOf("payeeBankAccountNo", "payeeProvince", "payeeResidentCountry", "payeeCity", "payeeAcctType",
        "payeeBankName", "payeeFirstName", "payeeLastName", "withdrawMethod")

    /** A withdrawal (WithdrawDetailBean): auditStatus 1 under review. */
    class Withdrawal(val accountId: String, val info: WithdrawInfo, val diamond: Int, val diamondBalance: Int, val amount: String,
        val currency: String, val createTime: Long, val auditStatus: Int = 1, val arrivalStatus: Int = 0)
    val withdrawals = ArrayList<Withdrawal>()

    fun clear() {
        listOf(orders, vipRewards, withdrawInfos, withdrawals).forEach { it.clear() }
        paidSubscriptions.clear()
    }

    fun register(r: MutableMap<String, Route>) {
        r["product/productList"] = { req ->
            Store.me(req)
            categories[req.q("category") ?: "NORMAL"].orEmpty().map {
                linkedMapOf("id" to it.id, "productPriceId" to it.id, "code" to it.code, "coins" to it.coins.toString(),
                    "localPrice" to it.price, "symbol" to "$", "productName" to "${it.coins} coins", "payCurrency" to "USD")
            }
        }
        r["thirdPay/payMethodList"] = { req ->
            Store.me(req)
            val currency = req.q("payCurrency")
            payMethods.filter { currency == null || it.payCurrency == currency }.mapIndexed { i, m ->
                linkedMapOf("id" to m.id, "country" to m.country, "payMethod" to m.payMethod, "payMethodType" to m.payMethod,
                    "targetOrg" to m.targetOrg, "payCurrency" to m.payCurrency, "order" to i.toString(), "cut" to "0", "enable" to 1,
                    "thirdStatus" to "NORMAL", "thirdCode" to m.id, "osType" to "ANDROID", "icon" to "")
            }
        }
        // The pay page is a file of the stub's own server, as PayerMax would host it.
        r["thirdPay/payermaxGenOrder"] = { req ->
            val me = Store.me(req)
            val b = req.bodyMap()
            val priceId = b["productPriceId"]
            if (categories.values.flatten().none { it.id == priceId }) throw ApiError(StubBackend.BAD_REQUEST, "Unknown product price $priceId")
            val method = payMethods.firstOrNull { it.id == b["payMethodId"] } ?: throw ApiError(StubBackend.BAD_REQUEST, "Unknown pay method ${b["payMethodId"]}")
            val order = PayOrder(Store.newToken(), me.id, priceId!!, method.id)
            orders.add(order)
            val page = "payermax-${order.outTradeNo}.html"
            Store.uploads[page] = Upload("text/html; charset=utf-8", "<html><body>${method.targetOrg} order ${order.outTradeNo}</body></html>".toByteArray())
            linkedMapOf("outTradeNo" to order.outTradeNo, "tradeToken" to order.outTradeNo, "tradeOrderNo" to order.outTradeNo,
                "redirectUrl" to "${StubBackend.baseUrl}/files/$page", "secureUrl" to null, "status" to order.status, "resultMsg" to "")
        }
        r["vipReward/vipReward"] = { req ->
            val me = Store.me(req)
            vipRewards.add(VipReward(me.id, req.q("sourceId"), req.q("anchorId"), req.q("orderId"), req.q("source")))
            true
        }
        // ---- income (the store's income ledger) ----
        // type 1 today, 2 yesterday, 3 the seven days before today, 4 the thirty days before today
        r["userwallet/incomeStatistics"] = { req ->
            val me = Store.me(req)
            val (from, to) = when (req.q("type")) { "1" -> 0L to 0L; "2" -> 1L to 1L; "3" -> 7L to 1L; "4" -> 30L to 1L
                else -> throw ApiError(StubBackend.BAD_REQUEST, "Unknown statistics type ${req.q("type")}") }
            val zone = ZoneId.systemDefault()
            val today = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(zone).toLocalDate()
            val start = today.minusDays(from).atStartOfDay(zone).toInstant().toEpochMilli()
            val end = today.minusDays(to - 1).atStartOfDay(zone).toInstant().toEpochMilli()
            Store.income.filter { it.accountId == me.id && it.createTime in start until end }.groupBy { it.reason }.map { (reason, lines) ->
                linkedMapOf("settlementType" to reason, "anchorAmount" to lines.sumOf { it.amount }, "guildAmount" to 0)
            }
        }
        r["userwallet/incomeDetailV2"] = { req ->
            val me = Store.me(req)
            Store.page(Store.income.filter { it.accountId == me.id }.reversed().sortedByDescending { it.createTime }, req.q("cursor"), map = MoreRoutes::walletJson)
        }
        // ---- withdraw ----
        r["withdraw/getMinWithdrawDiamond"] = { req -> Store.me(req); MIN_WITHDRAW_DIAMONDS }
        r["withdraw/getDiamondExchangeRate"] = { req ->
            Store.me(req)
            diamondRates[req.q("currency") ?: "USD"] ?: throw ApiError(StubBackend.BAD_REQUEST, "No exchange rate for ${req.q("currency")}")
        }
        // The app adds the payee on every withdrawal: the same payee again is the saved one, used anew.
        r["withdraw/addAnchorWithdrawInfo"] = { req ->
            val me = Store.me(req)
            val fields = payeeFields.associateWith { req.q(it).orEmpty() }
            listOf("payeeBankName", "payeeBankAccountNo", "payeeFirstName", "payeeLastName").firstOrNull { fields[it].isNullOrEmpty() }
                ?.let { throw ApiError(StubBackend.BAD_REQUEST, "$it is required") }
            val now = System.currentTimeMillis()
            val info = withdrawInfos.firstOrNull { it.accountId == me.id && it.fields == fields }
                ?: WithdrawInfo(Store.newToken(), me.id, fields, now, now).also { withdrawInfos.add(it) }
            info.lastTime = now
            withdrawInfoJson(info)
        }
        r["withdraw/lastAnchorWithdrawInfo"] = { req -> val me = Store.me(req); infos(me).firstOrNull()?.let(::withdrawInfoJson) }
        r["withdraw/allAnchorWithdrawInfo"] = { req ->
            val (banks, wallets) = infos(Store.me(req)).partition { it.fields["withdrawMethod"] == "BANK_CARD" }
            linkedMapOf("bankList" to banks.map(::withdrawInfoJson), "ewalletList" to wallets.map(::withdrawInfoJson))
        }
        r["withdraw/addAnchorWithdraw"] = { req ->
            val me = Store.me(req)
            val info = withdrawInfos.firstOrNull { it.accountId == me.id && it.id == req.q("withdrawInfoId") }
                ?: throw ApiError(StubBackend.NOT_FOUND, "No withdraw account ${req.q("withdrawInfoId")}")
            val diamond = req.q("diamond")?.toIntOrNull() ?: throw ApiError(StubBackend.BAD_REQUEST, "diamond must be a number")
            if (diamond < MIN_WITHDRAW_DIAMONDS) throw ApiError(StubBackend.BAD_REQUEST, "You can withdraw at least $MIN_WITHDRAW_DIAMONDS diamonds")
            if (diamond > me.diamonds) throw ApiError(StubBackend.NOT_ENOUGH_COINS, "Not enough diamonds")
            me.diamonds -= diamond
            withdrawals.add(Withdrawal(me.id, info, diamond, me.diamonds, "%.2f".format(java.util.Locale.US, diamond * diamondRates.getValue("USD")),
                "USD", System.currentTimeMillis()))
            true
        }
        r["withdraw/withdrawRecord"] = { req ->
            val me = Store.me(req)
            Store.page(withdrawals.filter { it.accountId == me.id }.reversed(), req.q("cursor")) { w ->
                linkedMapOf("amount" to w.amount, "currency" to w.currency, "diamond" to w.diamond, "diamondBalance" to w.diamondBalance,
                    "createTime" to w.createTime, "auditStatus" to w.auditStatus, "arrivalStatus" to w.arrivalStatus, "auditDescription" to null,
                    "payeeBankName" to w.info.fields["payeeBankName"], "payeeFirstName" to w.info.fields["payeeFirstName"],
                    "payeeLastName" to w.info.fields["payeeLastName"])
            }
        }
    }

    /** The account's payees, the last used first. */
    private fun infos(me: Account) = withdrawInfos.filter { it.accountId == me.id }.sortedByDescending { it.lastTime }

    private fun withdrawInfoJson(i: WithdrawInfo): Any = LinkedHashMap<String, Any?>(i.fields).apply {
        putAll(linkedMapOf("id" to i.id, "accountId" to i.accountId, "matId" to i.accountId, "createTime" to i.createTime.toString(),
            "updateTime" to i.lastTime.toString(), "lastTime" to i.lastTime.toString()))
    }
}
