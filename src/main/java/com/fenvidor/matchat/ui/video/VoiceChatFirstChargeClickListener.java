/*
 * Drives a tap on the first-charge banner of the voice screen through three stages: a click
 * report, RechargeActivityDialog for the configured firstCharge item, and a fresh pay-status query
 * whose answer decides whether the offer is withdrawn. Each nested callback reaches
 * VoiceChatActivity through this listener's field, so the listener and the activity stay
 * referenced for as long as the dialog or the view model holds those callbacks.
 */
package com.fenvidor.matchat.ui.video;

import android.os.CountDownTimer;
import android.view.View;

import com.fenvidor.matchat.bean.AccountPayStatusBean;
import com.fenvidor.matchat.bean.RechargeActivityBean;
import com.fenvidor.matchat.bean.RechargeItemBean;
import com.fenvidor.matchat.dialog.RechargeActivityDialog;
import com.fenvidor.matchat.utils.ReportUtils;
import com.fenvidor.matchat.viewmodel.UserInfoViewModel;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the first-charge banner. Nothing happens when the bean or its firstCharge item
 * is null.
 */
final class VoiceChatFirstChargeClickListener implements Function1 {
    /**
     * Captured at construction; a different bean set elsewhere later is not seen by this listener.
     */
    private final RechargeActivityBean activityBean;
    private final VoiceChatActivity activity;

    VoiceChatFirstChargeClickListener(RechargeActivityBean rechargeActivityBean, VoiceChatActivity voiceChatActivity) {
        this.activityBean = rechargeActivityBean;
        this.activity = voiceChatActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object arg) {
        // Null passes this cast and is never read; a non-View object throws ClassCastException.
        invoke((View) arg);
        return Unit.INSTANCE;
    }

    /**
     * Example: a null activityBean, or a null firstCharge, does nothing; a firstCharge item with
     * goodId "g1" sends a report carrying g1 and opens the dialog.
     */
    public final void invoke(View it) {
        RechargeActivityBean rechargeActivityBean = this.activityBean;
        if ((rechargeActivityBean != null ? rechargeActivityBean.getFirstCharge() : null) != null) {
            RechargeActivityBean rechargeActivityBean2 = this.activityBean;
            RechargeItemBean firstCharge;
            String goodId = null;
            if (rechargeActivityBean2 != null && (firstCharge = rechargeActivityBean2.getFirstCharge()) != null) {
                goodId = firstCharge.getGoodId();
            }
            // goodId is reported as null when the item carries none.
            ReportUtils.INSTANCE.report("recharge_away_click", MapsKt.mutableMapOf(TuplesKt.to("source", "voice"), TuplesKt.to("goodId", goodId)));
            RechargeActivityBean rechargeActivityBean3 = this.activityBean;
            RechargeItemBean rechargeItemBean = rechargeActivityBean3 != null ? rechargeActivityBean3.getFirstCharge() : null;
            // This holds whenever the outer check passed and getFirstCharge returns the same value
            // on each read.
            Intrinsics.checkNotNull(rechargeItemBean);
            // When the dialog calls back, the pay status is fetched again to see whether first
            // charge is still open.
            RechargeActivityDialog.Companion.show(this.activity, rechargeItemBean, false, "voice", new Function0<Unit>() {
                @Override // kotlin.jvm.functions.Function0
                public Unit invoke() {
                    // The view model is read when the dialog calls back, not at tap time, so one
                    // set on the activity in between is used.
                    UserInfoViewModel userInfoViewModel = VoiceChatFirstChargeClickListener.this.activity.getUserInfoViewModel();
                    // With no view model, the refetch is skipped.
                    if (userInfoViewModel != null) {
                        // The banner changes only inside this result callback, so it stays as it
                        // is while the query is pending, or if no answer ever comes.
                        userInfoViewModel.getAccountPayStatus(new Function1<AccountPayStatusBean, Unit>() {
                            @Override // kotlin.jvm.functions.Function1
                            public Unit invoke(AccountPayStatusBean accountPayStatusBean) {
                                // A null status, or one still flagged firstCharge, leaves the
                                // timer and banner as they are.
                                if (accountPayStatusBean == null || accountPayStatusBean.getFirstCharge()) {
                                    return Unit.INSTANCE;
                                }
                                // Once first charge is gone, the countdown is cancelled and
                                // cleared, the banner is hidden (8 is View.GONE) and the balance
                                // is refreshed.
                                CountDownTimer countDownTimer = VoiceChatFirstChargeClickListener.this.activity.getCountDownTimer();
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                                VoiceChatFirstChargeClickListener.this.activity.setCountDownTimer(null);
                                VoiceChatFirstChargeClickListener.this.activity.getBinding().llHomeRecharge.setVisibility(8);
                                // setWalletBalance(false) runs last, after the banner is already
                                // hidden.
                                VoiceChatFirstChargeClickListener.this.activity.setWalletBalance(false);
                                return Unit.INSTANCE;
                            }
                        });
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
