/*
 * Shows a bottom-sheet list of payment methods and hands the chosen one back to the caller.
 * Callers use show, which sets the currency, the two price strings, the activity and the callback
 * on a new instance before adding it. These fields must be in place before the view is created,
 * because initView and the first getPayTypeList read them. Once the view exists, the method list
 * is fetched through PayViewModel, Google Pay is put first, and the adapter is refreshed. Tapping
 * a row saves the chosen bean as JSON, passes it to listener and dismisses the dialog.
 */
package com.fenvidor.matchat.dialog

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.PayTypeBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.DialogRechargeTypeBinding
import com.fenvidor.matchat.extension.SCREEN_WIDTH
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toJson
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.ui.wallet.RechargeTypeAdapter
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.sp.SpUtils
import com.fenvidor.matchat.viewmodel.PayViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LinearItemDecoration
import com.fenvidor.matchat.widget.LoadingDialog

class RechargeTypeDialog: DialogFragment() {

    lateinit var binding: DialogRechargeTypeBinding

    /**
     * Passed to payMethodList on the first load; null is passed through unchanged.
     */
    var priceCurrency: String ?= null

    /**
     * Read only in initView to build the agreement text; if it is null, that label keeps its
     * layout text.
     */
    var mActivity: FragmentActivity ?= null

    val payViewModel: PayViewModel by viewModels()

    var listener: ((PayTypeBean) -> Unit)? = null

    var loadingDialog: LoadingDialog?= null

    private val userInfoViewModel = UserInfoViewModel()

    /**
     * Cached method list. Once it is non-empty, getPayTypeList skips the request. Each fetch
     * replaces it as a whole.
     */
    var typeList=ArrayList<PayTypeBean>()

    private val cloudConfig = ConfigViewModel()

    var typeAdapter: RechargeTypeAdapter ?= null

    var payTypeBean: PayTypeBean? = null

    var otherPrice: String ?= null

    var googlePrice: String ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, to take effect.
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        binding = DialogRechargeTypeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBusUtils.register(this)
        initView()
        // The callback is empty because the first load only needs to fill the adapter.
        getPayTypeList(priceCurrency) {  }
    }

    private fun initView() {
        mActivity?.run {
            binding.tvTypeAgree.text = Html.fromHtml("${getString(R.string.dialog_pay_agree)}  <font color='#B32CE9'>《Agreement》</font>")
        }
        binding.rvTypeList.layoutManager= LinearLayoutManager(requireActivity())
        binding.rvTypeList.addItemDecoration(LinearItemDecoration(0.dp,R.color.white))
        // The prices are read once, at this point. A null price becomes an empty string.
        typeAdapter = RechargeTypeAdapter(requireActivity(),googlePrice ?: "",otherPrice ?: "")
        typeAdapter?.itemListener = { bean, position ->
            if (typeList.isNotEmpty() && position < typeList.size) {
                payTypeBean = bean
                // The choice is saved as JSON before the listener runs and the dialog closes.
                SpUtils.setPayType(bean.toJson())
                payTypeBean?.apply {
                    listener?.invoke(this)
                }
                dismissAllowingStateLoss()
            }
        }
        binding.rvTypeList.adapter = typeAdapter

        binding.tvTypeAgree.throttleFirst {
            RouteManager.startWeb("https://app.vendor.example/help/TermsOfService")
        }

        binding.ivTypeClose.throttleFirst {
            dismissAllowingStateLoss()
        }

        binding.ivTypeBack.throttleFirst {
            dismissAllowingStateLoss()
        }
    }

    /**
     * If the list is already loaded, this still closes the loading dialog and calls next, but
     * sends no request. Otherwise next runs only after the response arrives.
     */
    fun getPayTypeList(priceCurrency: String?,next:  () -> Unit) {
        if (typeList.isNotEmpty()) {
            closeDialog()
            next()
            return
        }
        payViewModel.payMethodList(priceCurrency) { it ->
            closeDialog()
            // A null or empty response starts a fresh list, so the dialog then shows only the
            // Google Pay row.
            if (it.isNullOrEmpty()) {
                typeList = ArrayList()
            }else{
                typeList = it
            }

            // Google Pay is always offered as the first option
            typeList.add(0, PayTypeBean(targetOrg = "Google Pay", googleIcon = R.mipmap.ic_google_pay))
            // If the server returns 2 methods, the adapter gets 3 rows, with Google Pay at
            // position 0.
            typeAdapter?.setNewInstance(typeList)
            typeAdapter?.notifyDataSetChanged()
            next()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // The attributes are read, edited and assigned back so the window applies them:
                // pinned to the bottom, full screen width, height wrapping the content.
                val attributes = attributes
                attributes.gravity = Gravity.BOTTOM
                attributes.width = SCREEN_WIDTH
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this.attributes = attributes
            }
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Does nothing when loadingDialog is null, not added, or not visible.
     */
    fun closeDialog() {
        loadingDialog?.apply {
            if(this.isAdded) {
                if (this.isVisible) {
                    dismiss()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun show(
            activity: FragmentActivity,
            priceCurrency: String?,
            googlePrice: String?,
            otherPrice: String?,
            listener: (PayTypeBean) -> Unit
        ) {
            val dialog = RechargeTypeDialog()
            dialog.listener = listener
            dialog.priceCurrency = priceCurrency
            dialog.otherPrice = otherPrice
            dialog.googlePrice = googlePrice
            dialog.mActivity = activity
            // The dialog is added by tag with no container, and the commit is allowed even after
            // the activity's state has been saved.
            activity.supportFragmentManager.beginTransaction().add(dialog, "RechargeTypeDialog")
                .commitAllowingStateLoss()
        }

    }
}
