/*
 * Turns views, QR payloads and remote images into bitmaps, and turns bitmaps into PNG bytes or a
 * shareable file Uri. To capture a view offscreen, createBitmap adds it invisibly to the
 * activity's content root on the main thread, then postBitmap waits for the next global layout,
 * detaches the view and draws it onto white through makeBitmapFromView. For QR codes, createQRCode
 * encodes with ZXing, deleteWhite crops the matrix to its dark modules, and each module becomes a
 * black or white pixel. The object keeps no state, so its methods share nothing between calls.
 */
package com.fenvidor.matchat.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ScrollView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.Transformation

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Hashtable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object BitmapUtils {

    /**
     * Make a bitmap from a given view.
     *
     * @param view The view to draw onto a white background.
     */
    fun makeBitmapFromView(view: View): Bitmap {
        // The view must already be laid out, because Bitmap.createBitmap throws when the width or
        // height is zero; postBitmap calls this only after a layout pass for that reason.
        val returnedBitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        // White is filled first so that transparent areas of the view come out white instead of
        // transparent black.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return returnedBitmap
    }

    /**
     * The result has the source's size, with the source drawn at the origin over a full fill of
     * color, so any translucent pixels blend onto that color.
     */
    fun addBackgroundColor(bitmap: Bitmap, color: Int = Color.WHITE): Bitmap {
        val bmp =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(color)
        canvas.drawBitmap(bitmap, 0F, 0F, Paint())
        return bmp
    }

    fun toRoundCorner(src: Bitmap, radius: Float): Bitmap {
        val paint =
            Paint(Paint.ANTI_ALIAS_FLAG)
        val roundConner =
            Bitmap.createBitmap(src.width, src.height, src.config)
        //将源图片绘制到这个圆角矩形图片上
        paint.shader =
            BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val canvas = Canvas(roundConner)
        val rectF =
            RectF(0f, 0f, src.width.toFloat(), src.height.toFloat())
        val roundPath =
            Path()
        // The eight values are x and y radii for the four corners, so every corner gets the same
        // circular radius.
        roundPath.addRoundRect(rectF, floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius), Path.Direction.CW)
        // Since the shader is the bitmap itself and the rectangle matches its size, each source
        // pixel lands at the same coordinates, and only the area inside the rounded path is
        // painted.
        canvas.drawPath(roundPath, paint)
        return roundConner
    }

    fun bitmapToByteArray(bmp: Bitmap): ByteArray {
        val bos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, bos)
        val data = bos.toByteArray()
        try {
            // The bytes are already copied into data, so a failure while closing is only printed
            // and the method still returns them.
            bos.close()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return data
    }

    /**
     * Encodes [str] as a QR code with its white border trimmed.
     *
     * @return the QR code bitmap, or null if it cannot be generated
     */
    fun createQRCode(str: String, rqCodeWidth: Int, qrCodeHeight: Int): Bitmap? {
        var qrbitmap: Bitmap? = null
        try {
            val hints = Hashtable<EncodeHintType, Any>()
            // Set the encoding method
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            // set the error correction level
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.L
            // Set the blank boundary (margin) width,
            // 0,1,2,3,4 among which 0 does not have a blank blank frame
            hints[EncodeHintType.MARGIN] = 1

            // The UTF-8 bytes are decoded as ISO-8859-1 so that each byte becomes exactly one char
            // before it is passed to the writer.
            val bytes = str.toByteArray(charset("UTF-8"))
            @Suppress("NewApi")
            val newstr =
                String(bytes, charset("ISO-8859-1"))
            val qrCodeWriter = QRCodeWriter()
            val bitMatrix =
                qrCodeWriter.encode(newstr, BarcodeFormat.QR_CODE, rqCodeWidth, qrCodeHeight)
            val newBitmatix =
                deleteWhite(bitMatrix) // Delete the blank part of the two-dimensional code
            val newWidth = newBitmatix.width
            val newHeight = newBitmatix.height
            val pixels = IntArray(newWidth * newHeight)

            // Pixel points drawn by double procedure
            for (y in 0 until newHeight) {
                for (x in 0 until newWidth) {
                    if (newBitmatix[x, y]) {
                        // -0x1000000 is opaque black in ARGB and -0x1 is opaque white; pixels are
                        // stored row-major, so (x=3, y=2) at width 10 is index 23.
                        pixels[y * newWidth + x] = -0x1000000 // Draw which color
                    } else {
                        pixels[y * newWidth + x] = -0x1 // background color
                    }
                }
            }
            // RGB_565 has no alpha channel, which is enough for a two-color image.
            qrbitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.RGB_565)
            qrbitmap!!.setPixels(pixels, 0, newWidth, 0, 0, newWidth, newHeight)
        } catch (e: java.lang.Exception) {
            // Any exception from encoding, cropping or bitmap creation gives a null result, not a
            // crash.
            qrbitmap = null
        }
        return qrbitmap
    }

    // delete the blank part of the two -dimensional code
    private fun deleteWhite(matrix: BitMatrix): BitMatrix {
        // The enclosing rectangle holds left, top, width and height of the dark modules.
        val rec = matrix.enclosingRectangle
        val resWidth = rec[2] + 1
        val resHeight = rec[3] + 1
        val resMatrix = BitMatrix(resWidth, resHeight)
        resMatrix.clear()
        for (i in 0 until resWidth) {
            for (j in 0 until resHeight) {
                // Dark modules are shifted to the origin: with left 10 and top 10, a module at
                // (12, 15) is set at (2, 5) in the new matrix.
                if (matrix[i + rec[0], j + rec[1]]) resMatrix[i] = j
            }
        }
        return resMatrix
    }

    /*
    加载网络图片资源
     */
    suspend fun loadBitmapDrawable(context: Context, url: String, transformations: List<Transformation> = emptyList()): BitmapDrawable? {
        // Hardware bitmaps are turned off so the result is a software bitmap whose pixels can be
        // read or drawn on a software canvas.
        val request = ImageRequest.Builder(context)
            .allowHardware(false)
            .data(url)
            .transformations(transformations)
            .build()

        val imageLoader = Coil.imageLoader(context)
        val result = imageLoader.execute(request).drawable
        // The result is null when loading yields no drawable or one that is not a BitmapDrawable.
        return result as? BitmapDrawable
    }

    /**
     * 将一个View实例在布局完成后转为bitmap
     *
     * @param view
     */
    suspend fun postBitmap(view: View,): Bitmap {
        return suspendCancellableCoroutine { continuation ->
            view.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself at once, because global layout fires many times
                    // and resuming a continuation twice throws.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    ((view.parent) as? ViewGroup)?.removeView(view)
                    val bitmap = if (view is ScrollView) {
                        // For a ScrollView the first child is drawn, which captures the full
                        // content height instead of only the visible viewport.
                        makeBitmapFromView(view.getChildAt(0))
                    } else {
                        makeBitmapFromView(view)
                    }
                    continuation.resume(bitmap)
                }
            })
        }
    }

    suspend fun createBitmap(activity: Activity, block: suspend () -> View?): Bitmap? {
        return coroutineScope {
            val taskView = withContext(Dispatchers.IO) {
                // The block runs on the IO dispatcher, and a null view ends the call with a null
                // bitmap.
                block()
            } ?: return@coroutineScope null
            withContext(Dispatchers.Main) {
                // INVISIBLE still takes part in measure and layout, unlike GONE, so the view gets
                // a real size without being shown; index 0 places it behind the existing content.
                taskView.visibility = View.INVISIBLE
                val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
                // WRAP_CONTENT lets the content decide the height, so tall layouts are captured in
                // full.
                rootView.addView(taskView, 0, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            postBitmap(taskView)
        }
    }

    /**
     * @return bitmap the given View which belong to this [activity]'s content root layout
     */
    suspend fun createBitmap(activity: Activity, view: View?): Bitmap? {
        return coroutineScope {
            // A null view returns null before any attach happens.
            view?: return@coroutineScope null
            withContext(Dispatchers.Main) {
                view.visibility = View.INVISIBLE
                val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
                rootView.addView(view, 0, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            postBitmap(view)
        }
    }

    fun bitmap2Uri(context: Context, bitmap: Bitmap?): Uri? {
        bitmap ?: return null
        // The !! makes this throw when the external files directory is unavailable instead of
        // returning null.
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.let { dir ->
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // Every call writes to the same share.png, overwriting the previous image.
            File(dir, "share.png").let { destFile ->
                var os: FileOutputStream? = null
                try {
                    os = FileOutputStream(destFile)
                    // The data written is JPEG at quality 100, even though the file name ends in
                    // .png.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
                    FileUtil.close(os)
                    return FileUtil.file2Uri(destFile)
                } catch (e: Exception) {
                    // On failure the stream is closed and the method falls through to return null.
                    FileUtil.close(os)
                }
                return null
            }
        }
    }

}
