/*
 * Creates daemon threads named by kind: kind 0 gives DNS lookup threads, and any other value gives
 * STUN threads. Daemon status means idle pool threads never keep the JVM running.
 */
package ip.lookup;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final int kind;

    public DaemonThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread dnsThread = new Thread(runnable, "netscan-dns");
                dnsThread.setDaemon(true);
                return dnsThread;
            default:
                Thread stunThread = new Thread(runnable, "netscan-stun");
                stunThread.setDaemon(true);
                return stunThread;
        }
    }
}
