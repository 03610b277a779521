// Stand-in for ZEGO ZPNs push: runs push work on one background thread.
package im.zego.zpns.internal.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorProxy {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "zpns-standin");
        t.setDaemon(true);
        return t;
    });

    private ExecutorProxy() {}

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
