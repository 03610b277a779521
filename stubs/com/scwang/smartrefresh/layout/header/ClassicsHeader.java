// Stand-in for SmartRefreshLayout 1.x: the classic header, a strip with a title TextView (id
// "srl_classics_title" looked up by name in the app's resources) and a last-update line.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final TextView title;
    private final TextView update;
    private DateFormat timeFormat = new SimpleDateFormat("'Last update' M-d HH:mm", Locale.US);
    private Date lastUpdate;

    public ClassicsHeader(Context context) { this(context, null); }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        int id = context.getResources().getIdentifier("srl_classics_title", "id", context.getPackageName());
        title.setId(id != 0 ? id : View.generateViewId());
        title.setText("Pull down to refresh");
        update = new TextView(context);
        update.setVisibility(GONE);
        addView(title);
        addView(update);
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        this.timeFormat = format;
        showLastUpdate();
        return this;
    }

    @Override
    public View getView() { return this; }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        title.setText(percent >= 1f ? "Release to refresh" : "Pull down to refresh");
    }

    @Override
    public void onRefreshing(boolean refreshing) {
        if (refreshing) {
            title.setText("Refreshing...");
        } else {
            title.setText("Refresh finished");
            // The time is kept only in this view, while the library also saves it in
            // SharedPreferences so that a new header shows it at once.
            lastUpdate = new Date();
            showLastUpdate();
        }
    }

    private void showLastUpdate() {
        if (lastUpdate == null || timeFormat == null) return;
        update.setText(timeFormat.format(lastUpdate));
        update.setVisibility(VISIBLE);
    }
}
