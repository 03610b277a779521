/*
 * Runs a VIP subscription screen: cloud config supplies the plan list, the promo banners and a
 * report rate, and Google Play Billing fills in each plan's price. A pay tap first launches Google
 * Sign-In; the result comes back through onActivityResult and handleSignInResult into pay, which
 * connects the billing client if needed, fetches the chosen subscription's details and starts the
 * billing flow. Purchase updates arrive in purchasesUpdatedListener, and handlePurchase then waits
 * two seconds and refreshes the user profile. checkRequest and showSearchDialog keep asking the
 * user to retry until the profile reports VIP. coinList, selectbean, isGoogleInAppPayConnect,
 * checkSuccess and loadingDialog are state shared by these steps.
 */
package com.fenvidor.matchat.ui.vip

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.EventIMBean
import com.fenvidor.matchat.bean.PayReportRateBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.bean.VipBannerBean
import com.fenvidor.matchat.bean.VipBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityVipBinding
import com.fenvidor.matchat.dialog.showDialog
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.viewmodel.PayViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.viewmodel.VipViewModel
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@BindEventBus
class VipActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any other setup; any access before that throws because the
     * property is lateinit.
     */
    lateinit var binding: ActivityVipBinding
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    private val payViewModel: PayViewModel by viewModels()
    private val vipViewModel: VipViewModel by viewModels()

    /**
     * Created in initView; the config and billing callbacks reach it through ?. and so do nothing
     * to the list if it is still null.
     */
    var priceAdapter: VipGoodsBigAdapter? = null
    /**
     * Plan the user has chosen. initGoogle gives it a default and item taps change it; pay and the
     * purchase report both read it.
     */
    var selectbean: VipBean? = null
    /**
     * Built in initListener, then ended and set to null in onDestroy, so later billing calls
     * through ?. do nothing.
     */
    var billingClient: BillingClient? = null
    /**
     * Set true when billing setup returns OK and false on disconnect; pay and getGoodsList use it
     * to decide between querying directly and connecting first.
     */
    private var isGoogleInAppPayConnect: Boolean = false
    /**
     * Plans from the VIP_GOODS config. queryProductDetail(list) writes the store price and
     * currency into these same objects in place.
     */
    var coinList: ArrayList<VipBean> = arrayListOf()
    var bannerList: ArrayList<VipBannerBean> = arrayListOf()

    private val cloudConfig: ConfigViewModel by viewModels()

    /**
     * Request code passed to startActivityForResult for the sign-in intent and matched in
     * onActivityResult.
     */
    var REQUEST_GOOGLE_LOGIN = 996
    var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Sent with both popup report events and matched as a substring of banner types in
     * searchIndex.
     */
    var source: String = "me_vip"
    /**
     * Set by handlePurchase while a delayed VIP check is pending, so that further purchases don't
     * schedule a second check. It is cleared when the check runs, and also when the user taps a
     * plan.
     */
    var checkSuccess = false
    /**
     * Holds the most recent loading dialog so that closeDialog can dismiss it from any callback.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Main-looper handler for the delayed VIP check; onDestroy removes its pending callbacks.
     */
    var mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Filled from the "index" intent extra by the generated ARouter injector, with 1 as the
     * default. The local index in initView is a separate value that shadows it.
     */
    @JvmField
    var index = 1
    /**
     * initListener runs before initGoogle, so billingClient already exists when the VIP_GOODS
     * callback calls getGoodsList.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightMode(this)
        // decorGroup is passed only as the parent for layout params (attach is false);
        // setContentView is what attaches the root view.
        binding = ActivityVipBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        initView()
        initListener()
        observeLiveData()
        initGoogle()
    }

    /**
     * Stays 1.0 unless the PAY_REPORT_RATE config yields a PayReportRateBean with a rate.
     */
    var rate = 1.0
    private fun initView() {
        cloudConfig.loadConfig(CloudConfig.PAY_REPORT_RATE) {
            // The safe cast gives null for any other value type, so rate falls back to 1.0.
            val itemList = cloudConfig.getValue(CloudConfig.PAY_REPORT_RATE) as? PayReportRateBean
            rate = itemList?.rate ?: 1.0
        }
        // Type 1 is reported when the screen opens; onDestroy reports type 2 with the same source.
        ReportUtils.report(
            "client_vip_popup",
            mutableMapOf(
                "type" to 1,
                "source" to source
            )
        )
        // The agreement title is wrapped in a colored font tag; tapping tvTips opens the agreement
        // page.
        binding.tvTips.text =
            Html.fromHtml(getString(R.string.vip_privilege_17, "<font color='#B32CE9'>${getString(R.string.user_agreement)}</font>"))

        binding.recycleView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recycleView.addItemDecoration(
            LinearSpaceItemDecoration(0.dp)
        )
        priceAdapter = VipGoodsBigAdapter(this).apply {
            itemListener = { it, pos ->
                if (coinList.isNotEmpty() && pos < coinList.size) {
                    selectbean = it
                    // Choosing another plan clears the pending-check guard.
                    checkSuccess = false
                    // Exactly the tapped position ends up selected; every other plan is cleared.
                    coinList.forEachIndexed { i, vipBean ->
                        vipBean.isSelect = pos == i
                    }
                    priceAdapter?.setList(coinList)
                    // Every item's isSelect may have changed, so the whole list is redrawn.
                    priceAdapter?.notifyDataSetChanged()
                }
            }
        }
        binding.recycleView.adapter = priceAdapter
        cloudConfig.loadConfig(CloudConfig.VIP_LIST) {
            val itemList = cloudConfig.getList(CloudConfig.VIP_LIST)
            // Any value that is not an ArrayList gives an empty banner list, which leaves the
            // indicator hidden.
            bannerList = if (itemList is ArrayList<*>) itemList as ArrayList<VipBannerBean> else arrayListOf()
            // Computed from the new bannerList before the adapter is built.
            val index = searchIndex()
            val adapter = VipBannerBigAdapter(bannerList)
            binding.banner.setAdapter(adapter)
            with(binding) {
                banner.setIndicator(indicator, false)
                banner.setIndicatorSelectedColorRes(R.color.b12cf3)
                banner.setIndicatorNormalColorRes(R.color.f4e8fd)
                banner.setIndicatorSelectedWidth(6.dp)
                banner.setIndicatorNormalWidth(6.dp)
                // INVISIBLE keeps the indicator's space; it is shown only with two or more
                // banners.
                indicator.visibility = if (bannerList.size > 1) View.VISIBLE else View.INVISIBLE
            }
            lifecycleScope.launch {
                delay(500L)
                // The banner position is offset by one from the list index: if searchIndex returns
                // 2, currentItem is set to 3 after a 500 ms delay.
                binding.banner.currentItem = index + 1
            }
        }
    }

    /**
     * Returns the first banner whose type contains source. Otherwise it returns the last banner
     * typed "deft", and 0 when there is neither or the list is empty. With types [deft, a,
     * me_vip_x] and source me_vip the result is 2; with [deft, a, deft] and no match it is also 2.
     */
    fun searchIndex(): Int {
        var index = 0
        bannerList.forEachIndexed { i, vipBannerBean ->
            if (vipBannerBean.type == "deft") {
                index = i
            }
            if ((vipBannerBean.type!!.indexOf(source) >= 0)) {
                return i
            }
        }
        return index
    }

    private fun initListener() {
        binding.ivBack.throttleFirst {
            finish()
        }
        binding.tvTips.throttleFirst {
            RouteManager.startWeb("https://app.vendor.example/help/PaymentAgreement")
        }
        // Every purchase update from this client goes to purchasesUpdatedListener.
        billingClient =
            BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()

        // Proceeds only when a plan is selected and the sign-in client yields an intent. It
        // reports the click and starts sign-in; the payment itself continues in onActivityResult.
        binding.tvPay.throttleFirst {
            selectbean?.let { bean ->
                mGoogleSignInClient?.signInIntent?.let { intent ->
                    ReportUtils.report(
                        "vip_submit_click", mutableMapOf(
                            "vipId" to selectbean?.id,
                            "vipPrice" to selectbean?.priceAmountMicros
                        )
                    )
                    this@VipActivity.startActivityForResult(intent, REQUEST_GOOGLE_LOGIN)
                }
            }
        }
    }

    fun initGoogle() {
        // Requests the account id, profile, email and an ID token for the configured web client
        // id.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestId()
            .requestProfile()
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        log("google->${GoogleSignIn.getLastSignedInAccount(this)}")
        // Plan prices are queried only after the plan list arrives, so the query covers exactly
        // these ids.
        cloudConfig.loadConfig(CloudConfig.VIP_GOODS) {
            val itemList = cloudConfig.getList(CloudConfig.VIP_GOODS)
            coinList = if (itemList is ArrayList<*>) itemList as ArrayList<VipBean> else arrayListOf()
            // If several plans are marked selected, the last one wins.
            coinList.forEach {
                if (it.isSelect) {
                    selectbean = it
                }
            }
            // When the config marks none, the first plan is selected; an empty list leaves
            // selectbean null.
            if (selectbean == null) {
                if (coinList.isNotEmpty()) {
                    coinList[0].isSelect = true
                    selectbean = coinList[0]
                }
            }
            priceAdapter?.setList(coinList)
            priceAdapter?.notifyDataSetChanged()
            // Prices are fetched only when the sign-in client can produce an intent, the same
            // condition the pay button needs.
            if (mGoogleSignInClient?.signInIntent != null) {
                getGoodsList(coinList)
            }
        }
    }


    /**
     * Single-product path used after sign-in: it queries at once when connected, otherwise it
     * connects and queries when setup finishes.
     */
    fun pay(productId: String) {
        if (isGoogleInAppPayConnect) {
            queryProductDetail(productId)
        } else {
            startConnection(productId)
        }
    }

    /**
     * Price-lookup path for the whole plan list, which also connects first if needed.
     */
    fun getGoodsList(cloundList: ArrayList<VipBean>) {
        if (isGoogleInAppPayConnect) {
            queryProductDetail(cloundList)
        } else {
            startConnection(cloundList)
        }
    }

    /**
     * On setup OK this sets the connection flag and queries the product when the id is non-empty.
     * On failure it toasts the result.
     */
    private fun startConnection(productId: String?) {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    isGoogleInAppPayConnect = true
                    // The reconnect below passes null, so in that case only the flag is restored.
                    if (!productId.isNullOrEmpty()) {
                        queryProductDetail(productId)
                    }
                } else {
                    toast(billingResult)
                }
            }

            override fun onBillingServiceDisconnected() {
                isGoogleInAppPayConnect = false
            }
        })
    }

    /**
     * Unlike the String overload, a failed setup here shows nothing.
     */
    private fun startConnection(cloundList: ArrayList<VipBean>?) {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    isGoogleInAppPayConnect = true
                    if (!cloundList.isNullOrEmpty()) {
                        queryProductDetail(cloundList)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                isGoogleInAppPayConnect = false
                // The cast to String? selects the single-product overload, so reconnecting
                // restores the flag without repeating the price query.
                startConnection(null as String?)
            }
        })
    }

    /**
     * 查询商品详情
     */
    private fun queryProductDetail(productId: String) {
        // Product-details support is checked first; any result other than OK or
        // FEATURE_NOT_SUPPORTED silently does nothing.
        val querying = billingClient?.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)
        if (querying?.responseCode == BillingClient.BillingResponseCode.OK) {

            val productList = ArrayList<QueryProductDetailsParams.Product>()
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

            billingClient?.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                // 检查 billingResult
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (productDetailsList.size > 0) {
                        // Only the first returned product is bought. The current user's id, or an
                        // empty string when there is no user, is passed on as the account id.
                        inAppPay(UserInfoManager.userInfoBean?.id ?: "", productDetailsList[0])
                    }
                } else {
                    toast(billingResult.toString())
                }
            }
        } else if(querying?.responseCode == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED){
            toast("Please upgrade google Framework")
        }
    }

    /**
     * 查询商品详情
     */
    private fun queryProductDetail(cloundList: ArrayList<VipBean>?) {
        // A null or empty list does nothing, so no empty query is sent.
        if (cloundList.isNullOrEmpty()) {
            return
        }
        val querying = billingClient?.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)
        if (querying?.responseCode == BillingClient.BillingResponseCode.OK) {
            val productList = ArrayList<QueryProductDetailsParams.Product>()
            // Plans with a null or empty id are left out of the query.
            cloundList.forEach { bean ->
                bean.id?.let { id ->
                    if (id.isNotEmpty()) {
                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(id)
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                        )
                    }
                }
            }
            val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

            billingClient?.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                // 检查 billingResult
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (productDetailsList.isNotEmpty()) {
                        productDetailsList.forEach { iterator ->
                            coinList.forEach { bean ->
                                if (bean.id == iterator.productId) {
                                    // Only the first subscription offer is used to read prices.
                                    val priceList = iterator.subscriptionOfferDetails
                                    if (!priceList.isNullOrEmpty()) {
                                        val pricingPhaseList = priceList[0].pricingPhases.pricingPhaseList
                                        if (!pricingPhaseList.isNullOrEmpty()) {
                                            pricingPhaseList.forEach { phase ->
                                                if (phase.billingPeriod== bean.billingPeriod) {
                                                    // Converts micros to currency units: 9990000 micros
                                                    // becomes 9.99.
                                                    bean.priceAmountMicros = phase.priceAmountMicros.toDouble().div(1000000).toFloat()
                                                    bean.priceCurrencyCode = phase.priceCurrencyCode
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The billing callback may not run on the main thread; lifecycleScope
                        // launches on the main dispatcher, so the adapter is updated there.
                        lifecycleScope.launch {
                            priceAdapter?.setList(coinList)
                            priceAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

    }

    private fun inAppPay(orderId: String, productDetails: ProductDetails) {
        // Called from a billing callback, so the billing flow is built and launched on the UI
        // thread.
        runOnUiThread {
            val productList = ArrayList<BillingFlowParams.ProductDetailsParams>()
             val builder = BillingFlowParams.ProductDetailsParams.newBuilder()
                 .setProductDetails(productDetails)
             // Subscription products need an offer token; the first offer's token is used when any
             // offers exist.
             if (!productDetails.subscriptionOfferDetails.isNullOrEmpty()) {
                 builder.setOfferToken(productDetails.subscriptionOfferDetails!![0].offerToken)
             }
            productList.add(builder.build())
            val params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productList)
                .setObfuscatedAccountId(orderId)
                .build()

            billingClient?.launchBillingFlow(this@VipActivity, params)
            log("")
        }
    }

    fun closeDialog(){
        loadingDialog?.let {
            // Dismisses only a dialog that is attached and showing, so calling it repeatedly or
            // with no dialog is harmless.
            if (it.isAdded && it.isVisible) {
                it.dismiss()
            }
        }
    }

    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, list ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            val purchase = list.filter {
                !it.isAcknowledged
            }
            // An OK update with no unacknowledged purchases closes the screen; otherwise each one
            // goes to handlePurchase.
            if (purchase.isEmpty()) {
                finish()
            }
            for (purchases in purchase) {
                handlePurchase(purchases)
            }
        }
    }

    /**
     * Shows a non-cancellable retry prompt. Confirming shows a loader and forces a profile
     * refresh. A failed refresh reopens this prompt, and a successful one goes to checkRequest,
     * which reopens it again if the user is still not VIP.
     */
    fun showSearchDialog(purchase: Purchase) {
        showDialog(this) {
            title = R.string.tips
            content = R.string.tips_content
            btnCancelText = R.string.tips_no
            btnSureText = R.string.tips_ok
            isCancelable = false
            isCanceledOnTouchOutside = false
            sureListener = {
                loadingDialog = showLoadingDialog(this@VipActivity)
                userInfoViewModel.forceDetail() {
                    closeDialog()
                    if (it) {
                        checkRequest(purchase)
                    } else {
                        log("vipResult->没有查询到vip状态")
                        showSearchDialog(purchase)
                    }
                }
            }
        }
    }

    fun checkRequest(purchase: Purchase){
        // On VIP it toasts, posts event 22 on both buses, and finishes unless
        // UserInfoManager.checkGuest returns true.
        if (UserInfoManager.userInfoBean.isVIP()) {
            log("vipResult->vip成功")
            toast(getString(R.string.vip_success))
            EventBusUtils.sendEvent(EventBean(22))
            EventBusUtils.sendIMEvent(EventIMBean(22, null, null, null, null))
            if (!UserInfoManager.checkGuest(this)) {
                finish()
            }
        } else {
            log("vipResult->没有查询到vip状态")
            showSearchDialog(purchase)
        }
    }

    /**
     * Acts only on purchased, unacknowledged purchases. The pay report takes its id, price and
     * currency from selectbean, not from the purchase.
     */
    private fun handlePurchase(purchases: Purchase) {
        if (purchases.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchases.isAcknowledged) {
                closeDialog()
                val orderId: String = purchases.orderId
                ReportUtils.reportPay(
                    selectbean?.id,
                    orderId,
                    selectbean?.priceAmountMicros,
                    selectbean?.priceCurrencyCode,
                    "Google Pay"
                )
                // When one update holds several purchases, each is reported, but only the first
                // schedules a check.
                if (!checkSuccess) {
                    checkSuccess = true
                    loadingDialog = showLoadingDialog(this)
                    // Re-check the VIP status after a short delay
                    mHandler.postDelayed({
                        checkSuccess = false
                        userInfoViewModel.forceDetail {
                            closeDialog()
                            if (it) {
                                checkRequest(purchase = purchases)
                            } else {
                                log("vipResult->没有查询到vip状态")
                                showSearchDialog(purchases)
                            }
                        }
                    }, 2000L)
                }
            }
        }
    }

    /**
     * Ends the billing connection and drops pending handler callbacks so that a scheduled VIP
     * check can't run after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        billingClient?.endConnection()
        billingClient = null
        mGoogleSignInClient = null
        mHandler.removeCallbacksAndMessages(null)
        ReportUtils.report(
            "client_vip_popup",
            mutableMapOf(
                "type" to 2,
                "source" to source
            )
        )
    }

    override fun initTitle(): TitleBean? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the sign-in request is handled; other request codes go only to the superclass.
        if (requestCode == REQUEST_GOOGLE_LOGIN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun observeLiveData() {}

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed, and only the status code is
            // logged. Payment starts only when a signed-in account exists and the selected plan
            // has a non-empty id.
            val account = completedTask.getResult(ApiException::class.java)
            if (GoogleSignIn.getLastSignedInAccount(this) != null) {
                selectbean?.id?.let {
                    if (it.isNotEmpty()) pay(it)
                }
            }
        } catch (e: ApiException) {
            log("google->登录异常-${e.statusCode}")
        }
    }


    companion object {
        const val CONTENT = "content"
    }

    /**
     * Event code 1 closes this screen; every event is first passed to the superclass.
     */
    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        if (eventBean.code == 1) {
            finish()
        }
    }

}
