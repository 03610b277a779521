/*
 * Shows a bottom-sheet VIP subscription dialog: it lists plans from cloud config, prices them
 * through Google Play Billing, and runs sign-in, purchase and a server-side VIP status check.
 * onViewCreated builds the banner and plan list, creates the BillingClient from the activity
 * passed to show, then loads plans and asks Play for their subscription prices. The pay button
 * starts Google sign-in, and its result calls pay with the selected plan id, which connects if
 * needed, queries that product and launches the billing flow. Purchases come back through
 * purchasesUpdatedListener to handlePurchase, which polls the user's VIP state until it is set,
 * then invokes listener and dismisses.
 */
package com.fenvidor.matchat.dialog

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.EventIMBean
import com.fenvidor.matchat.bean.PayReportRateBean
import com.fenvidor.matchat.bean.VipBannerBean
import com.fenvidor.matchat.bean.VipBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.DialogVipBinding
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.SCREEN_WIDTH
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.ui.vip.VipBannerAdapter
import com.fenvidor.matchat.ui.vip.VipGoodsAdapter
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.ReportUtils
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
import com.youth.banner.indicator.Indicator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Meant to be created through the show functions, which set the activity, source and callback
 * fields before the fragment is added.
 */
class VipDialog : DialogFragment() {

    lateinit var binding: DialogVipBinding
    /**
     * Supplies forceDetail for the status polling, plus getMyInfoDetail and vipReward once VIP is
     * confirmed.
     */
    private val userInfoViewModel = UserInfoViewModel()

    //是否连接上google
    private var isGoogleInAppPayConnect = false
    /**
     * Runs on the main looper and holds the two-second delayed status check from handlePurchase;
     * both destroy callbacks clear it so that check cannot fire after teardown.
     */
    var mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Set while a purchase is being verified; closeDialog dismisses it and showSearchDialog
     * replaces it.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * Invoked only from checkRequest, after the VIP state is confirmed and the profile is
     * refreshed.
     */
    var listener: (() -> Unit)? = null

    /**
     * Set only by show; initListener dismisses the dialog when it is null. The BillingClient, the
     * billing flow launch and both helper dialogs all need it.
     */
    var mActivity: FragmentActivity? = null

    /**
     * The plan currently chosen: the config default, the first plan, or the last one tapped. Its
     * id is the product id sent to Play on pay.
     */
    var selectbean: VipBean? = null

    //避免多次验证订单
    var checkSuccess = false

    //google=996
    var REQUEST_GOOGLE_LOGIN = 996

    /**
     * Sent with the open, submit and close reports and with vipReward, and matched as a substring
     * against banner types in searchIndex.
     */
    var source: String = ""
    /**
     * Set only by the five-argument show and passed unchanged to vipReward; null otherwise, like
     * sourceId.
     */
    var anchorId: String? = null
    var sourceId: String? = null

    private val vipViewModel: VipViewModel by viewModels()

