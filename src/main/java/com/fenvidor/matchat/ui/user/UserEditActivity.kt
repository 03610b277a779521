/*
 * Shows the signed-in user's profile for editing and sends each changed field to
 * UserInfoViewModel. The profile arrives as JSON in bean, which initView parses into
 * userDetailBean; setUserView then copies it onto the views and rebuilds the three media lists.
 * Pickers, dialogs and child screens each change one field, and most successful saves post
 * EventBean(2). handleEvent answers that event by calling getMyInfoDetail, and the myInfoLiveData
 * observer stores the new bean, closes loadingDialog and redraws through setUserView. onCreate
 * must run initView before initListener and observeLiveData, because the listeners and the
 * observer use the binding, adapters and picker that initView creates.
 */
package com.fenvidor.matchat.ui.user

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.ConfigListStringBean
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityUserEditBinding
import com.fenvidor.matchat.dialog.showCustomVerticalDialog
import com.fenvidor.matchat.extension.formatYMDV2
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.loadHeader
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.CopyUtils
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.GsonUtils
import com.fenvidor.matchat.utils.PermissionUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.SelectPictureUtils
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.utils.StringUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.MyBirthdayPicker
import com.fenvidor.matchat.widget.flowlayout.FlowLayout
import com.fenvidor.matchat.widget.flowlayout.TagAdapter
import com.fenvidor.matchat.widget.showLoadingDialog
import com.fenvidor.matchat.zego.components.message.ui.EditPrivateSpaceAdapter
import com.fenvidor.matchat.zego.services.ZIMKit
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener
import com.google.gson.reflect.TypeToken
import java.io.File
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is its own date and number listener. onDatePicked serves the birthday picker and
 * onNumberPicked serves the height picker, while the weight and language pickers use their own
 * lambdas.
 */
@BindEventBus
class UserEditActivity : BaseActivity(), OnDatePickedListener, OnNumberPickedListener {

    /**
     * Assigned in onCreate, and every view access goes through it, so no method here may run
     * before onCreate has set it.
     */
    lateinit var binding: ActivityUserEditBinding

    /**
     * Holds the latest loading dialog, and each save replaces it. Either that save's callback or
     * the myInfoLiveData observer dismisses it.
     */
    var loadingDialog: LoadingDialog? = null

    companion object {
        const val USER_ID = "userId"
        const val BEAN = "bean"

        /**
         * Request codes passed to the nickname and about editors and matched again in
         * onActivityResult.
         */
        const val EDIT_NICK = 101
        const val EDIT_ABOUT = 102
    }

    var userId = ""

    /**
     * Profile JSON that initView parses only once, so it has to be assigned before onCreate runs.
     */
    var bean = ""

    private val configViewModel: ConfigViewModel by viewModels()
    internal val userInfoViewModel: UserInfoViewModel by viewModels()
    /**
     * Local copy of the profile. A successful save patches one field into it, and the observer
     * replaces it whole after a refresh.
     */
    var userDetailBean: UserDetailBean? = null

    /**
     * Lets the scroll listener paint the header white only on the first positive offset instead of
     * on every scroll event.
     */
    var isTop = true // 是否在顶部
    var birthdayPicker: MyBirthdayPicker? = null

    var privateSpaceAdapter: EditPrivateSpaceAdapter? = null
    var albumAdapter: EditImageAdapter? = null
    var videoAdapter: EditVideoAdapter? = null
    var selectAdapter: TagAdapter<String>? = null

    /**
     * Each list starts with a placeholder item of type "add", followed by the real media.
     * setUserView rebuilds them, and they are handed to the adapters and to the route calls.
     */
    var albumList = ArrayList<UserDetailMedia>()
    var videoList = ArrayList<UserDetailMedia>()
    var privateList = ArrayList<UserDetailMedia>()

    /**
     * Options for selectLanguage, filled from cloud config. It is replaced only when the config
     * returns a non-empty list.
     */
    var languageList = ArrayList<String>()

