/*
 * Adapts an activity-hosted WebView to native UI. JavaScript alert and confirm become
 * AlertDialogs, and file inputs are served by the app's picture selector. HTML5 fullscreen video
 * moves into a separate container, and geolocation is granted after a runtime permission check.
 * Coroutine work runs in the activity's lifecycleScope, so it ends if the activity is destroyed.
 * onShowCustomView and onHideCustomView are a pair: the first hides the web view and title and
 * adds the video view, and the second restores both and empties the container.
 */
package com.fenvidor.matchat.ui.web

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.content.pm.ActivityInfo

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.fenvidor.matchat.R
import com.fenvidor.matchat.permission.checkPermissions
import com.fenvidor.matchat.utils.FileUtil
import com.fenvidor.matchat.utils.SelectPictureUtils

import kotlinx.coroutines.launch

open class CustomWebChromeClient(
    private val context: FragmentActivity,
    private val webView: WebView,
    private val videoContainer: ViewGroup,
    private val layoutTitle: View
) : WebChromeClient() {

    /**
     * Returning true means the app owns the dialog, so the JsResult must be answered or the page's
     * script stays blocked; both the button and cancelling confirm, since alert has no negative
     * answer.
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // 处理 JavaScript alert() 对话框
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.alert))
            .setMessage(message)
            .setPositiveButton(R.string.sure) { _, _ ->
                result?.confirm()
            }
            .setOnCancelListener { result?.confirm() }
            .show()
        return true
    }

    /**
     * Back or outside-tap cancel maps to result.cancel(), so the page's confirm() returns false
     * just as with the negative button.
     */
    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
        // 处理 JavaScript confirm() 对话框
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.alert))
            .setMessage(message)
            .setPositiveButton(R.string.sure) { _, _ ->
                result.confirm()
            }
            .setNegativeButton(R.string.zimkit_btn_cancel) { _, _ ->
                result.cancel()
            }
            .setOnCancelListener { result.cancel() }
            .show()
        return true
    }

    override fun onShowFileChooser(
        webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // True is returned at once and the callback is answered later from the coroutine;
        // fileChooserParams are ignored, so accept types and multiple selection requested by the
        // page have no effect.
        context.lifecycleScope.launch {
            //选择图片
            val files = SelectPictureUtils.selectPicture(context, 1, false)
            if (files != null) {
                filePathCallback?.onReceiveValue(files.map { file -> FileUtil.file2Uri(file) }.toTypedArray())
            } else {
                // A null answer reports the chooser as dismissed, which WebView needs before it
                // will open another file input.
                filePathCallback?.onReceiveValue(null)
            }
        }
        return true
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        toggleFullScreen(true)
        webView.visibility = View.GONE
        videoContainer.visibility = View.VISIBLE
        layoutTitle.visibility = View.GONE
        // The video view is added only after the web view and title are hidden, so it fills the
        // visible container.
        videoContainer.addView(view)
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        toggleFullScreen(false)
        webView.visibility = View.VISIBLE
        layoutTitle.visibility = View.VISIBLE
        videoContainer.visibility = View.GONE
        // Clearing the container lets the next fullscreen session start empty.
        videoContainer.removeAllViews()
    }

    private fun toggleFullScreen(fullscreen: Boolean) {
        if (fullscreen) {
            context.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            context.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // Sensor orientation lets video rotate freely; leaving fullscreen always forces
            // portrait, whatever the orientation was before.
            context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            context.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            context.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        // 定位权限
        context.lifecycleScope.launch {
            val checkPermissions = checkPermissions(context, *arrayOf(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
            ))
            // The callback runs only when both location permissions are granted; true, true allows
            // the origin and retains that decision.
            if (checkPermissions){
                callback?.invoke(origin, true, true)
            }
        }
    }

}
