/*
 * Specialises the conversation view model for peer chats by overriding decorate. Received messages
 * take the name and avatar set through the two setters, and own messages go to the base class.
 */
package com.fenvidor.matchat.zego.components.message.viewmodel;

import com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageModel;

import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageDirection;

/** Messages of a one-to-one chat; the peer's name and avatar go on their messages. */
public class ZIMKitSingleMessageVM extends ZIMKitMessageVM {
    private String otherSideUserName;
    private String otherSideUserAvatar;

    public ZIMKitSingleMessageVM() {
        mType = ZIMConversationType.PEER;
    }

    public void setSingleOtherSideUserName(String name) {
        this.otherSideUserName = name;
    }

    public void setSingleOtherSideUserAvatar(String avatar) {
        this.otherSideUserAvatar = avatar;
    }

    @Override
    protected void decorate(ZIMKitMessageModel model) {
        // Set the peer name and avatar before messages load: decorate reads them when each model
        // is built, and earlier models keep whatever the fields held then.
        if (model.getDirection() == ZIMMessageDirection.RECEIVE) {
            model.setAvatar(otherSideUserAvatar);
            model.setNickName(otherSideUserName);
        } else {
            super.decorate(model);
        }
    }
}
