/*
 * Shows a row of channel tabs above a ViewPager2 whose pages are the fragments returned by the
 * subclass's getChannels, with a KtIndicatorView that follows both. onViewCreated first finds the
 * three views, then initChannel builds the adapter, links tabs to pages through TabLayoutMediator
 * and registers this class as the tab listener. A selection can be requested by id or index before
 * the view exists: it is stored in initSelectedTabId or initSelectedIndex and applied at the end
 * of initChannel, and otherwise it is applied at once. Tab events are passed to open hooks that
 * subclasses override.
 */
package com.fenvidor.matchat.base.feeds

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.fenvidor.matchat.R
import com.fenvidor.matchat.base.BaseFragment
import com.fenvidor.matchat.bean.ChannelBean
import com.fenvidor.matchat.extension.color
import com.fenvidor.matchat.extension.isBold
import com.fenvidor.matchat.widget.BadgeView
import com.fenvidor.matchat.widget.KtIndicatorView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

abstract class ChannelsFragment : BaseFragment(), TabLayout.OnTabSelectedListener {

    /**
     * Filled by initChannel from getChannels; most public methods check isInitialized, so they do
     * nothing if called before the view is created.
     */
    protected lateinit var tabChannels: List<ChannelBean>
    protected lateinit var tabLayout: TabLayout
    protected lateinit var indicator: KtIndicatorView
    protected lateinit var viewPager2: ViewPager2

    abstract fun getChannels(): List<ChannelBean>

