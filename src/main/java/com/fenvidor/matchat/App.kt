/*
 * Sets up process-wide state when the application process starts. It stores itself and a
 * main-thread Handler in the companion, then configures WebView, language, routing, image loading
 * and pull-to-refresh defaults, tracks the resumed FragmentActivity, and queues the advertising ID
 * lookup. Third-party SDKs (AppsFlyer, Facebook, FaceUnity, ZEGO IM and push, Firebase) are not
 * started here: other code must call initSdk and initPush later, and both rely on onCreate having
 * already set instance and handler. getResources keeps the font scale of resources obtained
 * through the Application at the default.
 */
package com.fenvidor.matchat

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.FaceAuthBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.extension.color
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.AdvertisingIdClient
import com.fenvidor.matchat.utils.AppInfoUtils
import com.fenvidor.matchat.utils.DynamicTimeFormat
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.WebViewUtils
import com.fenvidor.matchat.utils.sp.SpUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.CustomClassicsHeader
import com.fenvidor.matchat.zego.KeyCenter
import com.fenvidor.matchat.zego.push.FirebaseManager
import com.fenvidor.matchat.zego.services.ZIMKit
import com.fenvidor.matchat.zego.util.AppLogger
import com.danikula.videocache.HttpProxyCacheServer
import com.faceunity.nama.Authpack
import com.faceunity.nama.FUConfig
import com.faceunity.nama.FURenderer
import com.faceunity.nama.utils.ByteUtils
import com.faceunity.nama.utils.FuDeviceUtils
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import im.zego.zim.ZIM
import im.zego.zpns.ZPNsManager
import im.zego.zpns.util.ZPNsConfig
import java.util.Locale

class App : Application() {

    companion object {
        /**
         * Assigned in onCreate. Because the property is lateinit, reading it before then throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var instance: App
        var canOpenLoginActivity = true
        /**
         * Main-looper handler set in onCreate. initGAID and registerFURender post to it, so their
         * work runs on the main thread after the calling method has returned.
         */
        lateinit var handler: Handler
        lateinit var activity: Activity
    }

    /**
     * Set on every resume of a FragmentActivity and cleared on every pause. It is therefore null
     * between one activity's pause and the next one's resume, and stays null while a
     * non-FragmentActivity is in front.
     */
    var currentActivity: FragmentActivity? = null
    var backActivity: FragmentActivity? = null
    /**
     * Default configuration created lazily by getResources and reused on every later call.
     */
    private var configuration: Configuration? = null
    var isChatActivity = false

    /**
     * Cache server created on first demand by getProxy and kept for the life of the process.
     */
    private var proxy: HttpProxyCacheServer? = null
    var enableAppSign = true

    private val cloudConfig = ConfigViewModel()
    private val userInfoViewModel: UserInfoViewModel = UserInfoViewModel()

    /**
     * Resolves the App through the given context's applicationContext, so any context gives the
     * same result. The first call builds the server with newProxy and stores it, and later calls
     * return that same instance. The cast throws if applicationContext is not an App.
     */
    fun getProxy(context: Context): HttpProxyCacheServer {
        val app = context.applicationContext as App
        return app.proxy ?: app.newProxy().also { app.proxy = it }
    }

    // 在newProxy里面设置缓存大小
    private fun newProxy(): HttpProxyCacheServer {
        // 512L * 1024 * 1024 = 536,870,912 bytes (512 MiB). The L suffix makes the product a Long
        // for maxCacheSize.
        return HttpProxyCacheServer.Builder(this).maxCacheSize(512L * 1024 * 1024).build()
    }

    override fun onCreate() {
        super.onCreate()
        // Set before any other step because the later init methods and the posted work read
        // instance and handler.
        instance = this
        handler = Handler(Looper.getMainLooper())
        //初始化webview配置
        WebViewUtils.webViewSetPath()
        // Turns off remote debugging of web contents for every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false)
        //初始化语言
        initLanguage()
        //路由初始化
        initARouter()
        //初始化mCoil
        initCoil()
        //初始化刷新库
        initSmartRefresh()
        //初始化app生命周期
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        //初始化GAID
        initGAID()
    }

    /**
     * Reads the device default locale and hands its codes to SpUtils; for example, en_US passes
     * "en" and "US".
     */
    fun initLanguage() {
        //初始化语言
        val locale = Locale.getDefault()
        val language: String = locale.language
        val country: String = locale.country
        SpUtils.initLanguage(language, country)
    }

