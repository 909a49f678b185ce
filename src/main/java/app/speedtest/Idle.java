/*
 * Stateless singleton probe state; all uses share the one INSTANCE.
 */
package app.speedtest;

public final class Idle extends ProbeState {
    public static final Idle INSTANCE = new Idle();
}
