/*
 * Maps each DownloadState from the download flow onto ApkDownloadDialog. Progress values go
 * straight to the progress bar. On success it shows a toast, installs the file if its path ends in
 * .apk and closes the dialog. On error it shows a toast and closes the dialog.
 */
package com.fenvidor.matchat.dialog

import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.DownloadState
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.utils.FileUtil
import kotlinx.coroutines.flow.FlowCollector

class DownloadStateCollector(private val dialog: ApkDownloadDialog) : FlowCollector<DownloadState> {

    override suspend fun emit(value: DownloadState) {
        if (value is DownloadState.Progress) {
            dialog.binding.progressBar.progress = value.progress
        } else if (value is DownloadState.Success) {
            toast(R.string.download_success)
            // Files of other types are only reported, not opened.
            if (value.file.absolutePath.endsWith(".apk")) {
                FileUtil.installApk(dialog.requireActivity(), value.file)
            }
            dialog.dismissAllowingStateLoss()
        } else if (value is DownloadState.Error) {
            toast(R.string.download_failed)
            dialog.dismissAllowingStateLoss()
        }
    }
}
