/*
 * Decides where the app goes at launch while showing a full-screen splash. onCreate inflates the
 * layout and calls tipAndLoadData, which asks for permissions once per install, initializes the
 * SDK, arms a six-second timer and loads the cloud config. Either the config callback or the timer
 * calls toMain, and a pause followed by a resume also calls it. toMain sends users without a
 * stored complete profile to login; otherwise it pings, fetches an IM token and connects to ZIMKit
 * before opening MainActivity.
 */
package com.fenvidor.matchat.ui.splash

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AppsFlyerLib
import com.fenvidor.matchat.App
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivitySplashBinding
import com.fenvidor.matchat.permission.checkPermissions
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.ui.main.MainActivity
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.sp.Preference
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.zego.services.ZIMKit
import im.zego.zim.enums.ZIMErrorCode
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {

    private var firstInstall by Preference<Boolean>("firstInstall", true)
    lateinit var binding: ActivitySplashBinding

    companion object {
        /**
         * 6000 ms; after this long toMain runs even if the config callback has not come.
         */
        private const val MAX_TIME_OUT: Long = 1000 * 6
    }

    private var paused = false //是否已停止
    /**
     * Stored through Preference, so once it is set to true, later launches skip the permission
     * request.
     */
    private var isRequestPermission by Preference<Boolean>("requestSplashPermission", false)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by the first toMain call that gets past its checks; every later call returns at once.
     */
    private var toMainStarted = false
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val cloudConfig: ConfigViewModel by viewModels()

    /**
     * When the launch intent has FLAG_ACTIVITY_BROUGHT_TO_FRONT, the activity finishes and its
     * layout is never attached.
     */
    override fun setContentView(view: View) {
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {//重复到前台
            finish()
            return
        }
        super.setContentView(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater, decorGroup, false)

        setContentView(binding.root)

        // finish() in setContentView does not end onCreate, so these steps still run in that case;
        // toMain then returns early because isFinishing is true.
        fullScreen()


        tipAndLoadData()

        RouteManager.isSplashLoaded = true
    }


    /**
     * Null values are ignored. A non-null user logs af_login, then goes to profile setup if
     * complate is false, else to the main screen; the splash finishes either way.
     */
    private fun observeLiveData() {
        val userInfoLiveData = userInfoViewModel.userInfoLiveData

        userInfoLiveData.observe(this) {
            if(it != null){

                // Log af_login event
                AppsFlyerLib.getInstance().logEvent(applicationContext, "af_login", null)

                if(!it.complate){
                    RouteManager.startSetupProfile()
                    finish()
                } else {
                    RouteManager.startMain()
                    finish()
                }
            }
        }

    }

    private fun tipAndLoadData() {
        lifecycleScope.launch {
            if(!isRequestPermission){
                isRequestPermission = true
                checkPermissions(this@SplashActivity, *arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            }
            // Cleared here so that only a pause after this point makes onResume call toMain.
            this@SplashActivity.paused = false

            App.instance.initSdk()

            // toMain can run from this timer, the config callback and onResume. Its toMainStarted
            // flag stops a second run once one has started.
            handler.postDelayed({toMain()}, MAX_TIME_OUT)

            // isLauncher always returns true, so the config is always loaded. Whichever of this
            // callback and the timer comes first navigates; the other is stopped by toMainStarted
            // or removed from the handler.
            if(this@SplashActivity.isLauncher()){
                cloudConfig.loadAllConfig {
                    this@SplashActivity.toMain()
                }
            }

        }

    }

    /**
     * Picks one name from the fixed list with equal chance, using a random index from
     * names.indices.
     */
    fun getTestUser(): String {
        val names = listOf(
            "厄德高",
            "热苏斯",
            "宋佳",
            "娜扎",
            "男3",
            "男4",
            "男5",
            "男6",
            "男7",
            "男8",
            "男2",
            "男10",
            "男1",
            "男11",
            "宋祖儿",
            "李沁",
            "赖斯",
            "阿尔特塔",
            "女1",
            "女2",
            "女3",
            "女4",
            "女5",
            "女6",
            "女7",
            "女8",
            "女9",
            "女10",
            "女11",
            "女12",
            "女13",
            "女14",
            "女15",
            "女16",
            "女17",
            "女18",
            "女19",
            "女20",
            "女女",
            "李一桐",
            "女21",
            "女22",
            "女23",
            "女24",
            "女25",
            "女26",
            "女27",
            "女28",
            "女29",
            "女30",
            "女31",
            "女32",
            "女33",
            "女34",
            "女35",
            "女36",
            "女37",
            "女38",
            "女39",
            "女40",
            "男12",
            "男13",
            "男14",
            "男15",
            "男16",
            "男17",
            "男18",
            "男19",
            "男20",
            "男21",
            "男22",
            "男23",
            "男24",
            "男25",
            "男26",
            "男27",
            "男28",
            "男29",
            "男30",
            "男31",
            "男32",
            "男33",
            "男34",
            "男35",
            "男36",
            "男37",
            "男38",
            "男39",
            "男40"
        )

        // 随机选取一个名字
        val randomIndex = (names.indices).random()
        return names[randomIndex]
    }


    /**
     * On API 28 and up, content extends into short-edge display cutouts and lays out behind the
     * status bar; below API 28 the window is left unchanged.
     */
    private fun fullScreen(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }

            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
    }


    /**
     * paused is true only after onPause, so the first resume does nothing, while a return from the
     * background calls toMain at once instead of waiting for the config or the timer.
     */
    override fun onResume() {
        super.onResume()
        if (paused) {
            toMain()
        }
        paused = false
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }



    internal fun toMain() {
        // Guards against a second call once navigation has started or this activity has finished.
        if (isDestroyed || isFinishing || toMainStarted) {
            return
        }
        // Set before the asynchronous chain starts, so calls that arrive while the ping, token
        // request or connect are still running also return.
        toMainStarted = true
        // The time-out only stands in for a config callback that never comes; once navigation has
        // started it would start a second one.
        handler.removeCallbacksAndMessages(null)

        if (isLauncher()) {
            // Read before the callbacks so it can be forwarded to MainActivity once the connection
            // succeeds.
            val pushPayload = intent?.getStringExtra("payload")

            val info = UserInfoManager.userInfoBean
            // Here an incomplete profile leads to login with auth cleared, unlike observeLiveData,
            // which sends it to profile setup.
            if(!UserInfoManager.isLogin() || info == null || !info.complate){
                UserInfoManager.clearAuth()
                RouteManager.startLogin()
                finish()
                return
            }

            // Ping, token request and ZIMKit connect run in sequence, each started from the
            // previous step's callback.
            userInfoViewModel.chatPing {
                userInfoViewModel.getImToken {
                    ZIMKit.connectUser(info.id, info.nickName, info.avatar) { result ->
                        if (result.code == ZIMErrorCode.SUCCESS) {
                            // 跳转到主页
                            val intent = Intent(this@SplashActivity, MainActivity::class.java)
                            // 透传消息
                            if (!pushPayload.isNullOrEmpty()) {
                                intent.putExtra("payload", pushPayload)
                            }
                            // Clears the task so that Back from the main screen does not come back
                            // to this splash.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            finish()
                        } else {
                            // Any code other than SUCCESS goes to login, and here the stored auth
                            // is not cleared.
                            RouteManager.startLogin()
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * A time-out still pending here calls toMain later, which returns at once because isDestroyed
     * is true.
     */
    override fun onDestroy() {
        super.onDestroy()
    }


    private fun isLauncher(): Boolean {
        return true
    }
}
