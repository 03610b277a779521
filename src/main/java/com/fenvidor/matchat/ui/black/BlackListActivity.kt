/*
 * Shows the blacklist screen by inflating a shared container layout and placing a
 * BlackFeedsFragment inside it, with the title supplied by initTitle.
 */
package com.fenvidor.matchat.ui.black

import android.os.Bundle
import androidx.activity.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityBaseContainerBinding

class BlackListActivity : BaseActivity() {

  lateinit var binding: ActivityBaseContainerBinding

  private val configModel by viewModels<ConfigViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityBaseContainerBinding.inflate(layoutInflater, decorGroup, false)
    setContentView(binding.root)
    // Only on first creation; after recreation the fragment manager restores the existing
    // fragment, so adding again would stack a duplicate.
    if (savedInstanceState == null) supportFragmentManager
      .beginTransaction()
      .add(R.id.container, BlackFeedsFragment.newInstance())
      .commitAllowingStateLoss()
  }

  override fun initTitle(): TitleBean {
    return TitleBean(R.string.mine_blacklist)
  }
}
