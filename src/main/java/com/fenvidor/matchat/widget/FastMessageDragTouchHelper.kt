package com.fenvidor.matchat.widget

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.bean.FastMessageBean
import com.fenvidor.matchat.ui.mine.FastMessageDragAdapter
import java.util.Collections

/**
 * Drag-to-reorder for the quick-message list (vertical). Drags are started by the screen. The
 * adapter's fixed row (the add/limit row) neither moves nor takes a dragged row. When a drag that
 * moved something ends, onDragEnd gets the list and the dragged row's new position.
 */
class FastMessageDragTouchHelper(
    private val adapter: FastMessageDragAdapter,
    private val list: MutableList<FastMessageBean>,
    private val onDragEnd: (MutableList<FastMessageBean>, Int) -> Unit
) : ItemTouchHelper.Callback() {

    private var moved = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder.adapterPosition == adapter.fixedPosition) return makeMovementFlags(0, 0)
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        if (from < 0 || to < 0 || from >= list.size || to >= list.size) return false
        if (to == adapter.fixedPosition) return false
        if (from < to) {
            for (i in from until to) Collections.swap(list, i, i + 1)
        } else {
            for (i in from downTo to + 1) Collections.swap(list, i, i - 1)
        }
        adapter.notifyItemMoved(from, to)
        moved = true
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun isLongPressDragEnabled(): Boolean = false

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (moved) {
            moved = false
            onDragEnd(list, viewHolder.adapterPosition)
        }
    }
}
