// Stand-in for SmartRefreshLayout 1.x: a pull-down header view.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    /** Called while the header moves; percent is offset / header height. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** Called when refreshing starts (true) or finishes (false). */
    void onRefreshing(boolean refreshing);
}
