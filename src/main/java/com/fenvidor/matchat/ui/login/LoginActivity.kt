/*
 * Runs the login screen. It plays a looping background video and shows or hides the Google and
 * Facebook buttons from a remote login-type config. Each sign-in path (Google, Facebook, guest by
 * device id, and a test-only typed id) becomes the same parameter map and is sent to
 * UserInfoViewModel. Google results come back through onActivityResult under REQUEST_GOOGLE_LOGIN,
 * and every other result goes to the Facebook CallbackManager. All paths meet at userInfoLiveData,
 * whose observer dismisses the shared loadingDialog and routes onward, while the lifecycle methods
 * start, pause and release the video.
 */
package com.fenvidor.matchat.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import com.appsflyer.AppsFlyerLib
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.LoginConfigBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityLoginBinding
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.utils.DeviceUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import com.fenvidor.matchat.widget.videoview.ExoVideoView
import com.fenvidor.matchat.widget.videoview.TikTokController
import com.fenvidor.matchat.zego.KeyCenter
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoView

@BindEventBus
class LoginActivity : BaseActivity() {

    lateinit var binding: ActivityLoginBinding
    private val cloudConfig: ConfigViewModel by viewModels()
    /**
     * Set once by initGoogle during onCreate; while it is null, a Google button tap launches
     * nothing.
     */
    var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Null until the first Facebook button tap, and each tap replaces it with a new instance.
     */
    var callbackManager: CallbackManager? = null
    var videoView: ExoVideoView? = null
    var controller: TikTokController? = null
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    /**
     * Shared by every login path: each attempt overwrites it, and the user-info observer or a
     * Google ApiException dismisses it.
     */
    var loadingDialog: LoadingDialog? = null
    var isAgreeAgreement = false

    /**
     * Request code that lets onActivityResult tell Google sign-in results apart from everything
     * else.
     */
    var REQUEST_GOOGLE_LOGIN = 996

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated against decorGroup without attaching, then set as the content view, so the root
        // is added only once.
        binding = ActivityLoginBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        App.canOpenLoginActivity = true

        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setNavigationTransparent(this)

        // Visibility is decided inside the callback, so both buttons keep their layout default
        // until the config loads. A missing value, or one that is not a LoginConfigBean, gives a
        // null config, and a null flag is not false. So only an explicit false hides a button; for
        // example, Google=false with Facebook=null shows just Facebook.
        cloudConfig.loadConfig(CloudConfig.LOGIN_TYPE) {
            val config = cloudConfig.getValue(CloudConfig.LOGIN_TYPE) as? LoginConfigBean
            if (config?.Google == false) {
                binding.btnLoginGoogle.visibility = View.GONE
            } else {
                binding.btnLoginGoogle.visibility = View.VISIBLE
            }
            if (config?.Facebook == false) {
                binding.btnLoginFacebook.visibility = View.GONE
            } else {
                binding.btnLoginFacebook.visibility = View.VISIBLE
            }
        }

