/*
 * Dialog action identical in effect to VoiceChatBalanceErrorStopVideo: it ends the voice call
 * through stopVideo(true).
 */
package com.fenvidor.matchat.ui.video;

import com.fenvidor.matchat.dialog.CustomVerticalDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dialog action that ends the call with stopVideo(true). The dialog argument itself is not used.
 */
final class VoiceChatBalanceErrorStopVideoCancel implements Function1 {
    private final VoiceChatActivity activity;

    VoiceChatBalanceErrorStopVideoCancel(VoiceChatActivity voiceChatActivity) {
        this.activity = voiceChatActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object arg) {
        // Casting is the only failure point: a non-dialog object throws ClassCastException, while
        // null does not.
        invoke((CustomVerticalDialog) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(CustomVerticalDialog it) {
        this.activity.stopVideo(true);
    }
}
