/*
 * Sells coin packs in a bottom-sheet dialog with two panels, a price list and a payment-method
 * list, and checkView shows only one of them at a time. When GooglePayUtils hands its products to
 * onGetGoods, the server product list is merged with those Google prices to fill the price list.
 * Tapping a price loads the payment methods once, and then pay either opens the method panel, if
 * no method is saved, or starts payment through Google sign-in or a server-created order opened as
 * a web page. The chosen method is kept in SpUtils as JSON. A successful purchase arrives through
 * onSuccess or an EventBus message, and either way the balance is refreshed, listener is called
 * and the dialog closes.
 */
package com.fenvidor.matchat.dialog

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.CoinBean
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.PayListBean
import com.fenvidor.matchat.bean.PayReportRateBean
import com.fenvidor.matchat.bean.PayTypeBean
import com.fenvidor.matchat.bean.RechargeResultBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.DialogRechargeBinding
import com.fenvidor.matchat.extension.SCREEN_WIDTH
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toJson
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.ui.wallet.RechargeDialogAdapter
import com.fenvidor.matchat.ui.wallet.RechargeTypeAdapter
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.GooglePayUtils
import com.fenvidor.matchat.utils.GsonUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.sp.SpUtils
import com.fenvidor.matchat.viewmodel.PayViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LinearItemDecoration
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class RechargeDialog : DialogFragment(), GooglePayUtils.GooglePayListener {
    lateinit var binding: DialogRechargeBinding
    var priceAdapter: RechargeDialogAdapter? = null
    private val userInfoViewModel = UserInfoViewModel()
    val payViewModel by viewModels<PayViewModel>()
    private val cloudConfig = ConfigViewModel()
    /**
     * True only while the method panel was opened through the Change label; a method picked then
     * is just saved and the price panel returns, with no payment started.
     */
    var isChange = false
    /**
     * Invoked after a successful purchase, from onSuccess or from the EventBus success branch.
     */
    var listener: (() -> Unit)? = null
    var typeAdapter: RechargeTypeAdapter? = null
    var mActivity: FragmentActivity? = null
    var loadingDialog: LoadingDialog? = null
    /**
     * The chosen payment method, restored from SpUtils in initView and written back whenever a
     * method is picked; an empty targetOrg counts as no choice yet.
     */
    var payTypeBean: PayTypeBean? = null
    /**
     * Request code that onActivityResult matches to pass the Google sign-in result on to
     * GooglePayUtils.
     */
    var REQUEST_GOOGLE_LOGIN = 996
    /**
     * Rows of the price list; the price and Change handlers ignore taps while it is empty.
     */
    var coinList: ArrayList<CoinBean> = ArrayList()
    /**
     * Google products as received in onGetGoods, searched by searchGooglePrice when server
     * products are merged.
     */
    var googleList: ArrayList<CoinBean> = ArrayList()
    /**
     * Cached payment methods; once it is non-empty, getPayTypeList reuses it without another
     * request.
     */
    var typeList: ArrayList<PayTypeBean> = ArrayList()
    /**
     * The price row last tapped; when a method is saved, pay returns early while this is null.
     */
    var selectbean: CoinBean? = null
    /**
     * Set from the PAY_REPORT_RATE cloud config and left at 1.00 when that config has no rate.
     */
    var rate = 1.00
    /**
     * Filled asynchronously from getAccountPayStatus; stays false until it answers, or if it
     * answers null.
     */
    var isNewUser = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects a dialog created after it, so it has to run here in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        binding = DialogRechargeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs with the unregister calls in onDestroyView and onDestroy.
        EventBusUtils.register(this)
        if (mActivity == null) mActivity = activity
        initView()
        // mActivity comes from show(), or from the host activity when the dialog is restored.
        mActivity?.let {
            // The listener is set before init so that any callback raised during init can already
            // reach this dialog.
            GooglePayUtils.setOnGooglePayListener(this)
            GooglePayUtils.init(it)
        }
    }

    private fun initView() {
        val payTypeStr = SpUtils.getPayType()
        if (!payTypeStr.isNullOrEmpty()) {
            val type = object : TypeToken<PayTypeBean>() {}.type
            payTypeBean = GsonUtils.createJson().fromJson<PayTypeBean>(payTypeStr, type)
            // INVISIBLE rather than GONE keeps the label's space in the layout while no method is
            // saved.
            if (payTypeBean?.targetOrg.isNullOrEmpty()) {
                binding.tvPayTypeChange.visibility = View.INVISIBLE
            } else {
                binding.tvPayTypeChange.text = Html.fromHtml(
                    mActivity?.getString(R.string.recharge_now_pay_type) + payTypeBean?.targetOrg + "<font color='#B32CE9'>  Change</font>"
                )
                binding.tvPayTypeChange.visibility = View.VISIBLE
            }
        } else {
            binding.tvPayTypeChange.visibility = View.INVISIBLE
        }
        // The rate arrives asynchronously, so rate stays 1.00 until the config callback runs.
        cloudConfig.loadConfig(CloudConfig.PAY_REPORT_RATE) {
            val info = cloudConfig.getValue(CloudConfig.PAY_REPORT_RATE) as? PayReportRateBean
            rate = info?.rate ?: 1.00
        }

        mActivity?.let {
            binding.tvTypeAgree.text =
                Html.fromHtml(it.getString(R.string.dialog_pay_agree) + "  <font color='#B32CE9'>《Agreement》</font>")
        }
        // The dialog always opens on the price panel.
        checkView(false)

        userInfoViewModel?.getAccountPayStatus() {
            isNewUser = it?.newUser ?: false
        }
        setWalletBalance()
        binding.rvTypeList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvTypeList.addItemDecoration(
            LinearItemDecoration(
                0.dp,
                R.color.white
            )
        )
        // selectbean is still null here, so the adapter starts with an empty price and the string
        // " " (empty price, a space, empty currency); pay and the Change handler set real values
        // later.
        typeAdapter =
            RechargeTypeAdapter(
                requireActivity(),
                selectbean?.priceCurrency ?: "",
                (selectbean?.apiPrice ?: "") + " " + (selectbean?.apiCurrency
                    ?: "")
            )
        typeAdapter?.itemListener = { type, position ->
            if (typeList.isNotEmpty() && position < typeList.size) {
                payTypeBean = type
                SpUtils.setPayType(type.toJson())
                // The price list is told again whether the new method is Google Pay or unset,
                // because the shown prices depend on that flag.
                priceAdapter?.changePrice(changeUsePrice())
                if (isChange) {
                    checkView(false)
                    initPay()
                } else {
                    pay()
                }
            }
        }
        binding.rvTypeList.adapter = typeAdapter

        binding.recycleView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recycleView.addItemDecoration(
            LinearItemDecoration(
                0.dp,
                R.color.white
            )
        )
        priceAdapter =
            RechargeDialogAdapter(requireActivity())
        priceAdapter?.itemListener = { action, p ->
            if (coinList.isNotEmpty() && p < coinList.size) {
                selectbean = action
                mActivity?.let {
                    // Any earlier loading dialog is dismissed before its reference is replaced, so
                    // it is not left on screen.
                    closeDialog()
                    loadingDialog = showLoadingDialog(it)
                }
                // The currency only matters on the first load; after that the cached typeList is
                // used and pay runs at once.
                getPayTypeList(action.apiCurrency) {
                    pay()
                }
            }
        }
        binding.recycleView.adapter = priceAdapter
        priceAdapter?.changePrice(changeUsePrice())
        binding.tvTypeAgree.throttleFirst {
            RouteManager.startWeb("https://app.example/help/TermsOfService")
        }
        binding.ivTypeClose.throttleFirst {
            dismissAllowingStateLoss()
        }
        binding.ivTypeBack.throttleFirst {
            isChange = false
            checkView(false)
        }
        binding.tvPayTypeChange.throttleFirst {
            // No row is selected in change mode, so the first coin's currency and price stand in
            // for the method list.
            if (coinList.isEmpty()) return@throttleFirst
            getPayTypeList(coinList[0].apiCurrency) {
                typeAdapter?.setPrice(
                    coinList[0].priceCurrency ?: "",
                    (coinList[0].apiPrice ?: "") + " " + (coinList[0].apiCurrency ?: "")
                )
                isChange = true
                priceAdapter?.changePrice(changeUsePrice())
                checkView(true)
            }
        }
    }

    /**
     * Loads payment methods for a currency and then runs next; the loading dialog is closed on
     * both the cached and the network path, so callers can show one before calling.
     */
    fun getPayTypeList(priceCurrency: String?, next: () -> Unit) {
        if (typeList.isNotEmpty()) {
            closeDialog()
            next()
            return
        }
        payViewModel.payMethodList(priceCurrency) {
            closeDialog()
            // A null or empty answer leaves a list holding only Google Pay.
            typeList = if (it.isNullOrEmpty()) ArrayList() else it
            // Google Pay is inserted at index 0, so it is always the first method, ahead of the
            // server's.
            typeList.add(
                0, PayTypeBean(
                    targetOrg = "Google Pay", googleIcon = R.mipmap.ic_google_pay
                )
            )
            typeAdapter?.setNewInstance(typeList)
            typeAdapter?.setPrice(
                selectbean?.priceCurrency ?: "",
                (selectbean?.apiPrice ?: "") + " " + (selectbean?.apiCurrency ?: "")
            )
            typeAdapter?.notifyDataSetChanged()
            next()
        }
    }

    /**
     * True when no method is saved or the saved one is Google Pay; for example targetOrg "Google
     * Pay" gives true, and any other non-empty name gives false.
     */
    fun changeUsePrice(): Boolean {
        return payTypeBean?.targetOrg.isNullOrEmpty() || payTypeBean?.targetOrg == "Google Pay"
    }

    /**
     * true shows the method panel and false the price panel; the two are never visible together.
     */
    fun checkView(type: Boolean) {
        if (type) {
            binding.llSelectCoin.visibility = View.GONE
            binding.llSelectType.visibility = View.VISIBLE
        } else {
            binding.llSelectCoin.visibility = View.VISIBLE
            binding.llSelectType.visibility = View.GONE
        }
    }

    /**
     * Rewrites the Change label with the newly picked method after a change-mode selection.
     */
    fun initPay() {
        binding.tvPayTypeChange.text = Html.fromHtml(
            mActivity?.getString(R.string.recharge_now_pay_type) + (payTypeBean?.targetOrg
                ?: "") + "      <font color='#B32CE9'>Change</font>"
        )
        binding.tvPayTypeChange.visibility = View.VISIBLE
    }

    /**
     * Starts payment for selectbean with payTypeBean, or opens the method panel first when no
     * method is saved.
     */
    fun pay() {
        mActivity?.let {
            // No method saved yet: the method panel opens with the selected price, and picking a
            // method there calls pay again.
            if (payTypeBean?.targetOrg.isNullOrEmpty()) {
                typeAdapter?.setPrice(
                    selectbean?.priceCurrency ?: "",
                    (selectbean?.apiPrice ?: "") + " " + (selectbean?.apiCurrency ?: "")
                )
                checkView(true)
            } else {
                if (selectbean == null) return
                val targetName = if (payTypeBean?.targetOrg.isNullOrEmpty()) {
                    "Google Pay"
                } else {
                    payTypeBean?.targetOrg
                }
                // The click is reported before the payment branch, even if the later guards stop
                // the payment.
                ReportUtils.report(
                    "recharge_sure_click",
                    mutableMapOf(
                        "coinId" to selectbean?.id,
                        "price" to selectbean?.amount,
                        "channel" to targetName
                    )
                )
                if (payTypeBean?.targetOrg == "Google Pay") {
                    // Google Pay first goes through Google sign-in, and the purchase continues in
                    // onActivityResult.
                    GooglePayUtils.mGoogleSignInClient?.let {
                        it.signInIntent?.let {
                            startActivityForResult(
                                it,
                                REQUEST_GOOGLE_LOGIN
                            )
                        }
                    }
                } else {
                    // The guard makes the non-null assertions below hold on this path.
                    if (selectbean?.productPriceId == null || payTypeBean?.id.isNullOrEmpty()) return
                    payViewModel.payermaxGenOrder(
                        selectbean?.productPriceId!!,
                        payTypeBean?.id!!
                    ) {
                        closeDialog()
                        // With a null order nothing is opened; the loading dialog is already
                        // closed above.
                        it ?: return@payermaxGenOrder
                        it.redirectUrl?.let { url ->
                            RouteManager.startWeb(url)
                        }
                    }
                }

            }
        }
    }

    fun setWalletBalance() {
        userInfoViewModel?.getWalletBalance {
            // The balance falls back to "0" when the wallet call returns null; the second format
            // argument is always "0".
            binding.tvUserBalance.text = mActivity?.getString(R.string.dialog_balance, it?.balance ?: "0", "0")
        }
    }

    /**
     * 设置 Dialog 的宽度 底部
     */
    override fun onStart() {
        super.onStart()
        // The window is pinned to the bottom at full screen width with content height, which makes
        // the dialog a bottom sheet.
        dialog?.let {
            val window = it.window
            window?.let {
                val params = it.attributes
                params.gravity = Gravity.BOTTOM
                params.width = SCREEN_WIDTH
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = params
            }
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Only a loading dialog that is added and visible is dismissed, so calling this when none is
     * showing does nothing.
     */
    fun closeDialog() {
        loadingDialog?.let {
            if (it.isAdded && it.isVisible) it.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_GOOGLE_LOGIN) {
            // The sign-in result is handed over together with the selected coin so that
            // GooglePayUtils can continue that purchase.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            GooglePayUtils.handleSignInResult(task, selectbean)
        }
    }

    companion object {
        /**
         * listener and mActivity are set here as plain fields, not as arguments; a restored dialog
         * takes mActivity from its host activity.
         * commitAllowingStateLoss lets the dialog open even after state is saved.
         */
        fun show(activity: FragmentActivity, listener: () -> Unit) {
            // listener and mActivity are plain fields, so a dialog recreated by the system comes
            // back without listener.
            RechargeDialog().apply {
                this.listener = listener
                this.mActivity = activity
            }.also {
                val transaction =
                    activity.supportFragmentManager.beginTransaction()
                transaction.add(it, "RechargeDialog")
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Builds the price list from the server's NORMAL products, using the Google products to price
     * them when possible.
     */
    override fun onGetGoods(list: ArrayList<CoinBean>) {
        // Runs on lifecycleScope, so the work is tied to this dialog's lifecycle.
        lifecycleScope.launch {
            googleList = list
            payViewModel.productList("NORMAL") {
                // With no server products, Google Pay is forced, saved and the Change label
                // hidden, and the Google list itself becomes coinList.
                if (it.isNullOrEmpty()) {
                    payTypeBean = PayTypeBean(targetOrg = "Google Pay", googleIcon = R.mipmap.ic_google_pay)
                    SpUtils.setPayType(payTypeBean.toJson())
                    binding.tvPayTypeChange.visibility = View.INVISIBLE
                    coinList = googleList
                    priceAdapter?.setList(coinList)
                    priceAdapter?.notifyDataSetChanged()
                } else {
                    // coinList is cleared and refilled in place; the price adapter is refreshed
                    // after the loop.
                    coinList.clear()
                    it.forEach {
                        val googleBean = searchGooglePrice(it)
                        // The Google price wins when it is above zero; for example, with no
                        // matching Google product the price is 0.00, so the local price, say 4.99,
                        // and payCurrency, say USD, are used, giving priceCurrency "4.99  USD".
                        var price = googleBean?.priceAmountMicros ?: 0.00
                        var currency = googleBean?.priceCurrencyCode ?: null
                        if (price <= 0.00) {
                            price = it.localPrice ?: 0.00
                            currency = it.payCurrency ?: null
                        }
                        coinList.add(
                            CoinBean(
                                id = googleBean?.id ?: null,
                                amount = it.coins,
                                priceCurrency = "${price}" + "  ${currency}",
                                priceAmountMicros = price,
                                priceCurrencyCode = currency,
                                productPriceId = it.productPriceId,
                                apiCurrency = it.payCurrency,
                                apiPrice = "${it.localPrice ?: 0.00}",
                            )
                        )
                    }
                    priceAdapter?.setList(coinList)
                    priceAdapter?.notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * A linear search that returns the first Google product whose id equals the server product's
     * code, or null if none matches.
     */
    fun searchGooglePrice(bean: PayListBean?): CoinBean? {
        googleList.forEach {
            if (it.id == bean?.code) {
                return it
            }
        }
        return null
    }

    /**
     * Called by GooglePayUtils after a Google purchase; it follows the same close-out as the
     * EventBus success branch but sends no payment report.
     */
    override fun onSuccess() {
        toast(mActivity?.getString(R.string.recharge_successfully))
        setWalletBalance()
        listener?.let {
            it.invoke()
        }
        UserInfoManager.checkGuest(activity)
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // GooglePayUtils is called through its type name, so its listener is shared state and is
        // cleared when this dialog goes away.
        GooglePayUtils.clear()
        EventBusUtils.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Teardown also runs here, when the view is destroyed, because the listener and the
        // EventBus subscription both touch binding.
        GooglePayUtils.clear()
        EventBusUtils.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBean: EventBean) {
        when (eventBean.code) {
            // Only events with code 36 are handled here; every other code is ignored.
            36 -> {
                eventBean.data?.let {
                    // The payload is turned into a string and parsed as JSON, so it must serialise
                    // to a RechargeResultBean shape.
                    val dataStr = it.toString()
                    val rechargeBean: RechargeResultBean? =
                        GsonUtils.createJson().fromJson<RechargeResultBean>(dataStr,object : TypeToken<RechargeResultBean>() {}.type)
                    // Any status other than "SUCCESS", or a parse result of null, shows the
                    // failure toast and leaves the dialog open.
                    if (rechargeBean != null && rechargeBean.status == "SUCCESS") {
                        val outTradeNo = rechargeBean.outTradeNo ?: ""
                        val paymentMethod = if (payTypeBean?.targetOrg.isNullOrEmpty()) {
                            "Google Pay"
                        } else {
                            payTypeBean?.targetOrg
                        }
                        // The report uses the Google fields of the selected coin, which are null
                        // for coins that had no matching Google product.
                        ReportUtils.reportPay(
                            id = selectbean?.id,
                            orderId = outTradeNo,
                            priceAmountMicros = selectbean?.priceAmountMicros,
                            priceCurrencyCode = selectbean?.priceCurrencyCode,
                            channel = paymentMethod
                        )
                        toast(mActivity?.getString(R.string.recharge_successfully))
                        setWalletBalance()
                        listener?.let {
                            it.invoke()
                        }
                        UserInfoManager.checkGuest(activity)
                        dismissAllowingStateLoss()
                    } else {
                        toast(mActivity?.getString(R.string.recharge_failure))
                    }
                }
            }
        }
    }
}
