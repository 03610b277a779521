/*
 * Shows a bottom-sheet recharge dialog for one selected item and takes the user through payment by
 * either Google Play in-app billing or a web-based channel. Setup runs from onViewCreated:
 * initView fills in the balance, prices and cached pay channel and builds the BillingClient, then
 * initGoogle prepares Google sign-in and, through the RechargeItemBean overloads, loads the Play
 * price and the server's channel list into selectbean. Pressing confirm calls pay(). A Google Pay
 * channel then goes through sign-in, onActivityResult, pay(productId), a server order, the billing
 * flow, purchasesUpdatedListener, handlePurchase and server verification. Other channels open a
 * returned web URL and finish through the event-bus result in onMessageEvent. Both overload
 * families share billingClient and isGoogleInAppPayConnect, and both success paths refresh the
 * balance, invoke listener and dismiss.
 */
package com.fenvidor.matchat.dialog

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.PayReportRateBean
import com.fenvidor.matchat.bean.PayTypeBean
import com.fenvidor.matchat.bean.RechargeItemBean
import com.fenvidor.matchat.bean.RechargeResultBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.DialogRechargeActivityBinding
import com.fenvidor.matchat.extension.SCREEN_WIDTH
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toJson
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.GsonUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.sp.SpUtils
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
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives web payment results through onMessageEvent between the EventBusUtils.register call in
 * onViewCreated and the unregister calls in onDestroyView and onDestroy.
 */
@BindEventBus
class RechargeActivityDialog : DialogFragment() {

    companion object {
        /**
         * 充值页面
         */
        fun show(
            activity: FragmentActivity,
            selectbean: RechargeItemBean,
            isWithin: Boolean,
            source: String,
            listener: (() -> Unit)
        ) {
            // The inputs are set as plain fields rather than fragment arguments, so they live only
            // on this instance.
            val dialog = RechargeActivityDialog()
            dialog.listener = listener
            dialog.selectbean = selectbean
            dialog.isWithin = isWithin
            dialog.source = source
            // commitAllowingStateLoss adds the dialog without throwing when the activity has
            // already saved its state.
            activity.supportFragmentManager.beginTransaction()
                .add(dialog, "RechargeActivityDialog")
                .commitAllowingStateLoss()
        }
    }

    lateinit var binding: DialogRechargeActivityBinding
    /**
     * The current pay channel. It is restored from SpUtils in initView, replaced by a
     * RechargeTypeDialog pick, or set to Google Pay when the server returns no channels. Its
     * targetOrg chooses the branch in pay().
     */
    var payTypeBean: PayTypeBean? = null
    /**
     * Called after a successful purchase on either payment path, before the dialog dismisses
     * itself.
     */
    var listener: (() -> Unit)? = null
    var isNewUser = false
    var isChange = false
    /**
     * The item being bought. Its priceAmountMicros is overwritten in queryProductDetail with the
     * Play price in whole currency units, and the whole bean may be rebuilt there with server
     * channel data.
     */
    var selectbean: RechargeItemBean? = null
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Request code matched in onActivityResult to recognise the Google sign-in result.
     */
    var REQUEST_GOOGLE_LOGIN = 996
    var isWithin = false
    var source = ""
    var loadingDialog: LoadingDialog? = null

