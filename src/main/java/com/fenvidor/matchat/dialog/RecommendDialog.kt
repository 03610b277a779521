/*
 * Shows a dialog with up to six recommended users, each as an avatar and a name. From it the user
 * can greet every listed user at once or ask for a new set. Callers go through showRecommendDialog
 * or Builder.show, which put the builder and the initial list on a new RecommendDialog before
 * adding it to the activity. The fragment reads its flags and callbacks from that shared builder
 * in onCreate, onViewCreated, onStart and onDismiss. The list field starts as the builder's data,
 * can later be replaced by recommendedUser results, and showDataView redraws the six slots from it
 * each time.
 */
package com.fenvidor.matchat.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.RecommendDetailBean
import com.fenvidor.matchat.databinding.DialogRecommendBinding
import com.fenvidor.matchat.extension.isValid
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.loadHeader
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog

class RecommendDialog : DialogFragment() {

    /**
     * Scoped to this fragment, so greeting and refresh requests share one view model for the
     * dialog's lifetime.
     */
    private val userInfoViewModel : UserInfoViewModel by viewModels()
    /**
     * Set when a greeting request starts and dismissed in both the success and failure branches.
     */
    var loadingDialog : LoadingDialog? = null

    var list: ArrayList<RecommendDetailBean>? = null
    lateinit var binding: DialogRecommendBinding
    /**
     * Only Builder.show assigns this, so an instance the system recreates through the no-argument
     * constructor has no builder.
     */
    lateinit var builder: Builder
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment created without a builder is closed at once, and the return skips setStyle.
        if (!::builder.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRecommendBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Audit mode closes the dialog, but the rest of the setup below still runs.
        if (UserInfoManager.isAudit()) dismissAllowingStateLoss()

        binding.tvSure.throttleFirst {
            // Any gender value other than "FEMALE", null included, is reported as the male event.
            if(UserInfoManager.userInfoBean.gender == "FEMALE"){
                ReportUtils.report("sayhi_female_click")
            }else{
                ReportUtils.report("sayhi_male_click")
            }
            // With no users the button sends nothing and only closes the dialog when
            // isClickSureDismiss allows it.
            if (list.isNullOrEmpty()) {
                if (builder.isClickSureDismiss) dismissAllowingStateLoss()
            }else{
                loadingDialog = showLoadingDialog(requireActivity())
                // Ids are taken from the whole list, not just the six drawn slots, so a list of 8
                // sends 8 ids while only 6 are shown.
                val keys:ArrayList<String> = arrayListOf()
                list?.forEach {
                    keys.add(it.userId)
                }
                userInfoViewModel.sayHello(keys){
                    // On success the order is toast, hide loading, optionally dismiss, then
                    // sureListener, so the listener can run after the dialog is already dismissed.
                    if (it){
                        toast(getString(R.string.hello_success))
                        loadingDialog?.dismiss()
                        if (builder.isClickSureDismiss) dismissAllowingStateLoss()
                        builder.sureListener?.invoke(this@RecommendDialog)
                    }else{
                        // On failure the dialog stays open, so the user can tap again.
                        loadingDialog?.dismiss()
                        toast(getString(R.string.hello_fail))
                    }
                }
            }
        }
        binding.tvChange.throttleFirst {
            questList()
        }
        binding.tvClose.throttleFirst {
            dismissAllowingStateLoss()
        }

        // This runs before showDataView, so a listener that sets list changes what the first draw
        // shows.
        builder.onViewCreatedListener?.invoke(this)
        showDataView()
    }

    fun questList(){
        // The result replaces the whole list and redraws it without showing a loading dialog.
        userInfoViewModel.recommendedUser {
            list = it
            showDataView()
        }
    }

