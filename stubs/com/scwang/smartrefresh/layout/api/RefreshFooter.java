// Stand-in for SmartRefreshLayout 1.x: a load-more footer view.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    /** Called when loading more starts (true) or finishes (false). */
    void onLoading(boolean loading);
}
