// Stand-in for camerax's OnSimpleXPermissionDeniedListener: told when the user refuses a
// permission the camera asked for. The SimpleCameraX stand-in asks for none, so it is never called.
package com.luck.lib.camerax.listener;

import android.content.Context;

public interface OnSimpleXPermissionDeniedListener {
    void onDenied(Context context, String permission, int requestCode);
}
