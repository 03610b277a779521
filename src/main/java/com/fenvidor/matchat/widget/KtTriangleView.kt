/*
 * Fills a triangle spanning the view's measured bounds, with its color and pointing direction read
 * from indices 0 and 1 of the TriangleView styleable.
 */
package com.fenvidor.matchat.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.fenvidor.matchat.R

class KtTriangleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    
    private val paint: Paint = Paint()
    private val color: Int
    private val direction:Int
    private var path: Path = Path()
    
    
    init {
        paint.apply {
            this.isAntiAlias = true
            this.style = Paint.Style.FILL
        }
        
        context.theme.obtainStyledAttributes(attrs, R.styleable.TriangleView, 0, 0).apply {
            // Defaults are opaque white and TOP.
            color = this.getColor(0, 0xFFFFFFFF.toInt())
            direction= this.getInt(1, TOP)
            recycle()
        }
        
        paint.color = color
    }
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        // The path is rebuilt on each draw from measuredWidth and measuredHeight, ignoring
        // padding; an unmatched direction leaves it empty, so nothing is drawn.
        path.reset()
        
        when (direction){
            TOP -> {
                // Apex at top center, base on the bottom edge; for 40x20 the points are (0,20),
                // (40,20) and (20,0).
                path.moveTo(0f, measuredHeight.toFloat())
                path.lineTo(measuredWidth.toFloat(), measuredHeight.toFloat())
                path.lineTo((measuredWidth / 2).toFloat(), 0f)
            }
            BOTTOM -> {
                // Base on the top edge, apex at bottom center.
                path.moveTo(0f, 0f)
                path.lineTo((measuredWidth / 2).toFloat(), measuredHeight.toFloat())
                path.lineTo(measuredWidth.toFloat(), 0f)
            }
            END -> {
                // Base on the left edge, apex at the middle of the right edge.
                path.moveTo(0f, 0f)
                path.lineTo(0f, measuredHeight.toFloat())
                path.lineTo(measuredWidth.toFloat(), (measuredHeight / 2).toFloat())
            }
            START -> {
                // Apex at the middle of the left edge, base on the right edge.
                path.moveTo(0f, (measuredHeight / 2).toFloat())
                path.lineTo(measuredWidth.toFloat(), measuredHeight.toFloat())
                path.lineTo(measuredWidth.toFloat(), 0f)
            }
        }
        
        path.close()
        canvas.drawPath(path, paint)
    }
    
    companion object {
        /**
         * These are the integers read from the direction attribute; END is 2 and START is 3.
         */
        private const val TOP = 0
        private const val BOTTOM =1
        private const val START = 3
        private const val END = 2
    }
}
