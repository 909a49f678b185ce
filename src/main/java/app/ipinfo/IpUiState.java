/*
 * Immutable snapshot of the IP lookup screen with value equality over all eight fields. The
 * mask-taking constructor and `copy` follow the Kotlin default-argument pattern. In the
 * constructor a set bit means "use the default"; in `copy` a set bit means "keep the source's
 * value". `copy` always carries over `result`, `resultQuery`, `resultGeneration` and `updatedAt`
 * unchanged.
 */
package app.ipinfo;

import app.risk.IpDetection;

import kotlin.jvm.internal.Intrinsics;

public final class IpUiState {
    public final boolean loading;
    public final IpDetection result;
    /**
     * Generation number of the search that produced `result`.
     */
    public final Long resultGeneration;
    /**
     * Query that produced `result`; null stands for a lookup of the device's own IP.
     */
    public final String resultQuery;
    public final boolean stale;
    public final String pendingQuery;
    public final Long updatedAt;
    public final String error;

    public IpUiState(boolean loading, IpDetection result, String resultQuery, Long resultGeneration, String pendingQuery, String error, boolean stale, Long updatedAt) {
        this.loading = loading;
        this.result = result;
        this.resultQuery = resultQuery;
        this.resultGeneration = resultGeneration;
        this.pendingQuery = pendingQuery;
        this.error = error;
        this.stale = stale;
        this.updatedAt = updatedAt;
    }

    /**
     * Each set bit nulls one argument: 2 for `result`, 4 for `resultQuery`, 8 for
     * `resultGeneration` and 128 for `updatedAt`. `loading`, `stale`, `pendingQuery` and `error`
     * are always false or null here, so mask 255 gives an empty state.
     */
    public IpUiState(IpDetection result, String resultQuery, Long resultGeneration, Long updatedAt, int mask) {
        this(false, (mask & 2) != 0 ? null : result, (mask & 4) != 0 ? null : resultQuery, (mask & 8) != 0 ? null : resultGeneration, null, null, false, (mask & 128) != 0 ? null : updatedAt);
    }

    /**
     * Bits 1, 16, 32 and 64 take `loading`, `pendingQuery`, `error` and `stale` from the source
     * instead of the arguments. For example, 191 leaves only bit 64 clear, so only the `stale`
     * argument is used.
     */
    public static IpUiState copy(IpUiState source, boolean loading, String pendingQuery, String error, boolean stale, int mask) {
        if ((mask & 1) != 0) {
            loading = source.loading;
        }
        IpDetection result = source.result;
        String resultQuery = source.resultQuery;
        Long resultGeneration = source.resultGeneration;
        if ((mask & 16) != 0) {
            pendingQuery = source.pendingQuery;
        }
        if ((mask & 32) != 0) {
            error = source.error;
        }
        if ((mask & 64) != 0) {
            stale = source.stale;
        }
        Long updatedAt = source.updatedAt;
        return new IpUiState(loading, result, resultQuery, resultGeneration, pendingQuery, error, stale, updatedAt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IpUiState)) {
            return false;
        }
        IpUiState ipUiState = (IpUiState) obj;
        // `result` is compared with IpDetection's own `equals`, and null fields compare equal only
        // to null.
        return this.loading == ipUiState.loading && Intrinsics.areEqual(this.result, ipUiState.result) && Intrinsics.areEqual(this.resultQuery, ipUiState.resultQuery) && Intrinsics.areEqual(this.resultGeneration, ipUiState.resultGeneration) && Intrinsics.areEqual(this.pendingQuery, ipUiState.pendingQuery) && Intrinsics.areEqual(this.error, ipUiState.error) && this.stale == ipUiState.stale && Intrinsics.areEqual(this.updatedAt, ipUiState.updatedAt);
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 at each step; a null field contributes 0.
        int hash = Boolean.hashCode(this.loading) * 31;
        IpDetection result = this.result;
        int hash2 = (hash + (result == null ? 0 : result.hashCode())) * 31;
        String resultQuery = this.resultQuery;
        int hash3 = (hash2 + (resultQuery == null ? 0 : resultQuery.hashCode())) * 31;
        Long resultGeneration = this.resultGeneration;
        int hash4 = (hash3 + (resultGeneration == null ? 0 : resultGeneration.hashCode())) * 31;
        String pendingQuery = this.pendingQuery;
        int hash5 = (hash4 + (pendingQuery == null ? 0 : pendingQuery.hashCode())) * 31;
        String error = this.error;
        int combined = ((hash5 + (error == null ? 0 : error.hashCode())) * 31 + Boolean.hashCode(this.stale)) * 31;
        Long updatedAt = this.updatedAt;
        return combined + (updatedAt != null ? updatedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean loading = this.loading;
        IpDetection result = this.result;
        String resultQuery = this.resultQuery;
        Long resultGeneration = this.resultGeneration;
        String pendingQuery = this.pendingQuery;
        String error = this.error;
        boolean stale = this.stale;
        Long updatedAt = this.updatedAt;
        StringBuilder sb = new StringBuilder("MyIpUiState(loading=");
        sb.append(loading);
        sb.append(", result=");
        sb.append(result);
        sb.append(", resultQuery=");
        sb.append(resultQuery);
        sb.append(", resultGeneration=");
        sb.append(resultGeneration);
        sb.append(", pendingQuery=");
        sb.append(pendingQuery);
        sb.append(", error=");
        sb.append(error);
        sb.append(", stale=");
        sb.append(stale);
        sb.append(", updatedAt=");
        sb.append(updatedAt);
        sb.append(")");
        return sb.toString();
    }
}
