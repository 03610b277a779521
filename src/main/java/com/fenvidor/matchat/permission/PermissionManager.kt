/*
 * Suspends a coroutine until the given runtime permissions are known to be granted, asking the
 * user only when needed. Permissions that are already granted resolve at once. On any denial, a
 * PermissionsFragment is added, and its listener resumes the call with the dialog's result. The
 * vararg overload just delegates to the extension function.
 */
package com.fenvidor.matchat.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 获取权限
 */
suspend fun FragmentActivity.checkPermissions(permissions: Array<String>) =
    suspendCancellableCoroutine<Boolean> { continuation ->
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before API 23 permissions are granted at install time, so the result is always true.
            continuation.resume(true)
        } else {
            //额外处理存储权限。系统版本 < 29，检查存储权限；系统版本 >= 29，不检查存储权限
            val temp = permissions.toMutableList()
            // On API 29 and above the storage write permission is removed before checking.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                temp.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            val permissionsTemp = temp.toTypedArray()
            // An empty array, or one holding only the removed permission, resolves true without a
            // dialog.
            if (permissionsTemp.isEmpty()) {
                continuation.resume(true)
                return@suspendCancellableCoroutine
            }
            val isGranted = permissionsTemp.all {
                ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
            }
            if (isGranted) {
                continuation.resume(true)
            } else {
                // The listener closes over the continuation, so the call stays suspended until the
                // fragment reports back or the coroutine is cancelled.
                PermissionsFragment.newInstance(permissionsTemp).apply {
                    this.listener = {
                        continuation.resume(it)
                    }
                }.let {
                    supportFragmentManager.beginTransaction()
                        .add(it, "PermissionsFragment")
                        .commitAllowingStateLoss()
                }
            }
        }
    }

/**
 * Same check for callers that pass the activity and the permissions as arguments.
 */
@JvmName("checkPermissionsOf")
suspend fun checkPermissions(activity: FragmentActivity, vararg permissions: String): Boolean =
    activity.checkPermissions(arrayOf(*permissions))

/**
 * 去往设置页
 */
fun toSettingPage(context: Context) {
    // The package URI opens this app's own details page, and NEW_TASK allows starting it from a
    // non-Activity context.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        addFlags(FLAG_ACTIVITY_NEW_TASK)
        data = Uri.fromParts("package", context.packageName, null)
    }
    context.startActivity(intent)
}