    //google in-app
    var billingClient: BillingClient? = null
    /**
     * Set to true after onBillingSetupFinished reports OK and to false after a disconnect.
     * getGoodsInfo and pay(productId) use it to choose between querying directly and connecting
     * first.
     */
    private var isGoogleInAppPayConnect = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = DialogRechargeActivityBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering before initView means a payment result can be received as soon as any
        // payment starts.
        EventBusUtils.register(this)
        // initView must run before initGoogle because it builds billingClient, which the product
        // query started from initGoogle relies on.
        initView()
        initGoogle()
    }

    private fun initView() {
        // Filled in asynchronously. isNewUser stays false until the callback runs, and also when
        // the response carries no flag.
        userInfoViewModel.getAccountPayStatus(next = {
            isNewUser = it?.newUser ?: false
        })

        // rate keeps its default of 1.0 when the config value is missing or is not a
        // PayReportRateBean.
        cloudConfig.loadConfig(CloudConfig.PAY_REPORT_RATE) {
            val bean = cloudConfig.getValue(CloudConfig.PAY_REPORT_RATE) as? PayReportRateBean
            rate = bean?.rate ?: 1.0
        }

        //用户钱包
        setWalletBalance()
        binding.tvPayAgree.text =
            Html.fromHtml("${getString(R.string.dialog_pay_agree)}  <font color='#B32CE9'>《Agreement》</font>")

        //缓存的支付渠道
        val payTypeJson = SpUtils.getPayType()
        // The change label is shown only when a cached channel with a non-empty targetOrg exists.
        // Otherwise it is INVISIBLE, which keeps its layout space.
        if (!payTypeJson.isNullOrEmpty()) {
            val type = object : TypeToken<PayTypeBean>() {}.type
            payTypeBean = GsonUtils.createJson().fromJson(payTypeJson, type)
            if (payTypeBean?.targetOrg.isNullOrEmpty()) {
                binding.tvPayTypeChange.visibility = View.INVISIBLE
            } else {
                val text = getString(R.string.recharge_now_pay_type)
                binding.tvPayTypeChange.text = Html.fromHtml(
                    "$text${payTypeBean?.targetOrg}<font color='#B32CE9'>  Change</font>"
                )
                binding.tvPayTypeChange.visibility = View.VISIBLE
            }
        } else {
            binding.tvPayTypeChange.visibility = View.INVISIBLE
        }
        //活动价格
        if (!selectbean?.goodId.isNullOrEmpty()) {
            // Only items with a goodId get this: the activity price is shown and the regular price
            // is struck through.
            binding.tvActivityPrice.text = selectbean?.activityPrice
            binding.tvPrice.text = selectbean?.price
            // Assigning flags replaces every existing paint flag, including anti-aliasing, so the
            // next line turns anti-aliasing back on.
            binding.tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvPrice.paint.isAntiAlias = true
        }

        //google in-app
        billingClient = BillingClient.newBuilder(requireActivity())
            .setListener(purchasesUpdatedListener) // 设置监听器
            .enablePendingPurchases()   // 设置阻塞性订单,收到后必须响应
            .build()

        //去支付
        binding.tvConfirmPayment.throttleFirst {
            // Confirm does nothing until an item is selected. throttleFirst wraps each click
            // handler here.
            if (selectbean == null) return@throttleFirst
            pay()
        }

        //充值协议
        binding.tvPayAgree.throttleFirst {
            RouteManager.startWeb("https://terms.example/help/TermsOfService")
        }

        binding.tvPayTypeChange.throttleFirst {
            isChange = true
            // isChange is set even when the chooser is then skipped because apiCurrency is still
            // empty. apiCurrency comes either from the caller's bean or from the server channel
            // list loaded in queryProductDetail.
            if (selectbean?.apiCurrency.isNullOrEmpty()) return@throttleFirst

            // The two labels are the Play price and then the server price. For example, a Play
            // price of 1990000 micros stored as 1.99 gives "1.99 USD".
            RechargeTypeDialog.show(
                requireActivity(),
                selectbean?.apiCurrency,
                "${selectbean?.priceAmountMicros} ${selectbean?.priceCurrencyCode}",
                "${selectbean?.apiPrice ?: ""} ${selectbean?.apiCurrency ?: ""}"
            ) {
                payTypeBean = it
                // This only updates the label; payment waits for the next confirm press.
                initPay()
            }
        }
    }

    fun initPay() {
        val text = getString(R.string.recharge_now_pay_type)
        // A null targetOrg leaves just the prefix text and the Change link.
        binding.tvPayTypeChange.text =
            Html.fromHtml("${text}${payTypeBean?.targetOrg ?: ""}      <font color='#B32CE9'>Change</font>")

        binding.tvPayTypeChange.visibility = View.VISIBLE
    }

    fun pay() {
        // Without a channel, the chooser opens first and pay() reruns with the pick. A pick whose
        // targetOrg is also empty opens the chooser again.
        if (payTypeBean?.targetOrg.isNullOrEmpty()) {
            RechargeTypeDialog.show(
                requireActivity(),
                selectbean?.apiCurrency,
                "${selectbean?.priceAmountMicros} ${selectbean?.priceCurrencyCode}",
                "${selectbean?.apiPrice ?: ""} ${selectbean?.apiCurrency ?: ""}"
            ) {
                payTypeBean = it
                pay()
            }
        } else {
            if (selectbean != null) {
                // The click is reported under a different event name depending on isWithin, with
                // source and goodId as parameters.
                if (isWithin) {
                    ReportUtils.report(
                        "recharge_within_confirm_click",
                        mutableMapOf("source" to source, "goodId" to selectbean?.goodId)
                    )
                } else {
                    ReportUtils.report(
                        "recharge_away_confirm_click",
                        mutableMapOf("source" to source, "goodId" to selectbean?.goodId)
                    )
                }
                // Google Pay starts with sign-in; the purchase continues in onActivityResult, not
                // here.
                if (payTypeBean?.targetOrg == "Google Pay") {
                    mGoogleSignInClient?.signInIntent?.let {
                        startActivityForResult(it, REQUEST_GOOGLE_LOGIN)
                    }
                } else {
                    // Other channels need both the server price id and the channel id. If either
                    // is missing, nothing happens and no loading dialog is shown.
                    if (selectbean?.productPriceId != null && !payTypeBean?.id.isNullOrEmpty()) {

                        loadingDialog = showLoadingDialog(requireActivity())
                        payViewModel.payermaxGenOrder(
                            selectbean?.productPriceId!!,
                            payTypeBean?.id!!,
                            {
                                // The loading dialog is dismissed on every callback, but the web
                                // page opens only when a redirectUrl comes back. The result then
                                // arrives through onMessageEvent.
                                loadingDialog?.dismiss()

                                it?.redirectUrl?.let {
                                    RouteManager.startWeb(it)
                                }
                            })
                    }

                }
            }
        }

    }

    fun setWalletBalance() {
        // The balance falls back to "0" when the response or its field is null. The second format
        // argument is always "0".
        userInfoViewModel.getWalletBalance(next = {
            binding.tvUserBalance.text =
                getString(R.string.dialog_balance, it?.balance ?: "0", "0")
        })
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so its layout is set here: aligned to the bottom, full
        // screen width, and height fitted to the content.
        dialog?.apply {
            window?.apply {
                val params = attributes
                params.gravity = Gravity.BOTTOM
                params.width = SCREEN_WIDTH
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes = params
            }
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    fun initGoogle() {
        // The ID token request uses the web client id string resource.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestId()
                .requestProfile().requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail().build()
        // The client is kept so that pay() can take its signInIntent later.
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        log("google->${GoogleSignIn.getLastSignedInAccount(requireActivity())}")

        // api 查询goodsid
        if (selectbean?.goodId.isNullOrEmpty()) return

        //google in-app
        if (mGoogleSignInClient?.signInIntent != null) {
            // With a goodId, this loads the Play price and the server channels right away, so both
            // are ready before the user confirms. The !! relies on selectbean having passed the
            // goodId check above.
            getGoodsInfo(selectbean!!)
        }
    }

    //-------------------------------google in-app------------------------------------------
    fun getGoodsInfo(rechargeBean: RechargeItemBean) {
                // Part of the display path: it queries directly when already connected, and
                // otherwise connects first and queries from onBillingSetupFinished.
                if (isGoogleInAppPayConnect) {
                    queryProductDetail(rechargeBean)
                } else {
                    startConnection(rechargeBean)
                }
   }

    private fun queryProductDetail(rechargeBean: RechargeItemBean) {
        if(rechargeBean.goodId.isNullOrEmpty()) return
        // Only an OK answer to this feature check lets the query run. BILLING_UNAVAILABLE and any
        // other code end the method without action.
        val tempResult = billingClient?.isFeatureSupported("fff")
        val responseCode = tempResult?.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK) {
                val productList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
                productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(rechargeBean.goodId!!)//goodId
                        .setProductType(BillingClient.ProductType.INAPP)// inapp->消耗品 / subs->订阅
                        .build()
                )

                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build()
                // The callback acts only on an OK result with a non-empty list, and only on the
                // entry whose productId equals goodId.
                billingClient?.queryProductDetailsAsync(params) { result, list ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK
                        && list.isNotEmpty()
                    ) {
                         for (productDetails in list){
                            if (rechargeBean.goodId == productDetails.productId) {
                                // lifecycleScope runs on the main dispatcher, so the view updates
                                // below happen on the UI thread whichever thread delivers the
                                // billing callback.
                                lifecycleScope.launch {
                                //显示Google 价格
                                val offerDetails = productDetails.oneTimePurchaseOfferDetails
                                //保存 - 本地
                                binding.tvPriceCurrency.text =
                                    offerDetails?.formattedPrice.toString()
                                binding.tvPriceCurrency.visibility = View.VISIBLE

                                // Converts micros to whole units: 4990000 becomes 4.99, and a
                                // missing offer stores 0.0. The field keeps the name
                                // priceAmountMicros but from here on holds the unit value used in
                                // labels and reports.
                                selectbean?.priceAmountMicros =
                                    (offerDetails?.priceAmountMicros ?: 0).toDouble() / 1000000
                                selectbean?.priceCurrencyCode =
                                    offerDetails?.priceCurrencyCode

                                // api 接口充值渠道 - fallback 组件
                                var paneName = if (isWithin) "NEW" else "FIRST"
                                // The pane name is "NEW" when isWithin is true and "FIRST"
                                // otherwise.
                                payViewModel.productList(paneName) {
                                    // With no server channels, Google Pay becomes the channel. It
                                    // is cached through SpUtils so the next opening restores it in
                                    // initView, and the change label is hidden.
                                    if (it.isNullOrEmpty()) {
                                        payTypeBean =
                                            PayTypeBean(
                                                targetOrg = "Google Pay",
                                                googleIcon = R.mipmap.ic_google_pay
                                            )
                                        SpUtils.setPayType(payTypeBean.toJson())
                                        binding.tvPayTypeChange.visibility = View.INVISIBLE
                                    } else {
                                        // This local payTypeBean shadows the field, so the
                                        // selected channel stays unchanged; only the first server
                                        // entry is read.
                                        val payTypeBean = it[0]
                                        // The rebuilt bean keeps goodId and the Play price and
                                        // takes productPriceId, currency and price text from the
                                        // server entry. Other fields of the old bean, such as
                                        // activityPrice, are not copied. A localPrice of 15 gives
                                        // apiPrice "15.0"; null gives "0.0".
                                        selectbean = RechargeItemBean(
                                            goodId = selectbean?.goodId,
                                            priceAmountMicros = selectbean?.priceAmountMicros,
                                            priceCurrencyCode = selectbean?.priceCurrencyCode,
                                            productPriceId = payTypeBean.productPriceId,
                                            apiCurrency = payTypeBean.payCurrency,
                                            apiPrice = (payTypeBean.localPrice ?: 0.0).toString()
                                        )
                                    }
                                }
                            }}
                        }
                    }
                }
        } else if (responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
        }
    }

    private fun startConnection(rechargeBean: RechargeItemBean) {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                isGoogleInAppPayConnect = false
                // null resolves to the String? overload. That overload reconnects without
                // querying, and its own disconnect handler does not reconnect again.
                startConnection(null)
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    isGoogleInAppPayConnect = true
                    // After connecting, the query runs only for a bean with a goodId.
                    if (!rechargeBean.goodId.isNullOrEmpty()) {
                        queryProductDetail(rechargeBean)
                    }
                }
            }
        })
    }

    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, list ->
            val responseCode = billingResult.responseCode
            // Acknowledged purchases are skipped here. handlePurchase also requires the PURCHASED
            // state, so pending purchases are not processed.
            if (responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                list.filter { !it.isAcknowledged }.run {
                    for (purchase in this) {
                        handlePurchase(purchase)
                    }
                }
            }
        }

    /**
     * The purchase path, reached after Google sign-in: it connects if needed, then
     * queryProductDetail(String) creates the server order and launches the billing flow.
     */
    fun pay(productId: String) {
        if (isGoogleInAppPayConnect) {
            queryProductDetail(productId)
        } else {
            startConnection(productId)
        }
    }

    private fun startConnection(productId: String?) {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                isGoogleInAppPayConnect = false
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    isGoogleInAppPayConnect = true
                    if (!productId.isNullOrEmpty()) {
                        queryProductDetail(productId)
                    }
                } else {
                    // A failed setup is shown to the user as a toast of the BillingResult.
                    toast(billingResult)
                }
            }
        })
    }

    private fun queryProductDetail(productId: String) {
        // Uses the same feature check as the display path. Code -2 gets an upgrade prompt, while
        // BILLING_UNAVAILABLE and all other codes do nothing.
        val result = billingClient?.isFeatureSupported("fff")
        val code = result?.responseCode
        when (code) {
            BillingClient.BillingResponseCode.OK -> {
                val productList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
                productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)//goodId
                        .setProductType(BillingClient.ProductType.INAPP)// inapp->消耗品 / subs->订阅
                        .build()
                )
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build()
                billingClient?.queryProductDetailsAsync(params) { result, list ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {//获取商品信息成功
                        if (list.size > 0) {//产品可以售卖
                            // Only the first returned product is used, both for the currency sent
                            // to the server and for the billing flow.
                            val oneTime =
                                list[0].oneTimePurchaseOfferDetails
                            // The server order is created before the purchase, and the billing
                            // flow starts only when the server returns a non-empty id.
                            payViewModel.googlePayOrder(
                                productId,
                                oneTime?.priceCurrencyCode ?: ""
                            ) {
                                it?.id?.let { id ->
                                    if (id.isNotEmpty())
                                        inAppPay(id, list[0])
                                }
                            }
                        } else {
                            toast("No goods available")
                        }
                    } else {
                        toast(result.toString())
                    }
                }
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
            }
            -2 -> {
                toast("Please upgrade google Framework")
            }
            else -> {

            }

        }
    }

    internal fun inAppPay(orderId: String, productDetails: ProductDetails) {
        // Posting to the UI thread lets this method be called from any callback thread.
        requireActivity().runOnUiThread {
            val productDetailsParamsList =
                mutableListOf<BillingFlowParams.ProductDetailsParams>()
            productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .apply {
                        // An offer token is set only when the product has subscription offers, and
                        // then the first offer's token is used.
                        if (!productDetails.subscriptionOfferDetails.isNullOrEmpty()) {
                            setOfferToken(
                                productDetails.subscriptionOfferDetails!![0].offerToken
                            )
                        }
                    }.build()
            )
            // The server order id is passed as the account id of the billing flow, so it is
            // attached to the resulting purchase.
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(orderId)
                .build()

            billingClient?.launchBillingFlow(requireActivity(), billingFlowParams)
            log("")
        }
    }

    fun closeDialog() {
        // Dismisses the tracked loading dialog only while it is added and visible, so calling this
        // twice, or before any dialog exists, does nothing.
        loadingDialog?.apply {
            if (this.isAdded) {
                if (this.isVisible) {
                    this.dismiss()
                }
            }
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                lifecycleScope.launch {
                    // Closes any earlier loading dialog before showing a new one, so only the new
                    // one is tracked.
                    closeDialog()
                    loadingDialog = showLoadingDialog(requireActivity())
                        // Server verification takes the package name, the first product id (""
                        // when the purchase lists none) and the purchase token.
                        payViewModel.googlePayCheck(
                            App.instance.packageName,
                            if (purchase.products.isNullOrEmpty()) "" else purchase.products[0],
                            purchase.purchaseToken
                        ) {
                            closeDialog()
                            // A failed check only closes the loading dialog; the recharge dialog
                            // stays open.
                            if (!it) return@googlePayCheck
                            toast(getString(R.string.recharge_successfully))
                            // Reports the Play order id with the unit price stored in selectbean
                            // and the fixed channel name.
                            ReportUtils.reportPay(
                                selectbean?.goodId,
                                purchase.orderId,
                                selectbean?.priceAmountMicros,
                                selectbean?.priceCurrencyCode,
                                "Google Pay"
                            )
                            setWalletBalance()
                            listener?.invoke()
                            UserInfoManager.checkGuest(activity)
                            // dismissAllowingStateLoss avoids an exception if the activity has
                            // already saved its state.
                            dismissAllowingStateLoss()
                        }
                    }

            }
        }
    }

    //-------------------------------google in-app------------------------------------------

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the sign-in request code is handled here.
        if (requestCode == REQUEST_GOOGLE_LOGIN) {//google login
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException for a failed sign-in. The catch below logs its status
            // code, and no payment starts.
            val account = completedTask.getResult(ApiException::class.java)
            // The purchase starts only when a signed-in account is stored and the item has a
            // goodId.
            if (GoogleSignIn.getLastSignedInAccount(requireActivity()) != null) {
                if (!selectbean?.goodId.isNullOrEmpty()) {
                    pay(selectbean?.goodId!!)
                }
            }
        } catch (e: ApiException) {
            log("google->登录异常-${e.statusCode}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 获取在应用存续期间持有的任何资源，并终止与 Google Play 的连接
        billingClient?.endConnection()
        // Setting the client to null turns later billingClient?. calls into no-ops. onDestroyView
        // normally runs first, so by onDestroy the client is already null.
        billingClient = null
        mGoogleSignInClient = null
        EventBusUtils.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 获取在应用存续期间持有的任何资源，并终止与 Google Play 的连接
        billingClient?.endConnection()
        billingClient = null
        mGoogleSignInClient = null
        // Unregistering when the view goes away stops onMessageEvent from reaching
        // setWalletBalance, which writes to binding.
        EventBusUtils.unregister(this)
    }

    /**
     * viewModels() is lazy, so these declarations can sit after their use in initView; each
     * resolves on first access.
     */
    private val cloudConfig: ConfigViewModel by viewModels()
    /**
     * Set from the PAY_REPORT_RATE config in initView.
     */
    var rate = 1.0
    internal val payViewModel: PayViewModel by viewModels()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBean: EventBean) {
        // Only code 36 is acted on; every other code is ignored.
        when (eventBean.code) {
            // 网页充值结果
            36 -> {
                val data = eventBean.data

                data?.let {
                    // The payload is turned back into JSON text with toString and parsed into a
                    // RechargeResultBean.
                    val json = data.toString()
                    val type = object : TypeToken<RechargeResultBean>() {}.type
                    val bean = GsonUtils.createJson().fromJson<RechargeResultBean>(json, type)
                    // Only status "SUCCESS" counts. Any other status, including null, shows the
                    // failure toast.
                    if (bean?.status == "SUCCESS") {
                        // Reports outTradeNo ("" if absent) under the current channel name,
                        // falling back to "Google Pay" when targetOrg is null or empty. The steps
                        // that follow mirror the success path of handlePurchase.
                        ReportUtils.reportPay(selectbean?.goodId, bean?.outTradeNo?:"",selectbean?.priceAmountMicros,selectbean?.priceCurrencyCode,payTypeBean?.targetOrg.let {
                            if (it.isNullOrEmpty()) "Google Pay" else it
                        })
                        toast(getString(R.string.recharge_successfully))
                        setWalletBalance()
                        listener?.invoke()
                        UserInfoManager.checkGuest(activity)
                        dismissAllowingStateLoss()
                    } else {
                        toast(getString(R.string.recharge_failure))
                    }
                }
            }
            else -> {

            }
        }
    }
}