    fun initGAID() {
        // Runs after onCreate returns. Any exception is printed and leaves UserInfoManager.gaid
        // unchanged, and a null or empty ID is ignored.
        handler.post {
            try {
                val gaId = AdvertisingIdClient.getGoogleAdId(applicationContext)
                if (!gaId.isNullOrEmpty()) {
                    UserInfoManager.gaid = gaId
                    log("gaid:$gaId")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only the resume and pause callbacks do anything; they keep currentActivity in step with the
     * foreground screen.
     */
    private val activityLifecycleCallbacks = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        }

        override fun onActivityResumed(activity: Activity) {
            if (activity is FragmentActivity) {
                currentActivity = activity
            }
            log("onActivityResumed->${activity.localClassName}")

        }

        override fun onActivityPaused(activity: Activity) {
            // Cleared without checking whether the paused activity is the stored one.
            currentActivity = null
            log("onActivityPaused->${activity.localClassName}")
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

    }

    /**
     * Installs a GIF-capable decoder, ImageDecoderDecoder on API 28 (P) and later and GifDecoder
     * below that, and sets the resulting loader as Coil's global one. onCreate and initSdk both
     * call this, and each call replaces the global loader.
     */
    private fun initCoil() {
        val imageLoader = ImageLoader.Builder(this)
        val imageLoadBuilder = ComponentRegistry.Builder()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            imageLoadBuilder.add(ImageDecoderDecoder(this))
        } else {
            imageLoadBuilder.add(GifDecoder())
        }
        val coil = (imageLoader.componentRegistry(imageLoadBuilder.build())).build()
        Coil.setImageLoader(coil)
    }


    /**
     * Adds FLAG_ACTIVITY_NEW_TASK to every intent started through the Application context, because
     * Android requires it when the caller is not an Activity.
     */
    override fun startActivity(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        super.startActivity(intent)
    }

    /**
     * 统一方法
     */
    fun initSdk() {
        // The SDKs start in this order. FaceUnity setup only posts work to handler, so it actually
        // completes after initIM has run.
        initAFSdk()//appsflyer
        initGTSdk()
        initOaid()//oaid
        initCoil()//coil
        initFaceBook()//facebook
        registerFURender()//faceunity
        initIM()//即时通讯
    }

    fun initPush() {
        // Builds FirebaseOptions from the push settings returned by AppInfoUtils.
        val scriptKey = AppInfoUtils.getGooglePushBean()
        val options = FirebaseOptions.Builder()
            .setProjectId(scriptKey.projectId)
            .setApplicationId(scriptKey.applicationId)
            .setApiKey(scriptKey.apiKey)
            .build()
        var exits = false
        // Looks for an existing FirebaseApp with the fixed name, so a second call does not
        // initialize a duplicate app with that name.
        val apps = FirebaseApp.getApps(this)
        apps.forEach { app ->
            if (app?.name == "Matchat") {
                exits = true
            }
        }
        // On a repeat call no new app is created, and FirebaseManager receives null instead of a
        // FirebaseMessaging instance.
        val instance = if (!exits) {
            val app = FirebaseApp.initializeApp(this, options, "Matchat")
            app.get(FirebaseMessaging::class.java)
        } else {
            null
        }
        FirebaseManager.getInstance()?.init(this, instance)
        // Reads the Android ID only to write it to the log.
        getAndroidID()
    }

    /**
     * 获取AndroidID
     */
    private fun getAndroidID() {
        val aid = Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)
        log("AndroidID为:$aid")
    }

    /**
     * On success, a media_source entry is saved to SpUtils, sent through userInfoViewModel when a
     * user is logged in, and reported as af_media_source. A key whose value is null becomes the
     * string "null" through toString().
     */
    val conversionDataListener = object : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(p0: MutableMap<String, Any>?) {
            log("AppsFlyer:onConversionDataSuccess->${p0}")
            if (p0 != null && p0.isNotEmpty()) {
                val containsKey = p0.containsKey("media_source")
                if (containsKey) {
                    val mediaSource = p0["media_source"]
                    SpUtils.setSource(mediaSource.toString())
                    if (UserInfoManager.isLogin()) {
                        userInfoViewModel.setSource(mediaSource.toString())
                    }
                    ReportUtils.report("af_media_source", mediaSource.toString())
                }
            }
        }

        override fun onConversionDataFail(p0: String?) {
            log("AppsFlyer:error onAttributionFailure :  $p0")
        }

        override fun onAppOpenAttribution(p0: MutableMap<String, String>?) {
            // map is used only for its side effect, logging each key/value pair; the resulting
            // list is discarded.
            p0?.map { log("AppsFlyer:onAppOpen_attribute: ${it.key} = ${it.value}") }
        }

        override fun onAttributionFailure(p0: String?) {
            log("AppsFlyer:error onAttributionFailure :  $p0")
        }
    }

    private fun initAFSdk() {
        // Registers the conversion listener with init before start sends the launch event; both
        // calls use the same key.
        AppsFlyerLib.getInstance().init(AppInfoUtils.getAFKey(), conversionDataListener, this)
        AppsFlyerLib.getInstance().start(this, AppInfoUtils.getAFKey(), object : AppsFlyerRequestListener {
            override fun onSuccess() {
                log("AppsFlyer:Launch sent successfully")
            }

            override fun onError(errorCode: Int, errorDesc: String) {
                log("AppsFlyer:Launch failed to be sent:\n" + "Error code: $errorCode\n" + "Error description: $errorDesc")
            }
        })
    }

