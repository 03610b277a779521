/*
 * Wraps one ZIM message for a data-bound chat row. setMessage stores the message, lets the
 * subclass copy its content through onProcessMessage, and then announces the sent status. The
 * row's extra state (avatar, nickname, check flags) is set separately, and each setter announces
 * its own property. getType maps direction and message type to a view type. A model with no
 * message reads as a system row that was sent and is still sending.
 */
package com.fenvidor.matchat.zego.components.message.model;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenvidor.matchat.BR;
import com.fenvidor.matchat.scheme.RouteManager;

import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.enums.ZIMMessageDirection;
import im.zego.zim.enums.ZIMMessageSentStatus;
import im.zego.zim.enums.ZIMMessageType;

/**
 * One message of a chat list: the ZIM message plus what its row shows (sender avatar and name,
 * multi-select state). {@link #getType()} is the row's view type: the message type's value, plus
 * 100 for received messages' rows... except custom rows, which are 200 (sent) and 201 (received).
 */
public class ZIMKitMessageModel extends BaseObservable {
    public static final int TYPE_SYSTEM = 0;
    public static final int TYPE_CUSTOM_SEND = 200;
    public static final int TYPE_CUSTOM_RECEIVE = 201;

    /**
     * Null until setMessage runs; every getter below has a fallback for that case.
     */
    private ZIMMessage message;
    private String avatar;
    private String nickName;
    private boolean check;
    private boolean showMultiSelectCheckBox;

    public ZIMMessage getMessage() {
        return message;
    }

    /** Takes a new (or updated) ZIM message; subclasses read their content in {@link #onProcessMessage}. */
    public void setMessage(ZIMMessage message) {
        this.message = message;
        // Runs before the status notice, so subclass fields are already current when bound views
        // react.
        onProcessMessage(message);
        notifyPropertyChanged(BR.sentStatus);
    }

    /**
     * Empty hook; subclasses override it to pull their own content from the message.
     */
    protected void onProcessMessage(ZIMMessage message) {
    }

    public ZIMMessageDirection getDirection() {
        return message == null ? ZIMMessageDirection.SEND : message.getDirection();
    }

    @Bindable
    public ZIMMessageSentStatus getSentStatus() {
        return message == null ? ZIMMessageSentStatus.SENDING : message.getSentStatus();
    }

    public int getType() {
        // Example: a message with type value 1 gives 1 when sent and 101 when received; a custom
        // message gives 200 or 201 whatever its value.
        if (message == null) return TYPE_SYSTEM;
        boolean send = message.getDirection() == ZIMMessageDirection.SEND;
        if (message.getType() == ZIMMessageType.CUSTOM) return send ? TYPE_CUSTOM_SEND : TYPE_CUSTOM_RECEIVE;
        return message.getType().value() + (send ? 0 : 100);
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(BR.nickName);
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR.check);
    }

    @Bindable
    public boolean isShowMultiSelectCheckBox() {
        return showMultiSelectCheckBox;
    }

    public void setShowMultiSelectCheckBox(boolean show) {
        this.showMultiSelectCheckBox = show;
        notifyPropertyChanged(BR.showMultiSelectCheckBox);
    }

    /** Tapping a received message's avatar opens the sender's profile. */
    public void openUserDetail() {
        // Sent messages and a missing message do nothing, so tapping your own avatar opens
        // nothing.
        if (message != null && message.getDirection() == ZIMMessageDirection.RECEIVE) {
            RouteManager.startUserDetail(message.getSenderUserID(), false);
        }
    }

    /**
     * Same action in a form that takes a View, as a click listener does; the view is ignored.
     */
    public void openUserDetail(View view) {
        openUserDetail();
    }
}