        initGoogle()
        initListener()
        observeLiveData()
        initConfig()
    }

    /**
     * Reads the private mPlayerFactory field declared on the superclass of the view's runtime
     * class, using reflection. If the field is absent or cannot be read, the exception is printed
     * and null is returned, which sends initConfig to its android.resource URL branch.
     */
    fun getCurrentPlayerFactoryInVideoView(videoView: VideoView): Any? {
        try {
            // the player factory is a private field of the VideoView superclass
            val mPlayerFactoryField = videoView.javaClass.getSuperclass().getDeclaredField("mPlayerFactory")
            // Required because the field is private; without it, get throws
            // IllegalAccessException, which is caught below.
            mPlayerFactoryField.isAccessible = true

            return mPlayerFactoryField.get(videoView)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    private fun initConfig() {
        // The typed-id, test-login and country controls are made visible only when
        // KeyCenter.isTest() is true; otherwise they keep their layout visibility.
        if (KeyCenter.isTest()) {
            binding.btnLoginInput.visibility = View.VISIBLE
            binding.btnLoginMn.visibility = View.VISIBLE
            binding.btnLoginCountry.visibility = View.VISIBLE
        }
        val controller = TikTokController(this)
        this.controller = controller
        controller.addControlComponent(binding.prepareView, true)
        binding.lvvVideo.setVideoController(controller)
        // Releases any earlier player state before looping, the URL and start are applied.
        binding.lvvVideo.release()
        binding.lvvVideo.setLooping(true)

        if (getCurrentPlayerFactoryInVideoView(binding.lvvVideo) is ExoMediaPlayerFactory) {
            val uri = RawResourceDataSource.buildRawResourceUri(R.raw.ic_login_video)
            val rawSource = RawResourceDataSource(this)
            try {
                // open is what resolves the raw resource; a failure is only printed, not rethrown.
                rawSource.open(DataSpec(uri))
            } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
                e.printStackTrace()
            }

            val url = rawSource.uri
            binding.lvvVideo.setUrl(url.toString())
        }else{
            val packageName = this.packageName
            val uri = "android.resource://$packageName/${R.raw.ic_login_video}"
            binding.lvvVideo.setUrl(uri)
        }

        binding.lvvVideo.start()
    }

    fun initFaceBook() {
        // Created and registered on every Facebook tap before logInWithReadPermissions is called,
        // so the result forwarded in onActivityResult reaches this callback.
        callbackManager = CallbackManager.Factory.create()
        val accessToken = AccessToken.getCurrentAccessToken()
        // Only logged; an existing valid token does not skip the login flow.
        val isLoggedIn = accessToken != null && !accessToken.isExpired
        log("facebook->" + isLoggedIn)

        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    log("facebook->onSuccess")
                    // Success needs a non-empty token. The profile name, link path and id plus the
                    // token fill the same map shape as the other paths, with null fields turned
                    // into empty strings.
                    if (loginResult?.accessToken?.token!!.isNotEmpty()){
                        val accessToken = Profile.getCurrentProfile()
                        // When Profile.getCurrentProfile() is null, no dialog is shown and nothing
                        // is sent.
                        if (accessToken != null) {
                            loadingDialog = showLoadingDialog(this@LoginActivity)
                            log("facebook->" + accessToken.name + "," + accessToken.linkUri?.path)
                            val params = mutableMapOf(
                                "name" to (accessToken.name ?: ""),
                                "avatar" to (accessToken.linkUri?.path ?: ""),
                                "thirdId" to (accessToken.id ?: ""),
                                "thirdToken" to (loginResult?.accessToken?.token ?: ""),
                                "loginTypeEnum" to "FACEBOOK"
                            )
                            userInfoViewModel.login(params)
                        }
                    }else{
                        toast(getString(R.string.zg_login_error))
                    }
                }

                override fun onCancel() {

                }

                override fun onError(error: FacebookException) {
                    log("facebook->" + error)
                }
            })
    }


    fun initGoogle() {
        // Asks for id, profile, email and an ID token bound to the web client id from resources;
        // handleSignInResult sends that ID token as thirdToken.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestId()
            .requestProfile()
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        // Only logged; a cached account does not bypass the sign-in intent.
        val account = GoogleSignIn.getLastSignedInAccount(this)
        log("google->" + account)
    }

    private fun initListener() {
        // The agreement label is wrapped in a white font tag and inserted into the login_agreement
        // format string, which is then rendered as HTML.
        binding.tvLoginAgreement.text = Html.fromHtml(
            getString(
                R.string.login_agreement,
                "<font color='#ffffff'>" + getString(R.string.user_privacy_agreement) + "</font>"
            )
        )
        binding.tvLoginAgreement.throttleFirst {
            RouteManager.startWeb("https://app.example/help/TermsOfService")
        }

        binding.btnLoginFacebook.throttleFirst {
            ReportUtils.report(
                "login_click",
                "facebook"
            )
            initFaceBook()
            // Only the public_profile read permission is requested; the outcome arrives in
            // onActivityResult and is passed to callbackManager.
            LoginManager.getInstance()
                .logInWithReadPermissions(this, listOf("public_profile"))
        }

        binding.btnLoginGoogle.throttleFirst {
            ReportUtils.report(
                "login_click",
                "google"
            )
            // The sign-in intent is started for a result under REQUEST_GOOGLE_LOGIN; with a null
            // client nothing happens.
            mGoogleSignInClient?.signInIntent?.also {
                this@LoginActivity.startActivityForResult(it, REQUEST_GOOGLE_LOGIN)
            }
        }

        binding.btnLoginEmail.throttleFirst {
            ReportUtils.report(
                "login_click",
                "email"
            )
            // Email login is handed to its own route with an empty string argument.
            RouteManager.startLoginEmail("")
        }

        binding.btnLoginFast.throttleFirst {
            ReportUtils.report(
                "login_click",
                "guest"
            )

            // The guest id falls back from the Android ID to DeviceUtils.getDeviceId(). If both
            // are null or empty, the tap ends with no dialog. The chosen id fills name, thirdId
            // and thirdToken, and the map goes to mockLogin rather than login.
            var deviceId = DeviceUtils.getAndroidID()
            if (deviceId.isNullOrEmpty()) {
                deviceId = DeviceUtils.getDeviceId()
            }
            if (deviceId.isNullOrEmpty()) {
                return@throttleFirst
            }
            loadingDialog = showLoadingDialog(this@LoginActivity)
            val params = mutableMapOf(
                "name" to deviceId,
                "avatar" to "",
                "thirdId" to deviceId,
                "thirdToken" to deviceId,
                "loginTypeEnum" to "GUEST"
            )
            userInfoViewModel.mockLogin(params)
        }

        binding.btnLoginMn.throttleFirst {
            // Test login: a non-empty typed user id is used as name, thirdId and token under the
            // FACEBOOK type, together with the typed country, and sent through mockLogin. An empty
            // id ends the tap.
            val userid = binding.etUserid.text.toString()
            if (userid.isEmpty()) {
                return@throttleFirst
            }
            loadingDialog = showLoadingDialog(this@LoginActivity)
            val params = mutableMapOf(
                "name" to userid,
                "avatar" to "",
                "thirdId" to userid,
                "thirdToken" to userid,
                "loginTypeEnum" to "FACEBOOK",
                "country" to binding.etCountry.text.toString()
            )
            userInfoViewModel.mockLogin(params)
        }
    }

    private fun observeLiveData() {
        // One observer serves every login path: it dismisses the dialog on any emission, and only
        // a non-null user logs the af_login event and navigates.
        userInfoViewModel.userInfoLiveData.observe(this) { it ->
            loadingDialog?.dismiss()
            it?.let {
                AppsFlyerLib.getInstance().logEvent(applicationContext,"af_login",null)
                // An incomplete profile opens profile setup and keeps this activity; a complete
                // one opens the main screen and finishes this activity.
                if(!it.complate){
                    RouteManager.startSetupProfile()
                }else{
                    RouteManager.startMain()
                    finish()
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Google results are recognised by request code. Every other code goes to callbackManager,
        // which stays null until a Facebook tap, so earlier results reach no callback.
        if (requestCode == REQUEST_GOOGLE_LOGIN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleSignInResult(task: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed, jumping to the catch. On success,
            // the parameters are read from getLastSignedInAccount, and a null account sends
            // nothing.
            val account: GoogleSignInAccount? = task.getResult(ApiException::class.java)
            val accountResult = GoogleSignIn.getLastSignedInAccount(this)
            accountResult?.also {
                loadingDialog = showLoadingDialog(this@LoginActivity)
                val params = mutableMapOf(
                    "name" to (accountResult.displayName ?: ""),
                    "avatar" to (accountResult.photoUrl?.path ?: ""),
                    "thirdId" to (accountResult.id ?: ""),
                    "thirdToken" to (accountResult.idToken ?: ""),
                    "loginTypeEnum" to "GOOGLE"
                )
                userInfoViewModel.login(params)
                log("google->" + account)
                log("google->" + accountResult.displayName)
                log("google->" + accountResult.givenName)
                log("google->" + accountResult.familyName)
                log("google->" + accountResult.email)
                log("google->" + accountResult.id)
                log("google->" + accountResult.photoUrl)
            }

        } catch (e: ApiException) {
            // Dismisses any dialog left from an earlier attempt; only the status code is logged.
            loadingDialog?.dismiss()
            log("google->登录异常-" + e.statusCode)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the pause in onPause, so the video plays only while the screen is in the
        // foreground.
        binding.lvvVideo.start()
    }

    override fun onPause() {
        super.onPause()
        binding.lvvVideo.pause()
    }

    override fun onDestroy() {
        // Frees the player before the base class tears the activity down.
        binding.lvvVideo.release()
        super.onDestroy()
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        // Codes other than the one below get only the base handling.
        when (eventBean.code) {
            // event code 7 closes this screen
            7 -> {
                finish()
            }
        }
    }

    /**
     * No TitleBean is supplied to BaseActivity for this screen.
     */
    override fun initTitle(): TitleBean? {
        return null
    }

}
