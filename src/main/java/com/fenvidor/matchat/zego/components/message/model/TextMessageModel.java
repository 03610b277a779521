/*
 * Holds a text message's body and its optional translation for binding. The base model's
 * setMessage fills content through onProcessMessage, setTranslate stores a translation, and
 * setOpen decides whether it shows. translateIsNull and translateShow derive the two visibility
 * flags from open and translate.
 */
package com.fenvidor.matchat.zego.components.message.model;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.fenvidor.matchat.BR;

import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMTextMessage;

/** A text message; {@link #getTranslate()} holds its translation once one was made, shown while {@link #isOpen()}. */
public class TextMessageModel extends ZIMKitMessageModel {
    private String content;
    private String translate;
    /**
     * Assigning this public field directly raises no change notice; setOpen does.
     */
    public boolean open;

    @Override
    protected void onProcessMessage(ZIMMessage message) {
        // Non-text messages leave content as it was.
        if (message instanceof ZIMTextMessage) {
            content = ((ZIMTextMessage) message).getMessage();
            notifyPropertyChanged(BR.content);
        }
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
        notifyPropertyChanged(BR.translate);
    }

    /** True while there is no translation to show (none yet, or hidden). */
    public Boolean translateIsNull() {
        // With open true and translate empty, this gives true and translateShow gives false; the
        // two results are always opposites.
        return !open || TextUtils.isEmpty(translate);
    }

    /** True while a translation is there and shown. */
    public Boolean translateShow() {
        return open && !TextUtils.isEmpty(translate);
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
        // Announces translate rather than an open property, so views bound to the translation
        // refresh when it is shown or hidden.
        notifyPropertyChanged(BR.translate);
    }
}
