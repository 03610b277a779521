/*
 * Sends a text and the device's language code to the backend's translate call and passes the
 * result to the caller's callback.
 */
package com.fenvidor.matchat.zego.components.message.viewmodel

import androidx.lifecycle.ViewModel
import com.fenvidor.matchat.bean.TranslateBean
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.network.requestApi
import java.util.Locale

/** Translates received chat text into the device language through the backend. */
class TranslateViewModel : ViewModel() {
    fun translate(text: String, next: (TranslateBean?) -> Unit) {
        requestApi<TranslateBean> {
            // The language is read on each call, so a locale change applies from the next request.
            api { ApiManager.apiService.translate(text, Locale.getDefault().language) }
            // next runs only on success, and the bean it gets may be null.
            onSuccess { next(it) }
            // A failed translation leaves the message untranslated.
            onFailed { }
        }
    }
}
