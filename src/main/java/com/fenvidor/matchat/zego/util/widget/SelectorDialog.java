/*
 * Shows a dialog with file, image and call buttons and reports each tap to a SelectorOnClick
 * callback. createDialog returns one shared instance kept in a static field and builds it on first
 * use for the given activity. cancel clears that field, so the next call makes a new one. The
 * callback can be set through setClick or the public field at any time, since it is read on each
 * tap.
 */
package com.fenvidor.matchat.zego.util.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.fenvidor.matchat.R;

public class SelectorDialog extends Dialog implements View.OnClickListener {

    /**
     * These are bound in onCreate, so they stay null until the dialog is created.
     */
    Button  btnCall,buttonFile,buttonImage;
    public   SelectorOnClick  click;
    public SelectorDialog(Context context, int theme) {
        super(context, theme);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selector_dialog_view);
         buttonFile = (Button) findViewById(R.id.bt_file);
         buttonFile.setOnClickListener(this);
         buttonImage = (Button) findViewById(R.id.bt_image);
         buttonImage.setOnClickListener(this);
         btnCall = (Button) findViewById(R.id.bt_call);
         btnCall.setOnClickListener(this);
    }

    private static SelectorDialog customDialog;

    public void show() {
        synchronized (this) {
            super.show();
        }
    }

    public void setClick(SelectorOnClick click) {
        this.click = click;
    }

    public void cancel() {
        synchronized (this) {
            super.cancel();
            customDialog = null;
        }
    }


    public static SelectorDialog createDialog(Activity act) {

        if (customDialog == null) {
            synchronized (SelectorDialog.class) {
                customDialog = new SelectorDialog(act, 0);
            }
        }
        return customDialog;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored when no callback is set, and no branch closes the dialog, so the
        // callback must dismiss it if needed.
        if (v.getId() == R.id.bt_file) {
            if (click != null) {
                click.onClickFile();
            }
        } else if (v.getId() == R.id.bt_image) {
            if (click != null) {
                click.onClickImage();
            }
        } else if (v.getId() == R.id.bt_call) {
            if (click != null) {
                click.onClickCall();
            }
        }
    }

    public  interface SelectorOnClick {
        void onClickFile();
        void onClickImage();
        void onClickCall();
    }
}
