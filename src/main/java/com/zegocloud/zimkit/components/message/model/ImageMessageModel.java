package com.zegocloud.zimkit.components.message.model;

/** The zimkit layouts' name for the app's image message model. */
public class ImageMessageModel extends com.fenvidor.matchat.zego.components.message.model.ZIMImageMessageModel {
}
