/*
 * Plain holder for the in-room chat panel settings: a title, an input hint text, and an item view
 * provider that stays null unless set.
 */
package com.zegocloud.uikit.prebuilt.call.config;

import com.zegocloud.uikit.components.chat.ZegoInRoomChatItemViewProvider;

public class ZegoInRoomChatConfig {

    public String title = "Chat";
    public String inputHint = "Send a message to everyone"; // send a message to everyone
    public ZegoInRoomChatItemViewProvider inRoomChatItemViewProvider;
}
