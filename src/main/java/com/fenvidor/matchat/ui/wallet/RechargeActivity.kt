/*
 * Runs the wallet recharge screen. It shows the balance and a three-column grid of coin packages,
 * and pays for the chosen package either through Google Pay sign-in or through a server-generated
 * order opened as a web page. The package list is first filled from Google products delivered
 * through GooglePayListener.onGetGoods, then rebuilt from the server's "NORMAL" product list when
 * that list is non-empty. The pay channel lives in payTypeBean, seeded from the cached SpUtils
 * value and replaced by RechargeTypeDialog picks. Results arrive through onSuccess or through
 * event code 36 in handleEvent, and both refresh the balance.
 */
package com.fenvidor.matchat.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.CoinBean
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.PayListBean
import com.fenvidor.matchat.bean.PayReportRateBean
import com.fenvidor.matchat.bean.PayTypeBean
import com.fenvidor.matchat.bean.RechargeResultBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityWalletBinding
import com.fenvidor.matchat.dialog.RechargeTypeDialog
import com.fenvidor.matchat.dialog.showCustomVerticalDialog
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toJson
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.GooglePayUtils
import com.fenvidor.matchat.utils.GsonUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.sp.SpUtils
import com.fenvidor.matchat.viewmodel.PayViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.GridItemDecoration
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.gson.reflect.TypeToken
import im.zego.zim.entity.ZIMUsersInfoQueryConfig
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode
import kotlinx.coroutines.launch

/**
 * Google Pay callbacks reach this class through GooglePayListener (onGetGoods, onSuccess), and
 * server recharge results arrive through handleEvent.
 */
@BindEventBus
class RechargeActivity : BaseActivity(), GooglePayUtils.GooglePayListener {
    lateinit var binding: ActivityWalletBinding
    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    private val payViewModel by viewModels<PayViewModel>()
    var priceAdapter: RechargeGoodsAdapter? = null

    private val cloudConfig by viewModels<ConfigViewModel>()

    /**
     * The package the user has currently chosen; pay, the Google sign-in result and the payment
     * report all read it, and it stays null until a list is loaded or an item is tapped.
     */
    var selectbean: CoinBean? = null

    var REQUEST_GOOGLE_LOGIN = 996

    var rate = 1.0

    /**
     * The chosen pay channel; a null value or an empty targetOrg means no channel is chosen yet,
     * and pay() then asks for one first.
     */
    var payTypeBean: PayTypeBean? = null

    @JvmField
    var content: String = ""

    /**
     * The list shown in the grid; it is either googleList itself or a list rebuilt from the server
     * products.
     */
    var coinList = arrayListOf<CoinBean>()

    var googleList = arrayListOf<CoinBean>()

    var isChange = false

    /**
     * Kept so the order callback in pay() can dismiss the dialog it opened.
     */
    var loadingDialog: LoadingDialog? = null

    companion object {
        const val CONTENT = "content"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and initListener, because both write to its
        // views.
        binding = ActivityWalletBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        // Set back to false in onDestroy, so the flag is true only while this screen exists.
        ZIMKitCore.getInstance().isBegin = true
        initView()
        initListener()
        observeLiveData()

        // The listener is registered in initListener, before this init call, so Google product and
        // purchase callbacks have a receiver.
        GooglePayUtils.init(this)
        setWalletBalance()
    }

    private fun initView() {
        cloudConfig.loadConfig(CloudConfig.PAY_REPORT_RATE) {
            val bean = cloudConfig.getValue(CloudConfig.PAY_REPORT_RATE) as? PayReportRateBean
            rate = bean?.rate ?: 1.0
        }
        binding.tvTips.text = Html.fromHtml(getString(R.string.recharging_tips, "<font color='#B32CE9'>${getString(R.string.agreement)}</font>"))
        binding.tvTips2.text = Html.fromHtml(getString(R.string.recharging_tips2, "<font color='#B32CE9'>${getString(R.string.official_customer_service)}</font>"))

        // The cached pay type is JSON of a PayTypeBean; the "Change" label is shown only when its
        // targetOrg is non-empty.
        val cache = com.fenvidor.matchat.utils.sp.SpUtils.getPayType()
        if (!cache.isNullOrEmpty()) {
            val listType = object : TypeToken<PayTypeBean>() {}.type
            payTypeBean = GsonUtils.createJson().fromJson(cache, listType)
            if (payTypeBean?.targetOrg.isNullOrEmpty()) {
                binding.tvPayTypeChange.visibility = View.INVISIBLE
            } else {
                binding.tvPayTypeChange.text = Html.fromHtml(getString(R.string.recharge_now_pay_type)+payTypeBean?.targetOrg+"<font color='#B32CE9'>  Change</font>")
                binding.tvPayTypeChange.visibility = View.VISIBLE
            }

        } else {
            binding.tvPayTypeChange.visibility = View.INVISIBLE
        }

        binding.recycleView.layoutManager = GridLayoutManager(this, 3)
        binding.recycleView.addItemDecoration(GridItemDecoration(12.dp, 12.dp))
        priceAdapter = RechargeGoodsAdapter(this)
        // The index check ignores taps when the adapter's item has no matching entry in coinList;
        // otherwise only the tapped entry keeps isSelect true.
        priceAdapter?.itemListener = { item, i ->
            if (coinList.isNotEmpty() && i < coinList.size) {
                selectbean = item
                coinList.forEachIndexed { index, coinBean ->
                    coinBean.isSelect = index == i
                }
                priceAdapter?.setList(coinList)
                priceAdapter?.notifyDataSetChanged()
            }
        }
        binding.recycleView.adapter = priceAdapter
        // The adapter is told which price mode to use: true when Google Pay is, or defaults to,
        // the channel (see changeUsePrice).
        priceAdapter?.changePrice(changeUsePrice())
    }

