/*
 * Singleton probe state with no fields; all uses share the one INSTANCE.
 */
package app.speedtest;

public final class Standby extends ProbeState {
    public static final Standby INSTANCE = new Standby();
}
