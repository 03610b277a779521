// Stand-in for the old support library's ActivityOptionsCompat, which ARouter 1.5.2 names (see
// ActivityCompat here). The app never sets options, so it only has to exist.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    public Bundle toBundle() {
        return null;
    }
}
