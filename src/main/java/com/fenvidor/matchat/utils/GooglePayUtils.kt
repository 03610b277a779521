/*
 * Connects the app to Google Play Billing and Google Sign-In, loads the recharge coin list from
 * cloud config, fills in store prices, and runs a purchase through server order creation, the
 * billing flow and server verification. All state sits on one singleton: the billing client, a
 * connection flag, the cached coin list, the selected coin, the current activity and one listener.
 * init must run before the other calls, because it creates the view models and billing client;
 * without it every `?.` call does nothing. Unacknowledged purchases are retried through a
 * confirmation dialog until the server confirms them.
 */
package com.fenvidor.matchat.utils

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.CoinBean
import com.fenvidor.matchat.bean.PayReportRateBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.dialog.showDialog
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.viewmodel.PayViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

object GooglePayUtils {

    var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Created once by init and reused; clear sets it to null, so the next init builds a fresh
     * client with the same purchase listener.
     */
    var billingClient: BillingClient? = null
    private var payViewModel: PayViewModel? = null
    internal var userInfoViewModel: UserInfoViewModel? = null
    internal var cloudConfig: ConfigViewModel? = null

    /**
     * The coin whose id, price and currency are reported after a verified purchase, whichever
     * product the purchase itself was for.
     */
    var selectbean: CoinBean? = null

    /**
     * The loading dialog currently shown, if any; each new one replaces the reference, so
     * closeDialog only dismisses the latest.
     */
    var loadingDialog: LoadingDialog? = null


    /**
     * Cached after the first successful config load; getGoogleGoodList reloads only while it is
     * empty.
     */
    var coinList = arrayListOf<CoinBean>()

    /**
     * Set true only in a setup callback that returned OK, and set false on disconnect or clear;
     * getGoodsList and pay use it to choose between querying now and connecting first.
     */
    private var isGoogleInAppPayConnect = false

    /**
     * Holds an activity in a static object; getFragmentActitiv falls back to the app's current
     * activity while this is null.
     */
    @SuppressLint("StaticFieldLeak")
    var activity: FragmentActivity? = null

    /**
     * Filled asynchronously by init from the account pay status; a null status or null flag leaves
     * it false.
     */
    var isNewUser = false

    /**
     * Loaded from the PAY_REPORT_RATE config; stays at 1.0 when the config is missing or is not a
     * PayReportRateBean.
     */
    var rate: Double = 1.0

