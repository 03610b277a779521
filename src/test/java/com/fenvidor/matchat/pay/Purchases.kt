/*
 * Helpers the pay tests share to act as the buyer, each ending by letting simulated time pass so
 * the app's work settles. signUp runs the real API client against the stub backend and writes the
 * session into UserInfoManager, so the last account signed up becomes the current user. paysNext
 * must come before the tap that starts billing, and signInDone after that tap, because the pay
 * screens start the sign-in screen first.
 */
package com.fenvidor.matchat.pay

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.user.UserInfoManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.robolectric.Shadows.shadowOf
import stub.backend.StubBackend
import kotlinx.coroutines.runBlocking
import java.time.Duration

/** What the pay tests do as the buyer: tap a row, pass Google sign-in, and have Google Play charge (or not). */
object Purchases {
    /** Signs up [name] with a Facebook login, as the login and setup screens do, and stores the session; answers the account id. */
    fun signUp(name: String, gender: String, country: String = "US"): String = runBlocking {
        // The third-party id, token and name are all the given name, so the same name always maps
        // to the same third-party login.
        val login = ApiManager.apiService.mockLogin(mapOf("name" to name, "thirdId" to name, "thirdToken" to name,
            "loginTypeEnum" to "FACEBOOK", "country" to country)).data!!
        UserInfoManager.auth = login.auth!!
        // Completes account setup with the nickname, gender and a fixed birth timestamp; the
        // account in the response becomes the stored profile.
        UserInfoManager.userInfoBean = ApiManager.apiService.accountInitInfo(
            mapOf("nickName" to name, "gender" to gender, "birth" to "631152000000")).data!!.account!!
        UserInfoManager.userInfoBean.id!!
    }

    /** The Google account the purchase screens sign in with before paying. */
    fun googleAccount() = GoogleSignIn.setTestAccount("g-pay", "buyer@gmail.com", "Pay Buyer", "google-id-token", null)

    /** Taps row [i] of a list, past the 1 s click throttle. */
    fun tapRow(list: RecyclerView, i: Int) {
        // Two seconds of simulated time clear the throttle; the row must already be laid out, or
        // findViewHolderForAdapterPosition returns null and the !! throws.
        AppDriver.advance(Duration.ofSeconds(2))
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        AppDriver.idle(500)
    }

    /** Hands the Google sign-in screen's answer back to [activity], which started it for its pay flow. */
    fun signInDone(activity: Activity) {
        // Takes the next activity the screen started for a result and answers it with RESULT_OK
        // and an empty intent under the same request code.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).callOnActivityResult(started.requestCode, Activity.RESULT_OK, Intent())
        AppDriver.idle(1500)
    }

    /** The buyer pays the next billing flow: Play hands the purchase token to the app, and the backend can verify it. */
    fun paysNext(token: String, productId: String) {
        // Both sides get the same token, so the purchase billing returns is one the backend
        // accepts for productId; without this call the next billing flow goes unpaid, as the
        // tests' unpaid cases show.
        BillingClient.approveNextPurchase(token)
        StubBackend.acceptPurchase(token, productId)
    }
}
