/*
 * Confirm handler for the voice screen's balance-error dialog that chains two steps: first a click
 * report, then RechargeDialog, whose completion callback asks VoiceChatActivity to update its
 * wallet balance.
 */
package com.fenvidor.matchat.ui.video;

import com.fenvidor.matchat.dialog.CustomVerticalDialog;
import com.fenvidor.matchat.dialog.RechargeDialog;
import com.fenvidor.matchat.utils.ReportUtils;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Confirm action of the balance dialog. It logs the click with source "voice", then opens the
 * recharge dialog.
 */
final class VoiceChatBalanceErrorConfirmListener implements Function1 {
    private final VoiceChatActivity activity;

    VoiceChatBalanceErrorConfirmListener(VoiceChatActivity voiceChatActivity) {
        this.activity = voiceChatActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object arg) {
        // A non-dialog argument throws ClassCastException; null passes the cast because the typed
        // invoke never dereferences it.
        invoke((CustomVerticalDialog) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(CustomVerticalDialog it) {
        ReportUtils.INSTANCE.report("call_again_confirm_click", MapsKt.mutableMapOf(TuplesKt.to("source", "voice")));
        // The anonymous callback reaches the activity through this listener, so both stay
        // referenced for as long as RechargeDialog keeps the callback.
        RechargeDialog.Companion.show(this.activity, new Function0<Unit>() {
            @Override // kotlin.jvm.functions.Function0
            public Unit invoke() {
                // Passes false to setWalletBalance once the recharge dialog calls back.
                VoiceChatBalanceErrorConfirmListener.this.activity.setWalletBalance(false);
                return Unit.INSTANCE;
            }
        });
    }
}