    fun setWalletBalance() {
        userInfoViewModel?.getWalletBalance {
            binding.tvPriceInput.text = it?.balance
        }
    }

    private fun initListener() {
        binding.tvTips.throttleFirst {
            RouteManager.startWeb("https://app.example/help/PaymentAgreement")
        }
        binding.tvTips2.throttleFirst {

            // Forces a server query, and the chat opens only if the query for the support account
            // succeeds; on any error nothing happens.
            val infoConfig = ZIMUsersInfoQueryConfig()
            infoConfig.isQueryFromServer = true
            // Customer service account
            val userId = "10086"
            ZIMKitCore.getInstance().zim().queryUsersInfo(
                listOf(userId),
                infoConfig
            )
            { infoList, errorKeys, errorInfo ->
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    RouteManager.toMessage(
                        this@RechargeActivity,
                        ZIMConversationType.PEER,
                        userId,
                        getString(R.string.mine_contact_customer),
                        ""
                    )
                }
            }
        }
        binding.tvPay.throttleFirst {
            pay()
        }
        binding.llDetail.throttleFirst {
            RouteManager.startRechargeDetail()
        }
        binding.llPriceInput.throttleFirst {
            // Cancel, back and outside taps are all disabled, so the confirm button is the only
            // way out, and its listener does nothing extra.
            showCustomVerticalDialog(this@RechargeActivity) {
                content = R.string.recharge_dialog
                btnSureText = R.string.get_it
                isCancelable = false
                isCanceledOnTouchOutside = false
                isCancelBtnShow = false
                sureListener = {
                }
            }
        }
        binding.tvPayTypeChange.throttleFirst {
            isChange = true
            // Does nothing until products are loaded, so the dialog always has a list to price
            // against.
            if (coinList.isEmpty()) {
                return@throttleFirst
            }
            // Label example: apiPrice 4.99 with apiCurrency USD gives "4.99 USD"; missing parts
            // become empty strings.
            RechargeTypeDialog.show(this@RechargeActivity, selectbean?.apiCurrency,selectbean?.priceCurrency.toString(),"${selectbean?.apiPrice ?: ""} ${selectbean?.apiCurrency ?: ""}") {
                payTypeBean = it
                if (isChange){
                    initPay()
                    priceAdapter?.changePrice(changeUsePrice())
                }else{
                    pay()
                }
            }
        }

