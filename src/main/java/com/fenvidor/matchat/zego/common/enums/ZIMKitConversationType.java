/*
 * Two constants, one for peer conversations and one for group conversations.
 */
package com.fenvidor.matchat.zego.common.enums;

/** Kind of conversation the kit's screens open (see ZIMKitRouter: "single_message" / "group_message"). */
public enum ZIMKitConversationType {
    ZIMKitConversationTypePeer,
    ZIMKitConversationTypeGroup
}
