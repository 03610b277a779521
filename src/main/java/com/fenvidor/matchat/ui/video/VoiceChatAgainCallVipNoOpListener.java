/*
 * Stateless singleton Function1 for a Boolean callback whose typed invoke has an empty body; the
 * generic entry casts, delegates and returns Unit.
 */
package com.fenvidor.matchat.ui.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared no-op callback. The Boolean is unboxed and discarded, so a null argument still throws.
 */
final class VoiceChatAgainCallVipNoOpListener implements Function1 {
    public static final VoiceChatAgainCallVipNoOpListener INSTANCE = new VoiceChatAgainCallVipNoOpListener();

    VoiceChatAgainCallVipNoOpListener() {
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object arg) {
        // An argument that is not a Boolean fails this cast with ClassCastException.
        invoke(((Boolean) arg).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean result) {
    }
}
