/*
 * Lets the user edit their tags on two flow layouts: the lower one shows tags loaded from cloud
 * config, and the upper one shows the chosen tags in selectTags. Checks in the lower layout are
 * kept as positions in mCheckedPosList, and updateSelectAdapter turns them into titles. Tags that
 * arrive through event 21 are kept in selectTags alone. Both adapters and the title count read
 * selectTags, so each change to it is followed by setList and changeTitle. Saving sends selectTags
 * through UserInfoViewModel; on success it posts event 2 and closes the screen.
 */
package com.fenvidor.matchat.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels

import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.bean.UserTagBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityUserTagBinding
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import com.fenvidor.matchat.widget.flowlayout.FlowLayout
import com.fenvidor.matchat.widget.flowlayout.TagAdapter

@BindEventBus
class UserTagActivity : BaseActivity() {
    lateinit var binding: ActivityUserTagBinding

    @JvmField
    var selectTags: ArrayList<String>? = null // 选择要编辑的值

    private val cloudConfig by viewModels<ConfigViewModel> ()

    private val userInfoViewModel by viewModels<UserInfoViewModel> ()

    var loadingDialog: LoadingDialog? = null

    private var adapter: TagAdapter<String>? = null

    private var selectAdapter: TagAdapter<String>? = null

    /**
     * Positions into tagList, so index 0 is the create-tag entry and config tags start at 1.
     */
    var mCheckedPosList = HashSet<Int>()

    var tagList: ArrayList<String> = arrayListOf()

    // 标签列表首项的占位值，显示为“创建标签”
    var key = "zxnMatchat20230627"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated against decorGroup without attaching, then set as the content view.
        binding = ActivityUserTagBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        initView()
        initListener()
        observeLiveData()
        initConfig()
    }

    private fun initConfig(){
    }

    private fun observeLiveData() {
    }

    private fun initView(){
        val mInflater = LayoutInflater.from(this)

        // Guarantees a non-null list, which the selected adapter is built on and
        // updateSelectAdapter edits in place.
        if (selectTags == null){
            selectTags = arrayListOf()
        }
        // 已选列表
        changeTitle()
        selectAdapter = object : TagAdapter<String>(this.selectTags){
            override fun getView(parent: FlowLayout, position: Int, content: String): View {
                val view = mInflater.inflate(R.layout.layout_tag_select, binding.layoutSelect,false)
                val title = view.findViewById<TextView>(R.id.tv_title)
                title.text = content
                return view
            }
        }

        binding.layoutSelect.adapter = selectAdapter
        // A chip that matches a loaded tag is unchecked by position and the list is rebuilt; any
        // other chip is removed from selectTags directly. Out-of-range positions do nothing, and
        // the click is always reported as handled.
        binding.layoutSelect.setOnTagClickListener{view, position, parent ->
            if(selectTags.isNullOrEmpty() || position >= selectTags!!.size){

            } else {
                val index = tagList.indexOf(selectTags!!.get(position))
                if(index >= 0){
                    // 点击选择列表标签 删除已选中列表数据
                    mCheckedPosList.remove(index)
                    updateSelectAdapter()
                    // Pushes the reduced set back so the lower layout also unchecks the chip.
                    adapter?.setSelectedList(mCheckedPosList)
                } else {
                    // 点击删除，选择列表没有的标签
                    selectTags?.removeAt(position)
                    selectAdapter?.setList(selectTags)
                    changeTitle()
                }
            }
            true;
        }


        // 标签列表
        adapter = object : TagAdapter<String>(this.tagList){
            override fun getView(parent: FlowLayout, position: Int, content: String): View {
                val view = mInflater.inflate(R.layout.layout_tag_textview, binding.layoutTag,false)
                val textView = view.findViewById<TextView>(R.id.tv_content)
                val addIcon = view.findViewById<ImageView>(R.id.iv_add)
                // The entry equal to key is drawn as the create-tag item with its add icon.
                if(content == key){
                    textView.text = getString(R.string.create_tag)
                    addIcon.visibility = View.VISIBLE;
                } else {
                    textView.text = content
                    addIcon.visibility = View.GONE;
                }
                return view
            }

            // Marks an item as preselected when its title is already in selectTags.
            override fun setSelected(position: Int, item: String): Boolean {
                return selectTags != null && selectTags!!.contains(item)
            }

        }
        binding.layoutTag.adapter = adapter

        // Receives the whole set of checked positions, which replaces mCheckedPosList; skipped
        // while tagList is still empty before config arrives.
        binding.layoutTag.setOnSelectListener {selectPosSet ->
            if(tagList.isNotEmpty()){
                mCheckedPosList.clear()
                mCheckedPosList.addAll(selectPosSet)
                updateSelectAdapter()
            }

        }

        binding.layoutTag.setMaxSelectListener {
            toast(getString(R.string.tag_max_error))
        }

        // Builds tagList with key first, so config item i sits at position i + 1. For config
        // titles A, B and selectTags holding B, tagList becomes key, A, B and position 2 is
        // checked.
        cloudConfig.loadConfig(CloudConfig.USER_TAG){
            val list = cloudConfig.getList(CloudConfig.USER_TAG)?.filterIsInstance<UserTagBean>()
            tagList.clear()
            tagList.add(0, key)
            if(list !==null){
                list.forEachIndexed{index, item ->
                    val tagIndex = index + 1
                    tagList.add(item.title)
                    // 标签选择
                    if(selectTags !== null && selectTags!!.contains(item.title)){
                        mCheckedPosList.add(tagIndex)
                    }
                }
            }
            adapter?.setList(tagList)
            adapter?.setSelectedList(mCheckedPosList)
        }
    }

    /**
     * Rebuilds selectTags from checked positions, in HashSet order, after the entries absent from
     * tagList (tags created through event 21). Positions past its end are skipped.
     */
    fun updateSelectAdapter(){
        // Keeps only tags not in tagList, then appends checked titles. With selectTags A, X,
        // tagList key, A, B and position 2 checked, the result is X, B.
        selectTags?.removeAll(tagList.toSet())
        mCheckedPosList?.forEach{
            if (it < tagList.size){
                selectTags?.add(tagList.get(it))
            }
        }
        selectAdapter?.setList(selectTags)
        changeTitle()
    }

    fun changeTitle(){
        // Shows the chosen-tag count, or 0 when selectTags is null.
        binding.tvHobby.text = getString(R.string.hobby_title, selectTags?.size?.toString() ?: "0")
    }

    private fun initListener() {
        // Throttled save: the loading dialog closes on any result, but only success sends event 2
        // and finishes; on failure the screen stays open.
        findViewById<View>(R.id.tv_save).throttleFirst {
            loadingDialog = showLoadingDialog(this@UserTagActivity)
            userInfoViewModel?.setTags(selectTags){ success ->
                loadingDialog?.dismiss()
                if (success){
                    EventBusUtils.sendEvent(EventBean(2))
                    finish()
                }
            }
        }
    }


    override fun initTitle(): TitleBean {
        return TitleBean(R.string.edit_hobby_title, R.layout.layout_right_save)
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        if (eventBean.code == 21){
            if (eventBean.data !== null){
                // Tags created through event 21 are added to selectTags only, not tagList, so
                // updateSelectAdapter keeps them when it rebuilds.
                selectTags?.add(eventBean.data.toString())
                selectAdapter?.setList(selectTags)
                changeTitle()
            }

        }
    }
    companion object {
        const val CONTENT = "content"
    }


}
