// Stand-in for AndroidPicker (gzuliyujiang wheel picker): base of the pickers: a dialog with a title, a cancel
// and an OK button above the wheel body. The body is built at construction; initData() runs when
// the dialog is first created (first show()). OK reports the selection, then dismisses.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ModalPicker extends Dialog {
    protected final Activity activity;
    private final LinearLayout root;
    private final TextView titleView, cancelView, okView;

    protected ModalPicker(Activity activity) { this(activity, 0); }

    protected ModalPicker(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        cancelView = new TextView(activity);
        cancelView.setText(android.R.string.cancel);
        titleView = new TextView(activity);
        okView = new TextView(activity);
        okView.setText(android.R.string.ok);
        bar.addView(cancelView);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(okView);
        root.addView(bar);
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
    }

    /** Adds the wheel body under the title bar (called by subclasses' constructors). */
    protected void setBody(View body) { root.addView(body); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(root);
        initData();
    }

    protected void initData() {}

    protected abstract void onOk();

    @Override
    public void setTitle(CharSequence title) { titleView.setText(title); }

    public TextView getTitleView() { return titleView; }

    public TextView getCancelView() { return cancelView; }

    public TextView getOkView() { return okView; }
}
