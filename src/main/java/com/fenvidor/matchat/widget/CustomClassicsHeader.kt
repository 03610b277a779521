/*
 * A SmartRefresh classic header with a 12 sp title. It also forwards each move's offset and header
 * height to the optional onMoving callback after the default handling.
 */
package com.fenvidor.matchat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.fenvidor.matchat.R
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class CustomClassicsHeader : ClassicsHeader {

    /**
     * The init block runs after the super constructor has built the header, so the title view
     * already exists here.
     */
    init {
        findViewById<TextView>(R.id.srl_classics_title).textSize = 12f
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
        onMoving?.onMoving(offset, height)
    }

    var onMoving: OnMoving? = null

    interface OnMoving{
        fun onMoving(offset: Int,maxHeaderHeight:Int)
    }

}