    fun showDataView(){
        // "Change" is hidden only when fewer than six users are shown
        if (list.isNullOrEmpty()) {
            binding.tvChange.visibility = View.VISIBLE
        } else {
            // For example, 4 users hides Change, while 6 or more keeps it visible.
            if (list!!.size < 6){
                binding.tvChange.visibility = View.GONE
            }else{
                binding.tvChange.visibility = View.VISIBLE
            }
        }

        // Every slot is hidden first so a shorter new list leaves no stale entries; going from 6
        // users to 3 hides slots 4 to 6.
        binding.rlUser1.visibility = View.GONE
        binding.rlUser2.visibility = View.GONE
        binding.rlUser3.visibility = View.GONE
        binding.rlUser4.visibility = View.GONE
        binding.rlUser5.visibility = View.GONE
        binding.rlUser6.visibility = View.GONE
        // Indexes above 5 match no branch, so only the first six users are drawn.
        list?.forEachIndexed { index, recommendDetailBean ->
            when(index){
                0->{
                    binding.rlUser1.visibility = View.VISIBLE
                    binding.sivUserAvatar1.loadHeader(recommendDetailBean.img)
                    binding.tvUserName1.text = recommendDetailBean.name
                }
                1->{
                    binding.rlUser2.visibility = View.VISIBLE
                    binding.sivUserAvatar2.loadHeader(recommendDetailBean.img)
                    binding.tvUserName2.text = recommendDetailBean.name
                }
                2->{
                    binding.rlUser3.visibility = View.VISIBLE
                    binding.sivUserAvatar3.loadHeader(recommendDetailBean.img)
                    binding.tvUserName3.text = recommendDetailBean.name
                }
                3->{
                    binding.rlUser4.visibility = View.VISIBLE
                    binding.sivUserAvatar4.loadHeader(recommendDetailBean.img)
                    binding.tvUserName4.text = recommendDetailBean.name
                }
                4->{
                    binding.rlUser5.visibility = View.VISIBLE
                    binding.sivUserAvatar5.loadHeader(recommendDetailBean.img)
                    binding.tvUserName5.text = recommendDetailBean.name
                }
                5->{
                    binding.rlUser6.visibility = View.VISIBLE
                    binding.sivUserAvatar6.loadHeader(recommendDetailBean.img)
                    binding.tvUserName6.text = recommendDetailBean.name
                }
            }
        }
    }

    class Builder(private val fragmentActivity: FragmentActivity, data : ArrayList<RecommendDetailBean>?) {
        var data = data
        var sureListener: ((RecommendDialog) -> Unit)? = null
        var cancelListener: ((RecommendDialog) -> Unit)? = null
        var dismissListener: ((RecommendDialog) -> Unit)? = null
        var onViewCreatedListener: ((RecommendDialog) -> Unit)? = null
        var isCanceledOnTouchOutside = false
        var isCancelable = true
        var isClickSureDismiss = true
        var isClickCancelDismiss = true

        var contentGravity = Gravity.CENTER
        var isShowBottomDivider = true

        /**
         * When the activity is not valid, the dialog is still returned but never added, so none of
         * its lifecycle methods run.
         */
        fun show(): DialogFragment {
            val dialog = RecommendDialog()
            dialog.builder = this
            // The fragment keeps the same list object passed to the builder, not a copy.
            dialog.list = data
            if (fragmentActivity.isValid()) {
                fragmentActivity.supportFragmentManager.beginTransaction()
                    .add(dialog, dialog.javaClass.simpleName)
                    .commitAllowingStateLoss()
            }
            return dialog
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before super.onDismiss, while the fragment is still attached.
        builder.dismissListener?.invoke(this)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Before the dialog exists there is nothing to size, so the method returns.
        val dm = dialog ?: return
        val window = dm.window
        if (window != null) {
            val p = window.attributes
            // Width is fixed at 310 dp and height wraps the content.
            p.width = 310.dp
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = p
        }
        // Both cancel flags are applied on every onStart, so builder values changed while the
        // dialog is open take effect on the next start.
        dm.setCancelable(builder.isCancelable)
        dm.setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
    }
}

fun showRecommendDialog(fragmentActivity: FragmentActivity, list: ArrayList<RecommendDetailBean>?, block: RecommendDialog.Builder.() -> Unit): DialogFragment {
    val builder1 = RecommendDialog.Builder(fragmentActivity, list)
    // The block configures the builder before show, so sureListener and the flags are already set
    // when the dialog reads them.
    builder1.block()
    return builder1.show()
}
