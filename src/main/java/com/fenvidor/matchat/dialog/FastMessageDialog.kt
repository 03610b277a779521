/*
 * Shows a full-screen, bottom-styled dialog listing quick messages, with a setting row kept at
 * index 0 above them. The caller passes the list through show; initView inserts the setting row
 * and binds the list to a drag-enabled adapter, and ItemTouchHelper reorders rows on long press.
 * Drags, deletes and edits each go through UserInfoViewModel and, on success, post the same IM
 * event. Edits also reload the list through initFaseMessageList.
 */
package com.fenvidor.matchat.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.EventIMBean
import com.fenvidor.matchat.bean.FastMessageBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.DialogFastMessageBinding
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.ui.mine.FastMessageDragAdapter
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.FastMessageDragTouchHelper
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration

class FastMessageDialog : DialogFragment() {
    lateinit var binding: DialogFastMessageBinding

    private val cloudConfig: ConfigViewModel = ConfigViewModel()
    private val userInfoViewModel: UserInfoViewModel? = UserInfoViewModel()
    var listener: (() -> Unit)? = null
    /**
     * Handed to the adapter and the drag helper in initView. Once the setting row is inserted,
     * each message's adapter position is one higher than its place among the real messages.
     */
    var list: MutableList<FastMessageBean>? = null
    var mAdapter: FastMessageDragAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        return DialogFastMessageBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )

        initView()
    }

    private fun initView() {
        // When show was given null, this starts from an empty list, so the setting row can still
        // be inserted and the adapter gets a non-null list.
        if (list == null) {
            list = ArrayList()
        }
        addSetting()

        binding.tvFastDone.throttleFirst {
            dismissAllowingStateLoss()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.addItemDecoration(LinearSpaceItemDecoration())
        mAdapter = FastMessageDragAdapter(requireActivity(), list!!)
        binding.recyclerView.adapter = mAdapter

        // Runs after a drag ends. It sends the moved item's id with its new position, not
        // counting the setting row, and skips positions beyond the list.
        val callback = FastMessageDragTouchHelper(mAdapter!!, list!!, {dataList, position ->
            if(dataList.isNotEmpty() && position < dataList.size){
                //排序接口
                userInfoViewModel?.msgReservationWordSort(dataList[position].id, position - 1){
                    EventBusUtils.sendIMEvent(EventIMBean(20, null, null, null, null))
                }
            }
         })

        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        mAdapter?.setOnItemClickListener(object : FastMessageDragAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                // Ignores positions outside the current list, which also covers a null or empty
                // list.
                if(list.isNullOrEmpty() || position >= list!!.size){
                    return
                }
                val fastBean = list!![position]
                // After the edit dialog reports back, this posts the event and refetches, so the
                // adapter shows the server's list.
                FastMessageEditDialog.show(requireActivity(), ""){
                    EventBusUtils.sendIMEvent(EventIMBean(20, null, null, null, null))
                    initFaseMessageList()
                }
            }

            override fun onRemoveClick(position: Int) {
                if(list.isNullOrEmpty() || position >= list!!.size){
                    return
                }

                val fastBean = list!![position]
                // The row is removed only in the success callback, at the position captured when
                // it was clicked. The same list is then handed to the adapter again.
                userInfoViewModel?.msgReservationWordDelete(fastBean.id) {
                    list?.removeAt(position)
                    mAdapter?.setList(list!!)
                    EventBusUtils.sendIMEvent(EventIMBean(20, null, null, null, null))
                }
            }

            override fun onItemLongClick(holder: FastMessageDragAdapter.ViewHolder) {
                // Long presses on the adapter's fixed row, matched by layout position, start no
                // drag.
                if (mAdapter?.fixedPosition == holder.layoutPosition) return
                itemTouchHelper.startDrag(holder)
            }
        })

        binding.llLayout.throttleFirst {
            dismissAllowingStateLoss()
        }
    }

    /**
     * 重新获取快捷消息列表
     */

    fun initFaseMessageList(){
        userInfoViewModel?.msgReservationWordList {
            if (!it.isNullOrEmpty()) {
                // A null or empty result leaves the current list and adapter untouched. Otherwise
                // a fresh copy replaces list and gets its own setting row.
                list = it.toMutableList()
                addSetting()
                mAdapter?.setList(list!!)
            }
        }
    }

    /**
     * Inserts at the front, so two calls on one list give two setting rows. It is called once
     * after each new list is assigned.
     */
    fun addSetting() {
        if (list != null) {
            list?.add(
                0,
                FastMessageBean(
                    "",
                    isSetting = true
                )
            )
        }
    }

    /**
     * Returns a new list of the items whose isSetting is exactly false. For example, [setting, a,
     * b] gives [a, b].
     */
    fun filterImageList(list: MutableList<FastMessageBean>): MutableList<FastMessageBean> {
        return list.filter { message ->
            message.isSetting == false
        }.toMutableList()
    }

    override fun onStart() {
        super.onStart()
        // Sizing the window here, after the dialog's window exists, makes the dialog fill the
        // screen in both directions.
        val window = dialog?.window
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT

        window?.attributes = attributes

        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    companion object {
        /**
         * The given list is used directly, so initView inserts the setting row into the caller's
         * list. commitAllowingStateLoss lets the add go through even after state is saved.
         */
        fun show(activity: FragmentActivity, messageList: MutableList<FastMessageBean>?, listener: () -> Unit) {
            val dialog = FastMessageDialog()
            dialog.listener = listener
            dialog.list = messageList
            activity.supportFragmentManager
                .beginTransaction()
                .add(dialog,"FastMessageDialog")
                .commitAllowingStateLoss()
        }
    }
}
