package app.ipinfo

import app.data.remote.IpInfoClient

/**
 * Thin wrapper that forwards the query and refresh flag to the remote lookup; a null query is
 * passed through unchanged.
 */
class CheckRequest(private val query: String?, private val forceRefresh: Boolean) {
    suspend fun run(): Any {
        return IpInfoClient.lookup(query = query, forceRefresh = forceRefresh)
    }
}
