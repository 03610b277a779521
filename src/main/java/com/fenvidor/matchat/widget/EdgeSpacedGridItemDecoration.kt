/*
 * Gives grid items horizontal insets so that edge columns carry the full spacing, plus a bottom
 * inset that is dropped or kept on the last visible row. Positions come from the item's layout
 * params, and header and footer counts come from a BaseQuickAdapter when the adapter is one.
 * getBottom combines these to find the last row.
 */
package com.fenvidor.matchat.widget

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter

class EdgeSpacedGridItemDecoration(
    private val dividerColor: Int = Color.WHITE, /*分割线的颜色*/
    private val horizonSpan: Int = 0,       /*左右间距*/
    private val verticalSpan: Int = 0,
    private val isShowLastLine: Boolean = false
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val spanCount = getSpanCount(parent)
        // The adapter's full count, headers and footers included. The RecyclerView must have an
        // adapter here, or the !! throws.
        val childCount = parent.adapter!!.itemCount

        val headerLayoutCount = headerLayoutCount(parent)

        val params = view.layoutParams
        val isStaggeredGridLayout = params is StaggeredGridLayoutManager.LayoutParams
        // spanIndex is the item's column: 0 is the leftmost and spanCount - 1 the rightmost.
        val (position, column) = if (isStaggeredGridLayout) {
            //瀑布流item，需要考虑item占几列
            params as StaggeredGridLayoutManager.LayoutParams
            Pair(params.viewLayoutPosition, params.spanIndex)
        } else if (params is GridLayoutManager.LayoutParams) {
            //普通RecyclerView Grid布局的item，只需要考虑占1列
            Pair(params.viewLayoutPosition, params.spanIndex)
        } else {
            // Unrecognised params fall back to position 0, which is skipped whenever a header is
            // present.
            Pair(0, 0)
        }

        //不处理Header
        if (position < headerLayoutCount) return

        //边缘的item使用完整间距，中间的item两侧各取一半
        val left = if (column == 0) horizonSpan else horizonSpan / 2
        // Edge columns get the full horizonSpan and inner sides get half. With 20 and 3 columns:
        // 20/10, 10/10, 10/20, so every gap between items is 20.
        val right = if (column == spanCount - 1) horizonSpan else horizonSpan / 2
        // The top inset is always 0, so the space between rows comes only from the bottom inset.
        outRect.set(
            left, 0, right,
            getBottom(
                parent,
                position, spanCount, childCount
            )
        ) /*计算底部分割线（需要考虑是否在最后需要加间距）*/
    }

    /**
     * 获取列数
     */
    private fun getSpanCount(parent: RecyclerView): Int {
        // Other layout managers yield -1. getBottom uses this value with the % operator, so it
        // must never be 0.
        val layoutManager = parent.layoutManager;
        var spanCount = -1;
        if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount;
        } else if (layoutManager is StaggeredGridLayoutManager) {
            spanCount = layoutManager.spanCount;
        }
        return spanCount
    }

    /**
     * Same rows as GridItemDecoration.getBottom, but the header count here is the adapter's real
     * count. With 1 header, 1 footer, 9 items and 3 columns: 7 data items and 7 % 3 = 1, so
     * position 7 gets 0 and the footer at 8 follows isShowLastLine.
     */
    private fun getBottom(parent: RecyclerView, pos: Int, spanCount: Int, childCount: Int): Int {
        val headerLayoutCount = headerLayoutCount(parent);
        val footerLayoutCount = footerLayoutCount(parent);
        // Despite its name, this is the number of data items, with headers and footers excluded.
        val theLastLineCount = (childCount - headerLayoutCount - footerLayoutCount)

        if (pos < headerLayoutCount) {
            return 0
        }

        //有footer时
        if (footerLayoutCount > 0) {
            // With a footer, the footer itself is the last item and follows isShowLastLine.
            if(pos ==  childCount - 1){        //最后一个item
                return if (isShowLastLine) horizonSpan else 0
            }
            if (theLastLineCount % spanCount == 0) {        //整行的
                // The last data row sits directly above the footer, so its bottom inset is 0.
                // Example: 0 headers, 1 footer, 7 items in total and 3 columns give 6 data items,
                // and 6 % 3 = 0. Positions from 7 - 3 - 1 = 3 upward (the row from 3 to 5) get 0.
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

        // Without a footer: no headers, 7 items and 3 columns give 7 % 3 = 1. Only position 6, the
        // partial last row, follows isShowLastLine, and positions 0 to 5 get horizonSpan.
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
        // Every other row gets horizonSpan as its bottom, so row gaps equal the horizontal
        // spacing.
        return horizonSpan
    }

    /**
     * The adapter's header count is used as is, so several headers shift every position.
     */
    private fun headerLayoutCount(parent: RecyclerView): Int {
        // The return inside let leaves the whole function. The ?: 0 applies when the adapter is
        // not a BaseQuickAdapter.
        return (parent.adapter as? BaseQuickAdapter<*, *>)?.let { adapter ->
            return adapter.headerLayoutCount
        } ?: 0
    }

    private fun footerLayoutCount(parent: RecyclerView): Int {
        return (parent.adapter as? BaseQuickAdapter<*, *>)?.let { adapter ->
            return adapter.footerLayoutCount
        } ?: 0
    }
}