    /**
     * Called again, it replaces the activity and repeats the status, config and sign-in loads;
     * view models and the billing client are created only while null.
     */
    fun init(activity: FragmentActivity) {
        this.activity = activity
        if (cloudConfig == null) {
            cloudConfig = ConfigViewModel()
        }
        if (payViewModel == null) {
            payViewModel = PayViewModel()
        }
        if (userInfoViewModel == null) {
            userInfoViewModel = UserInfoViewModel()
        }
        // The purchasesUpdatedListener property is initialized when the object loads, so it is
        // already set when this builder runs.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(activity)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()
        }
        userInfoViewModel?.getAccountPayStatus {
            isNewUser = it?.newUser ?: false
        }
        cloudConfig?.loadConfig(CloudConfig.PAY_REPORT_RATE) {
            val b = cloudConfig?.getValue(CloudConfig.PAY_REPORT_RATE) as? PayReportRateBean
            rate = b?.rate ?: 1.0
        }
        initGoogle(activity)
    }

    fun getFragmentActitiv(): FragmentActivity? {
        if (activity == null) {
            App.instance.currentActivity?.let {
                activity = it
            }
        }
        return activity
    }

    /**
     * Builds the sign-in client, then loads the coin list and tells the listener, first without
     * store prices; getGoodsList then connects and queries prices, and the listener is called
     * again once the prices are filled in.
     */
    fun initGoogle(activity: FragmentActivity) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestId()
            .requestProfile()
            .requestIdToken(activity.getString(R.string.default_web_client_id))
            .requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
        log("google->${GoogleSignIn.getLastSignedInAccount(activity)}")

        getGoogleGoodList {
            mListener?.onGetGoods(coinList)
            // signInIntent is a non-null Intent, so this block runs whenever the sign-in client
            // exists.
            mGoogleSignInClient?.signInIntent?.let {
                getGoodsList(coinList)
            }
        }
    }

    // 查询失败，查询交易是否成功
    fun showSearchDialog(purchase: Purchase) {
        // Returns without a dialog when there is no known or current activity.
        val activity = getFragmentActitiv() ?: return
        showDialog(activity) {
            title = R.string.tips
            content = R.string.tips_recharge_content
            btnCancelText = R.string.tips_no
            btnSureText = R.string.tips_ok
            isCancelable = false
            isCanceledOnTouchOutside = false
            // Refreshes user detail from the server; on failure the same dialog is shown again, so
            // this repeats until detail loads or the user declines.
            sureListener = {
                loadingDialog = showLoadingDialog(activity)
                userInfoViewModel?.forceDetail { isSuccess ->
                    closeDialog()
                    if (isSuccess) {
                        // Detail loaded, so the purchase token is checked with the server; a
                        // failed check in checkRequest comes back to this dialog.
                        checkRequest(purchase)
                    } else {
                        log("没有查询到状态")
                        showSearchDialog(purchase)
                    }
                }
            }
        }
    }

    /**
     * When connected, it queries prices and looks for purchases that are PURCHASED but not
     * acknowledged, offering a recheck dialog for each; otherwise startConnection does the same
     * once setup succeeds.
     */
    fun getGoodsList(cloundList: ArrayList<CoinBean>) {
        if (isGoogleInAppPayConnect) {
            queryProductDetail(cloundList)
            billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
            ) { billingResult, list ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (list.isNotEmpty()) {
                        list.forEach {
                            if (!it.isAcknowledged) {
                                if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                    // 查询商品列表里面有未查询成功的，把商品重新查询一次
                                    showSearchDialog(it)
                                }
                            }
                        }
                    }
                }
            }
        } else {
            startConnection(cloundList)
        }
    }

    /**
     * Runs next with the cached list at once, or after the RECHARGE_GOODS config loads; a missing
     * or wrongly typed config gives an empty list.
     */
    fun getGoogleGoodList(next: (list: ArrayList<CoinBean>) -> Unit) {
        if (coinList.isEmpty()) {
            cloudConfig?.loadConfig(CloudConfig.RECHARGE_GOODS) {
                coinList =
                    cloudConfig?.getList(CloudConfig.RECHARGE_GOODS) as? ArrayList<CoinBean>
                        ?: arrayListOf()
                // If several coins are flagged selected, the last one wins.
                for (it in coinList) {
                    if (it.isSelect) {
                        selectbean = it
                    }
                }
                // Example: with coins A and B and neither flagged, A is flagged and becomes
                // selectbean; with an empty list selectbean stays null.
                if (selectbean == null) {
                    if (coinList.isNotEmpty()) {
                        coinList[0].isSelect = true
                        selectbean = coinList[0]
                    }
                }
                next(coinList)
            }
        } else {
            next(coinList)
        }
    }

    // 初始化连接
    private fun startConnection(cloundList: ArrayList<CoinBean>) {
        // Unlike the single-product overload, this one gives no toast when setup fails, and it
        // queries only a non-empty list.
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    isGoogleInAppPayConnect = true
                    if (cloundList.isNotEmpty()) {
                        queryProductDetail(cloundList)
                        billingClient?.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
                        ) { p0, list ->
                            if (p0.responseCode == BillingClient.BillingResponseCode.OK) {
                                if (list.isNotEmpty()) {
                                    list.forEach {
                                        if (!it.isAcknowledged) {
                                            // 没有确定的
                                            if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                                // 查询商品列表里面有未查询成功的，把商品重新查询一次
                                                showSearchDialog(it)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                isGoogleInAppPayConnect = false
                // null fits only the String? overload, so this reconnect restores the connection
                // flag without querying products or purchases.
                startConnection(null)
            }
        })
    }

    /**
     * Used by pay: after an OK setup it goes straight to ordering productId; a null or empty id
     * only connects.
     */
    private fun startConnection(productId: String?) {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    isGoogleInAppPayConnect = true
                    if (!productId.isNullOrEmpty()) {
                        queryProductDetail(productId)
                    }
                } else {
                    toast(billingResult)
                }
            }

            override fun onBillingServiceDisconnected() {
                isGoogleInAppPayConnect = false
                // Try to restart the connection on the next request to
                // Google Play by calling the startConnection() method.
            }
        })
    }

    /**
     * Prices are written into the shared coinList by matching product id, not into the list passed
     * in, and the listener then gets coinList.
     */
    private fun queryProductDetail(cloundList: ArrayList<CoinBean>) {
        if (cloundList.isEmpty()) return
        // Nothing is queried and no callback fires unless this support check returns OK.
        val featureSupported = billingClient?.isFeatureSupported("fff")
        if (featureSupported?.responseCode == BillingClient.BillingResponseCode.OK) {
            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder().setProductList(
                    ArrayList<QueryProductDetailsParams.Product>().apply {
                        for (i in 0 until cloundList.size) {
                            // Coins with a null or empty id are skipped, so they keep whatever
                            // prices they had.
                            cloundList[i].id?.run {
                                if (isNotEmpty()) add(
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(cloundList[i].id!!)
                                        .setProductType(BillingClient.ProductType.INAPP).build()
                                )
                            }
                        }
                    }
                ).build()
            billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { billngResult, productDetailList ->
                if (billngResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (productDetailList.isNotEmpty()) {
                        productDetailList.forEach {
                            coinList.forEach { item ->
                                if (item.id == it.productId) {
                                    item.priceCurrency =
                                        it.oneTimePurchaseOfferDetails?.formattedPrice.toString()
                                    // Converts store micros to units, e.g. 4,990,000 micros
                                    // becomes 4.99; a product without one-time offer details gets
                                    // 0.0.
                                    item.priceAmountMicros =
                                        (it.oneTimePurchaseOfferDetails?.priceAmountMicros?.toDouble()
                                            ?: 0.0) / 1_000_000
                                    item.priceCurrencyCode =
                                        it.oneTimePurchaseOfferDetails?.priceCurrencyCode
                                }
                            }
                        }
                        // Called only when the store returned at least one product; an empty or
                        // failed result leaves the listener untouched.
                        mListener?.onGetGoods(coinList)
                    }
                }
            }
        } else {
            featureSupported?.responseCode
        }
    }

    /**
     * Order of steps: fetch store details, create a server order with the product's currency code,
     * then launch the billing flow with the returned transaction id.
     */
    private fun queryProductDetail(productId: String) {
        val featureSupported = billingClient?.isFeatureSupported("fff")
        if (featureSupported?.responseCode == BillingClient.BillingResponseCode.OK) {
            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder().setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.INAPP).build()
                    )
                ).build()
            billingClient?.queryProductDetailsAsync(
                queryProductDetailsParams
            ) { billngResult, productDetailList ->
                if (billngResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (productDetailList.size > 0) {
                        // An empty currency code is sent when the product has no one-time offer
                        // details.
                        payViewModel?.googlePayOrder(
                            productId,
                            productDetailList[0].oneTimePurchaseOfferDetails?.priceCurrencyCode
                                ?: ""
                        ) {
                            val transactionId = it?.id
                            // A null or empty transaction id ends the flow silently, without a
                            // billing screen.
                            if (transactionId?.isNotEmpty() == true) {
                                inAppPay(transactionId, productDetailList[0])
                            }
                        }
                    } else {
                        toast("No goods available")
                    }
                } else {
                    toast(billngResult.toString())
                }
            }
        } else {
            if (featureSupported?.responseCode == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
                toast("Please upgrade google Framework")
            }
        }
    }

    /**
     * getResult throws ApiException when sign-in failed, which is logged; on success the selection
     * is stored and pay starts only if a signed-in account exists and the coin has a non-empty id.
     */
    fun handleSignInResult(completedTask: Task<GoogleSignInAccount>, selectbean: CoinBean?) {
        val activity = getFragmentActitiv() ?: return
        try {
            val result = completedTask.getResult(ApiException::class.java)
            val account = GoogleSignIn.getLastSignedInAccount(activity)
            this.selectbean = selectbean
            account?.run {
                if (selectbean?.id?.isNotEmpty() == true) {
                    pay(selectbean.id!!)
                }
            }
        } catch (e: ApiException) {
            log("google->登录异常-${e.statusCode}")
        }
    }

    /**
     * Runs on the UI thread of the app's current activity and does nothing if there is none.
     */
    internal fun inAppPay(orderId: String, productDetails: ProductDetails) {
        App.instance.currentActivity?.runOnUiThread {
            val productDetailsParamsList =
                arrayListOf<BillingFlowParams.ProductDetailsParams>().apply {
                    val productParams =
                        BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                            setProductDetails(productDetails)
                            val offerToken =
                                productDetails.subscriptionOfferDetails
                            // An offer token is set only when the product has subscription offers;
                            // otherwise the product details are passed alone.
                            if (!offerToken.isNullOrEmpty()) {
                                setOfferToken(offerToken[0].offerToken)
                            }
                        }.build()
                    add(productParams)
                }
            val billingFlowParams =
                BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                    .setObfuscatedAccountId(orderId)
                    .build()
            billingClient?.launchBillingFlow(App.instance.currentActivity!!, billingFlowParams)
            log("")
        }
    }

    /**
     * Entry point for buying one product: it connects first when needed, and both paths end in
     * queryProductDetail.
     */
    fun pay(productId: String) {
        if (isGoogleInAppPayConnect) {
            queryProductDetail(productId)
        } else {
            startConnection(productId)
        }
    }

    /**
     * Dismisses only a dialog that is attached and visible; the reference is kept either way.
     */
    fun closeDialog() {
        loadingDialog?.let {
            if (it.isAdded) {
                if (it.isVisible) {
                    it.dismiss()
                }
            }
        }
    }

    // 掉单处理
    fun checkRequest(purchase: Purchase) {
        // Used for purchases found unacknowledged after the fact; unlike handlePurchase it does
        // not check the purchase state again.
        val activity = getFragmentActitiv() ?: return
        closeDialog()
        loadingDialog = showLoadingDialog(activity)
        // Only the first product of the purchase is sent, or an empty string when it has none.
        payViewModel?.googlePayCheck(
            App.instance.packageName,
            if (purchase.products.isEmpty()) "" else purchase.products[0],
            purchase.purchaseToken
        ) {
            closeDialog()
            if (it) {
                log("recharge->${selectbean?.id},${selectbean?.priceAmountMicros}")
                // Reports with selectbean's id, price and currency but the purchase's own order
                // id.
                ReportUtils.reportPay(
                    selectbean?.id,
                    purchase.orderId,
                    selectbean?.priceAmountMicros,
                    selectbean?.priceCurrencyCode,
                    "Google Pay"
                )
                mListener?.onSuccess()
            } else {
                showSearchDialog(purchase)
            }
        }
    }

    /**
     * Keeps the view models, coin list and listener; after this, pay and getGoodsList do nothing
     * until init builds a new client.
     */
    fun clear() {
        isGoogleInAppPayConnect = false
        billingClient?.endConnection()
        billingClient = null
        mGoogleSignInClient = null
    }

    interface GooglePayListener {
        fun onSuccess()
        fun onGetGoods(list: ArrayList<CoinBean>)
    }

    /**
     * Only one listener is held; each setOnGooglePayListener call replaces the previous one.
     */
    internal var mListener: GooglePayListener? = null

    /**
     * 添加监听的方法
     *
     * @param listener
     */
    fun setOnGooglePayListener(listener: GooglePayListener) {
        this.mListener = listener
    }

    // 处理
    private fun handlePurchase(purchase: Purchase) {
        val activity = getFragmentActitiv() ?: return
        // Pending purchases and ones already acknowledged are ignored here, so only a completed,
        // unacknowledged purchase reaches the server check.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                // Verify the purchase with the server
                closeDialog()
                loadingDialog = showLoadingDialog(activity)
                payViewModel?.googlePayCheck(
                    App.instance.packageName,
                    if (purchase.products.isEmpty()) "" else purchase.products[0],
                    purchase.purchaseToken
                ) {
                    // On failure the recheck dialog takes over and loops through showSearchDialog
                    // and checkRequest.
                    closeDialog()
                    if (it) {
                        log("recharge->${selectbean?.id},${selectbean?.priceAmountMicros}")
                        ReportUtils.reportPay(
                            selectbean?.id,
                            purchase.orderId,
                            selectbean?.priceAmountMicros,
                            selectbean?.priceCurrencyCode,
                            "Google Pay"
                        )
                        mListener?.onSuccess()
                    } else {
                        showSearchDialog(purchase)
                    }
                }
            }
        }
    }

    /**
     * Receives billing flow results; a non-OK result, such as the user cancelling, or a null list
     * is ignored.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                && purchases != null
            ) {
                // Works on a copy, so the list handed over by the billing library is not changed,
                // and purchases already acknowledged are dropped.
                val unRepeatPurchases =
                    purchases.toCollection(arrayListOf()).also { items ->
                        items.removeIf { purchase ->
                            purchase.isAcknowledged
                        }
                    }

                // Pass the unRepeatPurchases list to handlePurchase()
                unRepeatPurchases.forEach { handlePurchase(it) }
            }
        }
}
