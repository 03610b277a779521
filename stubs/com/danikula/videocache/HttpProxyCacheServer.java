// Stand-in for AndroidVideoCache: no local caching proxy runs; getProxyUrl gives back the
// original URL, so players stream it directly.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    private HttpProxyCacheServer() {}

    public String getProxyUrl(String url) { return url; }

    public static final class Builder {
        public Builder(Context context) {}

        public Builder maxCacheSize(long maxSize) { return this; }

        public HttpProxyCacheServer build() { return new HttpProxyCacheServer(); }
    }
}
