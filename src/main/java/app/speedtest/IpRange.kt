package app.speedtest

/** An IPv4 CIDR block: its addresses as dotted quads, and how many addresses and usable hosts it holds. */
class IpRange(
    @JvmField val network: String,
    @JvmField val broadcast: String,
    @JvmField val firstHost: String,
    @JvmField val lastHost: String,
    @JvmField val mask: String,
    @JvmField val total: Long,
    @JvmField val usable: Long,
)