    companion object {
        // Adds the dialog under the tag "VipDialog" with commitAllowingStateLoss, so a call made
        // after the activity saved its state does not throw.
        fun show(activity: FragmentActivity, source: String, listener: () -> Unit) {
            VipDialog().apply {
                this.listener = listener
                mActivity = activity
                this.source = source
            }.also {
                activity.supportFragmentManager.beginTransaction().add(it, "VipDialog")
                    .commitAllowingStateLoss()
            }
        }

        // Same as the shorter show, but also stores sourceId and anchorId for the reward call
        // after a successful purchase.
        fun show(activity: FragmentActivity, source: String, sourceId: String, anchorId: String?, listener: () -> Unit) {
            VipDialog().apply {
                this.listener = listener
                mActivity = activity
                this.source = source
                this.sourceId = sourceId
                this.anchorId = anchorId
            }.also {
                activity.supportFragmentManager.beginTransaction().add(it, "VipDialog")
                    .commitAllowingStateLoss()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the bottom style to apply.
        setStyle(STYLE_NORMAL, com.fenvidor.matchat.R.style.BottomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = DialogVipBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initListener creates billingClient before initGoogle's config callback
        // asks for prices. If initListener returned early, billingClient stays null and every
        // billing call becomes a no-op through the safe calls.
        initView()
        initListener()
        observeLiveData()
        initGoogle()
    }

    /**
     * One loader shared by the report-rate, banner and goods config keys; each key gets its own
     * callback.
     */
    private val cloudConfig = ConfigViewModel()
    private fun initView() {
        cloudConfig.loadConfig(CloudConfig.PAY_REPORT_RATE) {
            val payReportRate = cloudConfig.getValue(CloudConfig.PAY_REPORT_RATE) as? PayReportRateBean
            // Falls back to 1.0 when the config is missing or is not a PayReportRateBean.
            rate = payReportRate?.rate ?: 1.0
        }
        // Open report with type 1; onDestroyView sends the matching type 2 with the same source.
        ReportUtils.report("client_vip_popup", mutableMapOf<String, Any?>().apply {
            this["type"] = 1
            this["source"] = source
        })
        binding.recycleView.layoutManager = LinearLayoutManager(requireActivity(), OrientationHelper.HORIZONTAL, false)
        val setSpace = 0.dp
        binding.recycleView.addItemDecoration(LinearSpaceItemDecoration(setSpace))
        priceAdapter = VipGoodsAdapter(requireActivity()).apply {
            // Selection works by rewriting every isSelect flag. Tapping position 2 of three plans
            // leaves flags false, false, true. Taps before the plans load fail the bounds guard
            // and are ignored. checkSuccess is reset so a new plan can start a fresh verification.
            itemListener = {
                    bean, position ->
                if (coinList.isNotEmpty() && position < coinList.size) {
                    selectbean = bean
                    checkSuccess = false
                    coinList.forEachIndexed { index, vipBean ->
                        vipBean.isSelect = index == position
                    }
                    priceAdapter?.setList(coinList)
                    priceAdapter?.notifyDataSetChanged()
                }
            }
        }
        binding.recycleView.adapter = priceAdapter

        cloudConfig.loadConfig(CloudConfig.VIP_LIST){
            val data = cloudConfig.getList(CloudConfig.VIP_LIST)
            // A config value that is not an ArrayList becomes an empty list, so the banner shows
            // nothing rather than failing.
            bannerList = (data as? ArrayList<VipBannerBean>) ?: arrayListOf()
            val index = searchIndex()
            val vipBannerAdapter = VipBannerAdapter(bannerList)
            binding.banner.adapter = vipBannerAdapter
            binding.banner.setIndicator(binding.indicator as Indicator?, false)
            binding.banner.setIndicatorSelectedColorRes(com.fenvidor.matchat.R.color.b12cf3)
            binding.banner.setIndicatorNormalColorRes(com.fenvidor.matchat.R.color.f4e8fd)
            binding.banner.setIndicatorSelectedWidth(6.dp)
            binding.banner.setIndicatorNormalWidth(6.dp)
            // With zero or one banner the indicator is hidden; INVISIBLE keeps its space in the
            // layout.
            binding.indicator.visibility = if (bannerList.size > 1) View.VISIBLE else View.INVISIBLE
            // Waits 500 ms after the adapter is set, then moves to page index + 1. It runs in the
            // fragment's lifecycleScope, so it is cancelled if the fragment is destroyed first.
            lifecycleScope.launch {
                delay(500)
                binding.banner.currentItem = index + 1
            }
        }
    }

    /**
     * Returns the first banner whose type contains source, otherwise the last one typed "deft",
     * otherwise 0. With types "a", "deft", "vip_chat" and source "chat": i=1 sets index to 1, and
     * i=2 matches at offset 4, so the result is 2.
     */
    fun searchIndex() : Int {
        var index = 0
        for ((i, b) in bannerList.withIndex()) {
            if ("deft" == b.type) {
                index = i
            }
            // Substring test through indexOf; an empty source matches at offset 0, so the first
            // banner is returned.
            if (b.type!!.indexOf(source) >= 0) {
                return i
            }
        }
        return index
    }

    private fun initListener() {
        binding.rlVipBack.throttleFirst {
            dismissAllowingStateLoss()
        }
        val activity = mActivity
        if (activity == null) {
            dismissAllowingStateLoss()
            return
        }
        // The listener passed here receives every purchase update. The billing library requires
        // pending purchases to be enabled before build.
        billingClient = BillingClient.newBuilder(activity)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        // Does nothing until a plan is selected and the sign-in client exists. Otherwise it
        // reports the click and starts sign-in, and payment continues in onActivityResult.
        binding.tvPay.throttleFirst {
            val selectBean = selectbean
            if (selectBean != null) {
                val signInIntent: Intent? = mGoogleSignInClient?.signInIntent
                if (signInIntent != null) {
                    ReportUtils.report("vip_submit_click", mutableMapOf(
                        "vipId" to selectBean.id, "vipPrice" to selectBean.priceAmountMicros, "source" to source))
                    // the dialog's own call, so the result comes back to onActivityResult here (not the view's)
                    this@VipDialog.startActivityForResult(signInIntent, REQUEST_GOOGLE_LOGIN)
                }
            }
        }
    }

    //初始化googleSDK以及google登陆，获取商品信息
    var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Created in initView; both the tap handler and the price updates refresh it through setList
     * and notifyDataSetChanged.
     */
    var priceAdapter: VipGoodsAdapter? = null
    /**
     * Plans from cloud config; the price query writes Play prices into these same objects in
     * place.
     */
    var coinList = arrayListOf<VipBean>()
    var bannerList = arrayListOf<VipBannerBean>()
    var rate = 1.0
    /**
     * Builds the sign-in client with an ID token request for the configured web client id, then
     * loads the plans and asks Play to price them.
     */
    fun initGoogle() {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestProfile()
                .requestIdToken(getString(com.fenvidor.matchat.R.string.default_web_client_id))
                .requestEmail()
                .build()
        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        // Only logged here; handleSignInResult reads it again before paying.
        val lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(requireActivity())
        log("google->${lastSignedInAccount.toString()}")

        //获取云端配置的商品信息
        cloudConfig.loadConfig(CloudConfig.VIP_GOODS) {
            val data = cloudConfig.getList(CloudConfig.VIP_GOODS)
            coinList = (data as? ArrayList<VipBean>) ?: arrayListOf()
            // When several plans are flagged isSelect in config, the last flagged one wins.
            coinList.forEach {
                if (it.isSelect) {
                    selectbean = it
                }
            }
            // With no flagged plan, the first one is marked and chosen, so pay always has an id
            // once the list is non-empty.
            if (selectbean == null && coinList.isNotEmpty()) {
                coinList[0].isSelect = true
                selectbean = coinList[0]
            }
            priceAdapter?.setList(coinList)
            priceAdapter?.notifyDataSetChanged()

            if (mGoogleSignInClient?.signInIntent != null) {
                getGoodsList(coinList)
            }
        }
    }

    /**
     * If already connected, queries the single product at once; otherwise it connects first, and
     * the connection callback runs the query.
     */
    fun pay(productId: String) {
        if (isGoogleInAppPayConnect) {
            queryProductDetail(productId)
        } else {
            startConnection(productId)
        }
    }

    /**
     * Same connect-or-query choice as pay, but for pricing the whole plan list.
     */
    fun getGoodsList(cloundList: ArrayList<VipBean>) {
        if (isGoogleInAppPayConnect) {
            queryProductDetail(cloundList)
        } else {
            startConnection(cloundList)
        }
    }

    //google支付
    private var billingClient: BillingClient? = null
    /**
     * Acts only on an OK result with a non-null list; other codes, such as a user cancel, are
     * ignored. Acknowledged purchases are filtered out before handlePurchase.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                val filter =
                    purchases.filter { !it.isAcknowledged }
                filter.forEach { purchase ->
                    handlePurchase(purchase)
                }
            }
        }

    /**
     * A successful setup marks the client connected, and a null or empty id stops after
     * connecting. A failed setup shows the result as a toast. A disconnect clears the flag, so the
     * next pay reconnects.
     */
    private fun startConnection(productId: String?) {
        billingClient?.startConnection(
            object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        isGoogleInAppPayConnect = true
                        if (productId.isNullOrEmpty()) {
                            return
                        }
                        queryProductDetail(productId)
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
     * On disconnect, startConnection(null) resolves to the String? overload, because null cannot
     * be a non-null ArrayList; it reconnects without querying anything.
     */
    private fun startConnection(cloundList: ArrayList<VipBean>) {
        billingClient?.startConnection(
            object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        isGoogleInAppPayConnect = true
                        if (cloundList.isNotEmpty()) {
                            queryProductDetail(cloundList)
                        }
                    }
                }

                override fun onBillingServiceDisconnected() {
                    isGoogleInAppPayConnect = false
                    startConnection(null)
                }
            })
    }

    /**
     * Asks for one subscription product and launches the billing flow with the first result,
     * tagged with the current user id, or an empty string when no user is loaded.
     */
    private fun queryProductDetail(productId: String) {
        val featureSupported =
            billingClient?.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)?.responseCode
        if (featureSupported == BillingClient.BillingResponseCode.OK) {
            val productList =
                listOf(
                    QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
                        .setProductType(BillingClient.ProductType.SUBS).build()
                )
            val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
            billingClient?.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (productDetailsList.size > 0) {
                        val orderId = UserInfoManager.userInfoBean?.id ?: ""
                        inAppPay(orderId, productDetailsList[0])
                    }
                } else {
                    toast(billingResult.toString())
                }
            }
        } else if (featureSupported == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
            toast("Please upgrade google Framework")
        }
    }

    /**
     * Prices every plan with a non-empty id in one request; plans with null or empty ids are left
     * out.
     */
    private fun queryProductDetail(cloundList: ArrayList<VipBean>) {
        if (cloundList.isEmpty()) {
            return
        }
        val featureSupported =
            billingClient?.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)?.responseCode
        if (featureSupported == BillingClient.BillingResponseCode.OK) {
            val productList = arrayListOf<QueryProductDetailsParams.Product>()
            cloundList.forEach {
                if (!it.id.isNullOrEmpty()) {
                    productList.add(
                        QueryProductDetailsParams.Product.newBuilder().setProductId(
                            it.id!!
                        ).setProductType(BillingClient.ProductType.SUBS).build()
                    )
                }
            }
            val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
            billingClient?.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
                    // Matches results to plans by product id and reads the pricing phases of the
                    // first offer only. A phase whose billingPeriod equals the plan's sets the
                    // price: 4990000 micros becomes 4.99. If several phases match, the last one
                    // wins.
                    productDetailsList.forEach { productDetails ->
                        coinList.forEach { coinBean ->
                            if (coinBean.id == productDetails.productId) {
                                val details = productDetails.subscriptionOfferDetails
                                if (!details.isNullOrEmpty()) {
                                    val pricingPhaseList = details[0].pricingPhases.pricingPhaseList
                                    if (!pricingPhaseList.isNullOrEmpty()) {
                                        pricingPhaseList.forEach { pricingPhase ->
                                            if (pricingPhase.billingPeriod == coinBean.billingPeriod) {
                                                coinBean.priceAmountMicros = (pricingPhase.priceAmountMicros.toDouble() / 1000000).toFloat()
                                                coinBean.priceCurrencyCode = pricingPhase.priceCurrencyCode
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // lifecycleScope uses the main dispatcher, so the adapter refresh runs on the
                    // UI thread whichever thread the billing callback used.
                    lifecycleScope.launch {
                        priceAdapter?.setList(coinList)
                        priceAdapter?.notifyDataSetChanged()
                    }
                }
            }
        } else if (featureSupported == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {

        }
    }

    /**
     * Posts to the UI thread, then launches the billing flow for one product. The outcome arrives
     * later in purchasesUpdatedListener, not here.
     */
    private fun inAppPay(orderId: String, productDetails: ProductDetails) {
        mActivity?.runOnUiThread {
            val productDetailsParamsList = ArrayList<BillingFlowParams.ProductDetailsParams>()
            val setProductDetails =
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
            val mData = productDetails.subscriptionOfferDetails
            if (!mData.isNullOrEmpty()) {
                // The first offer's token is the one used; other offers are never chosen.
                setProductDetails.setOfferToken(mData[0].offerToken)
            }
            productDetailsParamsList.add(setProductDetails.build())
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(orderId)
                .build()
            mActivity?.let { billingClient?.launchBillingFlow(it, billingFlowParams) }
            log("")
        }
    }

    /**
     * Dismisses the loading dialog only when it is added and visible, so calling it twice or with
     * nothing shown does nothing.
     */
    fun closeDialog() {
        loadingDialog?.let {
            if (it.isAdded && it.isVisible) {
                it.dismiss()
            }
        }
    }

    /**
     * A non-cancelable prompt. Its sure button shows loading and polls the status again; a false
     * result opens this prompt again, so it repeats until forceDetail reports true.
     */
    fun showSearchDialog(purchase: Purchase) {
        mActivity?.let { activity ->
            showDialog(activity) {
                title = com.fenvidor.matchat.R.string.tips
                content = com.fenvidor.matchat.R.string.tips_content
                btnCancelText = com.fenvidor.matchat.R.string.tips_no
                btnSureText = com.fenvidor.matchat.R.string.tips_ok
                isCancelable = false
                isCanceledOnTouchOutside = false
                sureListener = {
                    loadingDialog = showLoadingDialog(activity)
                    userInfoViewModel.forceDetail {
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
    }

    /**
     * Confirms with the cached user state. When it is VIP: reward call with order id, profile
     * refresh, event code 22 on both buses, then listener, checkGuest and dismissal. When it is
     * not, it falls back to the manual retry prompt.
     */
    fun checkRequest(purchase: Purchase) {
        if (UserInfoManager.userInfoBean.isVIP()) {
            log("vipResult->vip成功")
            toast(getString(com.fenvidor.matchat.R.string.vip_success))
            userInfoViewModel.vipReward(sourceId, anchorId, purchase.orderId, source)
            userInfoViewModel.getMyInfoDetail {
                EventBusUtils.sendEvent(EventBean(22))
                EventBusUtils.sendIMEvent(EventIMBean(22, null, null, null, null))
                mActivity?.apply {
                    listener?.invoke()
                    UserInfoManager.checkGuest(this)
                    dismissAllowingStateLoss()
                }
            }
        } else {
            log("vipResult->没有查询到vip状态")
            showSearchDialog(purchase)
        }
    }

    /**
     * Handles only PURCHASED, unacknowledged purchases, so pending ones are skipped. checkSuccess
     * stops repeated callbacks from starting overlapping checks until the delayed step clears it.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                // Closes any earlier loading dialog so that only one is shown at a time.
                closeDialog()
                if (!checkSuccess) {
                    checkSuccess = true
                    mActivity?.let {
                        closeDialog()
                        loadingDialog = showLoadingDialog(it)
                    }
                    val selectBean = selectbean
                    ReportUtils.reportPay(selectBean?.id, purchase.orderId,
                        selectBean?.priceAmountMicros, selectBean?.priceCurrencyCode, "Google Pay")
                    //延迟两秒查询
                    mHandler.postDelayed({
                        // Cleared before polling so a later purchase update can start its own
                        // check.
                        checkSuccess = false
                        userInfoViewModel.forceDetail {
                            closeDialog()
                            if (it) {
                                checkRequest(purchase)
                            } else {
                                log("vipResult->没有查询到vip状态")
                                showSearchDialog(purchase)
                            }
                        }
                    }, 2000)
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the sign-in request started by the pay button is handled here.
        if (requestCode == REQUEST_GOOGLE_LOGIN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    /**
     * getResult throws ApiException when sign-in failed; the status code is logged and no payment
     * starts. On success it pays with the selected plan id if one exists.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            val lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(requireActivity())
            if (lastSignedInAccount != null) {
                //支付
                val productId = selectbean?.id
                if (!productId.isNullOrEmpty()) {
                    pay(productId)
                }
            }
        } catch (e: ApiException) {
            log("google->登录异常-${e.statusCode}")
        }
    }

    override fun onStart() {
        super.onStart()
        // Anchors the window to the bottom at full screen width with wrapped height; writing
        // attributes back is what applies the changes.
        dialog?.window?.let {
            val attributes = it.attributes
            attributes?.gravity = Gravity.BOTTOM
            attributes?.width = SCREEN_WIDTH
            attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = attributes
        }
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }


    private fun observeLiveData() {
    }

    /**
     * Ends the billing connection, drops both clients and removes the pending delayed check.
     */
    override fun onDestroy() {
        super.onDestroy()
        billingClient?.endConnection()
        billingClient = null
        mGoogleSignInClient = null
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Does the same release as onDestroy and sends the close report with type 2.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        billingClient?.endConnection()
        billingClient = null
        mGoogleSignInClient = null
        mHandler.removeCallbacksAndMessages(null)
        ReportUtils.report("client_vip_popup", mutableMapOf<String, Any?>().apply {
            this["type"] = 2
            this["source"] = source
        })
    }
}
