/*
 * Shows a full-screen report form where the user picks one source tag and one or more reason tags
 * and types a description. Both tag lists come from cloud config loaded through ConfigViewModel.
 * Each tag tap or text edit reruns checkInfo to set the done button's selected state. Tapping
 * done, when checkInfo passes, shows a loading dialog and calls UserInfoViewModel.report; on
 * success it toasts, invokes listener and dismisses. Callers go through show, which sets userId,
 * deftType and listener before the fragment is added.
 */
package com.fenvidor.matchat.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.ReportSourceBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.DialogReportBinding
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.utils.sp.SpUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import com.fenvidor.matchat.widget.flowlayout.FlowLayout
import com.fenvidor.matchat.widget.flowlayout.TagAdapter

class ReportDialog : DialogFragment() {
    lateinit var binding: DialogReportBinding
    var listener: (() -> Unit)? = null
    var loadingDialog: LoadingDialog? = null
    private var reasonAdapter: TagAdapter<ReportSourceBean>? = null
    var reportList: List<ReportSourceBean>? = null
    private var sourceAdapter: TagAdapter<ReportSourceBean>? = null
    var sourceList: List<ReportSourceBean>? = null
    var userId: String = ""
    var sourceId: String = ""
    /**
     * The source id to preselect; the source config callback copies it into sourceId.
     */
    var deftType: String = "1"

    private val cloudConfig: ConfigViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    /**
     * Holds the ids of the checked reason tags, not their positions; the reason adapter's
     * setSelected reads it and report sends it.
     */
    var mCheckedPosList: HashSet<String> = HashSet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = DialogReportBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_NOTHING stops the full-screen window from resizing or panning when the keyboard
        // opens over the text field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        initView()
    }

    private fun initView() {

        // The text is one of the three conditions in checkInfo, so every edit recomputes the done
        // button state.
        binding.etReportContent.addTextChangedListener {
            binding.tvReportDone.isSelected = checkInfo()
        }

        sourceAdapter = object : TagAdapter<ReportSourceBean>(emptyList()) {
            override fun getView(parent: FlowLayout?, position: Int, bean: ReportSourceBean?): View? {
                return LayoutInflater.from(context).inflate(
                    R.layout.layout_report_select,
                    binding.layoutType,
                    false
                ).apply {
                    val tvTitle = findViewById<TextView>(R.id.tv_title)
                    // The Indonesian title is used only when the stored locale is exactly "id-ID";
                    // any other locale shows the English title.
                    if (SpUtils.getLanguageCountry() == "id-ID") {
                        tvTitle.text = bean?.idTitle
                    } else {
                        tvTitle.text = bean?.enTitle
                    }
                    // Only the tag whose id equals sourceId is drawn selected, so the
                    // notifyDataChanged after a tap leaves a single highlighted source.
                    tvTitle.isSelected = bean?.id == sourceId
                }
            }
        }
        binding.layoutType.adapter = sourceAdapter
        binding.layoutType.setOnSelectListener {
            // An empty selection is ignored, so deselecting the last tag keeps the previous
            // sourceId. If several positions arrive, each overwrites sourceId and the last one
            // iterated wins. Positions outside sourceList are skipped.
            if (it?.isNotEmpty() == true) {
                it?.forEach { integer ->
                    if (sourceList?.isNotEmpty() == true && integer < sourceList!!.size) {
                        sourceId = sourceList!![integer].id
                    }
                }
                log(sourceId)
                sourceAdapter?.notifyDataChanged()
                binding.tvReportDone.isSelected = checkInfo()
            }
        }

        reasonAdapter = object : TagAdapter<ReportSourceBean>(emptyList()) {
            override fun getView(parent: FlowLayout?, position: Int, bean: ReportSourceBean?): View? {
                return LayoutInflater.from(context).inflate(
                    R.layout.layout_report_check,
                    binding.layoutSelect,
                    false
                ).apply {
                    val tvTitle = (this as TextView)
                    if (SpUtils.getLanguageCountry() == "id-ID") {
                        tvTitle.text = bean?.idTitle
                    } else {
                        tvTitle.text = bean?.enTitle
                    }
                }
            }

            // Initial checked state comes from mCheckedPosList, matched by id rather than by
            // position.
            override fun setSelected(position: Int, bean: ReportSourceBean): Boolean {
                return mCheckedPosList.contains(bean.id)
            }
        }
        binding.layoutSelect.adapter = reasonAdapter
        binding.layoutSelect.setOnSelectListener {
            log(it)
            // An empty selection is ignored, so clearing every reason leaves the old ids in place.
            // Otherwise the set is rebuilt, e.g. positions {0, 2} over three reasons store the ids
            // of items 0 and 2.
            if (it?.isNotEmpty() == true) {
                mCheckedPosList.clear()
                it?.forEach { integer ->
                    if (reportList?.isNotEmpty() == true && integer < reportList!!.size) {
                        mCheckedPosList.add(reportList!![integer].id)
                    }
                }
                binding.tvReportDone.isSelected = checkInfo()
            }
        }

        // sourceId is reset to deftType before setList, so the default source is highlighted on
        // first draw. The safe cast leaves sourceList null when the stored value is not a List.
        cloudConfig.loadConfig(CloudConfig.REPORT_SOURCE) {
            sourceList = cloudConfig.getList(CloudConfig.REPORT_SOURCE) as? List<ReportSourceBean>
            sourceId = deftType
            sourceAdapter?.setList(sourceList)
        }
        cloudConfig.loadConfig(CloudConfig.REPORT_LIST) {
            reportList = cloudConfig.getList(CloudConfig.REPORT_LIST) as? List<ReportSourceBean>
            reasonAdapter?.setList(reportList)
        }

        // The click re-runs checkInfo instead of reading the button's selected state. When report
        // returns false, the loading dialog closes but this dialog stays open.
        binding.tvReportDone.throttleFirst {
            if (checkInfo()) {
                loadingDialog = showLoadingDialog(requireActivity())
                userInfoViewModel.report(
                    userId, sourceId, binding.etReportContent.text.toString(), mCheckedPosList
                ) {
                    loadingDialog?.dismiss()
                    if (it) {
                        toast(getString(R.string.report_success))
                        listener?.invoke()
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
        // Character counter for the report text
        binding.etReportContent.addTextChangedListener(onTextChanged = { text, _, _, _ ->
            binding.tvEditNum.text = "${text?.length ?: ""}/500"
        })
    }

    /**
     * All three must hold: a source is chosen, the text is non-empty, and at least one reason id
     * is checked. sourceId stays empty until the source config callback sets it.
     */
    fun checkInfo(): Boolean {
        return sourceId.isNotEmpty() && binding.etReportContent.text.toString()
            .isNotEmpty() && mCheckedPosList.isNotEmpty()
    }

    /**
     * The window exists only once the dialog is shown, so its size is set here; MATCH_PARENT in
     * both directions makes the dialog cover the screen.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT

            attributes = params
        }
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    companion object {
        /**
         * The fields are set before the transaction is committed, so initView and the config
         * callbacks see userId and deftType. commitAllowingStateLoss lets the add proceed even
         * after the activity has saved its state.
         */
        fun show(
            activity: FragmentActivity, userId: String, deftType: String, listener: () -> Unit
        ) {
            ReportDialog().apply {
                this.userId = userId
                this.listener = listener
                this.deftType = deftType
                activity.supportFragmentManager.beginTransaction().add(this, "ReportDialog")
                    .commitAllowingStateLoss()
            }
        }
    }
}
