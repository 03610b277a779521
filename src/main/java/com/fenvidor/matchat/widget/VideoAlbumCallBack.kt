package com.fenvidor.matchat.widget

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.ui.mine.VideoAlbumAdapter
import java.util.Collections

/**
 * Drag-to-reorder for the private-space album grid. Drags are started by the screen (long press), never
 * by the helper. A fixed position (the add tile, covers) cannot be moved onto. When a drag that
 * moved something ends, onDragEnd gets the list in its new order.
 */
class VideoAlbumCallBack(
    private val adapter: VideoAlbumAdapter,
    private val list: ArrayList<UserDetailMedia>,
    private val onDragEnd: (ArrayList<UserDetailMedia>) -> Unit
) : ItemTouchHelper.Callback() {

    private var moved = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        if (from < 0 || to < 0 || from >= list.size || to >= list.size) return false
        if (adapter.fixedPosition.contains(to)) return false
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
            onDragEnd(list)
        }
    }
}
