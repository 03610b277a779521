/*
 * Reads app-level values from the manifest meta-data bundle and from package info, each loaded
 * lazily once from App.instance, plus the build's application id. The channel and the SDK keys all
 * go through metaData.
 */
package com.fenvidor.matchat.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.fenvidor.matchat.App
import com.fenvidor.matchat.BuildConfig
import com.fenvidor.matchat.bean.GooglePushBean

/**
 * 应用信息：版本、渠道（AndroidManifest 的 meta-data，同时是 scheme）、各 SDK 的 key
 */
object AppInfoUtils {

    /** Read once: the manifest does not change while the process runs. */
    private val metaDataBundle by lazy {
        App.instance.packageManager.getApplicationInfo(App.instance.packageName, PackageManager.GET_META_DATA).metaData
    }
    private val packageInfo by lazy { App.instance.packageManager.getPackageInfo(App.instance.packageName, 0) }

    /**
     * A missing bundle or key yields an empty string. A non-string value, such as meta-data stored
     * as a number, is turned into text.
     */
    private fun metaData(name: String): String = metaDataBundle?.get(name)?.toString() ?: ""

    fun getChannel(): String = metaData("CHANNEL")

    fun getAppId(): String = BuildConfig.APPLICATION_ID

    fun getAFKey(): String = metaData("AF_KEY")

    fun getGooglePushBean(): GooglePushBean =
        GooglePushBean(metaData("GOOGLE_PROJECT_ID"), metaData("GOOGLE_APP_ID"), metaData("GOOGLE_API_KEY"))

    fun getVersionName(): String = packageInfo.versionName ?: ""

    fun getVersionCode(): Int = packageInfo.versionCode

    /**
     * Begins with a space so it can be appended directly to an existing user-agent string.
     */
    fun getUserAgentSuffix(): String = " Matchat/${getVersionName()}(${getVersionCode()}) channel/${getChannel()}"

    fun getProcessName(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
        val am = App.instance.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pid = android.os.Process.myPid()
        // Before Android P the process is found by matching its own pid in the running-process
        // list. The package name is the fallback when that list is null or lacks the pid.
        return am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: App.instance.packageName
    }
}
