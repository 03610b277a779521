/*
 * Shows the home screen's channel tabs and a feed page under each. The tab list comes in through
 * the fragment arguments, is read in onAttach, and getChannels turns each entry into a page. After
 * the view is built, the first tab marked default is selected. Each selection records the current
 * and previous positions, and tab labels are restyled by selected state. Event code 1 with false,
 * or a pending login check found logged out in onResume, moves the pager to another page.
 */
package com.fenvidor.matchat.ui.home

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.feeds.ChannelsFragment
import com.fenvidor.matchat.bean.ChannelBean
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.FunctionBean
import com.fenvidor.matchat.bean.config.HomeTabBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.LayoutHomeChannelsBinding
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.viewmodel.ReportViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.google.android.material.tabs.TabLayout

/**
 * 首页tab
 */
@BindEventBus
class HomeChannelFragment : ChannelsFragment() {

    /**
     * curIndex is the position selected last, and preIndex is the one selected before it.
     */
    private var curIndex = 0
    private var preIndex = 0
    var bgConfig: FunctionBean? = null

    private val reportViewModel by viewModels<ReportViewModel>()
    /**
     * When true, the next onResume clears it first, so the check runs once, and sends a logged-out
     * user back to preIndex.
     */
    private var checkLoginEvent = false
    private val cloudConfig by viewModels<ConfigViewModel>()
    private var tabList = mutableListOf<HomeTabBean>()

    companion object {
        // The list is stored under the key "list", which onAttach reads back.
        fun newInstance(list: ArrayList<HomeTabBean>): HomeChannelFragment {
            val fragment = HomeChannelFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("list", list)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val configModel by activityViewModels<ConfigViewModel>()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.apply {
            // Missing arguments or a missing key leave tabList empty, so getChannels builds no
            // pages.
            tabList = getParcelableArrayList<HomeTabBean>("list")?.toMutableList() ?: mutableListOf()
        }
    }

    /**
     * Pages follow list order, each keyed by its id as a string: tabs with channelId 1 and 5 give
     * a followed-feeds page and then a general feed page.
     */
    override fun getChannels(): MutableList<ChannelBean> {
        return tabList.map {
            val id = it.channelId.toString()
            if (it.channelId == 1) {
                ChannelBean(it.name, HomeFllowedFeedsFragment.newInstance(it), id)
            } else {
                ChannelBean(it.name, HomeFeedsFragment.newInstance(it), id)
            }
        }.toMutableList()
    }

    private var binding: LayoutHomeChannelsBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        binding = LayoutHomeChannelsBinding.inflate(inflater, container, false)
        // The !! holds because inflate assigned binding on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setScrollableMode()
        // Keeps two pages on each side of the current one alive.
        viewPager2.offscreenPageLimit = 2

        // 选中第一个默认tab，没有则传-1
        tabList.forEachIndexed { index, homeTabBean ->
            if (homeTabBean.default) {
                selectTabByIndex(index)
                // Returning from onViewCreated on the first match means only the earliest default
                // tab is selected, and the -1 call runs only when no tab is default.
                return
            }
        }
        selectTabByIndex(-1)
    }

    override fun onTabRender(tab: TabLayout.Tab, selected: Boolean, position: Int) {
        val view = tab.customView?.findViewById<TextView>(R.id.tv_tab)
        if (selected) {
            // Selected labels are 20sp bold and the others 16sp normal, so the active tab stands
            // out.
            view?.textSize = 20f
            view?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            view?.textSize = 16f
            view?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab, position: Int) {
        super.onTabSelected(tab, position)
        reportTabClick(position)
        // curIndex must be copied before it is overwritten, or preIndex would equal the new
        // position.
        preIndex = curIndex
        curIndex = position

        val channelName = getCurrentChannel()?.channelName
        val bean = tabList.findLast { it.name == channelName }
    }

    override fun getSelectedTextColor(): Int {
        return R.color.a729e7
    }

    override fun getUnSelectedTextColor(): Int {
        return R.color.ba76e9
    }

    override fun onResume() {
        super.onResume()
        if (checkLoginEvent) {
            checkLoginEvent = false
            if (!UserInfoManager.isLogin()) {
                viewPager2.currentItem = preIndex
            }
        }
    }

    private fun reportTabClick(position: Int) {
        val currentTab = tabChannels[position]
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        if (eventBean.code == 1) {
            // Only data that is exactly the Boolean false returns the pager to the first page; any
            // other value leaves it alone.
            if (eventBean.data is Boolean && eventBean.data == false) {
                viewPager2.currentItem = 0
            }
        }
    }
}
