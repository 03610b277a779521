// Stand-in for ExoPlayer 2: addresses an app raw resource as "rawresource:///<id>". open()
// checks that the resource exists and remembers the URI; no bytes are read.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class RawResourceDataSource {
    public static final String RAW_RESOURCE_SCHEME = "rawresource";

    private final Context context;
    private Uri uri;

    public RawResourceDataSource(Context context) { this.context = context; }

    public static Uri buildRawResourceUri(int rawResourceId) {
        return Uri.parse(RAW_RESOURCE_SCHEME + ":///" + rawResourceId);
    }

    /** Returns the length, or -1 when unknown. */
    public long open(DataSpec dataSpec) throws RawResourceDataSourceException {
        Uri u = dataSpec.uri;
        if (u == null || !RAW_RESOURCE_SCHEME.equals(u.getScheme())) {
            throw new RawResourceDataSourceException("URI must use scheme " + RAW_RESOURCE_SCHEME);
        }
        int id;
        try {
            id = Integer.parseInt(u.getLastPathSegment());
        } catch (RuntimeException e) {
            throw new RawResourceDataSourceException("Resource identifier must be an integer.");
        }
        // Opened only to check the resource exists, then closed, and -1 is always returned;
        // ExoPlayer's source keeps it open for reading and returns its length when known.
        try (InputStream in = context.getResources().openRawResource(id)) {
            this.uri = u;
        } catch (Resources.NotFoundException | IOException e) {
            throw new RawResourceDataSourceException("Resource not found: " + id);
        }
        return -1;
    }

    public Uri getUri() { return uri; }

    public static class RawResourceDataSourceException extends IOException {
        public RawResourceDataSourceException(String message) { super(message); }
    }
}
