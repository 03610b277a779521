/*
 * Draws a drawable indicator under a TabLayout's tabs that slides with ViewPager2 paging.
 * setupWithTabLayout hides the TabLayout's own indicator and clears the tab backgrounds. It also
 * adds a tree scroll listener that copies the TabLayout's width and horizontal scroll onto this
 * view. setupWithViewPager turns page scroll progress into a center x through calcIndicatorCenter,
 * and onDraw places the drawable there. Both setups should run before the user interacts, since
 * the callbacks read both lateinit fields.
 */
package com.fenvidor.matchat.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.fenvidor.matchat.R
import com.google.android.material.tabs.TabLayout

class KtIndicatorView(context: Context, attrs: AttributeSet) : View(context, attrs), TabLayout.OnTabSelectedListener{

    @DrawableRes private var mBgIndicator: Int = 0
    private lateinit var mTabLayout: TabLayout
    private lateinit var mViewPager: ViewPager2
    /**
     * Horizontal center in this view's coordinates; it stays 0 until first calculated, and
     * drawPath draws nothing while it is 0 or below.
     */
    private var mIndicatorCenter: Int = 0
    private var mScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView)
        // Index 0 of the IndicatorView styleable, falling back to shape_indicator_primary when
        // unset.
        mBgIndicator = ta.getResourceId(0, R.drawable.shape_indicator_primary)
        ta.recycle()
    }

    /**
     * 设置指示器背景Drawable
     */
    fun setBgIndicator(@DrawableRes bgIndicator: Int) {
        mBgIndicator = bgIndicator
        invalidate()
    }

    /**
     * 关联TabLayout
     */
    fun setupWithTabLayout(tableLayout: TabLayout) {
        mTabLayout = tableLayout
        // Color 0 is fully transparent, so only this view's drawable marks the selection.
        tableLayout.setSelectedTabIndicatorColor(0)
        tableLayout.addOnTabSelectedListener(this)

        //同步TabLayout的宽度和滚动位置
        val listener = ViewTreeObserver.OnScrollChangedListener {
            // Reassigning layoutParams, rather than only mutating them, makes the view request a
            // layout with the new width.
            layoutParams = layoutParams.also {
                it.width = mTabLayout.width
            }
            if (mTabLayout.scrollX != scrollX)
                scrollTo(mTabLayout.scrollX, mTabLayout.scrollY)
        }
        mScrollChangedListener = listener
        // If not yet attached, onAttachedToWindow registers it instead.
        if (isAttachedToWindow) viewTreeObserver.addOnScrollChangedListener(listener)

        //与TabLayout保持相同的elevation
        ViewCompat.setElevation(this, ViewCompat.getElevation(mTabLayout))

        //清除每个Tab的背景
        for (i in 0 until tableLayout.tabCount)
            // Only tabs present now are cleared; tabs added later keep their backgrounds.
            getTabViewByPosition(i).setBackgroundResource(0)
    }

    /**
     * 关联ViewPager
     */
    fun setupWithViewPager(viewPager: ViewPager2) {
        mViewPager = viewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                //TabLayout宽度为0时延后计算
                if (mTabLayout.width == 0) {
                    mViewPager.post {
                        calcIndicatorCenter(position, positionOffset)
                        invalidate()
                    }
                } else {
                    calcIndicatorCenter(position, positionOffset)
                    invalidate()
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (mTabLayout.selectedTabPosition != position)
                    // onTabSelected checks the page before switching, which stops the two
                    // callbacks bouncing; !! requires a tab for every page.
                    mTabLayout.getTabAt(position)!!.select()
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawPath(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mScrollChangedListener?.let { viewTreeObserver.addOnScrollChangedListener(it) }
    }

    override fun onDetachedFromWindow() {
        mScrollChangedListener?.let { viewTreeObserver.removeOnScrollChangedListener(it) }
        super.onDetachedFromWindow()
    }

    /**
     * 画出当前指示器Drawable
     */
    private fun drawPath(canvas: Canvas) {
        if (mIndicatorCenter <= 0) return

        val saveCount = canvas.save()
        val indicator = ContextCompat.getDrawable(context, mBgIndicator)!!
        // Example: a center of 177 and an intrinsic width of 40 give horizontal bounds 157..197,
        // spanning the full canvas height.
        indicator.setBounds((mIndicatorCenter - indicator.intrinsicWidth / 2f).toInt(),
            0,
            (mIndicatorCenter + indicator.intrinsicWidth / 2f).toInt(),
            canvas.height)

        indicator.draw(canvas)
        canvas.restoreToCount(saveCount)

    }

    /**
     * 计算当前滚动的中心
     */
    private fun calcIndicatorCenter(position: Int, positionOffset: Float) {
        val back = getTabViewByPosition(position)
        // The next tab blends in only mid-swipe and only when one exists, so on the last tab the
        // indicator stays put.
        val current = if (positionOffset > 0 && position < mTabLayout.tabCount - 1) getTabViewByPosition(position + 1) else null

        val pair = if (current != null)
            // Both edges are interpolated: offset 0.25 with tab 100..200 and next tab 200..320
            // gives 125..230, so the center is 177.
            Pair((positionOffset * current.left + (1 - positionOffset) * back.left).toInt(), (positionOffset * current.right + (1 - positionOffset) * back.right).toInt())
        else
            Pair(back.left, back.right)

        this.mIndicatorCenter = (pair.first + pair.second) / 2
    }

    /**
     * 设置跳转到当前可见position的item
     */
    @SuppressLint("RestrictedApi")
    fun setCurrentItem(position: Int) {
        // Moves only the indicator; the selected tab and the page are unchanged.
        calcIndicatorCenter(position, 0f)
        invalidate()
    }

    /**
     * Tab views are read from the TabLayout's first child, cast to ViewGroup, by tab index.
     */
    private fun getTabViewByPosition(position: Int): View = (mTabLayout.getChildAt(0) as ViewGroup).getChildAt(position)

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.position != mViewPager.currentItem) mViewPager.setCurrentItem(tab.position)
    }
}
