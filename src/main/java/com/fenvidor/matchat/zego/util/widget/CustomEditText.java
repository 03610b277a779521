/*
 * An EditText that mirrors its text into a preference store under a key read from its XML
 * attributes. On construction it loads the saved value for that key. It then installs one internal
 * watcher that saves every change and forwards each callback to a single watcher supplied by the
 * caller.
 */
package com.fenvidor.matchat.zego.util.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.zego.util.PreferenceUtil;

public class CustomEditText extends AppCompatEditText {
    private String key = null;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.customWidgets);
        // The key is the first attribute of the customWidgets styleable; without it, no saved
        // value is loaded.
        key = typedArray.getString(0);

        // set current value from preference.
        if (key != null && key.length() > 0) {
            String value = PreferenceUtil.getInstance(context).getStringValue(key, "");
            // The value is restored before the internal watcher is added, so loading it does not
            // write it straight back.
            this.setText(value);
        }

        // The watcher is registered through super because the overridden addTextChangedListener
        // only stores a watcher.
        super.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textWatcher != null) {
                    textWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textWatcher != null) {
                    textWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                saveCurrentParameter();
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(s);
                }
            }
        });
    }


    private void saveCurrentParameter() {
        String value = getText().toString();

        // Empty text is never stored, so clearing the field keeps the old value, which comes back
        // the next time the view is built.
        if (!"".equals(value)) {
            PreferenceUtil.getInstance(getContext()).setStringValue(key, value);
        }
    }


    private TextWatcher textWatcher = null;

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // Each call replaces the previous watcher instead of adding another, so at most one
        // outside watcher gets the forwarded callbacks.
        textWatcher = watcher;
    }
}
