/*
 * Sealed download status, so a when over Progress, Error and Success must cover all three.
 */
package com.fenvidor.matchat.bean

import java.io.File

sealed class DownloadState {

    data class Progress(var progress: Int=0) : DownloadState()

    data class Error(val throwable: Throwable) : DownloadState()

    data class Success(val file: File) : DownloadState()

}
