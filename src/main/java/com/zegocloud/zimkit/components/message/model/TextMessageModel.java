package com.zegocloud.zimkit.components.message.model;

/** The zimkit layouts' name for the app's text message model. */
public class TextMessageModel extends com.fenvidor.matchat.zego.components.message.model.TextMessageModel {
}
