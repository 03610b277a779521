// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): the UIKit's core: the room's users.
package com.zegocloud.uikit.service.internal;

import com.zegocloud.uikit.service.defines.ZegoUIKitUser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UIKitCore {
    /**
     * Created when the class loads, so every caller shares this one instance and its user map.
     */
    private static final UIKitCore INSTANCE = new UIKitCore();
    /**
     * Maps user id to user; ConcurrentHashMap allows reads and writes from several threads but
     * rejects null keys.
     */
    private final Map<String, ZegoUIKitUser> users = new ConcurrentHashMap<>();

    public static UIKitCore getInstance() {
        return INSTANCE;
    }

    /** The room user with this id, or null when there is none. */
    public ZegoUIKitUser getUserbyUserID(String userID) {
        // The null check comes first because ConcurrentHashMap.get(null) throws
        // NullPointerException; an unknown id gives null.
        return userID == null ? null : users.get(userID);
    }
}
