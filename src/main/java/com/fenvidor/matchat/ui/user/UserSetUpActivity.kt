/*
 * Runs the setup screen where a newly signed-in account sets its nickname, gender, birth date and
 * avatar before entering the app. onCreate builds the view, prefills name and avatar from
 * UserInfoManager, wires the click handlers, then asks the view model for a random nickname; that
 * callback also presets gender to MALE and a default birth date. The fields avatar, birth and
 * gender hold the choices, and checkOver recomputes isOver from them and highlights the submit
 * button. A successful submit sets isOk; if the screen is destroyed while isOk is still false,
 * auth is cleared and the login route is opened.
 */
package com.fenvidor.matchat.ui.user

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.databinding.ActivityMcSetupProfileBinding
import com.fenvidor.matchat.extension.loadHeader
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.PermissionUtils
import com.fenvidor.matchat.utils.SelectPictureUtils
import com.fenvidor.matchat.utils.StringUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.MyBirthdayPicker
import com.fenvidor.matchat.widget.showLoadingDialog
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import kotlinx.coroutines.launch

/**
 * @Description: 新练号初始化
 */
@BindEventBus
class UserSetUpActivity : BaseActivity(), OnDatePickedListener {
    lateinit var binding: ActivityMcSetupProfileBinding

    private val userInfoViewModel: UserInfoViewModel by viewModels()


    /**
     * Result of checkOver; the submit handler only calls submit when this is true.
     */
    var isOver = false
    /**
     * Avatar URL from the stored user info or from an upload; an empty string means no avatar,
     * which decides the map shape in submit.
     */
    var avatar = ""

    /**
     * String form of the value returned by StringUtils.dateToStamp; stays empty until a date is
     * preset or picked.
     */
    var birth = ""
    var gender = ""

    /**
     * Set only after a successful submit or event code 27, and read in onDestroy to decide whether
     * to log the user out.
     */
    var isOk = false

    /**
     * Holds only the most recently shown dialog; each show replaces the reference, and the
     * callbacks dismiss whichever one it then points to.
     */
    var loadingDialog: LoadingDialog? = null

