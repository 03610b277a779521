/*
 * Shows a bottom-anchored dialog offering Google, Facebook and email sign-in. When the view is
 * created it builds the Google client, starts observing the user-info result and loads a cloud
 * config that can hide either provider button. Provider results come back through
 * onActivityResult, which sends them either to the Google handler or to the Facebook
 * CallbackManager. Both paths build the same key map and call userInfoViewModel.login; the
 * observer then closes the loading dialog and either opens profile setup or restarts the app. The
 * EventBus subscription lasts from view creation to view destruction, and an event with code 1
 * closes the dialog.
 */
package com.fenvidor.matchat.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.appsflyer.AppsFlyerLib
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.CallConfigBean
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.LoginConfigBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.DialogLoginBinding
import com.fenvidor.matchat.extension.SCREEN_WIDTH
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.ui.splash.SplashActivity
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginDialog : DialogFragment() {

    /**
     * Adds the dialog through a transaction with commitAllowingStateLoss, so calling this after
     * the activity has saved its state does not throw; the fragment tag is the class's simple
     * name.
     */
    companion object {
        fun show(activity: FragmentActivity) {
            LoginDialog().apply {
                activity.supportFragmentManager.beginTransaction().add(this, LoginDialog::class.java.simpleName)
                    .commitAllowingStateLoss()
            }
        }
    }

    lateinit var binding: DialogLoginBinding
    private val cloudConfig: ConfigViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    var configBean: CallConfigBean? = null
    /**
     * Set when a login request starts; the user-info observer dismisses it.
     */
    var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here in onCreate, before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        binding = DialogLoginBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroyView, so events arrive only while the view exists.
        EventBusUtils.register(this)
        // Must run before any Google click; until it does, mGoogleSignInClient is null and the
        // Google button silently does nothing.
        initGoogle()
        observeLiveData()
        binding.ivLoginClose.throttleFirst {
            dismissAllowingStateLoss()
        }
        // A button is hidden only when its flag is explicitly false; a missing bean or a null flag
        // keeps it visible. For example, Google=false and Facebook=null hides Google and shows
        // Facebook.
        cloudConfig.loadConfig(CloudConfig.LOGIN_TYPE) {
            val bean = cloudConfig.getValue(CloudConfig.LOGIN_TYPE) as? LoginConfigBean
            binding.btnLoginGoogle.visibility = if (bean?.Google == false) View.GONE else View.VISIBLE
            binding.btnLoginFacebook.visibility = if (bean?.Facebook == false) View.GONE else View.VISIBLE
        }
        binding.btnLoginFacebook.throttleFirst {
            ReportUtils.report("guest_login_click", "facebook")
            // Creates a fresh CallbackManager and registers the callback on every click, before
            // logIn starts, so the result forwarded from onActivityResult reaches the current
            // manager.
            initFaceBook()
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile"))
        }
        binding.btnLoginGoogle.throttleFirst {
            ReportUtils.report("guest_login_click", "google")
            val signInIntent = mGoogleSignInClient?.signInIntent
            signInIntent?.let {
                // The result returns with this request code, which onActivityResult uses to pick
                // the Google branch.
                this@LoginDialog.startActivityForResult(signInIntent, REQUEST_GOOGLE_LOGIN)
            }
        }
        binding.btnLoginEmail.throttleFirst {
            ReportUtils.report("guest_login_click", "email")
            // The current user id may be null and is passed through as is.
            RouteManager.startLoginEmail(UserInfoManager.userInfoBean?.id)
            dismissAllowingStateLoss()
        }
    }

    private fun observeLiveData() {
        // Uses the fragment as lifecycle owner. The loading dialog is dismissed on every emission,
        // but only a non-null value reports af_login, routes onward and closes this dialog.
        userInfoViewModel.userInfoLiveData.observe(this) {
            loadingDialog?.dismiss()
            if (it != null) {
                AppsFlyerLib.getInstance().logEvent(requireActivity(), "af_login", null)
                // An incomplete profile goes to setup; a complete one restarts from the splash
                // screen.
                if (!it.complate) {
                    RouteManager.startSetupProfile()
                } else {
                    restartApp()
                }
                dismissAllowingStateLoss()
            }
        }
    }

    fun restartApp() {
        val intent = Intent(requireActivity(), SplashActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes the existing back stack, so the app restarts
        // from the splash screen alone.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }


    var callbackManager: CallbackManager? = null
    fun initFaceBook() {
        callbackManager = CallbackManager.Factory.create()
        val loginToken = AccessToken.getCurrentAccessToken()
        // Computed only for logging; it does not decide whether login runs.
        val isLogin = loginToken != null && !loginToken.isExpired()
        log("facebook->hasToken=${loginToken != null}")
        log("facebook->$isLogin")
        LoginManager.getInstance().registerCallback(callbackManager, object: FacebookCallback<LoginResult> {
            override fun onCancel() {
            }

            override fun onError(exception: FacebookException) {
                log("facebook->$exception")
            }

            // Login proceeds only with a non-empty token and a non-null current Profile. An empty
            // token shows an error toast; a null profile shows no loading dialog and sends no
            // request.
            override fun onSuccess(result: LoginResult) {
                log("facebook->hasToken=${result.accessToken.token.isNotEmpty()}")
                if (result.accessToken.token.isNotEmpty()) {
                    val profile = Profile.getCurrentProfile()
                    if (profile != null) {
                        loadingDialog = showLoadingDialog(requireActivity())
                        log("facebook->${profile.name},${profile.linkUri?.path}")
                        // Uses the same keys as the Google path. Missing values become empty
                        // strings, and avatar keeps only the path part of the profile link URI.
                        val map = mutableMapOf<String, String>(
                            "name" to (profile.name ?: ""),
                            "avatar" to (profile.linkUri?.path ?: ""),
                            "thirdId" to (profile.id ?: ""),
                            "thirdToken" to (result.accessToken.token ?: ""),
                            "loginTypeEnum" to "FACEBOOK",
                            "oldAccountId" to (UserInfoManager.userInfoBean?.id ?: "")
                        )
                        userInfoViewModel.login(map, true)
                    }
                } else {
                    toast(getString(R.string.zg_login_error))
                }
            }
        })
    }


    /**
     * Any other request code is forwarded to the Facebook CallbackManager.
     */
    var REQUEST_GOOGLE_LOGIN = 996
    var mGoogleSignInClient: GoogleSignInClient? = null
    fun initGoogle() {
        // Requesting an ID token for the web client id makes idToken available, and that value is
        // sent as thirdToken.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestId()
            .requestProfile()
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        // The previously signed-in account is only logged here.
        val account = GoogleSignIn.getLastSignedInAccount(requireActivity())
        log("google->$account")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Google results are parsed from the intent data; every other result is handed to
        // callbackManager, if one was created.
        if (requestCode == REQUEST_GOOGLE_LOGIN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in fails or is cancelled. On success the
            // fields are read from getLastSignedInAccount rather than from the returned account,
            // and if that is null no request is sent.
            val account = completedTask.getResult(ApiException::class.java)
            val googleSignInAccount = GoogleSignIn.getLastSignedInAccount(requireActivity())
            googleSignInAccount?.let {
                loadingDialog = showLoadingDialog(requireActivity())
                val name = googleSignInAccount.displayName
                val givenName = googleSignInAccount.givenName
                val familyName = googleSignInAccount.familyName
                val email = googleSignInAccount.email
                val id = googleSignInAccount.id
                val photoUrl = googleSignInAccount.photoUrl
                val map = mutableMapOf(
                    "name" to (googleSignInAccount.displayName ?: ""),
                    "avatar" to (googleSignInAccount.photoUrl?.path ?: ""),
                    "thirdId" to (googleSignInAccount.id ?: ""),
                    "thirdToken" to (googleSignInAccount.idToken ?: ""),
                    "loginTypeEnum" to "GOOGLE",
                    "oldAccountId" to (UserInfoManager.userInfoBean?.id ?: "")
                )
                userInfoViewModel.login(map, true)
                log("google->$account")
                log("google->$name")
                log("google->$givenName")
                log("google->$familyName")
                log("google->$email")
                log("google->$id")
                log("google->$photoUrl")
            }
        } catch (e: ApiException) {
            // Closes any open loading dialog and logs the status code; no toast is shown.
            loadingDialog?.dismiss()
            log("google->登录异常-${e.statusCode}")
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists only after the dialog is created, which is why the layout is applied
        // here rather than in onCreateView.
        val dialog = dialog
        if (dialog != null) {
            dialog.window?.apply {
                val layoutParams = attributes
                layoutParams.gravity = Gravity.BOTTOM
                // Spans the full screen width at the bottom, with height wrapping the content.
                layoutParams.width = SCREEN_WIDTH
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = layoutParams
            }
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtils.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBean: EventBean) {
        // Only code 1 closes the dialog; all other codes are ignored.
        if (eventBean.code == 1) {
            dismissAllowingStateLoss()
        }
    }

}
