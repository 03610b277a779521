/*
 * Provides stream, file and media helpers for the app. Most stream copies go through write, which
 * buffers the data and closes both streams in close, so callers hand over the streams they pass
 * in. Directory helpers recurse through subtrees and honour a list of excluded absolute paths.
 * Video saving uses MediaStore on Android Q and later, and a DCIM copy with a media scan below Q.
 * Errors are mostly caught and printed, and the outcome comes back as null, false or an empty
 * string.
 */
package com.fenvidor.matchat.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import androidx.core.content.FileProvider
import com.fenvidor.matchat.App
import com.fenvidor.matchat.config.Config
import com.fenvidor.matchat.extension.isValid
import com.fenvidor.matchat.extension.keep2
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest

object FileUtil {

    private const val FILEPROVIDER_POSTFIX = ".fileprovider"

    /**
     * Reads the whole stream into memory in 1 KB chunks and always closes the input. Returns null
     * for null input or when a read fails.
     */
    fun input2OutputStream(inputStream: InputStream?): ByteArrayOutputStream? {
        var result: ByteArrayOutputStream? = null
        if (inputStream != null) {
            var os: ByteArrayOutputStream? = null
            try {
                os = ByteArrayOutputStream()
                var b: Int
                val buf = ByteArray(1024)
                // read returns -1 at end of stream; b is the count actually read, which can be
                // less than 1024, so only that many bytes are written.
                while (inputStream.read(buf, 0, buf.size).also { b = it } != -1) {
                    os.write(buf, 0, b)
                }
                // result is set only after the loop finishes, so an IOException leaves it null and
                // discards partial data.
                result = os
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return result
    }

    /**
     * A null file throws from the !! check; a file that cannot be opened is only logged.
     */
    fun write(inputStream: InputStream, file: File?) {
        try {
            write(inputStream, FileOutputStream(file!!))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Copies with an 8 KB buffer and returns true on success. The finally block closes the input
     * and the buffered wrapper, which flushes and closes fileOutputStream on both paths, so
     * neither stream can be reused afterwards.
     */
    fun write(inputStream: InputStream, fileOutputStream: OutputStream?): Boolean {
        var os: BufferedOutputStream? = null
        try {
            val data = ByteArray(8192)
            var len: Int
            os = BufferedOutputStream(fileOutputStream)
            while (inputStream.read(data, 0, data.size).also { len = it } != -1) {
                os.write(data, 0, len)
            }
            return true
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            close(inputStream, os)
        }
        return false
    }

    /**
     * Delegates to input2OutputStream, which also closes the stream.
     */
    fun inputStream2Bytes(inputStream: InputStream?): ByteArray? {
        return if (inputStream != null) {
            val byteArrayOutputStream = input2OutputStream(inputStream)
            byteArrayOutputStream!!.toByteArray()
        } else null
    }

    fun deleteFile(file: File?) {
        if (file != null && file.exists()) {
            file.delete()
        }
    }

    fun deleteFile(path: String) {
        if (!TextUtils.isEmpty(path)) {
            deleteFile(File(path))
        }
    }

    /**
     * Deletes the tree depth-first and then the directory itself. An excluded subdirectory is
     * kept, and its parent's delete then fails because the parent is not empty. For example, with
     * dir /a and excludes [/a/keep], the files in /a are removed but /a/keep and /a remain.
     */
    fun deleteDir(dir: File?, excludes: List<String?> = emptyList()) {
        if (dir == null || !dir.exists() || !dir.isDirectory) return
        val files = dir.listFiles()
        // listFiles returns null when the directory cannot be read. An empty directory returns
        // here and is not deleted itself.
        if (files.isNullOrEmpty()) return
        for (file in files) {
            if (file.isFile) {
                file.delete() // 删除所有文件
            } else if (file.isDirectory) {
                // The match is on exact absolute path strings, so excludes must hold paths in the
                // same form that listFiles produces under dir.
                if (excludes.contains(file.absolutePath)) {
                    continue
                }
                deleteDir(file, excludes) // 递规的方式删除文件夹
            }
        }
        dir.delete() // 删除目录本身
    }

    /**
     * Sums file lengths recursively and skips excluded subdirectories entirely.
     */
    fun getDirSize(dir: File?, excludes: List<String?> = emptyList()): Long {
        //递归统计文件夹里面的文件大小，excludes 中的目录不计入
        var dirSize:Long = 0
        if (dir == null || !dir.exists() || !dir.isDirectory) return dirSize
        val files = dir.listFiles()
        if (files.isNullOrEmpty()) return dirSize
        for (file in files) {
            // The if expression gives the amount to add; continue inside it skips the addition, so
            // an excluded directory adds nothing.
            dirSize +=
            if (file.isDirectory){
                if (excludes.contains(file.absolutePath)) {
                    continue
                }
                getDirSize(file, excludes)
            }else{
                file.length()
            }
        }
        return dirSize
    }

    /**
     * 格式化拿到的大小数据
     * @param size 长度
     */
    fun getFormatSize(size: Double): String {
        // Takes a byte count and always reports at least MB. For example, 524288 bytes passes 0.5
        // to keep2 with "MB", and 3221225472 bytes passes 3.0 with "GB".
        val megaByte = size / 1024 / 1024
        val gigaByte = megaByte / 1024
        val teraByte = gigaByte / 1024
        // A unit is chosen when the next larger unit is below 1, so even a few bytes are shown in
        // MB.
        if (gigaByte < 1) {
            return megaByte.keep2() + "MB"
        }
        if (teraByte < 1) {
            return gigaByte.keep2() + "GB"
        }
        return teraByte.keep2() + "TB"
    }

    /**
     * Closes each argument in order and ignores nulls. An IOException on one is printed, and the
     * remaining ones are still closed.
     */
    @JvmStatic
    fun close(vararg closeables: Closeable?) {
        for (closeable in closeables) {
            try {
                closeable?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads the whole file into memory and encodes it with Base64.DEFAULT, which adds line breaks.
     * It always adds a JPEG data URI prefix, whatever the file type. A missing file yields an
     * empty string.
     */
    fun toBase64(file: File, delete: Boolean = false): String {
        var str = ""
        try {
            val bytes = inputStream2Bytes(FileInputStream(file))
            str = Base64.encodeToString(bytes, Base64.DEFAULT)
            // The file is deleted only after its bytes have been read and encoded, and only when
            // delete is true.
            if (delete) deleteFile(file)
            str = "data:image/jpeg;base64,$str"
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return str
    }

    /**
     * 文件转换成Uri
     */
    fun file2Uri(file: File): Uri {
        val mContext = App.instance
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                FileProvider.getUriForFile(mContext, Config.FILE_AUTHORITY, file)
            }
            else -> {
                Uri.fromFile(file)
            }
        }
    }


    /**
     * On N and later, each call inserts the file as a new MediaStore image and returns that
     * entry's URI, so repeated calls add duplicate gallery images. insertImage throws
     * FileNotFoundException when the file cannot be opened.
     */
    @Throws(FileNotFoundException::class)
    fun WXfile2Uri(file: File): Uri {
        val mContext = App.instance
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                val localMediaSize = MediaStore.Images.Media.insertImage(
                    mContext.getContentResolver(), file.absolutePath, file.name, null
                )
                Uri.parse(localMediaSize)
            }
            else -> {
                Uri.fromFile(file)
            }
        }
    }

    fun installApk(context: Context, apkFile: File?) {
        // Returns early when the context fails isValid; otherwise it launches an installer with
        // the APK as data and the package-archive MIME type.
        if (!context.isValid()) return
        var data: Uri?
        val intent = Intent();
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                intent.action = Intent.ACTION_INSTALL_PACKAGE
                // The installer gets the APK through FileProvider together with URI grants.
                // apkFile must be non-null here, or !! throws.
                data = FileProvider.getUriForFile(context, Config.FILE_AUTHORITY, apkFile!!);
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            else -> {
                intent.action = Intent.ACTION_VIEW
                data = Uri.fromFile(apkFile);
            }
        }
        // NEW_TASK is needed when context is not an Activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //增加标记
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Returns the text after the last dot; for example, photo.tar.gz gives gz and .bashrc gives
     * bashrc. With no dot or a trailing dot, as in readme or file., the whole name is returned.
     */
    fun getExtensionName(filename: String): String {
        if (filename.isNotEmpty()) {
            val dot = filename.lastIndexOf('.')
            if (dot > -1 && dot < filename.length - 1) {
                return filename.substring(dot + 1)
            }
        }
        return filename
    }

    /**
     * On Q and later, inserts a MediaStore row, streams the file into it, then updates the row
     * with the size and clears the pending flag. Any exception gives false.
     */
    fun saveVideoFile(context: Context, file: File): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return saveBlowQ(context, file)
        }
        return try {
            val mediaDetails = ContentValues()
            mediaDetails.put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
            mediaDetails.put(MediaStore.Video.Media.DESCRIPTION, file.name)
            mediaDetails.put(MediaStore.Video.Media.MIME_TYPE, "video/*")
            mediaDetails.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mediaDetails.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis())
            }
            mediaDetails.put(MediaStore.Video.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000)
            // IS_PENDING 1 hides the row from other apps until the bytes are written and the flag
            // is cleared below.
            mediaDetails.put(MediaStore.Video.Media.IS_PENDING, 1)
            val contentResolver: ContentResolver = context.contentResolver
            val uri: Uri? =
                contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaDetails)
                    ?: return false
            val outputStream = contentResolver.openOutputStream(uri!!)
            val inputStream = FileInputStream(file)
            // The size is read here because write closes the stream.
            val available: Int = inputStream.available()
            return if (write(inputStream, outputStream)) {
                mediaDetails.put(MediaStore.Video.Media.SIZE, available)
                mediaDetails.put(MediaStore.Video.Media.IS_PENDING, 0)
                contentResolver.update(
                    uri,
                    mediaDetails,
                    null,
                    null
                )
                true
            } else false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Copies the video like saveBlowQ but returns the target File. It returns that file even when
     * the copy failed, and returns null only on an exception.
     */
    private fun saveBlowQToFile(context: Context, videoFile: File): File? {
        return try {
            val dcim =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            // Files go to DCIM/<package name>, which is created on first use. The copy keeps the
            // source name, so FileOutputStream overwrites any file there with the same name.
            val file = File(dcim, context.packageName)
            if (!file.exists()) {
                file.mkdirs()
            }
            val file2 = File(file, videoFile.name)
            if (write(FileInputStream(videoFile), FileOutputStream(file2))) {
                // On these older versions, the scanner broadcast makes the new file appear in
                // gallery apps.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.parse("file://" + file2.absolutePath)
                context.sendBroadcast(intent)
            }
            file2
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns true only when the DCIM copy succeeded and the scan broadcast was sent. Any
     * exception gives false.
     */
    private fun saveBlowQ(context: Context, videoFile: File): Boolean {
        return try {
            val dcim =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            val file = File(dcim, context.packageName)
            if (!file.exists()) {
                file.mkdirs()
            }
            val file2 = File(file, videoFile.name)
            if (write(FileInputStream(videoFile), FileOutputStream(file2))) {
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.parse("file://" + file2.absolutePath)
                context.sendBroadcast(intent)
                return true
            }
            return false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Streams the file through MD5 in 8 KB blocks and returns 32 lowercase hex characters. Any
     * failure returns an empty string.
     */
    fun md5(file: File): String {
        var value: String = ""
        try {
            val buffer = ByteArray(8192)
            var len = 0
            val md = MessageDigest.getInstance("MD5")
            FileInputStream(file).use { fis ->
                while ((fis.read(buffer).also { len = it }) != -1) {
                    md.update(buffer, 0, len)
                }
            }
            val bytes = md.digest()
            val hex = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                // Masking with 0xff maps signed bytes to 0..255, so byte -1 prints ff. Values
                // below 0x10 get a leading zero, so 10 prints 0a and every byte takes two
                // characters.
                val i = b.toInt() and 0xff
                if (i < 0x10) hex.append("0")

                hex.append(Integer.toHexString(i))
            }
            value = hex.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }
}
