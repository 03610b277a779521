// Stand-in for camerax's OnSimpleXPermissionDescriptionListener: shows, then removes, a note on
// why the camera needs a permission. The SimpleCameraX stand-in asks for none, so it is never called.
package com.luck.lib.camerax.listener;

import android.content.Context;
import android.view.ViewGroup;

public interface OnSimpleXPermissionDescriptionListener {
    void onPermissionDescription(Context context, ViewGroup container, String permission);

    void onDismiss(ViewGroup container);
}
