/*
 * Same flow as VoiceChatCallConfigByUserListener: a CallConfigBean from the caller is written to
 * otherCallConfig on VoiceChatActivity and then priced.
 */
package com.fenvidor.matchat.ui.video;

import com.fenvidor.matchat.bean.CallConfigBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores the other user's call config before setCallPrice, so otherCallConfig already holds the
 * new value while the price is applied.
 */
final class VoiceChatCallConfigV1Listener implements Function1 {
    private final VoiceChatActivity activity;

    VoiceChatCallConfigV1Listener(VoiceChatActivity voiceChatActivity) {
        this.activity = voiceChatActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object arg) {
        // The cast accepts null, which then reaches both the field and setCallPrice; another type
        // throws ClassCastException.
        invoke((CallConfigBean) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(CallConfigBean it) {
        this.activity.otherCallConfig = it;
        this.activity.setCallPrice(it);
    }
}
