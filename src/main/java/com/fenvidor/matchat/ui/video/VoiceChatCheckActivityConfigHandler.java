/*
 * Runs once the base cloud config is at hand and turns the captured pay status into the voice
 * screen's recharge promotion. The RECHARGE_ACTIVITY value is read first. One offer branch then
 * prepares VoiceChatActivity and, if a Google sign-in intent exists, requests goods info for its
 * item. When no offer applies, the fallback branch runs.
 */
package com.fenvidor.matchat.ui.video;

import com.android.billingclient.api.BillingClient;
import com.fenvidor.matchat.bean.AccountPayStatusBean;
import com.fenvidor.matchat.bean.CloudConfig;
import com.fenvidor.matchat.bean.RechargeActivityBean;
import com.fenvidor.matchat.cloud.BaseConfigViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Chooses the recharge offer from the pay status. The new-user offer wins, then first charge.
 * Otherwise the banner is hidden and the billing and sign-in clients are dropped.
 */
final class VoiceChatCheckActivityConfigHandler implements Function1 {
    private final VoiceChatActivity activity;
    /**
     * May be null; then both offer checks fail and only the fallback branch runs.
     */
    private final AccountPayStatusBean statusBean;

    VoiceChatCheckActivityConfigHandler(AccountPayStatusBean accountPayStatusBean, VoiceChatActivity voiceChatActivity) {
        this.statusBean = accountPayStatusBean;
        this.activity = voiceChatActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object arg) {
        // The cast rejects other types; a null argument passes it but fails at getValue.
        invoke((BaseConfigViewModel) arg);
        return Unit.INSTANCE;
    }

    /**
     * Example: newUser and firstCharge both true lead to initNewUser with the newUser item.
     * newUser false with firstCharge true leads to initFirstCharge. newUser true with firstCharge
     * false falls through to the hidden banner.
     */
    public final void invoke(BaseConfigViewModel it) {
        Object value = it.getValue(CloudConfig.RECHARGE_ACTIVITY);
        // A missing entry, or one of another type, leaves this null; the fallback branch is the
        // only one that never dereferences it.
        RechargeActivityBean rechargeActivityBean = value instanceof RechargeActivityBean ? (RechargeActivityBean) value : null;
        // Needs both newUser and firstCharge. A new user without firstCharge also fails the next
        // check, so the banner is hidden.
        if (this.statusBean != null && this.statusBean.getNewUser()) {
            AccountPayStatusBean accountPayStatusBean = this.statusBean;
            if (accountPayStatusBean != null && accountPayStatusBean.getFirstCharge()) {
                // Throws when the cloud config holds no RechargeActivityBean, so that config must
                // be present whenever an offer applies.
                Intrinsics.checkNotNull(rechargeActivityBean);
                this.activity.initNewUser(this.statusBean, rechargeActivityBean);
                GoogleSignInClient mGoogleSignInClient = this.activity.getMGoogleSignInClient();
                // Without a sign-in client or intent, the offer is laid out but goods info is
                // never fetched.
                if (mGoogleSignInClient == null || mGoogleSignInClient.getSignInIntent() == null) {
                    return;
                }
                // In this branch, goods are requested for the config's newUser item.
                this.activity.getGoodsInfo(rechargeActivityBean.getNewUser());
                return;
            }
        }
        // A status with newUser and firstCharge both true never gets here, since the branch above
        // has already returned.
        if (this.statusBean != null && this.statusBean.getFirstCharge()) {
            Intrinsics.checkNotNull(rechargeActivityBean);
            this.activity.initFirstCharge(this.statusBean, rechargeActivityBean);
            GoogleSignInClient mGoogleSignInClient = this.activity.getMGoogleSignInClient();
            if (mGoogleSignInClient == null || mGoogleSignInClient.getSignInIntent() == null) {
                return;
            }
            this.activity.getGoodsInfo(rechargeActivityBean.getFirstCharge());
            return;
        }
        // 8 is View.GONE.
        this.activity.getBinding().llHomeRecharge.setVisibility(8);
        BillingClient billingClient = this.activity.getBillingClient();
        if (billingClient != null) {
            billingClient.endConnection();
        }
        // Nulled after endConnection so the ended client is not reused.
        this.activity.setBillingClient(null);
        // With the sign-in client cleared, a later run of this handler stops before getGoodsInfo
        // in either offer branch.
        this.activity.setMGoogleSignInClient(null);
    }
}