    /**
     * A pending selection stored by selectTabById and turned into initSelectedIndex inside
     * initChannel once the channel list exists.
     */
    private var initSelectedTabId: String = ""
    /**
     * -1 means no pending selection; indexOfFirst also yields -1 for an unknown id, which keeps
     * the default tab.
     */
    private var initSelectedIndex: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_channel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initChannel()
    }

    private fun initView(view: View) {
        viewPager2 = view.findViewById(R.id.view_pager2)
        tabLayout = view.findViewById(R.id.tab_layout)
        indicator = view.findViewById(R.id.indicator)
    }

    /**
     * With an empty channel list it returns before setting an adapter, so no pages appear and no
     * tab listener is registered.
     */
    protected open fun initChannel() {
        tabChannels = getChannels();
        if (tabChannels.isEmpty()) {
            return
        }
        if (initSelectedTabId.isNotEmpty()) {
            // For example, ids [a, b, c] with a pending id of "c" give index 2.
            initSelectedIndex = tabChannels.indexOfFirst { it.id == initSelectedTabId }
        }
        viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabChannels.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the fragment instance held in the bean, so each position hands out the
                // object created with the channel list.
                return tabChannels[position].fragment
            }
        }
        // The first child of ViewPager2 is its internal RecyclerView; setting overscroll there
        // removes the edge glow.
        viewPager2.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        if (tabChannels.isNotEmpty()) {
            // Keeps every page retained once created, so switching tabs does not drop pages.
            viewPager2.offscreenPageLimit = tabChannels.size
        }

        // attach calls onConfigureTab for each position before this class is added as a listener,
        // so the initial selection is not reported to the listener and onConfigureTab handles it
        // itself.
        TabLayoutMediator(tabLayout, viewPager2) { tab: TabLayout.Tab, position: Int ->
            onConfigureTab(tab, position)
        }.attach()
        tabLayout.addOnTabSelectedListener(this)

        indicator.setupWithTabLayout(tabLayout)
        indicator.setupWithViewPager(viewPager2)

        // Switches without animation; the indicator is moved separately because setCurrentItem
        // alone does not move it here.
        if (isInitSelectedIndexValid()) {
            viewPager2.setCurrentItem(initSelectedIndex, false)
            indicator.setCurrentItem(initSelectedIndex)
        }
    }

    private fun isInitSelectedIndexValid(): Boolean {
        // An index of 0 counts as not pending; in that case onConfigureTab renders tab 0 as the
        // selected tab.
        return initSelectedIndex > 0 && initSelectedIndex < tabChannels.size
    }

    fun getCurrentChannel(): ChannelBean? {
        // Returns null before initialization or when the pager position falls outside the channel
        // list.
        return if (getCurrentItem() != -1) tabChannels[getCurrentItem()] else null
    }

    fun getCurrentItem(): Int {
        if (::tabChannels.isInitialized && ::viewPager2.isInitialized) {
            val pos = viewPager2.currentItem
            return if (pos < 0 || pos >= tabChannels.size) -1 else pos
        } else {
            return -1
        }
    }

    /**
     * Builds each tab from item_tab. In the ColorStateList, state_selected comes before the empty
     * state set because the first matching state wins, so the empty set acts as the fallback
     * colour.
     */
    protected open fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val channel = tabChannels[position]
        val inflater = LayoutInflater.from(context)
        val root = requireView() as ViewGroup
        val tabView = inflater.inflate(R.layout.item_tab, root, false)
        val textView = tabView.findViewById<TextView>(R.id.tv_tab)
        textView.text = channel.channelName

        val selectedTextColor = requireActivity().color(getSelectedTextColor())
        val unSelectedTextColor = requireActivity().color(getUnSelectedTextColor())

        textView.setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(selectedTextColor, unSelectedTextColor)
            )
        )
        tab.customView = tabView

        // With a valid pending index no hook runs here; the later setCurrentItem in initChannel
        // selects that tab through the mediator and reaches onTabSelected via the listener.
        if (!isInitSelectedIndexValid()) {
            if (position == 0) {
                onTabSelected(tab, 0)
            }
            onTabRender(tab, position == 0, position)
        }
    }

    protected open fun getSelectedTextColor(): Int {
        return R.color._33
    }

    protected open fun getUnSelectedTextColor(): Int {
        return R.color._99
    }

    protected fun  setScrollableMode() {
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    }

    // Moves the tab container into a full-width, centered row placed first in the root view.
    protected fun setTabLayoutWrapContentAndCenter() {
        val tabContainer = tabLayout.parent as View
        tabContainer.layoutParams = tabContainer.layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        tabLayout.layoutParams = tabLayout.layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        indicator.layoutParams = indicator.layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val viewGroup = view as? ViewGroup
        if (viewGroup != null) {
            val linearLayout = LinearLayout(requireActivity()).apply {
                setBackgroundColor(Color.WHITE)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                gravity = Gravity.CENTER
            }
            (tabContainer.parent as? ViewGroup)?.removeView(tabContainer)
            linearLayout.addView(tabContainer)
            viewGroup.addView(linearLayout, 0)
        }
    }


    protected fun setTabPaddingHorizontal(padding: Int) {
        setTabPadding(padding, 0, padding, 0)
    }

    protected fun setTabPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Tabs that have no custom view or no tv_tab are skipped by the safe calls.
        for (index in 0 until tabLayout.tabCount) {
            val tabAt = tabLayout.getTabAt(index)
            val customView = tabAt?.customView
            val textView = customView?.findViewById<TextView>(R.id.tv_tab)
            textView?.setPadding(left, top, right, bottom)
        }
    }

    /**
     * Final, so subclasses hook in through the two-argument overloads; each selection first calls
     * the hook and then re-renders the tab.
     */
    final override fun onTabSelected(tab: TabLayout.Tab) {
        onTabSelected(tab, tab.position)
        onTabRender(tab, true, tab.position)
    }

    final override fun onTabUnselected(tab: TabLayout.Tab) {
        onTabUnselected(tab, tab.position)
        onTabRender(tab, false, tab.position)
    }

    open fun onTabSelected(tab: TabLayout.Tab, position: Int) {

    }

    open fun onTabUnselected(tab: TabLayout.Tab, position: Int) {

    }

    /**
     * The !! relies on onConfigureTab having set a custom view on every tab.
     */
    open fun onTabRender(tab: TabLayout.Tab, selected: Boolean, position: Int) {
        val textView: TextView = tab.customView!!.findViewById(R.id.tv_tab)
        textView.isBold = selected
    }

    final override fun onTabReselected(tab: TabLayout.Tab) {

    }

    /**
     * Stores the id even when the list is not ready, so initChannel can apply it later; an unknown
     * id gives -1, which selectTabByIndex stores but does not apply because it is out of range.
     */
    fun selectTabById(tabId: String) {
        initSelectedTabId = tabId
        if (tabId.isNotEmpty() && ::tabChannels.isInitialized) {
            val index = tabChannels.indexOfFirst { it.id == tabId }
            selectTabByIndex(index)
        }
    }

    /**
     * Unlike selectTabById, nothing is kept when this is called before initialization.
     */
    fun selectTabByType(type: String) {
        if (type.isNotEmpty() && ::tabChannels.isInitialized) {
            val index = tabChannels.indexOfFirst { it.id == type }
            selectTabByIndex(index)
        }
    }

    fun selectTabByIndex(selectedIndex: Int) {
        // Stored first so that a call made before initChannel is applied later, but only for
        // indices above 0.
        initSelectedIndex = selectedIndex
        if (::viewPager2.isInitialized && ::tabChannels.isInitialized) {
            if (selectedIndex in tabChannels.indices) {
                viewPager2.setCurrentItem(selectedIndex, false)
                indicator.setCurrentItem(selectedIndex)
            }
        }
    }

    /**
     * An out-of-range index returns silently, and so does a call made before initialization.
     */
    fun setTabName(index: Int, tabName: CharSequence) {
        if (::tabChannels.isInitialized) {
            if (index < 0 || index >= tabChannels.size) {
                return
            }
            val textView = tabLayout.getTabAt(index)?.customView?.findViewById<TextView>(R.id.tv_tab)
            textView?.text =tabName
        }
    }

    fun isTabChannelsInitialized(): Boolean {
        return ::tabChannels.isInitialized
    }

    /**
     * Accepts only indices from 1 up to size minus 1; other indices return without changes.
     */
    fun setTabBadgeCount(index: Int, text: Int?) {
        if (::tabChannels.isInitialized) {
            if (index <= 0 || index >= tabChannels.size) {
                return
            }
            val badgeView = tabLayout.getTabAt(index)?.customView?.findViewById<BadgeView>(R.id.badge_view)
            badgeView?.setText(text.toString())
        }
    }

}
