/*
 * Downloads the file at url into the app's external Downloads directory and reports it as a Flow
 * of DownloadState. Bytes go first to a temp_-prefixed file, which is renamed to the final name
 * only after the copy finishes. Set url, isRandomFileName and additionListener before collecting,
 * because the flow reads them when collection starts.
 */
package com.fenvidor.matchat.viewmodel

import android.os.Environment
import androidx.lifecycle.ViewModel
import com.fenvidor.matchat.App
import com.fenvidor.matchat.bean.DownloadState
import com.fenvidor.matchat.extension.fileExtension
import com.fenvidor.matchat.extension.fileName
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.utils.FileUtil
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class FileDownloadViewModel : ViewModel() {

    /**
     * 附加的监听
     */
    var additionListener: ((OutputStream) -> Unit)? = null

    /**
     * 文件名字是否随机
     */
    var isRandomFileName = false

    /**
     * 下载链接
     */
    var url = ""


    /**
     * Creates the directory if it is missing; the !! throws when getExternalFilesDir returns null.
     */
    fun getDownloadDirectory(): File {
        return App.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }


    suspend fun flow(): Flow<DownloadState> {
        // shared with the onCompletion and catch blocks so the streams are closed on cancellation
        // or failure
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        var partFile: File? = null
        return flow {
            val directory = getDownloadDirectory()
            // A random name is a millisecond timestamp plus the URL's extension; a null or empty
            // name falls back to a timestamp with .mp4.
            var fileName = if (isRandomFileName) "${System.currentTimeMillis()}.${url.fileExtension()}"
            else url.fileName()
            if (fileName.isNullOrEmpty()) {
                fileName = "${System.currentTimeMillis()}.mp4"
            }
            val tempFile = File(directory, "temp_$fileName")
            partFile = tempFile
            val targetFile = File(directory, "${fileName}")
            val body = ApiManager.apiService.download(url).body()!!
            inputStream = body.byteStream()
            outputStream = FileOutputStream(tempFile)
            val size = body.contentLength()
            // One Progress instance is updated and re-emitted after each chunk, e.g. 4096 of 16384
            // bytes gives 25.
            val state = DownloadState.Progress()
            var total = 0
            val byte = ByteArray(8192)
            while (true) {
                val line = inputStream!!.read(byte)
                if (line == -1) {
                    break
                }
                outputStream!!.write(byte, 0, line)
                total += line
                val progress = total * 1F * 100 / size
                state.progress = progress.toInt()
                emit(state)
            }
            // Runs before the streams close, so the listener can still write to the temp file.
            additionListener?.invoke(outputStream!!)
            FileUtil.close(inputStream, outputStream)
            // The target name appears only after the whole body is written and both streams are
            // closed.
            tempFile.renameTo(targetFile)
            emit(DownloadState.Success(targetFile))
        }.onCompletion { cause ->
            if (cause is CancellationException) {
                FileUtil.close(inputStream, outputStream)
                partFile?.delete()
            }
        }.catch {
            FileUtil.close(inputStream, outputStream)
            emit(DownloadState.Error(it))
        }.flowOn(Dispatchers.IO)
    }

}
