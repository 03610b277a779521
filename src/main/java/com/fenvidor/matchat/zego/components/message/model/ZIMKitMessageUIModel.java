/*
 * Holds two static settings that raise no change notice, so a changed value reaches only rows
 * bound after the change.
 */
package com.fenvidor.matchat.zego.components.message.model;

/** Look of the sender name above received messages, shared by every row (the bindings read the static fields). */
public class ZIMKitMessageUIModel {
    public static float nameFontSP = 12f;
    public static int nameColor = 0xFF8E9093;
}
