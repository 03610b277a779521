/*
 * Shows a loading dialog that cannot be cancelled, with text from the loading string or from a
 * caller's message. createDialog hands out one shared instance held in a static field and creates
 * it on first use for the given activity. cancel clears that field, so the next call builds a
 * fresh dialog.
 */
package com.fenvidor.matchat.zego.util.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.fenvidor.matchat.R;

public class CustomDialog extends Dialog {

private String loadingText = "";
private TextView textView;

public CustomDialog(Context context, int theme) {
        super(context, theme);
        // This is the default text; createDialog replaces it only when the message is non-empty.
        loadingText = context.getString(R.string.loading);
        }

protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog_view);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

    textView = (TextView) findViewById(R.id.loading_text);
    // The text is copied into the view only here, when the dialog is first created, so
    // setLoadingText must run before the first show for the text to appear.
    textView.setText(loadingText);
}

private void setLoadingText(String text) {
        loadingText = text;
        }

private static CustomDialog customDialog;

public void show() {
        synchronized (CustomDialog.class) {
        super.show();
        }
        }

public void cancel() {
        synchronized (CustomDialog.class) {
        super.cancel();
        customDialog = null;
        }
        }

/**
 * Create a loading dialog.
 *
 */
public static CustomDialog createDialog(Activity act) {
        return createDialog("", act);
        }

/**
 * Create a loading dialog.
 *
 */
public static CustomDialog createDialog(String msg, Activity act) {
        if (customDialog == null) {
        synchronized (CustomDialog.class) {
        customDialog = new CustomDialog(act, 0);
        }
        }

        if (msg != null && !"".equals(msg)) {
        customDialog.setLoadingText(msg);
        }

        return customDialog;
        }
        }
