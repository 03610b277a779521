/*
 * Shows the home user feed for one tab, with a row of country filter chips, an optional header of
 * configured banners, a match banner item for some male users, and a floating recharge entry whose
 * price label comes from Google Play Billing. Cloud config loaded in onAttach (the match switch
 * and the audit list) is read later by onRefreshEnd, so how the first result renders depends on
 * whether those loads have finished. The recharge entry is built by a chain: checkRecommendDlalog,
 * then initRecharge, then updateRecharge, which picks initNewUser or initFirstCharge and calls
 * getGoodsInfo to connect billing once and query product details. Chips and the filter dialog
 * write country and language into the shared HomeFeedViewModel, and the refresh and load-more
 * hooks clear both and reload when a filtered result comes back empty or short. The signed-in
 * user's gender selects the layout manager, decoration, adapter, and whether the filters and
 * recharge entry appear.
 */
package com.fenvidor.matchat.ui.home

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.feeds.HomeBaseFeedsFragment
import com.fenvidor.matchat.bean.AccountPayStatusBean
import com.fenvidor.matchat.bean.AuditBean
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.EmptyViewBean
import com.fenvidor.matchat.bean.EnableBean
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.FeedsResultBean
import com.fenvidor.matchat.bean.HomeBannerBean
import com.fenvidor.matchat.bean.HomeFilterBean
import com.fenvidor.matchat.bean.HomeFilterChildBean
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.RechargeActivityBean
import com.fenvidor.matchat.bean.RechargeItemBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.bean.config.HomeTabBean
import com.fenvidor.matchat.cloud.BaseConfigViewModel
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.FragmentHomeFeedsV2Binding
import com.fenvidor.matchat.dialog.HomeFilterDialog
import com.fenvidor.matchat.dialog.showRecommendDialog
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.dp2px
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.ui.mine.BannerHeaderView
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.CallHelper
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.sp.SpUtils
import com.fenvidor.matchat.viewmodel.HomeFeedViewModel
import com.fenvidor.matchat.viewmodel.ReportViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.viewmodel.VipViewModel
import com.fenvidor.matchat.widget.GridItemDecoration
import com.fenvidor.matchat.widget.IRefreshListener
import com.fenvidor.matchat.widget.LinearItemDecoration
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.fenvidor.matchat.zego.components.message.ui.MyScaleInterpolator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import kotlinx.coroutines.launch

@BindEventBus
class HomeFeedsFragment : HomeBaseFeedsFragment<PageBean<UserDetailBean>, UserDetailBean>(), IRefreshListener {
    private var currentType: String = ""
    lateinit var binding: FragmentHomeFeedsV2Binding
    /**
     * Chip data for the filter row: it starts with the ALL entry, then the user's own country when
     * known, then at most one extra country from the HOME_FILTER_COUNTRY config; isContains checks
     * new entries against it.
     */
    var filterList: ArrayList<HomeFilterChildBean>? = null
    var homeFilterAdapter: HomeFilterAdapter? = null
    /**
     * Tab description read from the arguments in onAttach; it stays null when the fragment was
     * created without newInstance.
     */
    var bean: HomeTabBean? = null
    /**
     * Overwritten in onAttach; it falls back to true when the argument is missing.
     */
    var showSortType: Boolean = true
    /**
     * Set from the HOME_MATCH EnableBean. It is false until that config arrives or when the value
     * is missing or of another type, and onRefreshEnd then skips the match banner item.
     */
    var showMatch = false
    private var priceLow2High = false

    /**
     * Both cloudConfig and configViewModel use viewModels with the default key, so they resolve to
     * the same ConfigViewModel instance in this fragment's ViewModelStore.
     */
    internal val cloudConfig by viewModels<ConfigViewModel>()

    internal val userInfoViewModel by viewModels<UserInfoViewModel>()

    internal val configViewModel by viewModels<ConfigViewModel>()

    private val vipViewModel by viewModels<VipViewModel>()

    /**
     * Casts the base class's feedsModel. This holds because viewModelClass returns
     * HomeFeedViewModel, and lazy delays the cast until first use.
     */
    val viewModel: HomeFeedViewModel by lazy { feedsModel as HomeFeedViewModel }

    private val reportViewModel by viewModels<ReportViewModel>()

