/*
 * Adapts one Listener to Android's click interface, passing a fixed source ID with every click so
 * that one listener can tell several views apart.
 */
package com.fenvidor.matchat.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View v) {
        // Forwards the clicked view together with the ID fixed at construction.
        mListener._internalCallbackOnClick(mSourceId, v);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
