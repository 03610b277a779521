package com.fenvidor.matchat.widget

import androidx.recyclerview.widget.ItemTouchHelper
import com.fenvidor.matchat.bean.FastMessageBean
import com.fenvidor.matchat.ui.mine.FastMessageDragAdapter

/**
 * Drag-to-reorder for the quick-message list (vertical, see [ListDragCallBack]). The adapter's
 * fixed row (the add/limit row) neither moves nor takes a dragged row. When a drag ends,
 * onDragEnd gets the list and the dragged row's new position.
 */
class FastMessageDragTouchHelper(
    adapter: FastMessageDragAdapter,
    list: MutableList<FastMessageBean>,
    onDragEnd: (MutableList<FastMessageBean>, Int) -> Unit
) : ListDragCallBack<FastMessageBean>(adapter, list, { it == adapter.fixedPosition },
    ItemTouchHelper.UP or ItemTouchHelper.DOWN, { onDragEnd(list, it) })
