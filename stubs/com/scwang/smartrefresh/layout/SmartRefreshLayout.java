// Stand-in for SmartRefreshLayout 1.x: a FrameLayout that holds its content (the children from
// XML) plus a header on top and a footer at the bottom made by the default creators. There is no
// drag gesture: autoRefresh() starts a refresh (header shown, OnRefreshListener called on the main
// looper) and autoLoadMore() does the same for loading more (a test's way to ask for the next
// page); finishRefresh()/finishLoadMore() end them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private final Handler main = new Handler(Looper.getMainLooper());
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;

    public SmartRefreshLayout(Context context) { this(context, null); }

    public SmartRefreshLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The header always comes from the default creator, and a header placed among the XML
        // children stays ordinary content, while SmartRefreshLayout adopts such a child as its
        // header.
        if (headerCreator != null) header = headerCreator.createRefreshHeader(context, this);
        if (footerCreator != null) footer = footerCreator.createRefreshFooter(context, this);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) { headerCreator = creator; }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) { footerCreator = creator; }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachEdges();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachEdges();
    }

    /** Adds header and footer after the content, hidden until used. */
    private void attachEdges() {
        if (header != null && header.getView().getParent() == null) {
            header.getView().setVisibility(refreshing ? VISIBLE : GONE);
            addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        if (footer != null && footer.getView().getParent() == null) {
            footer.getView().setVisibility(loading ? VISIBLE : GONE);
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    /**
     * Ignored; SmartRefreshLayout uses it to move the content down along with the header.
     */
    @Override
    public SmartRefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout setHeaderTriggerRate(float rate) {
        return this;
    }

    /** Starts a refresh unless refresh is disabled or one is running; true if it started. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) return false;
        refreshing = true;
        if (header != null) {
            header.getView().setVisibility(VISIBLE);
            header.onMoving(false, 1f, header.getView().getHeight(), header.getView().getHeight(), header.getView().getHeight());
            header.onRefreshing(true);
        }
        main.post(() -> { if (refreshListener != null) refreshListener.onRefresh(this); });
        return true;
    }

    /** Starts loading more unless it is disabled or something runs; true if it started. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || refreshing || loading) return false;
        loading = true;
        if (footer != null) {
            footer.getView().setVisibility(VISIBLE);
            footer.onLoading(true);
        }
        main.post(() -> { if (loadMoreListener != null) loadMoreListener.onLoadMore(this); });
        return true;
    }

    /**
     * Ends at once, with none of the closing animation and delay SmartRefreshLayout plays.
     */
    public SmartRefreshLayout finishRefresh() {
        if (refreshing && header != null) {
            header.onRefreshing(false);
            header.getView().setVisibility(GONE);
        }
        refreshing = false;
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (loading && footer != null) {
            footer.onLoading(false);
            footer.getView().setVisibility(GONE);
        }
        loading = false;
        return this;
    }

    public boolean isRefreshing() { return refreshing; }

    public boolean isLoading() { return loading; }
}