        GooglePayUtils.setOnGooglePayListener(this)

    }

    /**
     * Examples: payTypeBean null gives true, targetOrg "" gives true, "Google Pay" gives true, and
     * any other org gives false.
     */
    fun changeUsePrice(): Boolean{
        return payTypeBean == null || payTypeBean?.targetOrg.isNullOrEmpty() || payTypeBean?.targetOrg == "Google Pay"
    }

    /**
     * Without a channel it shows the picker and calls itself again with the pick; with a channel
     * but no selected package it does nothing.
     */
    fun pay(){
        if (payTypeBean == null || payTypeBean?.targetOrg.isNullOrEmpty()) {
            RechargeTypeDialog.show(this, selectbean?.apiCurrency,selectbean?.priceCurrency.toString(),"${selectbean?.apiPrice ?: ""} ${selectbean?.apiCurrency ?: ""}") {
                payTypeBean = it
                pay()
            }
            return
        }
        if (selectbean != null) {

            // An empty targetOrg is reported as "Google Pay".
            ReportUtils.report("recharge_sure_click", mutableMapOf("coinId" to selectbean?.id, "price" to selectbean?.amount, "channel" to payTypeBean?.targetOrg?.ifEmpty { "Google Pay" }))

            if (payTypeBean?.targetOrg == "Google Pay") {
                val googleSignInClient = GooglePayUtils.mGoogleSignInClient
                val signInIntent = googleSignInClient?.signInIntent
                if (signInIntent != null) {
                    // The sign-in result comes back in onActivityResult under
                    // REQUEST_GOOGLE_LOGIN, which then starts the purchase for selectbean.
                    startActivityForResult(signInIntent, REQUEST_GOOGLE_LOGIN)
                }
            } else if (selectbean?.productPriceId != null && !payTypeBean?.id.isNullOrEmpty()) {
                loadingDialog = showLoadingDialog(this)
                // The loading dialog is dismissed whatever the result, and a web page opens only
                // when the response carries a redirectUrl.
                payViewModel.payermaxGenOrder(selectbean?.productPriceId!!, payTypeBean?.id!!) {
                    loadingDialog?.dismiss()
                    it?.redirectUrl?.let {
                        RouteManager.startWeb(it)
                    }
                }
            }
        }
    }

    fun initPay(){
        // A null targetOrg is shown as an empty name rather than "null".
        binding.tvPayTypeChange.text = Html.fromHtml(getString(R.string.recharge_now_pay_type)+(payTypeBean?.targetOrg ?: "")+"      <font color='#B32CE9'>Change</font>")
        binding.tvPayTypeChange.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initTitle(): TitleBean {
        return TitleBean(R.string.wallet)
    }

    override fun onDestroy() {
        super.onDestroy()
        GooglePayUtils.clear()
        ZIMKitCore.getInstance().isBegin = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are left to the base class.
        if (requestCode == REQUEST_GOOGLE_LOGIN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            GooglePayUtils.handleSignInResult(task, selectbean)
        }
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        // Recharge result event
        if (eventBean.code == 36) {
            val data = eventBean.data
            if (data != null) {
                // The event payload is turned into a string and parsed as JSON into a
                // RechargeResultBean.
                val json = data.toString()
                val listType = object : TypeToken<RechargeResultBean>() {}.type
                val resultBean = GsonUtils.createJson().fromJson<RechargeResultBean>(json, listType)

                // Any status other than "SUCCESS", including null, counts as failure; a missing
                // outTradeNo is reported as an empty order id.
                if (resultBean?.status == "SUCCESS") {
                    val orderid = resultBean?.outTradeNo ?: ""

                    ReportUtils.reportPay(
                        selectbean?.id,
                        orderid,
                        selectbean?.priceAmountMicros,
                        selectbean?.priceCurrencyCode,
                        if (payTypeBean?.targetOrg.isNullOrEmpty()) "Google Pay" else payTypeBean?.targetOrg
                    )

                    toast(getString(R.string.recharge_successfully))
                    setWalletBalance()
                    UserInfoManager.checkGuest(this)
                } else {
                    toast(getString(R.string.recharge_failure))

                }
            }
        }
    }

    /**
     * Handles the Google product list: it is kept in googleList, then the server list decides what
     * the grid shows.
     */
    override fun onGetGoods(list: ArrayList<CoinBean>) {
        lifecycleScope.launch {

            googleList = list
            payViewModel.productList("NORMAL") {
                // No server products: the channel is fixed to Google Pay and cached, the change
                // label is hidden, and the selection comes from whichever Google item is already
                // flagged isSelect.
                if (it.isNullOrEmpty()) {
                    payTypeBean = PayTypeBean(null, null, null, null, "Google Pay", null, null, null, null, null, null, null, null, R.mipmap.ic_google_pay)
                    SpUtils.setPayType(payTypeBean.toJson())
                    binding.tvPayTypeChange.visibility = View.INVISIBLE
                    coinList = googleList
                    coinList.forEach {
                        if (it.isSelect) {
                            selectbean = it
                        }
                    }
                    priceAdapter?.setList(coinList)
                    priceAdapter?.notifyDataSetChanged()
                } else {
                    coinList.clear()
                    // Each server product is paired with a Google product by code; the first entry
                    // is preselected, and only it gets isSelect true.
                    it.forEachIndexed { index, payListBean ->
                        val coinBean = searchGooglePrice(payListBean)
                        // Fall back to the server's local price when Google has none
                        var micros = coinBean?.priceAmountMicros ?: 0.0
                        var cureny: String? = coinBean?.priceCurrencyCode
                        // Example: with no Google match, micros is 0.0, so localPrice 4.99 and
                        // payCurrency "USD" are used and the label becomes "4.99  USD".
                        if (micros <= 0) {
                            micros = payListBean.localPrice ?: 0.0
                            cureny = payListBean.payCurrency
                        }
                        coinList.add(
                            CoinBean(
                                coinBean?.id,
                                null,
                                payListBean.coins,
                                "$micros  $cureny",
                                index == 0,
                                micros,
                                cureny,
                                payListBean.productPriceId,
                                payListBean.payCurrency,
                                (payListBean.localPrice ?: 0.0).toString()
                            )
                        )
                        if (index == 0 && coinList.isNotEmpty()) {
                            selectbean = coinList[0]
                        }
                    }
                    priceAdapter?.setList(coinList)
                    priceAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * A linear scan that returns the first Google product whose id equals the server code, or null
     * when none matches.
     */
    fun searchGooglePrice(payListBean: PayListBean?): CoinBean? {
        googleList.forEach {
            if (it.id == payListBean?.code) {
                return it
            }
        }
        return null
    }

    /**
     * The Google Pay success path; unlike event code 36, it sends no payment report here.
     */
    override fun onSuccess() {
        toast(getString(R.string.recharge_successfully))
        setWalletBalance()
        UserInfoManager.checkGuest(this)
    }
    private fun observeLiveData() {
    }
}
