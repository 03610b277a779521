/*
 * Screen for the wallet detail feed, built like the level detail screen but hosting
 * WalletFeedsFragment under the wallet_detail title.
 */
package com.fenvidor.matchat.ui.wallet

import android.os.Bundle
import androidx.activity.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityBaseContainerBinding
import com.fenvidor.matchat.ui.mine.WalletFeedsFragment

class RechargeDetailActivity: BaseActivity() {

    lateinit var binding: ActivityBaseContainerBinding
    private val configModel by viewModels<ConfigViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseContainerBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        // The null check stops a restored WalletFeedsFragment from being joined by a second copy
        // when the activity is recreated.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.container, WalletFeedsFragment.newInstance())
            .commitAllowingStateLoss()
    }

    override fun initTitle(): TitleBean {
        return TitleBean(R.string.wallet_detail)
    }

}
