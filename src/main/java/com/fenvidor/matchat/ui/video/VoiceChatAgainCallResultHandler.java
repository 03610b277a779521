/*
 * Acts on the outcome of a call-again request from VoiceChatActivity. Two codes divert the flow,
 * either to balanceError or to a VIP check. Otherwise a non-zero code surfaces its message. On
 * success, the current call's state held on the activity is cleared, and only then does
 * CallHelper.start place a fresh audio call to the same otherUserId before the screen finishes.
 */
package com.fenvidor.matchat.ui.video;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;

import com.fenvidor.matchat.bean.UserDetailBean;
import com.fenvidor.matchat.extension.UtilsExtKtKt;
import com.fenvidor.matchat.user.UserInfoManager;
import com.fenvidor.matchat.utils.CallHelper;
import com.fenvidor.matchat.zego.components.message.viewmodel.ZIMKitSingleMessageVM;
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Result callback taking (success, code, message). Special codes are checked before success, so
 * they return early even when success is true.
 */
final class VoiceChatAgainCallResultHandler implements Function3<Boolean, Integer, String, Unit> {
    /**
     * All state this handler reads or clears belongs to this activity; the handler keeps none of
     * its own.
     */
    private final VoiceChatActivity activity;

    VoiceChatAgainCallResultHandler(VoiceChatActivity voiceChatActivity) {
        this.activity = voiceChatActivity;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(Boolean arg1, Integer arg2, String arg3) {
        // Unboxes the arguments; a null value throws here.
        invoke(arg1.booleanValue(), arg2.intValue(), arg3);
        return Unit.INSTANCE;
    }

    /**
     * Example: (true, 0, "x") skips the toast and runs teardown plus the new call; (false, 42,
     * "x") only toasts; (true, 8001, "x") only calls balanceError.
     */
    public final void invoke(boolean success, int code, String message) {
        // Code 8001 goes to balanceError and skips both the toast and the teardown below.
        if (code == 8001) {
            this.activity.balanceError();
            return;
        }
        if (code == 8030) {
            // The VIP check result is ignored, and nothing else runs for this code.
            UserInfoManager.INSTANCE.checkVip(this.activity, "chat_audio_call", new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean isVip) {
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        // Any other non-zero code shows its message, and teardown still runs if success is true.
        if (code != 0) {
            UtilsExtKtKt.toast(message);
        }
        // Teardown order: stop video, detach the message listener, drop the pending runnable and
        // timer, release the player, leave the room, then place the new call and finish.
        if (success) {
            this.activity.stopVideo(false);
            // isBegin is reset on the object from ZIMKitCore.getInstance(), not on the activity,
            // before the message listener is detached.
            ZIMKitCore.getInstance().isBegin = false;
            ZIMKitSingleMessageVM zIMKitSingleMessageVM = this.activity.getMViewModel();
            if (zIMKitSingleMessageVM != null) {
                zIMKitSingleMessageVM.setReceiveMessageListener(null);
            }
            Handler handler = this.activity.getMHandler();
            if (handler != null) {
                // removeCallbacks drops only pending posts of this exact Runnable instance, so
                // getRunnable must return the one that was posted.
                handler.removeCallbacks(this.activity.getRunnable());
            }
            CountDownTimer countDownTimer = this.activity.getCountDownTimer();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Cleared even when no timer existed, so later null checks on the activity see none.
            this.activity.setCountDownTimer(null);
            // Errors from stopping or releasing the player are swallowed, so the room logout and
            // the new call still happen.
            try {
                // stopMusic sits inside the try, so if it throws, the player is neither stopped,
                // released nor cleared.
                this.activity.stopMusic();
                // The player is read from the activity again before stop and before release, and
                // null skips either step.
                MediaPlayer mediaPlayer = this.activity.getMediaPlayer();
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
                MediaPlayer mediaPlayer2 = this.activity.getMediaPlayer();
                if (mediaPlayer2 != null) {
                    mediaPlayer2.release();
                }
                // Cleared so no later step touches a released player.
                this.activity.setMediaPlayer(null);
            } catch (Exception unused) {
            }
            this.activity.logoutLiveRoom();
            VoiceChatActivity voiceChatActivity = this.activity;
            // A null otherUserDetail sends a null user name instead of failing; otherUserId is
            // passed unchanged.
            UserDetailBean otherUserDetail = voiceChatActivity.otherUserDetail;
            // The arguments "audio", 7, "call_again" and false are fixed here; the completion
            // callback returns Unit without doing anything.
            CallHelper.start(voiceChatActivity, otherUserDetail != null ? otherUserDetail.getUserName() : null, this.activity.otherUserId, "audio", 7, "call_again", false, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    return Unit.INSTANCE;
                }
            });
            // This screen closes only after CallHelper.start has been called.
            this.activity.finish();
        }
    }
}
