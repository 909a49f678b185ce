/*
 * Wraps one detection lookup, passing the optional query IP and refresh flag to DetectionClient.
 */
package app.ipinfo

import app.risk.IpDetection
import ip.lookup.DetectionClient

class CheckRequest(private val query: String?, private val forceRefresh: Boolean) {
    suspend fun run(): IpDetection {
        return DetectionClient.lookup(ip = query, forceRefresh = forceRefresh)
    }
}
