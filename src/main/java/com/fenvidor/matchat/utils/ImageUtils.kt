/*
 * Saves a bitmap as a full-quality JPEG into shared image storage and can show a success or
 * failure toast. The suspend save checks write permission, builds the bitmap on the IO dispatcher,
 * then passes it to the plain save. On Android Q and later, the plain save inserts a pending
 * MediaStore row, streams the JPEG into it, then records the size and clears the pending flag.
 * Below Q it hands off to saveBlowQ, which writes a file under DCIM/<package name> and asks the
 * media scanner to index it.
 */
package com.fenvidor.matchat.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.R
import com.fenvidor.matchat.extension.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class ImageUtils {
    companion object {
        suspend fun save(activity: FragmentActivity,
                         block: suspend () -> Bitmap) {
            // When the permission check fails, block is never run and nothing is saved.
            if (!PermissionUtils.checkWriteStoragePermission(activity)) return

            var bitmap: Bitmap? = null
            withContext(Dispatchers.IO) {
                bitmap = block()
            }
            // The elvis return only unwraps the nullable local, since block returns a non-null
            // Bitmap; the save itself runs back on the caller's dispatcher.
            save(activity, bitmap ?: return)
        }

        fun save(context: Context, bitmap: Bitmap, isToastTip: Boolean = true): Boolean {
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return saveBlowQ(context, bitmap, isToastTip)
            }

            var isSuccess = false
            try {
                // The display name is the epoch-millisecond count with no extension, so two saves
                // in the same millisecond get the same name.
                val imageName = "" + System.currentTimeMillis()
                val imageValues = ContentValues()
                imageValues.put(MediaStore.Images.Media.DISPLAY_NAME, imageName)
                imageValues.put(MediaStore.Images.Media.TITLE, imageName)
                imageValues.put(MediaStore.Images.Media.DESCRIPTION, imageName)
                imageValues.put(MediaStore.Images.Media.WIDTH, bitmap.width)
                imageValues.put(MediaStore.Images.Media.HEIGHT, bitmap.height)
                imageValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                val now = System.currentTimeMillis()
                // DATE_ADDED and DATE_MODIFIED take seconds, hence the division by 1000, while
                // DATE_TAKEN takes milliseconds.
                imageValues.put(MediaStore.MediaColumns.DATE_ADDED, now / 1000)
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    imageValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
                }
                imageValues.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000)
                // A pending row stays hidden from other apps until the update below sets
                // IS_PENDING back to 0.
                imageValues.put(MediaStore.Images.Media.IS_PENDING, 1)
                val resolver = context.contentResolver
                // A null insert or stream result throws through !! into the catch, so the method
                // returns false and shows the failure toast.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageValues)!!
                val outputStream = resolver.openOutputStream(uri)!!
                //把格式指定的很清楚，当然也可以讲他保存成PNG
                val compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.close()
                // A false compress is turned into an exception so that failure follows the same
                // catch path.
                if (!compressed) throw java.io.IOException("JPEG compress did not complete")

                // Clearing the values makes the later update change only SIZE and IS_PENDING.
                imageValues.clear()
                //判断文件是否保存完全（size 会在保存完成后才赋值）
                val inputStream = resolver.openInputStream(uri)!!
                // The byte count reported by available() on the freshly written content is stored
                // as the file size.
                val size = inputStream.available()
                inputStream.close()

                //此处就是 _size 文件大小赋值的地方，文件保存成功
                imageValues.put(MediaStore.Images.Media.SIZE, size)
                imageValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(uri, imageValues, null, null)
                isSuccess = true
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            if (isToastTip) toast(if (isSuccess) R.string.save_image_success else R.string.save_image_fail)
            return isSuccess
        }

        /**
         * Pre-Q path that writes a "<millis>.jpg" file directly to public DCIM/<package name> and
         * returns whether compress succeeded.
         */
        private fun saveBlowQ(context: Context, bitmap: Bitmap, isToastTip: Boolean): Boolean {
            try {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                val file = File(dir, context.packageName)
                if (!file.exists()) {
                    file.mkdirs()
                }
                val newFile = File(file, (("" + System.currentTimeMillis()) + ".jpg"))
                var fos: OutputStream? = null
                var result = false
                try {
                    fos = BufferedOutputStream(FileOutputStream(newFile))
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos).also {
                        result = it
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                } finally {
                    // Runs whether or not compress threw, and fos is still null if the
                    // FileOutputStream constructor failed.
                    FileUtil.close(fos)
                }
                if (result) { //通知刷新图库
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    val uri: Uri = Uri.parse("file://" + newFile.absolutePath)
                    intent.data = uri
                    context.sendBroadcast(intent)
                }
                if (isToastTip) toast(if (result) R.string.save_image_success else R.string.save_image_fail)
                return result
            } catch (e: Exception) {
                // Any failure outside the inner try returns false without a toast.
                return false
            }
        }
    }
}
