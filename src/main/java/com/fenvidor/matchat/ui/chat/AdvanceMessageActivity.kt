/*
 * Lets the user build an ordered list of text, image and voice messages, edit or delete entries,
 * and upload them as a chat setting. Saved entries come from UserInfoViewModel.getChatSetting and
 * are appended to the shared list that the adapter displays. The shared state is list, selectIndex
 * and isSave. selectIndex marks the entry that the next text, voice or image input replaces, and
 * -1 means append. Each add, replace or delete clears isSave, and saveSetting uploads any local
 * media before sending the whole list, closing the screen only on success.
 */
package com.fenvidor.matchat.ui.chat

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.AdvanceMessageBean
import com.fenvidor.matchat.bean.AdvanceRequestBean
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityAdvanceMessageBinding
import com.fenvidor.matchat.dialog.showBottomDialog
import com.fenvidor.matchat.dialog.showCustomVerticalDialog
import com.fenvidor.matchat.dialog.VoiceEditDialog
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.utils.GsonUtils
import com.fenvidor.matchat.utils.PermissionUtils
import com.fenvidor.matchat.utils.SelectPictureUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import com.fenvidor.matchat.zego.components.message.widget.ZIMKitAudioPlayer
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlinx.coroutines.launch

// Message types: 1 = text, 2 = image, 3 = voice
@BindEventBus
class AdvanceMessageActivity : BaseActivity() {

    companion object {
        const val CONTENT = "content"
    }

    /**
     * Assigned in onCreate before initView, initListener and observeLiveData run, since all three
     * read it.
     */
    lateinit var binding: ActivityAdvanceMessageBinding
    private val cloudConfig: ConfigViewModel by viewModels()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    var loadingDialog: LoadingDialog? = null

    /**
     * Index of the entry being edited, or -1 to append. It is set by the edit option of an item's
     * menu. It is reset to -1 after each add or replace, on an empty text send, on recorder status
     * 3, or when image picking returns nothing.
     */
    var selectIndex: Int = -1
    private var adapter: AdvanceMessageAdapter? = null
    /**
     * Backing list handed to the adapter through setNewInstance. An entry with a local path and no
     * message has not been uploaded yet.
     */
    var list: ArrayList<AdvanceMessageBean>? = null

