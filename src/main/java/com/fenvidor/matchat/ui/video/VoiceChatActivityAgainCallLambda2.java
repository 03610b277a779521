package com.fenvidor.matchat.ui.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared no-op callback. The Boolean is unboxed and discarded, so a null argument still throws.
 */
final class VoiceChatActivityAgainCallLambda2 implements Function1 {
    public static final VoiceChatActivityAgainCallLambda2 INSTANCE = new VoiceChatActivityAgainCallLambda2();

    VoiceChatActivityAgainCallLambda2() {
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object arg) {
        invoke(((Boolean) arg).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean result) {
    }
}
