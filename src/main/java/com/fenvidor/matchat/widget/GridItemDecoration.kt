/*
 * Computes per-item spacing for grid and staggered-grid RecyclerViews, optionally skipping a
 * BaseQuickAdapter header and handling its footer separately. getItemOffsets reads each item's
 * column from its layout params and splits verticalSpan into left and right insets so every column
 * stays the same width. It then asks getBottom for the bottom inset, which is horizonSpan except
 * on the last visible data row. The header and footer counts are each 0 or 1 and are read again
 * from the adapter on every call, so nothing is cached between items.
 */
package com.fenvidor.matchat.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * RecyclerView item的分割线
 * useLeftAndRightSpan：左右间隔是否一致
 *
 */
class GridItemDecoration(
    private val horizonSpan: Int = 0,
    private val verticalSpan: Int = 0,       /*左右间距*/

    private val isShowLastLine: Boolean = false,

    private val useLeftAndRightSpan: Boolean = false
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // For any layout manager other than grid or staggered grid this is -1.
        val spanCount = getSpanCount(parent)
        // getBottom compares layout positions against this count, and those positions count the
        // header and footer rows as items.
        val childCount = parent.adapter!!.itemCount

        // Items at positions below this count are header rows; they return before outRect is set
        // and get no offsets from this decoration.
        val headerLayoutCount = headerLayoutCount(parent)

        val params = view.layoutParams
        // Both branches take spanIndex as the column; any other params type throws, so only grid
        // and staggered managers are handled.
        val (position, column) = when (params) {
            is StaggeredGridLayoutManager.LayoutParams -> {
                //瀑布流item，需要考虑item占几列
                Pair(params.viewLayoutPosition, params.spanIndex)
            }
            is GridLayoutManager.LayoutParams -> {
                //普通RecyclerView Grid布局的item，只需要考虑占1列
                Pair(params.viewLayoutPosition, params.spanIndex)
            }
            else -> throw RuntimeException("the view.layoutParams is not StaggeredGridLayoutManager.LayoutParams " +
                    "nor GridLayoutManager.LayoutParams")
        }

        //不处理Header
        if (position < headerLayoutCount) return

        // In equal mode each column gets (spanCount + 1) * verticalSpan / spanCount in total,
        // outer edges included; with a span of 30 and 3 columns the left/right pairs are 30/10,
        // 20/20 and 10/30.
        val (left,  right) = if (useLeftAndRightSpan) {
            Pair(
                verticalSpan * (spanCount - column) / spanCount,
                verticalSpan * (column + 1) / spanCount)
        } else {
            // The default mode leaves the outer edges bare: with a span of 30 and 3 columns the
            // pairs are 0/20, 10/10 and 20/0, so each column loses 20 and keeps the same width.
            Pair(
                verticalSpan * column / spanCount,
                verticalSpan * (spanCount - column - 1)/ spanCount)
        }
        // Top is always 0, so rows are separated only by each item's bottom inset.
        outRect.set(
            left, 0, right,
            getBottom(parent, position, spanCount, childCount) /*计算底部分割线（需要考虑是否在最后需要加间距）*/
        )
    }

    /**
     * 获取列数
     */
    private fun getSpanCount(parent: RecyclerView): Int {
        val layoutManager = parent.layoutManager;
        return when (layoutManager) {
            is GridLayoutManager -> {
                layoutManager.spanCount
            }
            is StaggeredGridLayoutManager -> {
                layoutManager.spanCount
            }
            else -> {
                -1
            }
        }
    }

    /**
     * theLastLineCount holds the data item count (childCount minus header and footer), and its
     * remainder modulo spanCount gives the size of a partial last row. For example, childCount 8
     * with one header, no footer and 3 columns gives 7 items and a remainder of 1, so only
     * position 7 is on the last row.
     */
    private fun getBottom(parent: RecyclerView, pos: Int, spanCount: Int, childCount: Int): Int {
        val headerLayoutCount = headerLayoutCount(parent);
        val footerLayoutCount = footerLayoutCount(parent);
        val theLastLineCount = (childCount - headerLayoutCount - footerLayoutCount)

        if (pos < headerLayoutCount) {
            return 0
        }

        //有footer时
        if (footerLayoutCount > 0) {
            // With a footer, the footer is the final position and takes the last-line spacing,
            // while the data row above it gets 0 in the checks that follow.
            if(pos ==  childCount - 1){        //最后一个item
                return if (isShowLastLine) horizonSpan else 0
            }
            // For a full last row, with no header, six data items, a footer and 3 columns
            // (childCount 7), positions from 7 - 3 - 1 = 3 up to 5 get 0.
            if (theLastLineCount % spanCount == 0) {        //整行的
                if (pos >= childCount - spanCount - footerLayoutCount) {
                    //该item位于有footer时RecyclerView中显示的最后一行
                    return 0
                }
            } else {        //非整行时
                if (pos >= childCount - theLastLineCount % spanCount - footerLayoutCount) {
                    //该item位于RecyclerView中显示的最后一行（且最后一行非满）
                    return 0
                }
            }
        }

        // Every position not already decided reaches this point; the final spanCount positions, or
        // the final remainder positions when the row is partial, get horizonSpan only if
        // isShowLastLine is set.
        if (theLastLineCount % spanCount == 0) {
            if (pos >= childCount - spanCount) {
                //该item位于RecyclerView中显示的最后一行
                return if (isShowLastLine) horizonSpan else 0
            }
        } else {
            if (pos >= childCount - theLastLineCount % spanCount) {
                //最后一行非满
                return if (isShowLastLine) horizonSpan else 0
            }
        }
        return horizonSpan
    }

    /**
     * This is 1 only when the adapter is a BaseQuickAdapter that has a header layout, otherwise 0;
     * the inner return exits the function directly from inside let.
     */
    private fun headerLayoutCount(parent: RecyclerView): Int {
        return (parent.adapter as? BaseQuickAdapter<*, *>)?.let { adapter ->
            return if (adapter.hasHeaderLayout()) 1 else 0
        } ?: 0
    }

    /**
     * Mirrors headerLayoutCount for the footer layout.
     */
    private fun footerLayoutCount(parent: RecyclerView): Int {
        return (parent.adapter as? BaseQuickAdapter<*, *>)?.let { adapter ->
            return if (adapter.hasFooterLayout()) 1 else 0
        } ?: 0
    }
}