    /**
     * Goes false on any add, replace or delete. While false, the back button and back key open the
     * save dialog instead of closing.
     */
    var isSave = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdvanceMessageBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)

        // The list and adapter must exist before observeLiveData, because its callback appends
        // loaded entries to them.
        initView()
        initListener()
        observeLiveData()

        initConfig()
    }

    private fun initConfig() {
    }


    private fun initView() {
        // Starts empty with the placeholder shown; the views switch once an entry is added or
        // loaded.
        list = ArrayList()
        binding.recyclerView.visibility = View.GONE
        binding.llNull.visibility = View.VISIBLE
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(LinearSpaceItemDecoration(0.dp))

        adapter = AdvanceMessageAdapter(this).apply {

            itemListener = { bean, index ->

            }
            moreListener = { bean, index ->
                showBottomDialog(this@AdvanceMessageActivity) {
                    content = R.string.user_detail_edit
                    content2 = R.string.delete_photo
                    contentColor2 = R.color.fc0028
                    isCanceledOnTouchOutside = true
                    // showOne is false for image entries (msgType 2), whose branch below does
                    // nothing besides setting selectIndex.
                    showOne = bean.msgType != 2
                    // Marks this entry as the replace target, then refills the input. Text goes
                    // back into the input field, and voice opens the voice editor.
                    onelListener = {
                        selectIndex = index

                        when (bean.msgType) {
                            1 -> {
                                binding.inputView.setEditText(bean.message ?: "")
                            }
                            2 -> {

                            }
                            3 -> {
                                lifecycleScope.launch {
                                    if (!PermissionUtils.checkMicAndReadStoragePermission(this@AdvanceMessageActivity)) {
                                        return@launch
                                    }
                                    // When the editor finishes, the player's current path and
                                    // duration replace the entry at selectIndex. The duration is
                                    // divided by 1000 as whole numbers, so 7800 becomes 7.
                                    VoiceEditDialog.show(this@AdvanceMessageActivity, bean.message, false) { _ ->
                                        addMediaMessage(3, ZIMKitAudioPlayer.getInstance().path, (ZIMKitAudioPlayer.getInstance().duration / 1000))
                                    }
                                }
                            }
                        }
                    }

                    // Removes the entry and notifies only that position. When the last entry goes,
                    // the placeholder returns.
                    twoListener = {
                        list?.removeAt(index)
                        isSave = false
                        adapter?.notifyItemRemoved(index)
                        if (list.isNullOrEmpty()) {
                            binding.recyclerView.visibility = View.GONE
                            binding.llNull.visibility = View.VISIBLE
                        }

                    }
                }

            }
        }



        binding.recyclerView.adapter = adapter
    }

    private fun initListener() {
        // The title-bar back button follows the same rule as the back key in onKeyDown.
        findViewById<View>(R.id.iv_back).throttleFirst {
            if (isSave) {
                finish()
            } else {
                showSaveDialog()
            }

        }

        findViewById<TextView>(R.id.tv_save).apply {
            setTextColor(ContextCompat.getColor(this@AdvanceMessageActivity, R.color._951fd1))
            throttleFirst {
                saveSetting()
            }
        }

        binding.ivAdd.throttleFirst {
            binding.inputView.showSoftInput()
        }

        binding.inputView.setChatRecordHandler(object : InputView.ChatRecordHandler {
            override fun onRecordStatusChanged(status: Int) {
                // Status 3 clears any pending replace target, so a later input appends.
                if (status == 3) {
                    selectIndex = -1
                }
                binding.mRecordAudioView.recordStatus(status)
            }

            override fun onRecordCountDownTimer(recordTime: Long) {
                binding.mRecordAudioView.onRecordCountDownTimer(recordTime)
            }
        })


        binding.inputView.setMessageHandler(object : InputView.MessageHandler {
            override fun sendMessage(content: String) {
                // Empty text adds nothing and drops the replace target.
                if (content.isEmpty()) {
                    selectIndex = -1
                    return
                }
                binding.inputView.hideSoftInput()
                addMessage(1, content)
            }

            override fun sendMediaMessage(path: String, duration: Int) {
                binding.inputView.hideSoftInput()
                // The recorder gives milliseconds and entries store whole seconds, so 12500
                // becomes 12.
                addMediaMessage(3, path, duration / 1000)
            }

            override fun openPhoto() {
                // Storage permission is checked here. selectImage then checks camera and
                // read-storage permission again in its own coroutine before opening the picker.
                lifecycleScope.launch {
                    if (!PermissionUtils.checkWriteReadStoragePermission(this@AdvanceMessageActivity)) {
                        return@launch
                    }
                    selectImage()
                    binding.inputView.hideSoftInput()
                }

            }

            override fun scrollToEnd() {

            }
        })
    }

    /**
     * 输入消息类型不是图片
     */
    fun addMessage(type: Int, content: String, duration: Int? = null) {
        // Posts to the UI thread because it touches views and the adapter, so callers on any
        // thread can use it.
        runOnUiThread {
            if (list == null) {
                list = ArrayList()
            }
            isSave = false
            binding.recyclerView.visibility = View.VISIBLE
            binding.llNull.visibility = View.GONE
            // -1 appends; otherwise the entry at selectIndex is replaced. With 3 entries, index 1
            // replaces the second entry, and index 5 changes nothing in the list.
            if (selectIndex == -1) {
                list?.add(AdvanceMessageBean(type, content, duration))
            } else if (selectIndex < list!!.size) {
                list!![selectIndex] = AdvanceMessageBean(type, content, duration)
            }

            // The adapter gets the same list instance and is redrawn in full.
            adapter?.setNewInstance(list)
            adapter?.notifyDataSetChanged()
            selectIndex = -1
        }
    }

    /**
     * Media entries keep the file path in local and leave message null. saveSetting treats an
     * empty message as not yet uploaded.
     */
    fun addMediaMessage(type: Int, content: String, duration: Int? = null) { //非远端
        runOnUiThread {
            if (list == null) {
                list = ArrayList()
            }
            isSave = false
            binding.recyclerView.visibility = View.VISIBLE
            binding.llNull.visibility = View.GONE
            if (selectIndex == -1) {
                list?.add(AdvanceMessageBean(type, null, duration, content))
            } else if (selectIndex < list!!.size) {
                list!![selectIndex] = AdvanceMessageBean(type, null, duration, content)
            }

            adapter?.setNewInstance(list)
            adapter?.notifyDataSetChanged()
            selectIndex = -1
        }
    }

    /**
     * 选择图片
     */
    private fun selectImage() {
        lifecycleScope.launch {
            if (!PermissionUtils.checkCameraAndReadStoragePermission(this@AdvanceMessageActivity)) {
                return@launch
            }
            val resultPhoto = SelectPictureUtils.selectPicture(this@AdvanceMessageActivity, maxSelectNum = 9, isEnableCrop = false)
            if (!resultPhoto.isNullOrEmpty()) {
                // Each picked file calls addMediaMessage, which resets selectIndex. So when
                // editing index 1 and picking 3 images, the first replaces index 1 and the other
                // two are appended at the end.
                for (p in resultPhoto) {
                    p.absolutePath?.let {
                        if (it.isNotEmpty()) {
                            addMediaMessage(2, it)
                        }
                    }
                }
            } else {
                // Nothing picked, so the replace target is dropped.
                selectIndex = -1
            }
        }
    }

    fun showSaveDialog() {
        // The dialog cannot be dismissed without a choice. Save runs saveSetting, and cancel
        // closes the screen without saving.
        showCustomVerticalDialog(this@AdvanceMessageActivity) {
            title = R.string.advance_not_save
            content = R.string.advance_content
            btnCancelText = R.string.video_cancel
            btnSureText = R.string.save
            isCancelable = false
            isCanceledOnTouchOutside = false
            sureListener = {
                saveSetting()
            }
            cancelListener = {
                finish()
            }
        }
    }

    private fun observeLiveData() {
        userInfoViewModel?.getChatSetting {
            // Only a setting with a non-empty id is read. Its content is a JSON array of
            // AdvanceMessageBean, parsed with Gson.
            if (!it?.id.isNullOrEmpty()) {
                val list = it?.content?.let { s ->
                    GsonUtils.createJson().fromJson<ArrayList<AdvanceMessageBean>>(
                        s, object : TypeToken<ArrayList<AdvanceMessageBean>>() {}.type
                    )
                }
                if (!list.isNullOrEmpty()) {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.llNull.visibility = View.GONE
                    // Loaded entries are appended to the shared list, after anything added before
                    // the callback arrived.
                    this@AdvanceMessageActivity.list?.addAll(list)
                    adapter?.setNewInstance(this@AdvanceMessageActivity.list)
                    adapter?.notifyDataSetChanged()
                }
            }

        }
    }

    override fun initTitle(): TitleBean {
        // Title bar with the right save layout; its background colour matches statusBg.
        return TitleBean(R.string.advance_message, rightLayoutRes = R.layout.layout_right_save, bgClolor = R.color.f7f7f7)
    }

    fun saveSetting() {
        lifecycleScope.launch {
            loadingDialog = showLoadingDialog(this@AdvanceMessageActivity)
            // Requests are built in list order, so the saved order matches the screen. With no
            // entries, an empty request is still sent.
            var request = ArrayList<AdvanceRequestBean>()
            if (!list.isNullOrEmpty()) {
                list?.forEach { bean ->
                    if (bean.msgType == 1) {
                        request.add(AdvanceRequestBean(bean.msgType, bean.message))
                    } else if (bean.msgType == 2) {
                        // An empty message means the image exists only locally. It is uploaded
                        // from the path in local, and the returned URL is sent instead.
                        if (bean.message.isNullOrEmpty()) {
                            val img = userInfoViewModel.suspendUploadImage(File(bean.local))
                            // If the upload returns no URL, the whole save is abandoned and the
                            // screen stays open.
                            if (img?.img.isNullOrEmpty()) {
                                loadingDialog?.dismiss()
                                return@launch
                            }
                            request.add(AdvanceRequestBean(bean.msgType, img?.img))

                        } else {
                            request.add(AdvanceRequestBean(bean.msgType, bean.message))
                        }
                    } else if (bean.msgType == 3) {
                        if (bean.message.isNullOrEmpty()) {
                            // Voice files go through the same upload call as images, and their
                            // duration in seconds is sent along.
                            val voice = userInfoViewModel.suspendUploadImage(File(bean.local))
                            if (voice?.img.isNullOrEmpty()) {
                                loadingDialog?.dismiss()
                                return@launch
                            }
                            request.add(AdvanceRequestBean(bean.msgType, voice?.img, bean.duration))
                        } else {
                            request.add(AdvanceRequestBean(bean.msgType, bean.message, bean.duration))
                        }

                    }
                }
            }
            // isSave becomes true only when the save succeeds. The screen only closes when the save
            // succeeds.
            userInfoViewModel?.saveChatSetting(request) {
                // The callback's flag becomes isSave, so after a failed save back still opens the
                // save dialog.
                loadingDialog?.dismiss()
                isSave = it
                if (it) {
                    finish()
                }
            }
        }


    }

    override fun statusBg(): Int? {
        return R.color.f7f7f7
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the dialog stays up instead of the activity
        // closing.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSave) {
                super.onKeyDown(keyCode, event)
            } else {
                showSaveDialog()
                true
            }
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
    }
}
