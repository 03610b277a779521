/*
 * Feeds MainActivity's pager from the activity's channels list: the page count is the list's size,
 * and each page is the fragment already stored at that position.
 */
package com.fenvidor.matchat.ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Built with the activity, so FragmentStateAdapter uses that activity's fragment manager and
 * lifecycle for the pages.
 */
class MainActivityChannelPagerAdapter internal constructor(
  private val mainActivity: MainActivity,
) : FragmentStateAdapter(mainActivity) {
  override fun getItemCount(): Int = mainActivity.channels.size

  /**
   * Returns the fragment stored on each channel, and the page count tracks channels size.
   */
  override fun createFragment(position: Int): Fragment = mainActivity.channels[position].fragment
}
