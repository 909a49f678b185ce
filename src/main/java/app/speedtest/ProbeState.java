package app.speedtest;

/**
 * State of the speed test: Standby before the first run, Running with its step, Idle once a run
 * has finished, Failed with the reason.
 */
public abstract sealed class ProbeState permits Standby, Running, Idle, Failed {
}
