/*
 * Shows a bottom dialog where a VIP user pays to unlock another user's private media, either one
 * item or all of it. The companion's show sets the target user, display name, media and result
 * callback as plain fields, then adds the fragment with a state-loss-tolerant commit. Once the
 * view exists, initView fills the title, the two prices from cloud config and a blurred preview,
 * and setWalletBalance fills the balance. Each pay button checks VIP status, shows a loading
 * dialog and calls unlock with "SINGLE" or "ALL". Code 9980 opens recharge and refreshes the
 * balance afterwards, while success reports to the listener and dismisses the dialog.
 */
package com.fenvidor.matchat.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.PrivateSpacePriceBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.DialogPrivateSpacePayBinding
import com.fenvidor.matchat.extension.SCREEN_WIDTH
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.BlurTransformation
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.viewmodel.PayViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog

class PrivateSpacePayDialog : DialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view is inflated throws.
     */
    lateinit var binding : DialogPrivateSpacePayBinding

    /**
     * Invoked only after a successful unlock: false for the single-item button, true for the
     * all-media button. It is not invoked on failure, on the recharge path or on a plain cancel.
     */
    var listener: ((Boolean) -> Unit)? = null

    /**
     * Replaced each time a pay flow starts. closeDialog dismisses it when the unlock result
     * arrives.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * show sets this before the fragment is added. A null value is sent to unlock as an empty
     * string.
     */
    var userId : String ?= null

    var userName : String ?= null

    var userDetailMedia : UserDetailMedia?= null

    /**
     * Created directly rather than through viewModels, unlike the two view models below.
     */
    val userInfoViewModel = UserInfoViewModel()

    private val payViewModel : PayViewModel by viewModels()

    private val cloudConfig : ConfigViewModel by viewModels()

    companion object {

        fun show(activity: FragmentActivity, userId : String?, userName : String?,
            userDetailMedia : UserDetailMedia?, listener: (Boolean) -> Unit
        ) {
            val dialog = PrivateSpacePayDialog()
            dialog.listener = listener
            dialog.userId = userId
            dialog.userName = userName
            dialog.userDetailMedia = userDetailMedia
            activity.supportFragmentManager.beginTransaction()
                .add(dialog, "PrivateSpacePayDialog")
                .commitAllowingStateLoss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is STYLE_NORMAL. The theme must be set here, before the dialog is built.
        setStyle(0, R.style.BottomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        binding = DialogPrivateSpacePayBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        setWalletBalance()

    }

    private fun initView(){

        binding.tvDialogTitle.text = getString(R.string.private_space_dialog_title,userName)

        // The lambda runs after the config loads. If the value is missing or of another type, the
        // safe call yields null and the price views show the text "null".
        cloudConfig.loadConfig(CloudConfig.PRIVATE_SPACE_PRICE){
            val value = cloudConfig.getValue(CloudConfig.PRIVATE_SPACE_PRICE) as? PrivateSpacePriceBean
            binding.tvPayOnly.text = value?.one.toString()
            binding.tvPayAll.text = value?.all.toString()
        }
        // Only an exact "VIDEO" type shows the play overlay.
        if(userDetailMedia?.type=="VIDEO"){
            binding.ivPlay.visibility = View.VISIBLE
        }else{
            binding.ivPlay.visibility = View.GONE
        }
        // frame(4000000) asks Glide for the video frame at 4,000,000 microseconds, which is 4
        // seconds. The preview is centre-cropped and blurred.
        Glide.with(this)
            .setDefaultRequestOptions(
                RequestOptions()
                    .frame(4000000)
                    .centerCrop()
            )
            .load(userDetailMedia?.url)
            .placeholder(R.mipmap.ic_zv_video)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(10,8)))
            .into(binding.sivUserMedia)

        binding.apply {

            llPayOnly.throttleFirst {
                ReportUtils.report("private_lock_click","one")
                // A non-VIP result does nothing here, so no loading dialog or request starts.
                UserInfoManager.checkVip(requireActivity(), "user_profile_photo") { isVip ->
                    if (isVip) {
                        loadingDialog = showLoadingDialog(requireActivity())
                        // The loading dialog is closed first on every outcome. Any failure code
                        // other than 9980 leaves this dialog open without a message.
                        payViewModel.unlock(
                            userId ?: "", userDetailMedia?.id ?: "","SINGLE"
                        ) { isSuccess,code ->
                            closeDialog()
                            // Insufficient balance: open recharge, then refresh the balance
                            if(code== 9980){
                                RechargeDialog.show(requireActivity(),{
                                    setWalletBalance()
                                })
                                return@unlock
                            }
                            // Passing false tells the caller that only this one media item was
                            // unlocked.
                            if(isSuccess){
                                toast(R.string.private_space_success)
                                ReportUtils.report("private_lock_success","one")
                                listener?.invoke(false)
                                dismissAllowingStateLoss()
                            }
                        }
                    }

                }
            }

            llPayAll.throttleFirst {
                ReportUtils.report("private_lock_click","all")
                UserInfoManager.checkVip(requireActivity(), "user_profile_photo") { isVip ->
                    if (isVip) {
                        loadingDialog = showLoadingDialog(requireActivity())
                        // This is the same flow as the single button, but the "ALL" scope passes
                        // true to the listener.
                        payViewModel.unlock(
                            userId ?: "", userDetailMedia?.id ?: "","ALL"
                        ) { isSuccess,code ->
                            closeDialog()
                            // Insufficient balance: open recharge, then refresh the balance
                            if(code== 9980){
                                RechargeDialog.show(requireActivity(),{
                                    setWalletBalance()
                                })
                                return@unlock
                            }
                            if(isSuccess){
                                toast(R.string.private_space_success)
                                ReportUtils.report("private_lock_success","all")
                                listener?.invoke(true)
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                }
            }

        }
    }

    fun closeDialog(){
        // The checks make repeat calls, or calls when no loading dialog was shown, do nothing.
        if (loadingDialog != null && loadingDialog!!.isAdded && loadingDialog!!.isVisible) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * Runs at start and again after recharge closes. A null response or balance shows "0".
     */
    fun setWalletBalance(){
        userInfoViewModel.getWalletBalance {
            val balance = it?.balance ?: "0"
            binding.tvDialogMoney.text = balance
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so the layout is set here: bottom-aligned, SCREEN_WIDTH
        // wide and content high.
        dialog?.apply {
            window?.apply {
                val lp = attributes
                lp.gravity = Gravity.BOTTOM
                lp.width = SCREEN_WIDTH
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = lp
            }
            // Back or an outside tap closes the dialog without calling the listener.
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

}
