/*
 * ListDragCallBack does the list work for ItemTouchHelper. It swaps entries in the backing list as
 * the dragged view crosses targets, notifies the adapter, and reports once when the drag is
 * released. DragCallBack only supplies its adapter's fixed positions and hands back the reordered
 * list.
 */
package com.fenvidor.matchat.widget

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.ui.mine.DragAdapter
import java.util.Collections

/**
 * Drag-to-reorder for a list shown by [adapter]. Drags are started by the screen (long press),
 * never by the helper. A position for which [isFixed] is true cannot be moved onto. When a drag
 * that moved something ends, [onMoved] gets the dragged item's new position.
 */
open class ListDragCallBack<T>(
    private val adapter: RecyclerView.Adapter<*>,
    private val list: MutableList<T>,
    private val isFixed: (Int) -> Boolean,
    private val dragFlags: Int = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
    private val onMoved: (Int) -> Unit
) : ItemTouchHelper.Callback() {

    /**
     * Set by onMove and cleared in clearView, so a pick-up with no move fires no callback.
     */
    private var moved = false

    /**
     * A fixed item gets no drag flags, so it cannot be picked up. Swipe flags are always 0.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(if (isFixed(viewHolder.adapterPosition)) 0 else dragFlags, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        // adapterPosition is -1 while the adapter is updating, and this bounds check rejects it.
        if (from < 0 || to < 0 || from >= list.size || to >= list.size) return false
        if (isFixed(to)) return false
        if (from < to) {
            // Adjacent swaps move the item one step at a time. Moving from 1 to 4 swaps (1,2),
            // (2,3) and (3,4), so the item lands at 4 and items 2 to 4 move up one, matching
            // notifyItemMoved.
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
            // clearView runs once when the dragged view settles, so the callback comes once per
            // drag, not once per step.
            onMoved(viewHolder.adapterPosition)
        }
    }
}

/**
 * Drag-to-reorder for the photo album grid; the fixed positions (the add tile, covers) don't move.
 * When a drag ends, onDragEnd gets the list in its new order.
 */
class DragCallBack(
    adapter: DragAdapter,
    list: ArrayList<UserDetailMedia>,
    onDragEnd: (ArrayList<UserDetailMedia>) -> Unit
) : ListDragCallBack<UserDetailMedia>(adapter, list, { adapter.fixedPosition.contains(it) }, onMoved = { onDragEnd(list) })