    override fun initTitle(): TitleBean? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with attachToRoot false, so that setContentView does the attaching.
        binding = ActivityUserEditBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        StatusBarUtils.setTransparent(this)
        initView()
        initListener()
        observeLiveData()
        initConfig()
    }

    private fun initView() {
        birthdayPicker = MyBirthdayPicker(this)
        // The wheel always opens on 1991-11-11, whatever birth is stored. Confirming a date goes
        // to onDatePicked.
        birthdayPicker?.setDefaultValue(1991, 11, 11)

        birthdayPicker?.setOnDatePickedListener(this)
        birthdayPicker?.wheelLayout?.setResetWhenLinkage(false)

        birthdayPicker?.cancelView?.text = getString(R.string.zimkit_cancel)
        birthdayPicker?.okView?.text = getString(R.string.sure)

        // The TypeToken gives Gson the full UserDetailBean type for parsing bean.
        val listType: Type = object : TypeToken<UserDetailBean>() {}.type
        userDetailBean = GsonUtils.createJson().fromJson<UserDetailBean>(bean, listType)


        //隐私空间
        initRecycler(binding.rvPrivateSpace)

        privateSpaceAdapter = EditPrivateSpaceAdapter(true)
        // Any tap, on the placeholder as well, reports edit_private_click. The private space
        // screen opens with privateList only when openPrivateSpace(this) returns true.
        privateSpaceAdapter?.itemListener = { item, position ->
            ReportUtils.report("edit_private_click")
            if (UserInfoManager.userInfoBean.openPrivateSpace(this)) {
                RouteManager.startPrivateSpace(privateList)
            }
        }
        binding.rvPrivateSpace.adapter = this.privateSpaceAdapter
        //图片
        initRecycler(binding.rvUserAlbum)
        albumAdapter = EditImageAdapter(false)
        // Male profiles open the male album screen with the adapter's data list. Every other
        // gender gets albumList, which starts with the add placeholder.
        albumAdapter?.itemListener = { item, position ->
            if (userDetailBean?.gender == "MALE") {
                RouteManager.startMaleMyAlbum(albumAdapter!!.data as ArrayList<UserDetailMedia>)
            } else {
                RouteManager.startMyAlbum(albumList)
            }
        }
        binding.rvUserAlbum.adapter = albumAdapter
        //视频
        initRecycler(binding.rvUserVideo)
        videoAdapter = EditVideoAdapter()
        // Both branches pass videoList, and only the target screen depends on gender.
        videoAdapter?.itemListener = { item, position ->
            if (userDetailBean?.gender == "MALE") {
                RouteManager.startMaleMyVideo(videoList)
            } else {
                RouteManager.startMyVideo(videoList)
            }
        }
        binding.rvUserVideo.adapter = videoAdapter

        // Example: scrolling from 0 to 40 turns the header white and clears isTop, and a later
        // scroll to 80 changes nothing. Back at 0 the header turns transparent again, and this
        // branch reruns on every event at zero.
        binding.nsvLayout.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY > 0) {
                if (isTop) {
                    isTop = false
                    binding.llHeader.setBackgroundColor(getColor(R.color.white))
                }
            } else {
                isTop = true
                binding.llHeader.setBackgroundColor(getColor(R.color.transparent))
            }
        })

        val inflater = LayoutInflater.from(this)
        // Builds one chip per string by inflating item_user_tag. The chip list starts empty, and
        // setUserView fills it through setList.
        selectAdapter = object : TagAdapter<String>(emptyList()) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val tagView = inflater.inflate(R.layout.item_user_tag, binding.layoutSelect, false) as TextView
                tagView.text = t
                return tagView
            }
        }
        binding.layoutSelect.setAdapter(selectAdapter)

        // First draw, made from the bean that was parsed above.
        setUserView()
    }

    //读取语音时长(秒)
    private fun getDuration(filePath: String, next: (Long) -> Unit) {
        // Reads the metadata on the IO dispatcher and calls next back in lifecycleScope, so the
        // callback is dropped if the activity is destroyed first. Example: 125400 ms becomes 125
        // seconds by integer division. An exception or a missing key yields 0.
        lifecycleScope.launch {
            val duration = withContext(Dispatchers.IO) {
                val retriever = MediaMetadataRetriever()
                try {
                    // The overload that takes a headers map accepts a network URL, such as
                    // voiceSloganUrl, as well as a path.
                    retriever.setDataSource(filePath, HashMap())
                    (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?.toLongOrNull() ?: 0L) / 1000
                } catch (e: Exception) {
                    0L
                } finally {
                    // Runs on both the success path and the exception path, so the retriever is
                    // always released.
                    retriever.release()
                }
            }
            next(duration)
        }
    }

    /**
     * Redraws every field from userDetailBean and is called at startup and by the observer. Null
     * or empty fields show the add string. The media lists are cleared before they are rebuilt, so
     * repeated calls do not duplicate items.
     */
    fun setUserView() {
        binding.sivUserAvatar.loadHeader(userDetailBean?.avatar)

        binding.tvUserName.text = userDetailBean?.nickName
        // Example: code 12345 shows as "ID  12345", with two spaces.
        binding.tvUserId.text = "ID  " + userDetailBean?.code
        //性别
        val man = userDetailBean?.gender == "MALE"
        // Male hides the private-space section and female shows it. Any other gender only hides
        // the badge and leaves the private-space views as they were.
        if (man) {
            binding.ivUserSex.setBackgroundResource(R.mipmap.ic_sex_male)
            binding.llUserSex.setBackgroundResource(R.drawable.bg_4eb4ff_2ca1f4_50)
            binding.llUserSex.visibility = View.VISIBLE //男生显示
            binding.tvPrivateSpace.visibility = View.GONE
            binding.tvPrivateSpaceGet.visibility = View.GONE
            binding.rvPrivateSpace.visibility = View.GONE
        } else if (userDetailBean?.gender == "FEMALE") {
            binding.ivUserSex.setBackgroundResource(R.mipmap.ic_sex_girl)
            binding.llUserSex.setBackgroundResource(R.drawable.bg_ff698a_ff4263_50)
            binding.llUserSex.visibility = View.VISIBLE
            binding.tvPrivateSpace.visibility = View.VISIBLE
            binding.tvPrivateSpaceGet.visibility = View.VISIBLE
            binding.rvPrivateSpace.visibility = View.VISIBLE
        } else {
            binding.llUserSex.visibility = View.GONE
        }
        //认证
        if (userDetailBean?.gender == "MALE") {
            binding.rlAuth.visibility = View.GONE
        } else {
            binding.rlAuth.visibility = View.VISIBLE
            if (userDetailBean?.platformAuth == true) {//平台认证
                binding.ivAuthIcon.load(R.mipmap.ic_detail_official)
                binding.llAuthBg.background = getDrawable(R.drawable.shape_user_office)
                binding.tvAuthText.text = getString(R.string.user_detail_official_anchor)
                binding.tvAuthText.setTextColor(ContextCompat.getColor(this, R.color.ff6b16))
            } else if (userDetailBean?.realPersonAuth == true) {//真人认证
                binding.ivAuthIcon.load(R.mipmap.ic_detail_person)
                binding.llAuthBg.background = getDrawable(R.drawable.shape_user_person)
                binding.tvAuthText.text = getString(R.string.user_detail_person_verification)
                binding.tvAuthText.setTextColor(ContextCompat.getColor(this, R.color.ff428c))
            } else {
                binding.ivAuthIcon.load(R.mipmap.ic_detail_unverification)
                binding.llAuthBg.background = getDrawable(R.drawable.shape_user_unverification)
                binding.tvAuthText.text = getString(R.string.user_detail_unverification)
                binding.tvAuthText.setTextColor(ContextCompat.getColor(this, R.color._22))
            }
        }
        //年龄
        binding.tvUserSex.text =
            StringUtils.getAgeByBirthday(userDetailBean?.birth ?: 0L).toString()
        //兴趣爱好
        if (userDetailBean?.getTagList().isNullOrEmpty()) {
            binding.layoutSelect.visibility = View.GONE
            binding.tvUserHobby.text = getString(R.string.add)
        } else {
            binding.layoutSelect.visibility = View.VISIBLE
            selectAdapter?.setList(userDetailBean?.getTagList())
            binding.tvUserHobby.text = "${userDetailBean?.getTagList()?.size}/6"
        }

        //语言
        if (userDetailBean?.language.isNullOrEmpty()) {
            binding.tvUserLanguage.text = getString(R.string.add)
        } else {
            binding.tvUserLanguage.text = userDetailBean?.language
        }
        //昵称
        binding.tvUserNickname.text = checkNull(userDetailBean?.nickName)

        binding.tvUserBirthday.text =
            checkNull(userDetailBean?.birth?.formatYMDV2().toString())

        // Height and weight are stored as strings, and non-empty values get a unit, so "170"
        // becomes "170cm".
        binding.tvUserHeight.text = if (userDetailBean?.high.isNullOrEmpty()) {
            getString(R.string.add)
        } else {
            "${userDetailBean?.high}cm"
        }
        binding.tvUserWeight.text = if (userDetailBean?.weight.isNullOrEmpty()) {
            getString(R.string.add)
        } else {
            "${userDetailBean?.weight}kg"
        }
        //简介
        binding.tvUserAbout.text = checkNull(userDetailBean?.slogan)

        // Index 0 is always the placeholder, so two private galleries give a list of size three.
        privateList.clear()
        privateList.add(UserDetailMedia(type = "add"))
        val privateGalleriesList = userDetailBean?.filterPrivateGalleries()
        if (!privateGalleriesList.isNullOrEmpty()) {
            privateList.addAll(privateGalleriesList)
        }

        // The same list object is handed over and then the adapter is notified, so later clears in
        // this method change what the adapter holds.
        privateSpaceAdapter?.setNewInstance(privateList)
        privateSpaceAdapter?.notifyDataSetChanged()

        albumList.clear()
        albumList.add(UserDetailMedia(type = "add"))
        val userImageList = userDetailBean?.filterImageList()
        if (!userImageList.isNullOrEmpty()) {
            albumList.addAll(userImageList)
        }
        albumAdapter?.setNewInstance(albumList)
        albumAdapter?.notifyDataSetChanged()

        videoList.clear()
        videoList.add(UserDetailMedia(type = "add"))
        val userVideoList = userDetailBean?.filterVideoList()
        if (!userVideoList.isNullOrEmpty()) {
            videoList.addAll(userVideoList)
        }
        videoAdapter?.setNewInstance(videoList)
        videoAdapter?.notifyDataSetChanged()

        val voice = userDetailBean?.voiceSloganUrl
        // Without a URL the row shows add. Otherwise the label keeps its old text until
        // getDuration returns, then shows the seconds.
        if (voice.isNullOrEmpty()) {
            binding.tvUserVoice.text = getString(R.string.add)
        } else {
            getDuration(voice) {
                binding.tvUserVoice.text = getString(R.string.vioce_length, it)
            }
        }
    }

    /**
     * Sets a horizontal list with 10dp right spacing. Each call adds another decoration, so it
     * should run only once per RecyclerView.
     */
    fun initRecycler(recyclerView: RecyclerView) {
        recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.addItemDecoration(LinearSpaceItemDecoration(rightSpace = 10.dp))
    }

    /**
     * Returns the add string for null or empty content, and the content itself otherwise.
     */
    fun checkNull(content: String?): String {
        return if (content.isNullOrEmpty()) {
            getString(R.string.add)
        } else {
            content
        }
    }

    /**
     * Nickname and about open child screens whose results come back in onActivityResult. The other
     * rows use the pickers, dialogs or uploads in this class.
     */
    private fun initListener() {
        binding.rlBack.throttleFirst { this@UserEditActivity.finish() }
        //隐私空间
        binding.tvPrivateSpace.throttleFirst {
            showTips()
        }

        binding.tvPrivateSpaceGet.throttleFirst {
            showTips()
        }

        binding.rlUserNickname.throttleFirst {
            RouteManager.startUserEditNick(this@UserEditActivity, EDIT_NICK, userDetailBean?.nickName)
        }

        binding.rlUserAbout.throttleFirst {
            RouteManager.startUserEditInput(this@UserEditActivity, EDIT_ABOUT, userDetailBean?.slogan)
        }

        // Only the first chosen audio file is sent on, through uploadVideo.
        binding.rlUserVoice.throttleFirst {
            lifecycleScope.launch {
                val files = SelectPictureUtils.selectAudio(this@UserEditActivity)
                if (!files.isNullOrEmpty()) {
                    uploadVideo(files[0].absolutePath)
                }
            }
        }

        binding.rlUserHobby.throttleFirst {
            RouteManager.startUserTag(userDetailBean?.getTagList())
        }

        binding.sivUserAvatar.throttleFirst {
            updateHeader()
        }
        binding.rlUserBirthday.throttleFirst {
            onBirthday()
        }

        binding.rlUserHeight.throttleFirst {
            selectHeight()
        }

        binding.rlUserWeight.throttleFirst {
            selectWeight()
        }

        binding.rlUserLanguage.throttleFirst {
            selectLanguage()
        }
        binding.tvUserPreview.throttleFirst {
            // Uses the id from UserInfoManager, not the id in userDetailBean.
            RouteManager.startUserDetail(UserInfoManager.userInfoBean.id)
        }

        binding.tvUserId.throttleFirst {
            CopyUtils.copy(userDetailBean?.code, true)
        }
    }

    /**
     * The dialog cannot be cancelled and shows only a confirm button. Its listener is empty, so
     * the button just closes it.
     */
    fun showTips() {
        showCustomVerticalDialog(this@UserEditActivity) {
            title = R.string.private_space
            contentGravity = Gravity.LEFT
            contentSequence = getString(R.string.private_space_tips)
            btnSureText = R.string.get_it
            isCancelable = false
            isCanceledOnTouchOutside = false
            isCancelBtnShow = false
            sureListener = { }
        }
    }

    /**
     * Sends the file through the image upload, then saves the returned img value as the voice
     * slogan. On success the dialog stays open until the refresh started by EventBean(2) reaches
     * the observer. An empty upload result closes it at once.
     */
    fun uploadVideo(path: String) {
        lifecycleScope.launch {
            loadingDialog = showLoadingDialog(this@UserEditActivity)
            val data = userInfoViewModel.suspendUploadImage(File(path))
            if (!data?.img.isNullOrEmpty()) {
                userInfoViewModel.setVoiceSlogan(data?.img!!) {
                    EventBusUtils.sendEvent(EventBean(2))
                }
            } else {
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * Returns without doing anything if the camera and storage permission check fails.
     */
    private fun updateHeader() {
        lifecycleScope.launch {

            if (!PermissionUtils.checkCameraAndReadStoragePermission(this@UserEditActivity)) return@launch

            val files = SelectPictureUtils.selectPicture(this@UserEditActivity)
            if (!files.isNullOrEmpty()) {
                loadingDialog = showLoadingDialog(this@UserEditActivity)
                // Only the first selected picture is uploaded; the callback saves it as the avatar.
                userInfoViewModel.uploadImage(files[0], UserEditActivityUpdateHeaderCallback(this@UserEditActivity))
            }
        }
    }


    /**
     * The range is 130 to 230 cm in steps of 1, with a default of 170. Confirming goes to
     * onNumberPicked. While the wheel turns, the title shows the formatted item, for example "175
     * cm".
     */
    fun selectHeight() {
        val numberPicker = NumberPicker(this)
        numberPicker.setOnNumberPickedListener(this)

        numberPicker.wheelLayout.setOnNumberSelectedListener { position, value ->
            numberPicker.titleView.text = numberPicker.wheelView.formatItem(position)
        }

        numberPicker.setFormatter { item -> "$item cm" }

        numberPicker.setRange(130, 230, 1)
        numberPicker.setDefaultValue(170)
        numberPicker.setTitle(getString(R.string.edit_height))
        numberPicker.cancelView.text = getString(R.string.zimkit_cancel)
        numberPicker.okView.text = getString(R.string.sure)
        numberPicker.show()

    }


    /**
     * Example: picking 65 shows "65 kg" at once and sends {"weight": "65"}. Only a true callback
     * stores it in userDetailBean and posts EventBean(2); on false the label keeps the unsaved
     * value until the next redraw. The range is 30 to 250, with a default of 50.
     */
    fun selectWeight() {
        val numberPicker = NumberPicker(this)
        numberPicker.setOnNumberPickedListener { position, item ->
            binding.tvUserWeight.text = "$item kg"
            loadingDialog = showLoadingDialog(this@UserEditActivity)
            val params = mutableMapOf("weight" to item.toString())
            userInfoViewModel.setHighAndWeight(params) {
                loadingDialog?.dismiss()
                if (it) {
                    userDetailBean?.weight = item.toString()
                    EventBusUtils.sendEvent(EventBean(2))
                }
            }
        }

        numberPicker.wheelLayout.setOnNumberSelectedListener { position, value ->
            numberPicker.titleView.text = numberPicker.wheelView.formatItem(position)
        }

        numberPicker.setFormatter { item -> "$item kg" }

        numberPicker.setRange(30, 250, 1)
        numberPicker.setDefaultValue(50)
        numberPicker.setTitle(getString(R.string.edit_weight))
        numberPicker.cancelView.text = getString(R.string.zimkit_cancel)
        numberPicker.okView.text = getString(R.string.sure)

        numberPicker.show()
    }


    /**
     * Options come from languageList, and the current label text is used as the default. The label
     * changes before the save, and only a true result posts EventBean(2).
     */
    fun selectLanguage() {
        val picker = OptionPicker(this@UserEditActivity)
        picker.setOnOptionPickedListener { position, item ->
            binding.tvUserLanguage.text = item.toString()
            loadingDialog = showLoadingDialog(this@UserEditActivity)
            userInfoViewModel.setLanguage(item.toString()) {
                loadingDialog?.dismiss()
                if (it) {
                    EventBusUtils.sendEvent(EventBean(2))
                }
            }
        }

        picker.wheelLayout.setOnOptionSelectedListener { position, item ->
            picker.titleView.text = picker.wheelView.formatItem(position)
        }

        picker.setData(languageList)

        picker.setDefaultValue(binding.tvUserLanguage.text.toString())
        picker.setTitle(getString(R.string.second_language))
        picker.cancelView.text = getString(R.string.zimkit_cancel)
        picker.okView.text = getString(R.string.sure)

        picker.show()
    }

    /**
     * This observer is the one place that replaces userDetailBean whole and closes the dialog
     * after a refresh.
     */
    private fun observeLiveData() {
        userInfoViewModel.myInfoLiveData.observe(this) {
            loadingDialog?.dismiss()
            userDetailBean = it
            setUserView()
        }

        configViewModel.loadConfig(CloudConfig.LANGUAGE_LIST) {
            val data = getValue(CloudConfig.LANGUAGE_LIST)
            val value = data as? ConfigListStringBean
            val list = value?.list
            // An empty or missing config list keeps the previous languageList.
            if (list.isNullOrEmpty()) return@loadConfig
            languageList = list
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun onBirthday() {
        birthdayPicker?.show()
    }

    /**
     * Passes the current id, nickname and avatar to ZIMKit.connectUser, and the error callback is
     * empty.
     */
    fun refreshIm() {
        ZIMKit.connectUser(userDetailBean?.id, userDetailBean?.nickName, userDetailBean?.avatar) { error ->

        }
    }


    /**
     * Acts only on RESULT_OK with a non-null intent and reads its "data" extra, ignoring empty
     * values. These edits change only the local bean and the row label, and they post no
     * EventBean(2).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) return
        if (data == null) return

        when (requestCode) {
            EDIT_ABOUT -> {
                val about = data.getStringExtra("data")
                if (!about.isNullOrEmpty()) {
                    userDetailBean?.slogan = about
                    binding.tvUserAbout.text = about
                }
            }

            EDIT_NICK -> {
                val nickName = data.getStringExtra("data")
                if (!nickName.isNullOrEmpty()) {
                    userDetailBean?.nickName = nickName
                    binding.tvUserNickname.text = nickName
                    // Only a nickname change is pushed to ZIMKit.
                    refreshIm()
                }
            }


        }
    }

    override fun onResume() {
        super.onResume()
        // Applied again on every resume.
        StatusBarUtils.setLightMode(this)
    }

    /**
     * Code 2 means a profile field was saved, so the full profile is fetched again. Other codes
     * are handled only by super.
     */
    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        if (eventBean.code == 2) {
            userInfoViewModel.getMyInfoDetail()
        }

    }

    /**
     * Example: 2000, 3, 7 becomes "2000-3-7" for dateToStamp and shows as "2000.3.7". Only an age
     * of 18 or more is saved; a younger age shows age_error and leaves the label as it was. Saving
     * requires userDetailBean and its id to be non-null.
     */
    override fun onDatePicked(year: Int, month: Int, day: Int) {
        val stamp = StringUtils.dateToStamp("${year}-${month}-${day}")

        log(stamp)

        if (StringUtils.getAgeByBirthday(stamp) >= 18) {
            binding.tvUserBirthday.text = "${year}.${month}.${day}"
            loadingDialog = showLoadingDialog(this@UserEditActivity)
            val params = mutableMapOf("id" to userDetailBean?.id!!, "birth" to stamp.toString())
            userInfoViewModel.accountInitInfo(params) {
                loadingDialog?.dismiss()
                if (it) {
                    userDetailBean?.birth = stamp
                    EventBusUtils.sendEvent(EventBean(2))
                }
            }
        } else {
            toast(getString(R.string.age_error))
        }
    }

    /**
     * Handles the height picker. Example: 175 shows "175cm" and sends {"high": "175"}, and only a
     * true callback stores it and posts EventBean(2).
     */
    override fun onNumberPicked(position: Int, item: Number) {
        binding.tvUserHeight.setText(item.toString() + "cm")
        loadingDialog = showLoadingDialog(this@UserEditActivity)
        val params = mutableMapOf("high" to java.lang.String.valueOf(item))
        userInfoViewModel.setHighAndWeight(params) {
            loadingDialog?.dismiss()
            if (it) {
                userDetailBean?.high = java.lang.String.valueOf(item)
                EventBusUtils.sendEvent(EventBean(2))
            }
        }
    }

    private fun initConfig() {

    }
}
