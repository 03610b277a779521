/*
 * Checks that Google Play services are available and, only then, fetches the Firebase token and
 * subscribes to the shared topic through GoogleMessagingService.updateToken. Callers get the
 * shared object from the companion and then call init with a context.
 */
package com.fenvidor.matchat.zego.push

import android.content.Context
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging

class FirebaseManager {
    companion object {
        private var instance: FirebaseManager? = FirebaseManager()

        /**
         * Double-checked creation under a lock on the class object, so concurrent callers share
         * one instance.
         */
        fun getInstance(): FirebaseManager? {
            if (instance == null) {
                synchronized(FirebaseManager::class.java) {
                    if (instance == null) {
                        instance = FirebaseManager()
                    }
                }
            }
            return instance
        }
    }

    /**
     * A null messageApp makes updateToken fall back to FirebaseMessaging.getInstance().
     */
    fun init(context: Context, messageApp: FirebaseMessaging? = null) {
        if (isGoolgePlayServiceAvailable(context)) {
            val messagingService = GoogleMessagingService()
            messagingService.updateToken(messageApp)
        }
    }

    private fun isGoolgePlayServiceAvailable(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(context)
        // Any status other than SUCCESS, such as missing or outdated services, counts as
        // unavailable.
        if (ConnectionResult.SUCCESS == status) {
            return true
        } else {
            Log.e("test", "device is not support google play service")
        }
        return false
    }
}
