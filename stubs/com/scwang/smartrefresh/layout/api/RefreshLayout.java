// Stand-in for SmartRefreshLayout 1.x: the layout as header/footer creators and listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setEnableHeaderTranslationContent(boolean enabled);
}
