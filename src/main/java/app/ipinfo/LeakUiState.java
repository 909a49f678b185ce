/*
 * Holds the HTTP exit, STUN exit and DNS resolver results as one immutable value. copy builds a
 * new instance that replaces only the fields whose mask bit is clear. equals and hashCode cover
 * all three fields, so two states with equal results compare equal.
 */
package app.ipinfo;

import app.speedtest.ResolverInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// HTTP 出口、UDP STUN 出口与 DNS 上游解析三项检测结果的界面状态。
public final class LeakUiState {
    public final ResultState<String> http;
    public final ResultState<String> stun;
    public final ResultState<List<ResolverInfo>> dns; // 成功时为解析器列表

    /**
     * Rejects a null for each of the three results before storing it.
     */
    public LeakUiState(ResultState http, ResultState stun, ResultState dns) {
        super();
        Intrinsics.checkNotNullParameter(http, "http");
        Intrinsics.checkNotNullParameter(stun, "stun");
        Intrinsics.checkNotNullParameter(dns, "dns");
        this.http = http;
        this.stun = stun;
        this.dns = dns;
    }

    /**
     * Set bits in mask keep the current field: 1 keeps http, 2 keeps stun, 4 keeps dns. For example,
     * mask = 6 replaces only http.
     */
    public static LeakUiState copy(LeakUiState source, ResultState http, ResultState stun, ResultState dns, int mask) {
        if ((mask & 1) != 0) {
            http = source.http;
        }
        if ((mask & 2) != 0) {
            stun = source.stun;
        }
        if ((mask & 4) != 0) {
            dns = source.dns;
        }
        // These checks run after the mask is applied. A null argument is therefore accepted for
        // any field whose mask bit keeps the source value.
        Intrinsics.checkNotNullParameter(http, "http");
        Intrinsics.checkNotNullParameter(stun, "stun");
        Intrinsics.checkNotNullParameter(dns, "dns");
        return new LeakUiState(http, stun, dns);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LeakUiState)) {
            return false;
        }
        LeakUiState leakUiState = (LeakUiState)object;
        if (!Intrinsics.areEqual(this.http, leakUiState.http)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stun, leakUiState.stun)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dns, leakUiState.dns)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes in field order as (http*31 + stun)*31 + dns, which uses the same fields
        // as equals.
        int result = this.http.hashCode() * 31;
        int result2 = (this.stun.hashCode() + result) * 31;
        return this.dns.hashCode() + result2;
    }

    @Override
    public final String toString() {
        return "LeakUiState(http=" + this.http + ", stun=" + this.stun + ", dns=" + this.dns + ")";
    }
}
