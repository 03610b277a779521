package com.fenvidor.matchat.widget

import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.ui.mine.DragVideoAdapter

/**
 * Drag-to-reorder for the video grid (see [ListDragCallBack]); the fixed position (the add tile)
 * doesn't move. When a drag ends, onDragEnd gets the list in its new order.
 */
class DragVideoCallBack(
    adapter: DragVideoAdapter,
    list: ArrayList<UserDetailMedia>,
    onDragEnd: (ArrayList<UserDetailMedia>) -> Unit
) : ListDragCallBack<UserDetailMedia>(adapter, list, { it == adapter.fixedPosition }, onMoved = { onDragEnd(list) })
