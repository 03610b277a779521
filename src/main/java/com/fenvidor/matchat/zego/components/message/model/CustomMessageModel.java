/*
 * Keeps a custom message's raw payload string for binding: the base model's setMessage calls
 * onProcessMessage, which copies the text and announces content.
 */
package com.fenvidor.matchat.zego.components.message.model;

import androidx.databinding.Bindable;

import com.fenvidor.matchat.BR;

import im.zego.zim.entity.ZIMCustomMessage;
import im.zego.zim.entity.ZIMMessage;

/** A custom message: its payload (JSON: gifts, call records, notices...) is drawn by CustomMessageHolder. */
public class CustomMessageModel extends ZIMKitMessageModel {
    private String content;

    @Override
    protected void onProcessMessage(ZIMMessage message) {
        // Any other message kind leaves content untouched, and it stays null until a custom one
        // arrives.
        if (message instanceof ZIMCustomMessage) {
            content = ((ZIMCustomMessage) message).getMessage();
            notifyPropertyChanged(BR.content);
        }
    }

    @Bindable
    public String getContent() {
        return content;
    }
}
