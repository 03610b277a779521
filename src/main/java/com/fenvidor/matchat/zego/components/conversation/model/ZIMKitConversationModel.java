/*
 * Wraps one ZIMConversation and derives every display value from it on each call, so bound rows
 * always read the current conversation. setConversation swaps the conversation and notifies all
 * bindings at once. The conversation must be non-null, because every getter reads it directly.
 */
package com.fenvidor.matchat.zego.components.conversation.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.entity.ZIMCustomMessage;
import im.zego.zim.entity.ZIMImageMessage;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.enums.ZIMMessageSentStatus;

/** One row of the conversation list: name, avatar, last message, its time and the unread count. */
public class ZIMKitConversationModel extends BaseObservable {
    private ZIMConversation conversation;

    public ZIMKitConversationModel(ZIMConversation conversation) {
        this.conversation = conversation;
    }

    public void setConversation(ZIMConversation conversation) {
        this.conversation = conversation;
        notifyChange();
    }

    public ZIMConversation getConversation() {
        return conversation;
    }

    @Bindable
    public String getName() {
        String name = conversation.getConversationName();
        return name == null || name.isEmpty() ? conversation.getConversationID() : name;
    }

    @Bindable
    public String getAvatar() {
        return conversation.getConversationAvatarUrl();
    }

    @Bindable
    public Integer getUnReadCount() {
        return conversation.getUnreadMessageCount();
    }

    @Bindable
    public String getLastMsgContent() {
        ZIMMessage last = conversation.getLastMessage();
        // Other message types, or no last message at all, give an empty string.
        if (last instanceof ZIMTextMessage) return ((ZIMTextMessage) last).getMessage();
        if (last instanceof ZIMImageMessage) return "[Image]";
        if (last instanceof ZIMCustomMessage) return "[Message]";
        return "";
    }

    /** Time of the last message: HH:mm today, else MM-dd. */
    @Bindable
    public String getTime() {
        ZIMMessage last = conversation.getLastMessage();
        // A missing message or a zero timestamp shows no time.
        if (last == null || last.getTimestamp() == 0) return "";
        long t = last.getTimestamp();
        // Both times are cut to whole days since the epoch in UTC: 90,000,000 ms and 100,000,000
        // ms are both day 1, so HH:mm is used. The formatting itself uses the default time zone.
        boolean today = t / 86_400_000L == System.currentTimeMillis() / 86_400_000L;
        return new SimpleDateFormat(today ? "HH:mm" : "MM-dd", Locale.getDefault()).format(new Date(t));
    }

    /** True when the last message failed to send. */
    public boolean isShowMessageFailTip() {
        ZIMMessage last = conversation.getLastMessage();
        // Only FAILED counts; a message still sending shows no tip.
        return last != null && last.getSentStatus() == ZIMMessageSentStatus.FAILED;
    }
}
