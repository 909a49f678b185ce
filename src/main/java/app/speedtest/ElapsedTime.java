/*
 * Immutable holder for one duration value counted in nanoseconds.
 */
package app.speedtest;

public final class ElapsedTime {
    public final long nanos;

    public ElapsedTime(long nanos) {
        this.nanos = nanos;
    }

    public final long getNanos() {
        return this.nanos;
    }
}
