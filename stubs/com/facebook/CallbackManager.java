// Stand-in for the Facebook SDK: routes activity results (the stand-in login does not need it, so
// onActivityResult handles nothing).
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
