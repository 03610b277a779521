/*
 * Shows a web page inside a fragment and lets page scripts drive its title bar and status bar.
 * newInstance packs the options into arguments; onViewCreated reads them, builds the BWebView and
 * lays out the title bar, and the page is only requested once lazyLoad syncs cookies. Page scripts
 * reach the fragment through the "view" and "miner" objects, while the chrome client mirrors the
 * page title and load progress. Every method that touches webView or binding needs onCreateView
 * and onViewCreated to have run first, because both fields are lateinit.
 */
package com.fenvidor.matchat.ui.web

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseFragment
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.databinding.FragmentWebBinding
import com.fenvidor.matchat.dialog.ApkDownloadDialog
import com.fenvidor.matchat.extension.dp2px
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.utils.CookieHelper
import com.fenvidor.matchat.utils.CopyUtils
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.utils.WebViewUtils
import com.fenvidor.matchat.extension.loadImage
import com.fenvidor.matchat.viewmodel.FileDownloadViewModel
import com.fenvidor.matchat.viewmodel.PayViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.BWebView

@BindEventBus
class WebFragment : BaseFragment() {
    lateinit var binding: FragmentWebBinding
    var checkOrder = false
    private lateinit var customWebChromeClient: CustomWebChromeClient
    var hideProgress = false // 是否隐藏进度条
    var isH5Close = false
    /**
     * True while reported progress is below 100; refresh reads it to avoid calling page handlers
     * in the middle of a load.
     */
    var isLoading = false
    var isShow = false
    var ktddjbsdk = 0
    var shared = false
    var showTitle = false
    /**
     * Holds a color requested before the view exists, so initView can apply it later.
     */
    var titleLayoutColor: Int?  = null
    private lateinit var webView: BWebView
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    private val downloadModel by viewModels<FileDownloadViewModel>()

    var taskId: String? = ""
    var taskType: String? = ""
    var activityType: String? = ""

    var payPrice = ""
    var type = ""
    var payOrderId = ""
    var nowOrderId = ""
    private val payViewModel by viewModels<PayViewModel>()
    var url = ""
    var goodsType = ""
    var showBackBtn = true
    var showNav = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        binding = FragmentWebBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing keys fall back to the same defaults as newInstance. With a non-null bundle that
        // lacks a key, getBoolean returns false, so the true fallbacks only apply when arguments
        // is null.
        url = arguments?.getString("url") ?: ""
        goodsType = arguments?.getString("goodsType") ?: ""
        showTitle = arguments?.getBoolean("showTitle") ?: false
        hideProgress = arguments?.getBoolean("hideProgress") ?: false
        ktddjbsdk = arguments?.getInt("ktddjbsdk") ?: 0
        showBackBtn = arguments?.getBoolean("showBackBtn") ?: true
        showNav = arguments?.getBoolean("showNav") ?: true

