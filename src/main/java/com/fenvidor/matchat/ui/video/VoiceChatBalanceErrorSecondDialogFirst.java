/*
 * Bridges a CustomVerticalDialog action to VoiceChatActivity.stopVideo(false); it differs from
 * VoiceChatBalanceErrorStopVideo only in that flag.
 */
package com.fenvidor.matchat.ui.video;

import com.fenvidor.matchat.dialog.CustomVerticalDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dialog action that ends the call with stopVideo(false). The dialog argument itself is not used.
 */
final class VoiceChatBalanceErrorSecondDialogFirst implements Function1 {
    private final VoiceChatActivity activity;

    VoiceChatBalanceErrorSecondDialogFirst(VoiceChatActivity voiceChatActivity) {
        this.activity = voiceChatActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object arg) {
        // Null passes this cast untouched; any other non-dialog object throws ClassCastException
        // before stopVideo is reached.
        invoke((CustomVerticalDialog) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(CustomVerticalDialog it) {
        this.activity.stopVideo(false);
    }
}
