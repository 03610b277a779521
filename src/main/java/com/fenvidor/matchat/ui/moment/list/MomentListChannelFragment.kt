/*
 * Shows a tabbed pager of moment feed pages, one per HomeTabBean handed in through the fragment
 * arguments. newInstance stores the list in a bundle, onAttach reads it back into tabList, and
 * getChannels turns each tab into a ChannelBean holding a MomentListFeedsFragment. Once the view
 * exists, the tab flagged default is selected, tabs are restyled by selection state, and every
 * selection after the first is reported. Selections also record the current and previous
 * positions, which onResume and the event handler use to move the pager back to an earlier page.
 */
package com.fenvidor.matchat.ui.moment.list

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.fenvidor.matchat.databinding.LayoutMomentListChannelsBinding
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.viewmodel.ReportViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.google.android.material.tabs.TabLayout

@BindEventBus
class MomentListChannelFragment : ChannelsFragment() {

    private var binding: LayoutMomentListChannelsBinding? = null
    private val reportViewModel by viewModels<ReportViewModel>()
    private val cloudConfig by viewModels<ConfigViewModel>()
    var bgConfig: FunctionBean? = null
    /**
     * curIndex and preIndex are updated only in onTabSelected; preIndex is the page onResume
     * returns to when the login check fails.
     */
    private var curIndex = 0
    private var preIndex = 0
    private var checkLoginEvent = false
    /**
     * Stays empty until onAttach fills it, so getChannels yields no channels if it runs before
     * attachment or if the arguments carry no list.
     */
    private var tabList: MutableList<HomeTabBean> = arrayListOf()

    companion object {
        fun newInstance(list: ArrayList<HomeTabBean>): MomentListChannelFragment {
            val fragment = MomentListChannelFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("list", list)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        arguments?.let {
            // A bundle with no "list" entry gives an empty tab list rather than null.
            tabList =
                it.getParcelableArrayList<HomeTabBean>("list")?.toMutableList() ?: arrayListOf()
        }
    }

    private val configModel by activityViewModels<ConfigViewModel>()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    override fun getChannels(): List<ChannelBean> {
        // Every branch builds the same ChannelBean shape, with the channel id as its string key,
        // so a tab with channelId 2 gets the key "2".
        return tabList.map { tab ->
            when (tab.channelId) {
                0 -> {
                    ChannelBean(
                        tab.name,
                        MomentListFeedsFragment.newInstance(tab),
                        tab.channelId.toString()
                    )
                }

                1 -> {
                    ChannelBean(
                        tab.name,
                        MomentListFeedsFragment.newInstance(tab),
                        tab.channelId.toString()
                    )
                }

                2 -> {
                    ChannelBean(
                        tab.name,
                        MomentListFeedsFragment.newInstance(tab),
                        tab.channelId.toString()
                    )
                }

                else -> {
                    ChannelBean(
                        tab.name,
                        MomentListFeedsFragment.newInstance(tab),
                        tab.channelId.toString()
                    )
                }
            }
        }.toMutableList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = LayoutMomentListChannelsBinding.inflate(inflater, container, false).let {
        binding = it
        it.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setScrollableMode()
        // Keeps two pages on each side of the visible one alive, so with three tabs all feed pages
        // stay created.
        viewPager2.offscreenPageLimit = 2
        // indexOfFirst returns -1 when no tab is marked default, and the first marked tab wins
        // when several are.
        selectTabByIndex(tabList.indexOfFirst { it.default })
    }

    override fun getSelectedTextColor(): Int {
        return R.color.a729e7
    }

    override fun getUnSelectedTextColor(): Int {
        return R.color.ba76e9
    }

    override fun onTabRender(tab: TabLayout.Tab, selected: Boolean, position: Int) {
        val tvTab = tab.customView?.findViewById<TextView>(R.id.tv_tab)
        if (selected) {
            // TextView's textSize setter takes scaled pixels, so the selected tab shows 20sp bold
            // and the others 16sp normal.
            tvTab?.textSize = 20f
            tvTab?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tvTab?.textSize = 16f
            tvTab?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    var isFirst = true

    override fun onTabSelected(tab: TabLayout.Tab, position: Int) {
        super.onTabSelected(tab, position)
        // The first selection this fragment sees is not reported; each later one goes to
        // reportTabClick.
        if (isFirst) {
            isFirst = false
        } else {
            reportTabClick(position)
        }
        // preIndex must be saved before curIndex is overwritten: moving from page 1 to page 2
        // leaves preIndex 1 and curIndex 2.
        preIndex = curIndex
        curIndex = position
        val curChannelName = getCurrentChannel()?.channelName
        tabList.findLast { it.name == curChannelName }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the login test, so the pager is moved back at most once per
        // time the flag is set.
        if (checkLoginEvent) {
            checkLoginEvent = false
            if (!UserInfoManager.isLogin()) {
                viewPager2.setCurrentItem(preIndex)
            }
        }
        StatusBarUtils.setLightMode(requireActivity())
    }

    private fun reportTabClick(position: Int) {
        // Only positions 0, 1 and 2 have event names; selecting any later tab reports nothing.
        when (position) {
            0 -> {
                ReportUtils.report("selection_tab_click_list")
            }

            1 -> {
                ReportUtils.report("latest_tab_click_list")
            }

            2 -> {
                ReportUtils.report("Follow_tab_click_list")
            }
        }
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        when (eventBean.code) {
            // Event code 1 carrying Boolean false sends the pager to the first page; true, or data
            // that is not a Boolean, is ignored.
            1 -> {
                (eventBean.data as? Boolean)?.let {
                    if (!it) viewPager2.setCurrentItem(0)
                }
            }
        }
    }
}
