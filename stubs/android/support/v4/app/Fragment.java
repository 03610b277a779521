// Stand-in for the old support library's Fragment, which ARouter 1.5.2 checks for when a route
// is a fragment (see ActivityCompat here). The app's fragments are androidx ones, so nothing
// extends this.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    public void setArguments(Bundle args) {
    }
}
