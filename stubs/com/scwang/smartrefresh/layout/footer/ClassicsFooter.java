// Stand-in for SmartRefreshLayout 1.x: the classic footer, a one-line "loading" strip.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    private final TextView title;

    public ClassicsFooter(Context context) { this(context, null); }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        // The library's footer also shows an arrow and a progress icon; this one has only the
        // text.
        title.setText("Pull up to load more");
        addView(title);
    }

    @Override
    public View getView() { return this; }

    @Override
    public void onLoading(boolean loading) {
        title.setText(loading ? "Loading..." : "Pull up to load more");
    }
}
