// Stand-in for AndroidVideoCache: no local caching proxy runs; getProxyUrl gives back the
// original URL, so players stream it directly.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    private final long maxCacheSize;

    private HttpProxyCacheServer(long maxCacheSize) { this.maxCacheSize = maxCacheSize; }

    public String getProxyUrl(String url) { return url; }

    public static final class Builder {
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {}

        public Builder maxCacheSize(long maxSize) { this.maxCacheSize = maxSize; return this; }

        public HttpProxyCacheServer build() { return new HttpProxyCacheServer(maxCacheSize); }
    }
}