    /**
     * At most one timer is kept: initNewUser cancels the previous one before replacing it, and
     * onDestroy cancels it.
     */
    internal var countDownTimer: CountDownTimer? = null
    /**
     * Built only for male users in initRecharge. It stays null otherwise, so the ?. billing calls
     * below do nothing.
     */
    var billingClient: BillingClient? = null
    /**
     * Set true when billing setup reports OK and false on disconnect. getGoodsInfo uses it to
     * choose between querying at once and connecting first.
     */
    private var isGoogleInAppPayConnect = false
    /**
     * Filled from the AUDIT config; onRefreshEnd shows its home list instead of the server feed
     * when the user is in audit mode.
     */
    var auditBean: AuditBean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        // The binding goes into a lateinit field, so every method that touches binding must run
        // after onCreateView.
        val inflate = FragmentHomeFeedsV2Binding.inflate(inflater, container, false)
        binding = inflate
        return inflate.getRoot()
    }

    /**
     * Arguments are read here, before onCreateView, so initView and the chip callbacks can rely on
     * bean and showSortType. Config loading also starts this early so showMatch and auditBean may
     * be ready by the first refresh.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        bean = arguments?.getParcelable(ARGS_TAB_BEAN)
        this.showSortType = arguments?.getBoolean(ARGS_SHOW_SORT_TYPE) ?: true
        loadConfig()
    }

    private fun loadConfig() {
        // Only an EnableBean with enable true turns the match banner on; any other value leaves
        // showMatch false.
        cloudConfig.loadConfig(CloudConfig.HOME_MATCH) {
            val matchBean = cloudConfig.getValue(CloudConfig.HOME_MATCH) as? EnableBean
            showMatch = matchBean?.enable ?: false
        }
        cloudConfig.loadConfig(CloudConfig.AUDIT) {
            auditBean = cloudConfig.getValue(CloudConfig.AUDIT) as? AuditBean
        }
    }

    /**
     * initView runs before initListener, so the binding and the filter adapter exist before the
     * more-button listener is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    /**
     * On each resume this reports the home_show event, re-fetches the user's own details, and then
     * rebinds every row with notifyDataSetChanged.
     */
    override fun onResume() {
        super.onResume()
        ReportUtils.report("home_show")
        userInfoViewModel.getMyInfoDetail {
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    fun initView() {
        // Horizontal chip row; the zero-dp spacing decoration adds no gap between chips.
        binding.rvFilter.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

        binding.rvFilter.addItemDecoration(
            LinearSpaceItemDecoration(
                0.dp
            )
        )
        // Tapping a chip stores it as the selection and maps it onto the view model. Any type
        // other than ALL becomes the country filter; the ALL chip goes into language. Example:
        // tapping ALL gives country null and language "ALL"; tapping a chip of type US gives
        // country "US" and language null. Blank values become null, and the feed then reloads
        // without animation.
        homeFilterAdapter = HomeFilterAdapter().apply {
            itemListener = { _, position ->
                selectBean = this.getItem(position)
                var country: String? = null
                var language: String? = null
                if (this.selectBean?.type != "ALL") {
                    country = this.selectBean?.type
                } else {
                    language = this.selectBean?.type
                }
                viewModel.country = if (country.isNullOrBlank()) null else country
                viewModel.language = if (language.isNullOrBlank()) null else language
                notifyDataSetChanged()
                refreshDataWithoutAnimation()
            }
        }

        binding.rvFilter.adapter = homeFilterAdapter

        // The list is rebuilt from scratch each time initView runs. The default ALL chip is also
        // made the adapter's selected item.
        filterList = ArrayList()
        val defaultBean = HomeFilterChildBean("ALL", "ALL")
        filterList?.add(defaultBean)
        UserInfoManager.userInfoBean?.countryDetail?.let {
            // The label joins the flag and the code with two spaces. The type is the bare code, or
            // an empty string when the code is null.
            filterList?.add(HomeFilterChildBean("${it.nationalFlag}  ${it.code}", it.code ?: ""))
        }
        homeFilterAdapter?.selectBean = defaultBean
        // When the config has countries, the first one not already listed is appended and the
        // whole list is handed to the adapter.
        cloudConfig.loadConfig(CloudConfig.HOME_FILTER_COUNTRY) {
            val countryConfig = cloudConfig.getValue(CloudConfig.HOME_FILTER_COUNTRY) as? HomeFilterBean
            if (countryConfig?.country.isNullOrEmpty()) return@loadConfig
            var newChildBean: HomeFilterChildBean? = null

            // Only the first configured country that is not already listed gets added
            countryConfig?.country?.forEach {
                // Example: with chips [ALL, US] and config [US, IN, BR], US is skipped because it
                // is already present, IN is picked, and BR is ignored because a choice already
                // exists.
                if (newChildBean == null && !isContains(it.type)) {
                    newChildBean = it
                }
            }
            newChildBean?.let {
                filterList?.add(it)
            }
            homeFilterAdapter?.setNewInstance(filterList)
        }

        // Female users never see the filter row, so their feed is reloaded only through the paths
        // that do not depend on the chips.
        if (UserInfoManager.userInfoBean?.gender == "FEMALE") {
            binding.llFilterLayout.visibility = View.GONE
        } else {
            binding.llFilterLayout.visibility = View.VISIBLE
        }

        // Jumps straight to the first item, without smooth scrolling, and hides the button.
        binding.ivToTop.setOnClickListener {
            binding.recyclerView.scrollToPosition(0)
            binding.ivToTop.visibility = View.INVISIBLE
        }

        // A banner header is added only when the HOME_BANNER list is non-empty and still has
        // entries after filtering.
        cloudConfig.loadConfig(CloudConfig.HOME_BANNER) {
            val bannerBeans = getList(CloudConfig.HOME_BANNER) as? ArrayList<HomeBannerBean>
            if (bannerBeans.isNullOrEmpty()) return@loadConfig
            val newBannerList = ArrayList<HomeBannerBean>()
            // Female users who have neither platform nor real-person auth see every configured
            // banner. Everyone else gets the list sorted by sort and stripped of entries titled
            // unverified. The gender check runs first, so userInfoBean is non-null when the !!
            // operators are reached.
            if (UserInfoManager.userInfoBean?.gender == "FEMALE" && UserInfoManager.userInfoBean!!.platformAuth == false && UserInfoManager.userInfoBean!!.realPersonAuth == false) {
                newBannerList.addAll(bannerBeans)
            } else {
                newBannerList.addAll(getFilteredAuthList(bannerBeans))
            }

            if (newBannerList.isEmpty()) return@loadConfig
            // The header view is attached to the feed adapter before showBanner receives the list
            // and a 12dp value as a float.
            BannerHeaderView(requireActivity()).apply {
                this@HomeFeedsFragment.adapter.addHeaderView(this)
            }.showBanner(newBannerList, 12.dp.toFloat())
        }

        // Starts the recharge chain: the recommend dialog check ends by calling initRecharge.
        checkRecommendDlalog()
    }

    /**
     * sortBy reorders the caller's list in place, here bannerBeans, before filtering; only the
     * returned list is new. Example: sort values [3, 1, 2] become [1, 2, 3], and any entry titled
     * unverified is then dropped.
     */
    private fun getFilteredAuthList(sortBean: MutableList<HomeBannerBean>): MutableList<HomeBannerBean> {
        if (sortBean.size > 1) {
            sortBean.sortBy { it.sort }
        }
        return sortBean.filter {
            it.title != "unverified"
        }.toMutableList()
    }

    /**
     * Linear scan on type; it returns false when filterList is null.
     */
    fun isContains(key: String): Boolean {
        filterList?.forEach {
            if (key == it.type) return true
        }
        return false
    }

    /**
     * BillingClient.Builder requires a purchases listener, so one is passed to setListener.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases -> }

    /**
     * Only MALE users get a billing client and a Google sign-in client; every other case hides the
     * recharge entry. Each call builds a new BillingClient, and handleEvent can call this again.
     */
    fun initRecharge() {
        if (UserInfoManager.userInfoBean?.gender == "MALE") {

            billingClient = BillingClient.newBuilder(requireActivity())
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()

            // Requests the account id, profile, an ID token for the web client id from resources,
            // and email.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestProfile().requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail().build()

            mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
            // Check for existing Google Sign In account, if the user is already signed in
            log("google->" + GoogleSignIn.getLastSignedInAccount(requireActivity()))
            updateRecharge()
        } else {
            binding.llHomeRecharge.visibility = View.GONE
        }
    }

    var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Runs two independent steps on the account pay status. A non-guest new user whose status
     * allows receiving coins gets the NEW_USER_COIN_CONFIG grant. Separately, the
     * RECHARGE_ACTIVITY config decides which promotion, if any, the floating entry shows.
     * onRefreshStart calls this on every refresh, so the entry follows pay status changes.
     */
    fun updateRecharge() {
        userInfoViewModel.getAccountPayStatus { statusBean ->
            if (!UserInfoManager.isGuest() ) {
                // After the == true check, statusBean is smart-cast to non-null, so receiveCoins
                // can be read without ?.
                if (statusBean?.newUser == true && statusBean.receiveCoins) {
                    cloudConfig.loadConfig(CloudConfig.NEW_USER_COIN_CONFIG) {
                        getValue(CloudConfig.NEW_USER_COIN_CONFIG)
                            ?.let { coinConfig ->
                                lifecycleScope.launch {
                                    cloudConfig.sendUserCoin(coinConfig) {
                                        // Only a positive grant is applied: the local balance
                                        // grows and an event carries the amount. Example: balance
                                        // 100 and grant 50 give 150, and the event holds 50.
                                        if (it > 0) {
                                            UserInfoManager.userInfoBean?.let { user ->
                                                user.coinsAmount += it
                                                EventBusUtils.sendEvent(
                                                    EventBean(
                                                        CODE_UPDATE_COINS,
                                                        it
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                    }
                }
            }
            configViewModel.loadConfig(CloudConfig.RECHARGE_ACTIVITY) {
                val activityBean = getValue(CloudConfig.RECHARGE_ACTIVITY) as? RechargeActivityBean
                if (statusBean != null && activityBean != null) {
                    // Branch order matters: the new-user promotion wins over first charge when
                    // both the config and the status allow both.
                    when {
                        activityBean.newUser != null && statusBean.newUser -> {
                            initNewUser(statusBean, activityBean)
                            // The entry slides aside while scrolling; its price label comes from Billing.
                            if (myScrollListener == null) addScrollListener()
                            getGoodsInfo(activityBean.newUser)
                        }

                        activityBean.firstCharge != null && statusBean.firstCharge -> {
                            initFirstCharge(statusBean, activityBean)
                            // The entry slides aside while scrolling; its price label comes from Billing.
                            if (myScrollListener == null) addScrollListener()
                            getGoodsInfo(activityBean.firstCharge)
                        }

                        else -> {
                            // No matching promotion in the config, or the status does not qualify,
                            // so the entry is hidden.
                            binding.llHomeRecharge.visibility = View.GONE
                        }
                    }
                } else {
                    binding.llHomeRecharge.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A null item is ignored. When billing is already connected the product is queried directly;
     * otherwise the connection is started first and the query follows once setup succeeds.
     */
    fun getGoodsInfo(rechargeBean: RechargeItemBean?) {
        if (rechargeBean == null) return
        if (isGoogleInAppPayConnect) {
            queryProductDetail(rechargeBean)
        } else {
            startConnection(rechargeBean)
        }
    }

    private fun queryProductDetail(rechargeBean: RechargeItemBean?) {
        // An item without goodId has nothing to look up, which also makes the !! further down
        // safe.
        if (rechargeBean?.goodId.isNullOrEmpty()) return

        // Product details are queried only when isFeatureSupported returns OK for the given
        // feature string. A null client gives a null result, so the query is skipped.
        val billingResult = billingClient?.isFeatureSupported("fff")
        if (billingResult?.responseCode == BillingClient.BillingResponseCode.OK) {
            val list = arrayListOf<QueryProductDetailsParams.Product>()
            list.add(
                QueryProductDetailsParams.Product.newBuilder().setProductId(rechargeBean?.goodId!!).setProductType(
                    BillingClient.ProductType.INAPP).build()
            )
            val queryParams = QueryProductDetailsParams.newBuilder().setProductList(list).build()
            // Only products whose id equals goodId update the label. The update runs through
            // lifecycleScope.launch, which dispatches to the main thread.
            billingClient?.queryProductDetailsAsync(queryParams) { billingResult: BillingResult, productDetailsList: MutableList<ProductDetails> ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
                    for (productDetails in productDetailsList) {
                        if (rechargeBean?.goodId == productDetails.productId) {
                            this@HomeFeedsFragment.lifecycleScope.launch {
                                ProductPriceUpdate(this@HomeFeedsFragment, productDetails).update()
                            }
                        }
                    }
                }
            }
        } else {
            billingResult?.responseCode
        }
    }

    private fun startConnection(rechargeBean: RechargeItemBean) {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Marked connected before querying, so later getGoodsInfo calls skip
                    // reconnecting.
                    isGoogleInAppPayConnect = true
                    if (!rechargeBean?.goodId.isNullOrEmpty()) {
                        queryProductDetail(rechargeBean)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                // Clearing the flag makes the next getGoodsInfo call start a new connection.
                isGoogleInAppPayConnect = false
            }
        })
    }

    /**
     * When SpUtils reports that no home recommend is recorded, the current time is stored through
     * setHomeRecommend and recommended users are fetched. The dialog shows only for a non-empty
     * list outside audit mode. In both branches initRecharge runs, and in the first branch it runs
     * only after the fetch returns.
     */
    fun checkRecommendDlalog() {
        if (!SpUtils.isHomeRecommend()) {
            SpUtils.setHomeRecommend(System.currentTimeMillis())
            userInfoViewModel.recommendedUser {
                if (!it.isNullOrEmpty()&& !UserInfoManager.isAudit()) {
                    showRecommendDialog(requireActivity(), it, RecommendDialogSetup)
                }
                initRecharge()
            }
        } else {
            initRecharge()
        }
    }

    /**
     * Created at most once through the null guards in updateRecharge; it slides llHomeRecharge
     * aside during scrolls.
     */
    var myScrollListener: MyScrollListener? = null
    /**
     * Replaces the field without detaching an earlier listener, so callers check for null first.
     */
    fun addScrollListener() {

        myScrollListener = MyScrollListener()
        myScrollListener?.setSlidingView(binding.llHomeRecharge)
        binding.recyclerView.addOnScrollListener(myScrollListener!!)
    }

    /**
     * Detaches the listener but keeps the field, so the null guards in updateRecharge will not
     * attach it again.
     */
    fun removeScrollListener() {
        myScrollListener?.let {
            binding.recyclerView.removeOnScrollListener(it)
        }
    }

    /**
     * endTime is used as the remaining milliseconds. A value of zero or less, or a new-user offer
     * without goodId, falls back to the first-charge display.
     */
    fun initNewUser(statusBean: AccountPayStatusBean, activityBean: RechargeActivityBean) {
        var countDownTime: Long = 0
        statusBean.let {
            countDownTime = it.endTime
        }
        if (countDownTime <= 0L || activityBean.newUser?.goodId.isNullOrEmpty()) {
            initFirstCharge(statusBean, activityBean)
        } else {
            binding.ivHomeRecharge.load(activityBean.newUser?.homeImg)
            countDownTimer?.cancel()
            countDownTimer = null
            // Ticks once a minute, and the label shows hours and minutes only.
            countDownTimer = object : CountDownTimer(countDownTime, 60 * 1000L) {

                override fun onTick(millisUntilFinished: Long) {
                    // The label subtracts one minute per tick from its own copy instead of reading
                    // millisUntilFinished. Example: endTime 5,400,000 ms (90 minutes); the first
                    // tick leaves 5,340,000, which is 1 hour and 29 minutes, so the label shows
                    // 01:29.
                    countDownTime -= 60 * 1000L
                    val time0: Long = countDownTime / 3600000
                    val time1: Long = countDownTime % 3600000 / 60000
                    binding.tvRechargeTime.text = String.format("%02d", time0) + ":" + String.format("%02d", time1)
                }

                override fun onFinish() {
                    // When the countdown ends, the entry switches to the first-charge image, text
                    // and click target.
                    initFirstCharge(statusBean, activityBean)
                }
            }
            // Guests and users for whom checkLogin returns false are ignored; other users open the
            // recharge goods tagged as the home new-user source.
            binding.llHomeRecharge.throttleFirst {
                if (UserInfoManager.isGuest() || !UserInfoManager.checkLogin()) return@throttleFirst
                RecharegHelper(this@HomeFeedsFragment,ReportUtils.HOME_NEW_USER_RECHARGE).getRechargeGoods()
            }
            // The timer starts only after the click handler is set.
            countDownTimer?.start()
        }
        // The entry is visible only when isVip reports true; otherwise it is hidden.
        vipViewModel.isVip {
            if (it) {
                binding.llHomeRecharge.visibility = View.VISIBLE
            } else {
                binding.llHomeRecharge.visibility = View.GONE
            }
        }
    }

    /**
     * Also used as the fallback from initNewUser and at the end of its countdown. It hides the
     * time tag, shows the get_it text, and tags clicks with the home first-charge source.
     */
    fun initFirstCharge(statusBean: AccountPayStatusBean, activityBean: RechargeActivityBean) {
        binding.ivHomeRecharge.load(activityBean.firstCharge?.homeImg)
        binding.ivTimeTag.visibility = View.GONE
        binding.tvRechargeTime.text = getString(R.string.get_it)
        vipViewModel.isVip {
            if (it) {
                binding.llHomeRecharge.visibility = View.VISIBLE
            } else {
                binding.llHomeRecharge.visibility = View.GONE
            }
        }
        binding.llHomeRecharge.throttleFirst {
            if (UserInfoManager.isGuest() || !UserInfoManager.checkLogin()) return@throttleFirst
            RecharegHelper(this@HomeFeedsFragment,ReportUtils.HOME_FIRST_CHARGE).getRechargeGoods()
        }
    }


    private fun initListener() {
        binding.ivHomeMore.throttleFirst {
            // The dialog answers with the chosen country and language; the VIP-gated action
            // selects the matching chip and reloads.
            HomeFilterDialog.show(
                requireActivity(),
                viewModel?.country, viewModel?.language,
                PopularCountryAction(this@HomeFeedsFragment)
            )
        }
    }

    /**
     * The empty state is padded 110dp from the top.
     */
    override fun createEmptyViewBean(): EmptyViewBean {
        return EmptyViewBean(paddingTop = 110.dp)
    }

    override fun onRefreshStart() {
        super.onRefreshStart()
        updateRecharge()
    }

    /**
     * Audit users see the configured audit list, with load-more disabled; if that list is empty,
     * nothing here replaces what the base shows. Other users get the server list, and male users
     * with showMatch get one match banner item inserted.
     */
    override fun onRefreshEnd(resultBean: FeedsResultBean<PageBean<UserDetailBean>, UserDetailBean>) {
        super.onRefreshEnd(resultBean)
        val userInfo = UserInfoManager.userInfoBean
        if (UserInfoManager.isAudit()) {
            if (!auditBean?.home.isNullOrEmpty()) {
                adapter.setNewInstance(auditBean?.home)
                refreshLayout.setEnableLoadMore(false)
            }
        } else {
            adapter.setNewInstance(resultBean.data?.list)
            if (userInfo?.gender == "MALE" && showMatch) {
                // getFilteredList drops any banner items already in the list, so exactly one is
                // inserted. Example: with 10 users the banner goes to index 6; with 4 users it is
                // appended at index 4; with exactly 6 users both branches place it at index 6.
                val list = getFilteredList(resultBean.data?.list)
                // Insert the match banner item after the sixth user, or at the end of shorter lists
                if (!list.isNullOrEmpty()) {
                    if (list.size > 6) {
                        list.add(
                            6, UserDetailBean(isBanner = true)
                        )
                    } else {
                        list.add(
                            UserDetailBean(isBanner = true)
                        )
                    }
                }
                adapter.setNewInstance(list)
            }

            // Fall back to the unfiltered feed when a country or language filter yields too little
            if (adapter.data.isNullOrEmpty() && (viewModel?.country != null || viewModel?.language != null)) {
                viewModel?.country = null
                viewModel?.language = null
                loadWithoutAnimation()
            } else if (resultBean.data?.hasNext == false && adapter.data.size < 50 && (viewModel?.country != null || viewModel?.language != null)) {
                viewModel?.country = null
                viewModel?.language = null
                loadWithoutAnimation()
            }
        }
    }

    override fun onRefreshEndChangeList() = true

    /**
     * Same fallback rules as onRefreshEnd, but checked against everything loaded so far, not just
     * the last page.
     */
    override fun onLoadMoreEnd(resultBean: FeedsResultBean<PageBean<UserDetailBean>, UserDetailBean>) {
        super.onLoadMoreEnd(resultBean)
        if (adapter.data.isNullOrEmpty() && (viewModel?.country != null || viewModel?.language != null)) {
            viewModel?.country = null
            viewModel?.language = null
            loadWithoutAnimation()
        } else if (resultBean.data?.hasNext == false && adapter.data.size < 50 && (viewModel?.country != null || viewModel?.language != null)) {
            viewModel?.country = null
            viewModel?.language = null
            loadWithoutAnimation()
        }
    }

    /**
     * A null input gives a new empty list. Otherwise a new list keeps only items whose isBanner is
     * false, and the input is left unchanged.
     */
    private fun getFilteredList(sortBean: MutableList<UserDetailBean>?): MutableList<UserDetailBean> {
        sortBean?.run {
            return sortBean.filter { it.isBanner == false }.toMutableList()
        }

        return mutableListOf()
    }

    override fun refreshData() {
        super.refreshData()
        reportSortTabClick()
    }

    override fun refreshDataWithoutAnimation() {
        super.refreshDataWithoutAnimation()
        reportSortTabClick()
    }

    private fun reportSortTabClick() {

    }

    /**
     * The cast in viewModel relies on feedsModel being an instance of this class.
     */
    override fun viewModelClass(): Class<HomeFeedViewModel> {
        return HomeFeedViewModel::class.java
    }

    /**
     * Requires login before opening the user's detail page. The report event is chosen by the
     * viewer's gender: female viewers send home_male_list_click and everyone else sends
     * home_female_list_click, each with the nickname and id.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<UserDetailBean, out BaseViewHolder>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        if (!UserInfoManager.checkLogin()) return
        val bean = adapter.data[position]
        RouteManager.startUserDetail(bean.id)
        if (UserInfoManager.userInfoBean?.gender == "FEMALE") {
            ReportUtils.report(
                "home_male_list_click",
                mutableMapOf("userName" to bean.nickName, "userId" to bean.id)
            )
        } else {
            ReportUtils.report(
                "home_female_list_click",
                mutableMapOf("userName" to bean.nickName, "userId" to bean.id)
            )
        }
    }

    var reportId = ""
    var reportName = ""

    /**
     * Must match createLayoutManager: female viewers get a single column with zero spacing and a
     * transparent color, everyone else a grid with 6dp gaps.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return if (UserInfoManager.userInfoBean?.gender == "FEMALE") {
            LinearItemDecoration(
                0.dp,
                com.fenvidor.matchat.R.color.transparent
            )
        } else {
            GridItemDecoration(6.dp, 6.dp)
        }
    }

    /**
     * Female viewers get HomeMaleAdapter and everyone else HomeFemaleAdapter; handleEvent code 33
     * checks for HomeFemaleAdapter.
     */
    override fun createRecyclerViewAdapter(): BaseQuickAdapter<UserDetailBean, BaseViewHolder> {
        return if (UserInfoManager.userInfoBean?.gender == "FEMALE") {
            HomeMaleAdapter()
        } else {
            HomeFemaleAdapter()
        }
    }

    /**
     * Dispatches on the child view id: the match banner reports a click and opens match, the
     * message button animates and opens chat, and the video button animates and starts a video
     * call.
     */
    override fun onChildItemClick(
        adapter: BaseQuickAdapter<UserDetailBean, out BaseViewHolder>,
        view: View,
        position: Int
    ) {
        super.onChildItemClick(adapter, view, position)
        val bean = adapter.data[position]
        when (view.id) {
            com.fenvidor.matchat.R.id.cv_banner -> {
                ReportUtils.report("home_banner_match_click")
                RouteManager.startMatch()
            }

            com.fenvidor.matchat.R.id.iv_message_hi -> {
                startAnimator(view)
                // When chat completes, the user is removed from the adapter's list and every row
                // is rebound.
                CallHelper.startIm(requireActivity(),bean){
                    when (adapter) {
                        is HomeMaleAdapter -> {
                            adapter.data.remove(bean)
                            adapter.notifyDataSetChanged()
                        }

                        is HomeFemaleAdapter -> {
                            adapter.data.remove(bean)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            com.fenvidor.matchat.R.id.iv_video_hi -> {
                startAnimator(view)
                when (adapter) {
                    is HomeMaleAdapter -> {
                        // Passes the user's name and id, the video type, 4, the popular_video_call
                        // source, and whether this user may use a free call; the rows are rebound
                        // in the callback.
                        CallHelper.start(
                            requireActivity(),
                            bean.getUserName(),
                            bean.id,
                            "video",
                            4,
                            "popular_video_call", bean?.isUseFreeCall() == true
                        ) {
                            adapter.notifyDataSetChanged()
                        }
                    }

                    is HomeFemaleAdapter -> {
                        CallHelper.start(
                            requireActivity(),
                            bean.getUserName(),
                            bean.id,
                            "video",
                            4,
                            "popular_video_call", bean?.isUseFreeCall() == true
                        ) {
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Pops the view from 80% to full size on both axes over 800 ms, using MyScaleInterpolator with
     * 0.3f.
     */
    fun startAnimator(view: View) {
        val scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.0f)
        val scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.0f)

        val scaleAnimator = AnimatorSet()
        scaleAnimator.duration = 800
        scaleAnimator.interpolator =
            MyScaleInterpolator(0.3f)
        scaleAnimator.playTogether(scaleXAnim, scaleYAnim)
        scaleAnimator.start()
    }


    /**
     * In the two-column grid, items whose view type is 1 span both columns and all others take
     * one. Example: a type-1 row fills the whole width, while two ordinary users share a row.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return if (UserInfoManager.userInfoBean?.gender == "FEMALE") {
            LinearLayoutManager(requireActivity())
        } else {
            GridLayoutManager(requireActivity(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (this@HomeFeedsFragment.adapter.getItemViewType(position) == 1) {
                            2
                        } else {
                            1
                        }
                    }
                }
            }
        }

    }


    /**
     * Stops the countdown so no further ticks write to the label.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Code 1 refreshes the feed; 22 re-runs initRecharge, which builds a new billing client; 9
     * scrolls to the top and resets the base's initial state; 33 rebinds rows only for
     * HomeFemaleAdapter; 38 re-fetches the user's own details and then rebinds. Other codes go
     * only to the base handler.
     */
    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        when (eventBean.code) {
            1 -> {
                refreshData()
            }

            22 -> {
                initRecharge()
            }

            9 -> {
                binding.recyclerView.scrollToPosition(0)
                resetInitState()
            }

            33 -> {
                if (adapter is HomeFemaleAdapter) {
                    adapter?.notifyDataSetChanged()
                }
            }

            38 -> {
                userInfoViewModel.getMyInfoDetail {
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The IRefreshListener entry point reloads without the refresh animation.
     */
    override fun refresh() {
        refreshDataWithoutAnimation()
    }


    /**
     * Slides the given view out to the side while the list scrolls and back in once it is idle.
     */
    class MyScrollListener : RecyclerView.OnScrollListener() {

        var moveNum = 0

        /**
         * isBottom and isTop are never set inside this class. While either one is true, the start
         * of a scroll does not hide the view.
         */
        var isBottom = false

        var isTop = false

        /**
         * Limits hiding to once per gesture; it is reset when scrolling becomes idle.
         */
        var isRecycleViewScroll = false

        /**
         * Becomes true when the slide-out finishes. It decides whether the slide-back starts at
         * once or waits 1200 ms.
         */
        var isAnimatorEnd = false

        var viewSliding: View? = null

        fun setSlidingView(view: View) {
            this.viewSliding = view
        }

        fun clear() {
            moveNum = 0
        }

        /**
         * The first DRAGGING or SETTLING state of a gesture slides the view out, and IDLE slides
         * it back.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    if (!isRecycleViewScroll && !isBottom && !isTop) {
                        isRecycleViewScroll = true
                        hideShareImage()
                    }
                }

                RecyclerView.SCROLL_STATE_IDLE -> {
                    isRecycleViewScroll = false
                    showShareImage()
                }

                RecyclerView.SCROLL_STATE_SETTLING -> {
                    if (!isRecycleViewScroll && !isBottom && !isTop) {
                        isRecycleViewScroll = true
                        hideShareImage()
                    }
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }

        /**
         * A hidden view is not animated. Example: if the 600 ms slide-out finished before
         * scrolling stopped, the view returns at once over 600 ms. If scrolling stopped earlier,
         * or no slide-out has run yet, the return waits 1200 ms.
         */
        private fun showShareImage() {
            viewSliding?.let {
                if (it.visibility == View.VISIBLE) {
                    it.translationX
                    val scaleXAnim = ObjectAnimator.ofFloat(it, "translationX", 0f)
                    scaleXAnim.duration = 600
                    if (!isAnimatorEnd)
                        scaleXAnim.startDelay = 1200
                    scaleXAnim.start()
                }
            }
        }

        /**
         * Slides the view 70dp to the right over 600 ms, resetting isAnimatorEnd first so
         * showShareImage can tell whether this slide-out has finished.
         */
        private fun hideShareImage() {
            viewSliding?.let {
                if (it.visibility == View.VISIBLE) {
                    isAnimatorEnd = false
                    it.translationX
                    val scaleXAnim =
                        ObjectAnimator.ofFloat(
                            it,
                            "translationX",
                            dp2px(70).toFloat()
                        )
                    scaleXAnim.duration = 600
                    scaleXAnim.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            isAnimatorEnd = true
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    scaleXAnim.start()
                }
            }
        }
    }

    companion object {

        /**
         * Argument keys shared by newInstance and onAttach.
         */
        const val ARGS_TAB_BEAN = "tabBean"
        const val ARGS_SHOW_SORT_TYPE = "showSortType"
        // Same code as the other "my info changed" events, so screens showing the balance reload it.
        const val CODE_UPDATE_COINS = 2

        /**
         * The boolean stored is the new fragment's own showSortType, which is still its default
         * true at this point, so onAttach reads back true.
         */
        fun newInstance(bean: HomeTabBean) =
            HomeFeedsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_TAB_BEAN, bean)
                    putBoolean(
                        ARGS_SHOW_SORT_TYPE,
                        showSortType
                    )
                }
            }

    }
}
