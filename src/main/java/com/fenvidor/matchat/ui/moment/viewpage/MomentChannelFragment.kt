/*
 * Shows a tab strip of moment feeds, one page per HomeTabBean passed in the fragment arguments,
 * and each page is a MomentViewPageFeedsFragment built in getChannels. onAttach restores the tab
 * list and onViewCreated selects the tab marked default. onTabSelected keeps the current and
 * previous positions and reports tab clicks, skipping the first selection. onResume can send the
 * pager back to the previous tab when the user is not logged in. An event with code 1 and data
 * false moves the pager to the first page.
 */
package com.fenvidor.matchat.ui.moment.viewpage

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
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
import com.fenvidor.matchat.databinding.LayoutMomentChannelsBinding
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.viewmodel.ReportViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.google.android.material.tabs.TabLayout

@BindEventBus
class MomentChannelFragment : ChannelsFragment() {
    companion object {
        /**
         * Puts the tab list under the key "list", which onAttach reads back with the same key.
         */
        fun newInstance(list: ArrayList<HomeTabBean>) = MomentChannelFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("list", list)
            }
        }
    }

    var bgConfig: FunctionBean? = null
    private lateinit var binding: LayoutMomentChannelsBinding
    /**
     * When true, the next onResume does one login check and clears the flag.
     */
    private var checkLoginEvent: Boolean = false
    /**
     * curIndex is the position selected last, and preIndex is the one before it, which onResume
     * returns to.
     */
    private var curIndex: Int = 0
    private var preIndex: Int = 0
    private val reportViewModel: ReportViewModel by viewModels()
    private val cloudConfig: ConfigViewModel by viewModels()
    private var tabList: List<HomeTabBean> = mutableListOf()
    private val configModel: ConfigViewModel by activityViewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    /**
     * The first onTabSelected call only clears this flag, so the initial selection is not reported
     * as a click.
     */
    var isFirst = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.apply {
            // If the argument is missing, the list is empty and getChannels yields no channels.
            tabList = getParcelableArrayList<HomeTabBean>("list")?.toMutableList() ?: mutableListOf()
        }
    }

    /**
     * Each tab becomes a ChannelBean made from its name, a new feeds fragment for that tab and its
     * channelId as a string; every channelId value builds the same form.
     */
    override fun getChannels(): List<ChannelBean>
        = tabList.map {
            when (it.channelId) {
                0 -> ChannelBean(it.name, MomentViewPageFeedsFragment.newInstance(it), it.channelId.toString())
                1 -> ChannelBean(it.name, MomentViewPageFeedsFragment.newInstance(it), it.channelId.toString())
                2 -> ChannelBean(it.name, MomentViewPageFeedsFragment.newInstance(it), it.channelId.toString())
                else -> ChannelBean(it.name, MomentViewPageFeedsFragment.newInstance(it), it.channelId.toString())
            }
        }.toMutableList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        binding = LayoutMomentChannelsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setScrollableMode()
        // Keeps two pages on each side alive, and with swiping off, pages change only through the
        // tabs or through code.
        viewPager2.offscreenPageLimit = 2
        viewPager2.isUserInputEnabled = false

        // indexOfFirst gives -1 when no tab is marked default, and that value is passed on as it
        // is.
        val index = tabList.indexOfFirst {
            it.default
        }
        selectTabByIndex(index)
    }

    override fun getSelectedTextColor(): Int
        = R.color.white
    override fun getUnSelectedTextColor(): Int
        = R.color.ccc1c8

    /**
     * The selected title is set to 20sp bold and the others to 16sp normal; the safe calls cover a
     * tab with no custom view or no tv_tab.
     */
    override fun onTabRender(tab: TabLayout.Tab, selected: Boolean, position: Int) {
        val tvTabTitle = tab.customView?.findViewById<TextView>(R.id.tv_tab)
        if (selected) {
            tvTabTitle?.textSize = 20f
            tvTabTitle?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            tvTabTitle?.textSize = 16f
            tvTabTitle?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab, position: Int) {
        super.onTabSelected(tab, position)
        if (isFirst) {
            isFirst = false
        } else {
            reportTabClick(position)
        }
        // Example: moving from tab 1 to tab 2 leaves preIndex 1 and curIndex 2.
        preIndex = curIndex
        curIndex = position

        val title = getCurrentChannel()?.channelName
        val channel = tabList.findLast { it.name == title }
    }

    override fun onResume() {
        super.onResume()
        if (checkLoginEvent) {
            checkLoginEvent = false
            // If the user is still logged out, the pager returns to preIndex, so a move from tab 1
            // to tab 2 goes back to tab 1.
            if (!UserInfoManager.isLogin()) {
                viewPager2.currentItem = preIndex
            }
        }
        // The status bar is set to transparent and dark mode again on every resume.
        StatusBarUtils.setTransparent(requireActivity())
        StatusBarUtils.setDarkMode(requireActivity())
    }

    private fun reportTabClick(position: Int) {
        // Positions 0, 1 and 2 map to their own event names, and other positions report nothing.
        when (position) {
            0 -> {
                ReportUtils.report("selection_tab_click")
            }

            1 -> {
                ReportUtils.report("latest_tab_click")
            }

            2 -> {
                ReportUtils.report("Follow_tab_click")
            }
        }
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        // Only code 1 with Boolean false moves the pager to page 0; true, null or non-Boolean data
        // leave it as it is.
        if (eventBean.code == 1) {
            val isLogin = eventBean.data as? Boolean
            if (isLogin != null && !isLogin) {
                viewPager2.currentItem = 0
            }
        }
    }

}
