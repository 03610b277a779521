/*
 * Builds a chat row from a fixed notice string; the text is set once in the constructor and never
 * changes.
 */
package com.fenvidor.matchat.zego.components.message.model;

import androidx.databinding.Bindable;

/** A local notice line in the chat (no ZIM message behind it). */
public class SystemMessageModel extends ZIMKitMessageModel {
    private final String content;

    public SystemMessageModel(String content) {
        this.content = content;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    /**
     * Always TYPE_SYSTEM, even if setMessage is later given a message.
     */
    @Override
    public int getType() {
        return TYPE_SYSTEM;
    }
}
