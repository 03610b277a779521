/*
 * Sets item offsets without drawing. The first item gets startSpace before it and the last gets
 * endSpace after it. Neighbors each contribute half of itemSpace, and the cross-axis sides take
 * leftSpace and rightSpace. An orientation other than the two RecyclerView constants leaves
 * outRect as the base class set it.
 */
package com.fenvidor.matchat.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearSpaceItemDecoration(
    /** 第一个item之前的距离（px） */
    val startSpace: Int = 0,
    /** 两个item之间的距离，每个item两侧各占一半（px） */
    val itemSpace: Int = 0,
    /** 最后一个item之后的距离（px） */
    val endSpace: Int = 0,
    /** 垂直时为item左侧距离，水平时为item底部距离（px） */
    val leftSpace: Int = 0,
    /** 垂直时为item右侧距离，水平时为item顶部距离（px） */
    val rightSpace: Int = 0,
    /** 设置RecyclerView显示方式水平还是垂直--【RecyclerView.HORIZONTAL--RecyclerView.VERTICAL】 */
    val orientation: Int = RecyclerView.VERTICAL
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (orientation == RecyclerView.VERTICAL) {
            outRect.left = leftSpace
            outRect.right = rightSpace
            val position = parent.getChildAdapterPosition(view) // item position
            if (position == 0) {
                outRect.top = startSpace

            } else {
                // Integer halves: itemSpace 10 gives 5 + 5 between neighbors, but 11 also gives
                // only 10.
                outRect.top = itemSpace / 2
            }
            // With no adapter the count is taken as 0, so only a position of -1 counts as last.
            if (position == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = endSpace
            } else {
                outRect.bottom = itemSpace / 2
            }
        } else if (orientation == RecyclerView.HORIZONTAL) {
            outRect.bottom = leftSpace
            outRect.top = rightSpace
            val position = parent.getChildAdapterPosition(view) // item position
            if (position == 0) {
                outRect.left = startSpace

            } else {
                outRect.left = itemSpace / 2
            }
            if (position == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.right = endSpace
            } else {
                outRect.right = itemSpace / 2
            }
        }
    }
    
    companion object {
        /** 等空间 Item*/
        fun HVSpaceItemDecoration(horizontalSpace: Int, verticalSpace: Int): LinearSpaceItemDecoration {
            // verticalSpace fills the start, between-item and end gaps, and horizontalSpace goes
            // on both sides, in the default vertical orientation.
            return LinearSpaceItemDecoration(verticalSpace, verticalSpace, verticalSpace, horizontalSpace, horizontalSpace)
        }
    }
}
