/*
 * Shows an app update dialog built from an UpdateBean and, when the user confirms, opens the app's
 * Play Store page. update uses the force flag to decide whether the dialog appears once or on
 * every resume, and whether it can be dismissed. manualUpdate always shows a dismissable dialog.
 * Both dialog builders send their store intent through startStoreIntent, which retries without the
 * package restriction when the store app is missing.
 */
package com.fenvidor.matchat.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.fenvidor.matchat.bean.UpdateBean
import com.fenvidor.matchat.dialog.showAppUpdateDialog

class UpdateManager {
    companion object {
        fun update(activity: FragmentActivity, updateBean: UpdateBean) {
            // A forced update registers a lifecycle observer instead of showing the dialog
            // directly. A lifecycle that is already resumed receives ON_RESUME as soon as the
            // observer is registered, so the dialog appears now and again after each return to the
            // activity.
            if (updateBean.force) {
                // Forced updates re-show the dialog every time the activity resumes
                activity.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                    fun onResume() {
                        showUpdateDialog(activity, updateBean)
                    }
                })
            } else {
                showUpdateDialog(activity, updateBean)
            }
        }

        fun manualUpdate(activity: FragmentActivity, updateBean: UpdateBean) {
            showManualUpdateDialog(activity, updateBean)
        }

        private fun showUpdateDialog(activity: FragmentActivity, updateBean: UpdateBean) {
            showAppUpdateDialog(activity) {
                titleSequence = updateBean.title
                contentSequence = updateBean.text
                // With force true all three flags are false, so back, an outside touch and a
                // cancel button cannot close the dialog.
                isCancelable = !updateBean.force
                isCanceledOnTouchOutside = !updateBean.force
                isCancelBtnShow = !updateBean.force
                // Dismissing with state loss allowed avoids the exception a normal dismiss throws
                // once the fragment state has been saved.
                sureListener = {
                    it.dismissAllowingStateLoss()
                    val intent = Intent("android.intent.action.VIEW");
                    intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}");
                    // The package sends the VIEW intent to the Play Store app; without that app it
                    // falls back to any handler, such as a browser.
                    intent.setPackage("com.android.vending");
                    startStoreIntent(activity, intent)
                }
            }
        }

        private fun showManualUpdateDialog(activity: FragmentActivity, updateBean: UpdateBean) {
            showAppUpdateDialog(activity) {
                titleSequence = updateBean.title
                contentSequence = updateBean.text
                // Manual checks ignore the force flag, so this dialog is always dismissable.
                isCancelable = true
                isCanceledOnTouchOutside = true
                isCancelBtnShow = true
                sureListener = {
                    it.dismissAllowingStateLoss()
                    val intent = Intent("android.intent.action.VIEW");
                    intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}");
                    intent.setPackage("com.android.vending");
                    startStoreIntent(activity, intent)
                }
            }
        }

        /** Opens the store page in the Play Store app, or in any handler when that app is missing. */
        private fun startStoreIntent(activity: FragmentActivity, intent: Intent) {
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Clearing the package lets the system pick any activity for the https link, such
                // as a browser.
                intent.setPackage(null)
                activity.startActivity(intent)
            }
        }
    }
}