        initView()
        initListener()
    }

    fun setTitleLayoutColor(color: Int) {
        // binding is assigned in onCreateView, so an earlier call only stores the color.
        if (this::binding.isInitialized) {
            binding.layoutTitle.setBackgroundColor(color)
        } else {
            titleLayoutColor = color
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Cookies are synced before loadUrl so the first request already carries them.
        CookieHelper.syncGoodsCookie(goodsType)
        webView.loadUrl(url)
    }

    private fun initView() {
        titleLayoutColor?.let {
            binding.layoutTitle.setBackgroundColor(it)
        }
        // showNavBar is overridden a few lines later, so in the end the bar is visible only when
        // showTitle is true and showNav is false (showTitle=true with showNav=true hides it).
        showNavBar(showTitle)
        setBackBtnVisible(showBackBtn)
        binding.progressBar.isGone = hideProgress
        addWebView()
        if (showNav || !showTitle) {
            binding.layoutTitle.isGone = true
        } else {
            binding.layoutTitle.isVisible = true
        }

    }

    fun reload() {
        webView.reload()

    }

    private fun addWebView() {
        webView = BWebView(requireActivity(), url)
        // Page scripts reach these objects by the names "account", "view" and "miner"; the last
        // two receive this fragment so scripts can call its public methods.
        webView.addJavascriptObject(JsAccountApi(), "account")
        webView.addJavascriptObject(JsApiView(this@WebFragment), "view")
        webView.addJavascriptObject(JsApiMiner(this@WebFragment), "miner")

        customWebChromeClient = object : CustomWebChromeClient(
            requireActivity(), webView, binding.videoContainer, binding.layoutTitle
        ) {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                binding.tvTitle.text = title
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Set before the hideProgress early return so refresh stays correct even when the
                // bar is hidden.
                isLoading = newProgress < 100
                if (hideProgress) {
                    return
                }
                if (newProgress >= 100) {
                    binding.progressBar.isGone = true
                } else {
                    binding.progressBar.progress = newProgress
                    binding.progressBar.isVisible = true
                }
            }
        }

        webView.webChromeClient = customWebChromeClient
        // The flag is true when the host string appears anywhere in url, including inside a path
        // or query.
        webView.webViewClient =
            CustomWebViewClient(url.indexOf("https://app.webhost.example") >= 0)
        val params =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Index 0 places the web view beneath the container's other children.
        binding.container.addView(webView, 0, params)
        // Only the URL is used; the dialog is posted to the view's queue so it is shown on the UI
        // thread.
        webView.setDownloadListener { mUrl, _, _, _, _ ->
            webView.post {
                ApkDownloadDialog.show(requireActivity(), mUrl)
            }
        }
    }

    private fun initListener() {
        binding.ivBack.throttleFirst {
            // Back goes through the activity's normal back handling, while close finishes the
            // activity directly.
            requireActivity().onBackPressed()
        }
        binding.ivClose.throttleFirst {
            requireActivity().finish()
        }
    }

    fun setBackBtnVisible(visibility: Boolean) {
        binding.ivBack.isGone = !visibility
    }

    /**
     * Always returns Unit, never null, despite the nullable type.
     */
    fun goBack(): Unit? {
        webView.goBack()
        return Unit
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the web view is released only when the view is torn down.
        WebViewUtils.destroy(webView)
    }

    fun showNavBar(show: Boolean) {
        binding.layoutTitle.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * If the fragment is detached, activity is null and the runnable is dropped without running.
     */
    fun runOnUiThread(runnable: Runnable) {
        activity?.runOnUiThread(runnable)
    }

    fun copyLink(link: String) {
        CopyUtils.copy(link)
    }

    /**
     * The right text and the right image are mutually exclusive; setTitleRightImage reverses this.
     */
    fun setTitleRightText(text: String) {
        binding.tvShare.text = text
        binding.tvShare.visibility = View.VISIBLE
        binding.ivTitleRight.visibility = View.GONE
    }

    fun setTitleRightTextClickListener(block: (View) -> Unit) {
        binding.tvShare.throttleFirst(block)
    }

    fun setTitleImage(url: String) {
        binding.tvTitle.visibility = View.GONE
        binding.ivTitle.visibility = View.VISIBLE
        binding.ivTitle.loadImage(url)
    }

    /**
     * Color strings go through Color.parseColor, which throws IllegalArgumentException for strings
     * it cannot parse, such as a missing "#". Null arguments leave that part unchanged.
     */
    fun setTitleViewStyle(primaryColor: String?, rightTxtCOlor: String?, leftBackIcon: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //android 6.0以上有效
            requireActivity().window.statusBarColor = Color.TRANSPARENT
            // Lets content draw under the transparent status bar, which is why a fixed 25dp top
            // padding follows.
            requireActivity().window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            binding.llBaseLayout.setPadding(0, dp2px(25), 0, 0)

        }
        primaryColor?.let {
            binding.layoutTitle.setBackgroundColor(Color.parseColor(primaryColor))
            binding.llBaseLayout.setBackgroundColor(Color.parseColor(primaryColor))
        }
        rightTxtCOlor?.let {
            binding.tvShare.setTextColor(Color.parseColor(rightTxtCOlor))
        }
        leftBackIcon?.let {
            binding.ivBack.loadImage(it)
        }
    }

    fun setTitleRightImage(url: String) {
        binding.tvShare.visibility = View.GONE
        binding.ivTitleRight.loadImage(url)
        binding.ivTitleRight.visibility = View.VISIBLE
    }

    fun setTitleRightImageClickListener(block: (View) -> Unit) {
        binding.ivTitleRight.throttleFirst(block)
    }

    companion object {
        /**
         * Every option is written to arguments so it survives fragment re-creation and is read
         * back in onViewCreated.
         */
        fun newInstance(
            url: String,
            showTitle: Boolean = false,
            goodsType: String = "",
            hideProgress: Boolean = false,
            ktddjbsdk: Int = 0,
            showBackBtn: Boolean = true,
            showNav: Boolean = true
        ): WebFragment {
            val fragment = WebFragment()
            val args = Bundle()
            args.putString("url", url)
            args.putBoolean("showTitle", showTitle)
            args.putString("goodsType", goodsType)
            args.putBoolean("hideProgress", hideProgress)
            args.putInt("ktddjbsdk", ktddjbsdk)
            args.putBoolean("showBackBtn", showBackBtn)
            args.putBoolean("showNav", showNav)
            fragment.arguments = args
            return fragment
        }
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        // Code 36 closes the hosting activity; every other code is handled only by super.
        when (eventBean.code) {

            36 -> {
                requireActivity().finish()
            }
        }
    }

    /**
     * Unlike setTitleViewStyle, the top padding here is the measured status bar height and is
     * skipped when that height is 0 or less.
     */
    fun setBarStytle(color: String) {
        val statusHeight = StatusBarUtils.getStatusHeight()
        if (statusHeight > 0) {
            binding.llBaseLayout.setPadding(0, statusHeight, 0, 0)
        }
        StatusBarUtils.setDarkMode(requireActivity())
        StatusBarUtils.setStatusBarColor(
            requireActivity(),
            Color.parseColor(color)
        )
    }

    fun refresh() {
        // Both handlers are skipped during a load and are not queued for later.
        if (isLoading.not()) {
            callJsMethod("minerInitHandle")
            // Sends the current showNav value so the page can match its own navigation to the
            // native bar.
            callJsMethod("handleNavCallback", arrayOf(showNav))
        }
    }

    /**
     * With the default null, the handler is called with no arguments array.
     */
    fun callJsMethod(methodName: String, objects: Array<Any?>? = null) {
        webView.callHandler(methodName, objects)
    }


    /**
     * Never null here, because webView.canGoBack returns a plain Boolean.
     */
    fun canGoBack(): Boolean? {
        return webView.canGoBack()
    }

    override fun onResume() {
        super.onResume()
        // Notifies the page on every resume, including the first, and then attempts refresh.
        webView.callHandler("onAppPageShow", arrayOf())
        refresh()
    }

}
