// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): lets the app draw in-room message rows itself.
package com.zegocloud.uikit.components.message;

import android.view.View;
import android.view.ViewGroup;

import com.zegocloud.uikit.service.defines.ZegoInRoomMessage;

public interface ZegoInRoomMessageItemViewProvider {
    /**
     * Builds one row view under parent; onBindView later fills that same view with a message and
     * its position.
     */
    View onCreateView(ViewGroup parent);

    void onBindView(View view, ZegoInRoomMessage inRoomMessage, int position);
}
