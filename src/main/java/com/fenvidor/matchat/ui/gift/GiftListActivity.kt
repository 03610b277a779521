/*
 * Shows the current user's received gifts in a four-column grid. onCreate inflates the binding and
 * builds the adapter before subscribing to the view model, so each incoming list can reach
 * giftAdapter. Lists come from userInfoViewModel and replace the adapter's data wholesale.
 */
package com.fenvidor.matchat.ui.gift

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvidor.matchat.R
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityGiftListBinding
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.GridItemDecoration

class GiftListActivity : BaseActivity() {

    lateinit var binding: ActivityGiftListBinding
    private val configModel: ConfigViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private var giftAdapter: GiftAdapter? = null
    override fun initTitle(): TitleBean {
        return TitleBean(R.string.gift)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing false leaves attaching the view to the setContentView call below.
        binding = ActivityGiftListBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        // initView must run before observeLiveData; otherwise a list delivered early would meet a
        // null giftAdapter and be dropped by the safe call.
        initView()
        initListener()
        observeLiveData()
        initConfig()
    }

    private fun initConfig() {
    }

    private fun initListener() {

    }

    private fun initView() {
        binding.recycleView.layoutManager = GridLayoutManager(this, 4)
        binding.recycleView.addItemDecoration(GridItemDecoration(horizonSpan = 16.dp, verticalSpan = 0.dp, useLeftAndRightSpan = true))
        giftAdapter = GiftAdapter()
        binding.recycleView.adapter = giftAdapter
    }

    private fun observeLiveData() {
        userInfoViewModel.giftReceiveList {
            // A null or empty result leaves the previous list on screen instead of clearing the
            // grid.
            if(!it.isNullOrEmpty()) {
                giftAdapter?.setNewInstance(it)
            }
        }
    }

}