    // 生日选择器
    var birthdayPicker: MyBirthdayPicker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMcSetupProfileBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        initView()
        initListener()
        observeLiveData()
        // Must run after initView, because its callback writes to etEditName and calls checkOver,
        // which reads binding.
        initConfig()
    }

    private fun initView() {
        birthdayPicker = MyBirthdayPicker(this)
        // Only the wheel's initial position; birth is not set until onDatePicked or the initConfig
        // callback.
        birthdayPicker?.setDefaultValue(1991, 11, 11)
        birthdayPicker?.setOnDatePickedListener(this)
        birthdayPicker?.wheelLayout?.setResetWhenLinkage(false)
        birthdayPicker?.cancelView?.text = getString(R.string.zimkit_cancel)
        birthdayPicker?.okView?.text = getString(R.string.sure)

        val userinfo = UserInfoManager.userInfoBean

        binding.sivUserAvatar.loadHeader(userinfo?.avatar)
        avatar = userinfo?.avatar ?: ""
        binding.etEditName.setText(userinfo?.nickName ?: "")

        // The initial setText above runs before this watcher is attached, so only later edits,
        // including random names, trigger checkOver.
        binding.etEditName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                checkOver()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }


    private fun initConfig() {
        // Only the nickname depends on the result; gender and birth are overwritten even when s is
        // null or empty, so after this callback the screen always shows male and the default date.
        userInfoViewModel.randomNickName { s ->
            if (!s.isNullOrEmpty()) {
                binding.etEditName.setText(s)
            }

            val birthday = "1993-9-27"
            gender = "MALE"

            binding.llGenderMan.isSelected = true
            binding.ivGenderMan.isSelected = true
            binding.tvGenderMan.isSelected = true

            binding.llGenderFemale.isSelected = false
            binding.ivGenderFemale.isSelected = false
            binding.tvGenderFemale.isSelected = false


            birth = StringUtils.dateToStamp(birthday).toString()
            binding.tvDateSelect.setText("1993/9/27")
            checkOver()
        }
    }


    private fun initListener() {
        // tv_save comes from the layout_right_save title layout given in initTitle, not from
        // binding; tapping it runs the same validation as tvSubmit through performClick.
        val tvSave = findViewById<TextView>(R.id.tv_save)
        tvSave.setText(getString(R.string.next_step))
        tvSave.throttleFirst {
            binding.tvSubmit.performClick()
        }
        binding.tvNameChange.throttleFirst {
            randomNickName()
        }
        binding.ivNameChange.throttleFirst {
            randomNickName()
        }
        binding.sivUserAvatar.throttleFirst {
            updateHeader()
        }

        binding.ivDateSelect.throttleFirst { onBirthday() }
        binding.tvDateSelect.throttleFirst { onBirthday() }

        binding.llGenderMan.throttleFirst {
            gender = "MALE"
            binding.llGenderMan.isSelected = true
            binding.ivGenderMan.isSelected = true
            binding.tvGenderMan.isSelected = true

            binding.llGenderFemale.isSelected = false
            binding.ivGenderFemale.isSelected = false
            binding.tvGenderFemale.isSelected = false

            checkOver()
        }

        binding.llGenderFemale.throttleFirst {
            // When checkGuest returns true, gender and the selection views stay unchanged and only
            // a toast is shown.
            if (!UserInfoManager.checkGuest(this@UserSetUpActivity)) {
                gender = "FEMALE"
                binding.llGenderMan.isSelected = false
                binding.ivGenderMan.isSelected = false
                binding.tvGenderMan.isSelected = false

                binding.llGenderFemale.isSelected = true
                binding.ivGenderFemale.isSelected = true
                binding.tvGenderFemale.isSelected = true
                checkOver()
            }else{
                toast(getString(R.string.user_setup_famle_error))
            }
        }

        // Checks run in order (name, birth, gender, then avatar for female only), each showing its
        // own toast and stopping; if all pass but isOver is false, nothing happens.
        binding.tvSubmit.throttleFirst {
            val nickName = binding.etEditName.text.toString()
            if (nickName.isEmpty()) {
                toast(getString(R.string.name_error_null))
                return@throttleFirst
            }
            if (birth.isEmpty()) {
                toast(getString(R.string.birthday_error_null))
                return@throttleFirst
            }
            if (gender.isEmpty()) {
                toast(getString(R.string.gender_error_null))
                return@throttleFirst
            }

            if(gender == "FEMALE"){
                if(avatar.isEmpty()){
                    toast(getString(R.string.avatar_error_null))
                    return@throttleFirst
                }
            }
            if (isOver) {
                submit()
            }

        }
    }


    /**
     * The dialog is dismissed on every result, but only a non-empty name replaces the text.
     */
    fun randomNickName() {
        loadingDialog = showLoadingDialog(this)
        userInfoViewModel.randomNickName { s ->
            loadingDialog?.dismiss()
            if (!s.isNullOrEmpty()) {
                binding.etEditName.setText(s)
                checkOver()
            }
        }
    }

    fun submit() {
        loadingDialog = showLoadingDialog(this)


        // A male without an avatar sends four keys with no "avatar" entry; any other case sends
        // the avatar too, even if it is empty. Example: gender "MALE", avatar "" gives id,
        // nickName, gender, birth.
        val map = if(gender == "MALE" && avatar.isEmpty()){
            mutableMapOf(
                "id" to (UserInfoManager.userInfoBean?.id ?: ""),
                "nickName" to binding.etEditName.text.toString(),
                "gender" to gender,
                "birth" to birth
            )
        }else{
            mutableMapOf(
                "id" to (UserInfoManager.userInfoBean?.id ?: ""),
                "avatar" to avatar,
                "nickName" to binding.etEditName.text.toString(),
                "gender" to gender,
                "birth" to birth
            )
        }
        // Two requests in sequence: the detail refresh runs only after the init call succeeds. If
        // the refresh reports false, the dialog closes but isOk stays false and the screen remains
        // open.
        userInfoViewModel.accountInitInfo(map) {
            if (it) {
                userInfoViewModel.getMyInfoDetail {
                    loadingDialog?.dismiss()

                    if (it) {
                        isOk = true
                        EventBusUtils.sendEvent(EventBean(7, true))
                        RouteManager.startMain()
                        finish()
                    }
                }


            } else {
                loadingDialog?.dismiss()
            }
        }
    }

    fun checkOver() {
        // MALE needs only birth; any other value also needs an avatar. With gender empty, the else
        // branch yields false.
        isOver = if(gender == "MALE"){
            birth.isNotEmpty() && gender.isNotEmpty()
        }else{
            avatar.isNotEmpty() && birth.isNotEmpty() && gender.isNotEmpty()
        }

        binding.tvSubmit.isSelected = isOver
    }


    /**
     * Stops silently if the permission check fails; only the first picked image is uploaded.
     */
    private fun updateHeader() {
        lifecycleScope.launch {
            if (!PermissionUtils.checkCameraAndReadStoragePermission(this@UserSetUpActivity)) {
                return@launch
            }
            val list = SelectPictureUtils.selectPicture(this@UserSetUpActivity)
            if (!list.isNullOrEmpty()) {
                loadingDialog = showLoadingDialog(this@UserSetUpActivity)
                userInfoViewModel.uploadImage(list[0]) {
                    loadingDialog?.dismiss()


                    // Applies the result in a new coroutine in lifecycleScope; a null URL leaves
                    // the previous avatar untouched.
                    lifecycleScope.launch {
                        if (it != null) {
                            avatar = it
                            binding.sivUserAvatar.loadHeader(avatar)
                            checkOver()
                        }
                    }
                }

            }

        }
    }

    fun onBirthday() {
        birthdayPicker?.show()
    }


    override fun initTitle(): TitleBean {
        // Supplies the layout_right_save title layout that holds the tv_save view used in
        // initListener.
        return TitleBean(0, R.layout.layout_right_save, 0, "", 0)
    }

    override fun onDestroy() {
        // Any exit without isOk, such as back navigation or event code 1, signs the user out and
        // opens login.
        if (!isOk) {
            UserInfoManager.clearAuth()
            RouteManager.startLogin()
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Code 27 marks the flow done so onDestroy skips the logout; code 1 closes the screen, which
     * still logs out unless isOk was already set.
     */
    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)

        when (eventBean.code) {
            27 -> {
                isOk = true
            }
            1 -> {
                finish()
            }

            else -> {}
        }
    }

    private fun observeLiveData() {
    }


    override fun onDatePicked(year: Int, month: Int, day: Int) {
        // Builds an unpadded "year-month-day" string, the same form as the default used in
        // initConfig, and checks age from the resulting stamp.
        val stamp = StringUtils.dateToStamp("$year-$month-$day")
        val age: Int = StringUtils.getAgeByBirthday(stamp)
        // An age under 18 only shows a toast; birth and the shown date keep their previous values,
        // so the default date stays valid.
        if (age < 18) {
            toast(getString(R.string.age_error))
        } else {
            birth = stamp.toString()
            binding.tvDateSelect.setText("$year/$month/$day")
            checkOver()
        }
    }
}
