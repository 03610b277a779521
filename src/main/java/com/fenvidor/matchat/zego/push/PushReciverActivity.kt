/*
 * Opened with a push payload in the "payload" extra. If the splash screen has already loaded,
 * MessageUtils parses the payload at once. Otherwise SplashActivity starts and carries the payload
 * on.
 */
package com.fenvidor.matchat.zego.push

import android.content.Intent
import android.os.Bundle
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.ui.splash.SplashActivity
import com.fenvidor.matchat.zego.util.MessageUtils

class PushReciverActivity : BaseActivity() {
    companion object {
        const val PAYLOAD = "payload"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        val msgJson = intent?.getStringExtra(PAYLOAD)
        if(RouteManager.isSplashLoaded){
            MessageUtils.parsePayload(msgJson)
        }else{
            var startIntent = Intent(this,SplashActivity::class.java)
            if (!msgJson.isNullOrEmpty()) {
                startIntent.putExtra(PAYLOAD,msgJson)
            }
            startActivity(startIntent)
        }
        // Runs in both branches, so this activity closes right after routing.
        finish()
    }
}
