/*
 * Holds the input bar's state as ObservableFields that layouts bind to directly, each with its own
 * change notice. The setters write the two button flags, and onEditTextWatcher mirrors the typed
 * text into inputMessage. Every field starts empty or false, so a fresh bar shows no text and both
 * voice buttons off.
 */
package com.fenvidor.matchat.zego.components.message.model;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * State of the chat input bar: the typed text, whether the voice button and the "hold to talk"
 * button show, and whether the bar is drawn light.
 */
public class ZIMKitInputModel extends BaseObservable {
    public final ObservableField<String> inputMessage = new ObservableField<>("");
    public final ObservableField<Boolean> audioBtn = new ObservableField<>(false);
    public final ObservableField<Boolean> audioRecordBtn = new ObservableField<>(false);
    public final ObservableField<Boolean> isShowWhite = new ObservableField<>(false);

    public void setAudioRecordBtn(boolean recording) {
        audioRecordBtn.set(recording);
    }

    public void setAudioBtn(boolean show) {
        audioBtn.set(show);
    }

    /** Keeps {@link #inputMessage} equal to the edit text. */
    public TextWatcher onEditTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable counts as empty text.
                String text = s == null ? "" : s.toString();
                // The text is compared by value, so an edit that leaves it unchanged raises no
                // change notice on inputMessage.
                if (!text.equals(inputMessage.get())) inputMessage.set(text);
            }
        };
    }
}