    private fun initGTSdk() {
    }

    private fun initOaid() {
    }

    /**
     * FaceUnity 初始化
     */
    private fun registerFURender() {
        handler.post {
            // The callback reads the value after the config load finishes; all of this runs later
            // on the main thread.
            cloudConfig.loadConfig(CloudConfig.FACEUNITY_AUTH) {
                val value = cloudConfig.getValue(CloudConfig.FACEUNITY_AUTH)
                // The safe cast leaves faceAuthBean null when the value is missing or of another
                // type; the built-in bytes are then used.
                val faceAuthBean = value as? FaceAuthBean
                var authBytes: ByteArray = Authpack.A()
                val hexStr = faceAuthBean?.auth
                // A non-empty hex string from the cloud config replaces the built-in auth bytes;
                // for example, "0aff" becomes the two bytes 0x0A and 0xFF.
                if (!hexStr.isNullOrEmpty()) {
                    authBytes = ByteUtils.hexStrToByteArray(hexStr)
                }
                // The device GPU level is stored in FUConfig before setup.
                FUConfig.DEVICE_LEVEL = FuDeviceUtils.judgeDeviceLevelGPU()
                FURenderer.getInstance().setup(applicationContext, authBytes)
            }
        }
    }

    /**
     * 初始化路由
     */
    private fun initARouter() {
        ARouter.init(this)
    }

    /**
     * 初始化FaceBook
     */
    private fun initFaceBook() {
        FacebookSdk.sdkInitialize(this)
        AppEventsLogger.activateApp(this)
    }

    private fun initIM() {
        //初始化IM
        val appID = KeyCenter.getAppIdValue();
        // Initializes the IM kit with the app ID from KeyCenter before registering notifications
        // and push.
        ZIMKit.initWith(this, appID, null);
        // 注册通知
        ZIMKit.initNotifications();
        ZIM.getVersion()
        registerZPNs()
    }

    private fun getToken() {
        // Gets the token from the default FirebaseMessaging instance, not from the named app
        // created in initPush. On failure it logs a warning and stops; on success it logs the
        // token through both log and AppLogger.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task: Task<String> ->
                if (!task.isSuccessful) {
                    Log.w(
                        "",
                        "Fetching FCM registration token failed", task.exception
                    )
                    return@addOnCompleteListener
                }
                val token: String = task.result
                log("token..." + token)
                AppLogger.getInstance().d("token", token)
            }
    }

    /**
     * 注册ZEGO推送
     */
    private fun registerZPNs() {
        // Inside run, this is the ZPNsConfig, so the Application has to be passed as this@App. FCM
        // push is enabled on the config before it is set and push is registered.
        ZPNsConfig().run {
            this.enableFCMPush()
            ZPNsManager.setPushConfig(this)
            ZPNsManager.getInstance().registerPush(this@App)
        }
    }

    private fun initChannel() {
        // Notification channels exist only on API 26 (O) and later; on older versions nothing is
        // created.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val name = "ZIM 呼叫邀请"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel("callChannel", name, importance)
            // Points the channel's sound at the raw resource call_sound_1 inside this package, and
            // passes null audio attributes.
            val sound = Uri.parse("android.resource://" + packageName + "/raw/call_sound_1")
            mChannel.setSound(sound, null)
            notificationManager.createNotificationChannel(mChannel)
        }
    }


    private fun initSmartRefresh() {
        // Every SmartRefreshLayout without its own header gets a transparent CustomClassicsHeader,
        // and its content moves along with the header while pulling.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setEnableHeaderTranslationContent(true)
            val header: ClassicsHeader =
                CustomClassicsHeader(context).setTimeFormat(DynamicTimeFormat("update to %s"))
            header.setBackgroundColor(context.color(R.color.transparent))
            header
        }
        // Every SmartRefreshLayout without its own footer gets a transparent ClassicsFooter.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            val footer = ClassicsFooter(context)
            footer.setBackgroundColor(context.color(R.color.transparent))
            footer
        }
    }

    /**
     * Finds the entry in runningAppProcesses whose pid matches this process, and returns an empty
     * string when none matches.
     */
    private fun getCurrentProcessName(): String {

        val pid = android.os.Process.myPid()

        var processName: String = ""

        val manager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        for (process in manager.runningAppProcesses) {

            if (process.pid == pid) {

                processName = process.processName

            }

        }

        return processName

    }

    /**
     * When the system font scale is not 1 (for example 1.3 with large text), updates the resources
     * with a configuration reset by setToDefaults. Text sized from these resources then ignores
     * the user's font scale.
     */
    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        if (resources.configuration.fontScale != 1f) {//非默认值
            if (configuration == null) {
                configuration = Configuration()
                configuration?.setToDefaults() //设置默认fontScale，相当于configuration.fontScale=1;
            }
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

}
