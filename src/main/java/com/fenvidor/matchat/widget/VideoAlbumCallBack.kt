package com.fenvidor.matchat.widget

import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.ui.mine.VideoAlbumAdapter

/**
 * Drag-to-reorder for the private-space album grid (see [ListDragCallBack]); the fixed positions
 * don't move. When a drag ends, onDragEnd gets the list in its new order.
 */
class VideoAlbumCallBack(
    adapter: VideoAlbumAdapter,
    list: ArrayList<UserDetailMedia>,
    onDragEnd: (ArrayList<UserDetailMedia>) -> Unit
) : ListDragCallBack<UserDetailMedia>(adapter, list, { adapter.fixedPosition.contains(it) }, onMoved = { onDragEnd(list) })
