package ip.lookup;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final int kind;

    public DaemonThreadFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 names its threads "netscan-dns" and any other kind "netscan-stun". Daemon threads
     * never keep the JVM alive.
     */
    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable, "netscan-dns");
                thread.setDaemon(true);
                return thread;
            default:
                Thread thread2 = new Thread(runnable, "netscan-stun");
                thread2.setDaemon(true);
                return thread2;
        }
    }
}
