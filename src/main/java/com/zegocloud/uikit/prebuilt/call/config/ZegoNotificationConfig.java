/*
 * Three notification settings (sound, channel ID and channel name), each null until assigned.
 */
package com.zegocloud.uikit.prebuilt.call.config;

public class ZegoNotificationConfig {

    public String sound;
    public String channelID;
    public String channelName;
}
