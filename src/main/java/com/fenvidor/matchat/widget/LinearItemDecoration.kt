/*
 * Reserves span pixels after each item along the orientation and paints a divider into that gap
 * over the children. Items outside positions [starSkipCount, itemCount - endSkipCount) get neither
 * the gap nor the divider. getItemOffsets and both draw passes share notDrawDivider, so space and
 * paint always cover the same items. With padding set, the whole gap is painted in bgColor and the
 * divider is inset by padding at both ends.
 */
package com.fenvidor.matchat.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearItemDecoration(val span: Int,dividerColor: Int, val padding: Int=0, bgColor: Int=Color.WHITE, val orientation: Int = RecyclerView.VERTICAL,
                           val starSkipCount: Int=0, val endSkipCount: Int=1): RecyclerView.ItemDecoration(){
    
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = bgColor
        style = Paint.Style.FILL
    }
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dividerColor
        style = Paint.Style.FILL
    }
    
    private fun notDrawDivider(parent: RecyclerView, child: View): Boolean {
        // Both the offset pass and the draw passes throw here when no adapter is set.
        val adapter = parent.adapter ?: throw IllegalArgumentException("should set adapter first")
        val pos = parent.getChildViewHolder(child).adapterPosition
        // Example: 5 items with the defaults 0 and 1 get dividers after positions 0..3 but not
        // after 4. A child at NO_POSITION (-1) fails the lower bound whenever starSkipCount is 0
        // or more.
        return !(pos >=starSkipCount && pos<adapter.itemCount - endSkipCount)
    }
    
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val span = if (notDrawDivider(parent, view)) 0 else this.span
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, span)
        } else {
            outRect.set(0, 0, span, 0)
        }
    }
    
    
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (orientation == RecyclerView.VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
        
    }
    
    
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        val left = parent.paddingLeft
        val right = parent.measuredWidth - parent.paddingRight
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (notDrawDivider(parent, child)) continue // 是否绘制分割线
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider begins past the child's bottom margin, inside the gap reserved by
            // getItemOffsets.
            val top = child.bottom + params.bottomMargin
            val bottom = top + span
            
            if (padding != 0) {
                // The background goes first so the inset divider drawn next covers its middle,
                // leaving bgColor ends that are padding wide.
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), bgPaint)
            }
            canvas.drawRect((left + padding).toFloat(), top.toFloat(), (right - padding).toFloat(), bottom.toFloat(), dividerPaint)
        }
    }
    
    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        val top = parent.paddingTop
        val bottom = parent.measuredHeight - parent.paddingBottom
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (notDrawDivider(parent, child)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val left = child.right + params.rightMargin
            val right = left + span
            if (padding != 0) {
                // Same layering as drawVertical, with the inset running along the height.
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), bgPaint)
            }
            canvas.drawRect(left.toFloat(), (top + padding).toFloat(), right.toFloat(), (bottom - padding).toFloat(), dividerPaint)
        }
    }
}
