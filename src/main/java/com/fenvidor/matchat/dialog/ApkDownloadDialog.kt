/*
 * Shows a progress dialog that downloads the file at a given URL through FileDownloadViewModel.
 * show passes the URL in the arguments, and onAttach copies it into the view model. onViewCreated
 * then collects the model's flow with DownloadStateCollector, which updates the progress bar and
 * dismisses the dialog on success or error. Cancelling stops that collection and dismisses, and
 * every dismissal runs the optional dismiss listener.
 */
package com.fenvidor.matchat.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenvidor.matchat.databinding.FragmentApkDownloadBinding
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.viewmodel.FileDownloadViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ApkDownloadDialog : DialogFragment() {

    /**
     * viewModels() scopes the model to this fragment, so the url it holds lasts as long as the
     * fragment's ViewModelStore.
     */
    private val downloadModel: FileDownloadViewModel by viewModels()
    private var onDismissListener: (() -> Unit)? = null
    lateinit var binding: FragmentApkDownloadBinding

    companion object {
        fun show(activity: FragmentActivity, url: String, onDismissListener:(() -> Unit)? = null) {
            ApkDownloadDialog().apply {
                arguments = Bundle().apply { putString("url", url) }
                this.onDismissListener = onDismissListener
            }.also {
                activity.supportFragmentManager.beginTransaction()
                    .add(it, "ApkDownloadDialog")
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * 渲染视图
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentApkDownloadBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * 从arguments获取参数
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing url argument becomes an empty string, not null.
        downloadModel.url = requireArguments().getString("url") ?: ""
    }

    /**
     * 展示视图内容
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background leaves only the layout's own drawing visible.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Collection runs in the fragment's lifecycleScope, so it stops when that scope is
        // cancelled or the fragment is destroyed.
        lifecycleScope.launch { downloadModel.flow().collect(DownloadStateCollector(this@ApkDownloadDialog)) }
        binding.tvCancel.setOnClickListener {
            // Cancelling the scope first means no further download state reaches the collector
            // after the user cancels.
            lifecycleScope.cancel()
            dismissAllowingStateLoss()
        }
    }

    /**
     * 重设dialog的宽高
     */
    override fun onStart() {
        super.onStart()
        dialog!!.window!!.let {
            val params = it.attributes
            // The width is fixed at 320 dp, converted to pixels by the dp extension.
            params.width = 320.dp
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
        // Touching outside or pressing back cannot close it, so only cancel or a final download
        // state ends it.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)
    }

    /**
     * 关闭对话框
     */
    override fun onDismiss(dialog: DialogInterface) {
        // The listener is called before the superclass handles the dismissal.
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }
}
