/*
 * Holds one speed run's figures and exit address, each nullable, defaulting to null.
 */
package app.speedtest

data class SpeedResult(
    @JvmField val latencyMs: Double? = null,
    @JvmField val downMbps: Double? = null,
    @JvmField val upMbps: Double? = null,
    @JvmField val exitIp: String? = null,
)
